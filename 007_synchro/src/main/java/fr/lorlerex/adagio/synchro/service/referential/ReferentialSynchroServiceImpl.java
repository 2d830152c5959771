/*
 * Implements the referential copy by filling in the hooks of SynchroServiceSupport, which supplies
 * the prepare and synchronize that this class does not declare. createSynchroContext builds a
 * read-only source configuration and a target configuration chosen from the direction, and it uses
 * the import table list whatever the direction. Before the copy, beforeCopy writes onto the shared
 * context which program codes to keep and that only the context person's sessions pass, and it can
 * empty the target tables. isSimulate hands over the simulate flag. getSourceLastUpdateDate and
 * fillPersonSessionId work apart from the copy: the first scans the source tables for their newest
 * update date, and the second finds or opens a person session through the injected DAO.
 */
package fr.lorlerex.adagio.synchro.service.referential;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import fr.lorlerex.adagio.synchro.dao.SynchroTableDaoImpl;
import fr.lorlerex.adagio.synchro.dao.administration.user.PersonSessionSynchroJdbcDao;
import fr.lorlerex.adagio.synchro.meta.referential.ReferentialSynchroTables;
import fr.lorlerex.adagio.synchro.service.SynchroDirection;
import fr.lorlerex.adagio.synchro.service.SynchroServiceSupport;
import fr.lorlerex.common.synchro.SynchroTechnicalException;
import fr.lorlerex.common.synchro.config.SynchroConfiguration;
import fr.lorlerex.common.synchro.dao.Daos;
import fr.lorlerex.common.synchro.meta.SynchroDatabaseMetadata;
import fr.lorlerex.common.synchro.service.SynchroResult;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Copies the referential tables ({@link ReferentialSynchroTables}): the programs of the context's
 * program codes (all when none) and the rows referencing them, the person sessions of the context's
 * person and their items, all rows of the other tables.
 */
public class ReferentialSynchroServiceImpl extends SynchroServiceSupport<ReferentialSynchroContext> implements ReferentialSynchroService {

    /**
     * Spring sets this field by injection, not the constructor, so a service built with new, as
     * the tests do, has it null. In this class only fillPersonSessionId reads it.
     */
    @Autowired
    protected PersonSessionSynchroJdbcDao personSessionSynchroJdbcDao;

    public ReferentialSynchroServiceImpl(DataSource dataSource, SynchroConfiguration config) {
        super(dataSource, config);
    }

    @Override
    public ReferentialSynchroContext createSynchroContext(Properties sourceConnectionProperties, SynchroDirection direction, int personId,
                                                          Timestamp lastSynchroDate, boolean simulate, boolean deleteTmpTables) {
        // Source and target differ only in the second constructor argument (false here, true for
        // the target) and in the read-only flag set next on the source.
        ReferentialSynchroDatabaseConfiguration source = new ReferentialSynchroDatabaseConfiguration(sourceConnectionProperties, false);
        source.setReadOnly(true);
        // With IMPORT_SERVER2TEMP, as in the tests, the target is the local database and the given
        // properties, those of the server, are the source.
        ReferentialSynchroDatabaseConfiguration target = new ReferentialSynchroDatabaseConfiguration(getDefaultTargetProperties(direction), true);
        // The import table list is used even for other directions. beforeCopy and
        // getSourceLastUpdateDate both walk it.
        return new ReferentialSynchroContext(direction, personId, lastSynchroDate, source, target,
                ReferentialSynchroTables.getImportTablesIncludes(), simulate, deleteTmpTables);
    }

