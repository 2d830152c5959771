/*
 * Adds two last-update-date queries on the import source to the shared referential synchronisation
 * service. Both are scoped to the user id taken from the security context. Each query builds a
 * server-to-temp import context from the configured import connection properties, narrows its
 * table set, and asks the parent for the source's latest update date. A prebuilt referential
 * metadata bean is reused for the database whose JDBC URL equals the import URL, and that bean is
 * never closed here.
 */
package fr.lorlerex.adagio.core.ui.service.synchro;

import com.google.common.collect.Sets;

import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.ui.security.SecurityContextHelper;
import fr.lorlerex.adagio.synchro.meta.referential.ReferentialSynchroTables;
import fr.lorlerex.adagio.synchro.service.SynchroDirection;
import fr.lorlerex.adagio.synchro.service.referential.ReferentialSynchroContext;
import fr.lorlerex.common.synchro.config.SynchroConfiguration;
import fr.lorlerex.common.synchro.meta.SynchroDatabaseMetadata;
import fr.lorlerex.common.synchro.service.SynchroDatabaseConfiguration;
import fr.lorlerex.common.synchro.service.SynchroResult;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service("referentialSynchroService")
@Lazy
public class ReferentialSynchroServiceImpl extends fr.lorlerex.adagio.synchro.service.referential.ReferentialSynchroServiceImpl implements ReferentialSynchroService {

    private final String adagioJdbcUrl;

    @Resource(name = "referentialSynchroDatabaseMetadata")
    private SynchroDatabaseMetadata referentialDbMeta;

    @Resource(name = "referentialSynchroService")
    private ReferentialSynchroService itself;

    @Autowired
    public ReferentialSynchroServiceImpl(DataSource dataSource, SynchroConfiguration config) {
        super(dataSource, config);

        this.adagioJdbcUrl = config.getImportJdbcURL();
    }

    @Override
    public Timestamp getLastUpdateDate(Set<String> programCodes) {
        // The context has no last sync date, no simulation and keeps its temporary tables; it is
        // used only to read the source's latest update date.
        ReferentialSynchroContext context = createSynchroContext(config.getImportConnectionProperties(), SynchroDirection.IMPORT_SERVER2TEMP,
                SecurityContextHelper.getPrincipalUserId(), /*lastSyncDate*/null, /*simulate*/false, /*deleteTmpTables*/false);

        // Exclude the person session tables
        Set<String> tableNames = Sets.newHashSet(context.getTableNames());
        // The three person session tables are removed so that session changes do not affect this
        // date. getPersonSessionUpdateDate reads PERSON_SESSION separately.
        tableNames.remove(ReferentialSynchroTables.PERSON_SESSION.name());
        tableNames.remove(ReferentialSynchroTables.PERSON_SESSION_VESSEL.name());
        tableNames.remove(ReferentialSynchroTables.PERSON_SESSION_ITEM.name());
        context.setTableNames(tableNames);

        // Set program codes
        if (CollectionUtils.isNotEmpty(programCodes)){
            context.setProgramCodes(programCodes);
        }

        return getSourceLastUpdateDate(context);
    }

    @Override
    public Timestamp getPersonSessionUpdateDate() {
        int personId = SecurityContextHelper.getPrincipalUserId();
        ReferentialSynchroContext context = createSynchroContext(config.getImportConnectionProperties(),
                SynchroDirection.IMPORT_SERVER2TEMP, personId, /*lastSyncDate*/null, /*simulate*/false, /*deleteTmpTables*/false);

        final SynchroResult result = new SynchroResult();
        // fillPersonSessionId reports its error in the result object, so the error is checked and
        // rethrown as a technical exception before any date is read.
        fillPersonSessionId(context, result);

        if (result.getError() != null) {
            throw new AdagioTechnicalException(result.getError());
        }

        // The whole table set is replaced by PERSON_SESSION alone, so the date comes from that
        // table only.
        context.setTableNames(Sets.newHashSet(ReferentialSynchroTables.PERSON_SESSION.name()));
        return getSourceLastUpdateDate(context);
    }

    /** {@inheritDoc} */
    @Override
    protected SynchroDatabaseMetadata loadDatabaseMetadata(Connection connection, SynchroDatabaseConfiguration dbConfiguration, Set<String> tableNames) {
        if (isManagedByDataSource(dbConfiguration.getJdbcUrl())) {
            return referentialDbMeta;
        }

        return super.loadDatabaseMetadata(connection, dbConfiguration, tableNames);
    }

    protected boolean isManagedByDataSource(String jdbcUrl) {
        return Objects.equals(adagioJdbcUrl, jdbcUrl);
    }

    /** {@inheritDoc} */
    @Override
    protected void closeSilently(SynchroDatabaseMetadata dbMeta) {
        // Compared by identity, so only the shared referential bean stays open across calls.
        if (dbMeta == referentialDbMeta) return; // Keep referential metadata

        super.closeSilently(dbMeta);
    }

}