    /**
     * The greatest update date of the context tables in the source database, or null.
     */
    public Timestamp getSourceLastUpdateDate(ReferentialSynchroContext context) {
        // Declared outside the try so that the finally block can reach whatever was opened before
        // a failure.
        Connection connection = null;
        SynchroDatabaseMetadata dbMeta = null;
        try {
            connection = createConnection(context.getSource());
            // Metadata is loaded only for the context tables, which the loop then looks up one by
            // one.
            dbMeta = loadDatabaseMetadata(connection, context.getSource(), context.getTableNames());
            Timestamp result = null;
            // Keeps the newest non-null date. A table whose DAO gives null leaves the result
            // unchanged, so it stays null if no table has a date. In the referential test, tables
            // dated 2020-01-01 and 2021-01-01 give 2021-01-01.
            for (String tableName : context.getTableNames()) {
                // One DAO is opened and closed per table, all on the same source connection.
                try (SynchroTableDaoImpl dao = new SynchroTableDaoImpl(connection, getTable(dbMeta, tableName), false)) {
                    Timestamp tableDate = dao.getLastUpdateDate();
                    // The after check is strict, so a tie keeps the date already held, which is
                    // equal anyway.
                    if (tableDate != null && (result == null || tableDate.after(result))) {
                        result = tableDate;
                    }
                }
            }
            return result;
        } catch (Exception e) {
            // Any failure, including a SynchroTechnicalException from inside, is wrapped in a new
            // one that carries the original message. Unlike prepare and synchronize, this method
            // throws instead of writing to a result.
            throw new SynchroTechnicalException("Could not read the last update date: " + e.getMessage(), e);
        } finally {
            // Metadata is closed before the connection it was loaded from.
            closeSilently(dbMeta);
            Daos.closeSilently(connection);
        }
    }

    /**
     * Sets the person session id of the context's person in the source database (opened if the
     * person has none). An error goes to the result.
     */
    protected void fillPersonSessionId(ReferentialSynchroContext context, SynchroResult result) {
        try {
            Properties source = context.getSource().getProperties();
            // Looked up in the source database through its raw properties, not through an open
            // connection.
            Integer personSessionId = personSessionSynchroJdbcDao.getPersonSessionIdByPerson(source, context.getPersonId());
            // A zero or negative id counts as no session, so one is opened in the source database
            // for the person.
            if (personSessionId <= 0) {
                personSessionId = personSessionSynchroJdbcDao.initPersonSession(source, context.getPersonId());
            }
            if (personSessionId == null) {
                throw new SynchroTechnicalException("No person session for the person " + context.getPersonId());
            }
            // The context is only updated once an id has been found or created.
            context.setPersonSessionId(personSessionId);
        } catch (Exception e) {
            // Errors are recorded on the given result and the context's session id is not set by
            // this call, so callers must check the result.
            result.setError(e);
        }
    }

    @Override
    protected void beforeCopy(ReferentialSynchroContext context, Connection target, SynchroDatabaseMetadata targetMeta) throws SQLException, IOException {
        // An empty or null code set adds no kept keys, so every program is copied. With {"P1"}, as
        // in the referential test, only P1 and its link rows arrive.
        if (CollectionUtils.isNotEmpty(context.getProgramCodes())) {
            context.getKeptKeysByTable().put(ReferentialSynchroTables.PROGRAM.name(), context.getProgramCodes());
        }
        // Filters PERSON_SESSION on PERSON_FK equal to the person id as text. Person 7 gives
        // {PERSON_FK: {"7"}}, so session 11 of person 8 stays on the server in the test. This put
        // replaces any filter the context already held for that table.
        context.getColumnFiltersByTable().put(ReferentialSynchroTables.PERSON_SESSION.name(),
                ImmutableMap.<String, Set<String>>of("PERSON_FK", ImmutableSet.of(String.valueOf(context.getPersonId()))));
        if (context.isDeleteTmpTables()) {
            // children first
            List<String> tableNames = new ArrayList<String>(context.getTableNames());
            // Reversed on a copy because Collections.reverse works in place, and the context's own
            // order is still needed for the copy. The target tables are then emptied starting with
            // the last one listed.
            Collections.reverse(tableNames);
            for (String tableName : tableNames) {
                try (SynchroTableDaoImpl dao = new SynchroTableDaoImpl(target, getTable(targetMeta, tableName), false)) {
                    // Deletes every row of the target table, not only the rows about to be copied,
                    // and runs on the same target connection as the copy.
                    dao.deleteAll();
                }
            }
        }
    }

    @Override
    protected boolean isSimulate(ReferentialSynchroContext context) {
        // Exposes the context's simulate flag to the generic support class.
        return context.isSimulate();
    }
}
