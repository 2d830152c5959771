package fr.lorlerex.adagio.synchro.service;

import fr.lorlerex.adagio.synchro.dao.SynchroTableDaoImpl;
import fr.lorlerex.adagio.synchro.meta.SynchroForeignKeys;
import fr.lorlerex.common.synchro.SynchroTechnicalException;
import fr.lorlerex.common.synchro.config.SynchroConfiguration;
import fr.lorlerex.common.synchro.dao.Daos;
import fr.lorlerex.common.synchro.meta.SynchroDatabaseMetadata;
import fr.lorlerex.common.synchro.meta.SynchroTableMetadata;
import fr.lorlerex.common.synchro.service.SynchroDatabaseConfiguration;
import fr.lorlerex.common.synchro.service.SynchroResult;

import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Copy of tables from the source to the target database of a synchronisation context, table by
 * table in the context order. Each kept source row is inserted into the target, or updates the
 * target row of the same primary key (see {@link SynchroContext} for the kept rows). Only rows
 * updated after the context's last synchronisation date are written.
 */
public abstract class SynchroServiceSupport<T extends SynchroContext<?>> {

    private static final Log log = LogFactory.getLog(SynchroServiceSupport.class);

    /** Gives the connections to the central database (the import JDBC URL). */
    protected final DataSource dataSource;

    protected final SynchroConfiguration config;

    protected SynchroServiceSupport(DataSource dataSource, SynchroConfiguration config) {
        this.dataSource = dataSource;
        this.config = config;
    }

    /**
     * Opens both databases, loads the context tables and sets the progression total to the rows
     * to read. An error is put into the context result.
     */
    public void prepare(T context) {
        execute(context, false);
    }

    /**
     * Copies the context tables. The target is committed when every table was copied, else rolled
     * back; an error is put into the context result.
     */
    public void synchronize(T context) {
        execute(context, true);
    }

    protected void execute(T context, boolean copy) {
        SynchroResult result = context.getResult();
        Connection source = null;
        Connection target = null;
        SynchroDatabaseMetadata sourceMeta = null;
        SynchroDatabaseMetadata targetMeta = null;
        try {
            source = createConnection(context.getSource());
            target = createConnection(context.getTarget());
            sourceMeta = loadDatabaseMetadata(source, context.getSource(), context.getTableNames());
            targetMeta = loadDatabaseMetadata(target, context.getTarget(), context.getTableNames());
            if (!copy) {
                int total = 0;
                for (String tableName : context.getTableNames()) {
                    try (SynchroTableDaoImpl dao = new SynchroTableDaoImpl(source, getTable(sourceMeta, tableName), false)) {
                        total += dao.countDataToUpdate(context.getLastSynchroDate());
                    }
                }
                result.getProgressionModel().setTotal(total);
                return;
            }
            beforeCopy(context, target, targetMeta);
            for (String tableName : context.getTableNames()) {
                result.getProgressionModel().setMessage(tableName);
                try (SynchroTableDaoImpl sourceDao = new SynchroTableDaoImpl(source, getTable(sourceMeta, tableName), false);
                     SynchroTableDaoImpl targetDao = new SynchroTableDaoImpl(target, getTable(targetMeta, tableName), true)) {
                    copyTable(context, sourceDao, targetDao);
                }
            }
            if (isSimulate(context)) {
                rollback(target);
            } else if (!target.getAutoCommit()) {
                target.commit();
            }
            afterCopy(context);
        } catch (Exception e) {
            log.error("Synchronisation failed: " + e.getMessage(), e);
            result.setError(e);
            try {
                rollback(target);
            } catch (SQLException rollbackError) {
                log.warn("Could not roll back the target database: " + rollbackError.getMessage());
            }
        } finally {
            closeSilently(sourceMeta);
            closeSilently(targetMeta);
            Daos.closeSilently(source);
            Daos.closeSilently(target);
        }
    }

    /**
     * Copies the kept rows of one table. The rows of a restricted table (kept keys or constrained
     * columns) are all read, so that its kept keys are complete, and those updated before the last
     * synchronisation date are then left out; the other tables read only the updated rows.
     */
    protected void copyTable(T context, SynchroTableDaoImpl sourceDao, SynchroTableDaoImpl targetDao) throws SQLException {
        SynchroTableMetadata table = targetDao.getTable();
        String tableName = table.getName();
        Set<String> tableKeptKeys = context.getKeptKeysByTable().get(tableName);
        Map<Integer, Set<String>> constraints = getConstraints(context, table);
        boolean restricted = tableKeptKeys != null || !constraints.isEmpty();
        if (!restricted && !isUnrestrictedTableCopied(context)) {
            return;
        }
        Timestamp fromDate = context.getLastSynchroDate();
        int updateDateIndex = table.getColumnNames().indexOf(SynchroTableMetadata.UPDATE_DATE_COLUMN);
        Set<String> targetPks = targetDao.getExistingPrimaryKeys();
        Set<String> keptKeys = new HashSet<String>();

        ResultSet rows = sourceDao.getDataToUpdate(restricted ? null : fromDate);
        while (rows.next()) {
            Object[] row = new Object[table.getColumnsCount()];
            for (int i = 0; i < row.length; i++) {
                row[i] = rows.getObject(i + 1);
            }
            String sourcePk = table.toPkStr(getPk(table, row));
            if ((tableKeptKeys != null && !tableKeptKeys.contains(sourcePk)) || !isKept(row, constraints)) {
                continue;
            }
            keptKeys.add(sourcePk);
            if (restricted && fromDate != null && updateDateIndex >= 0
                    && (row[updateDateIndex] == null || !((Date) row[updateDateIndex]).after(fromDate))) {
                continue;
            }
            if (!transformRow(context, table, row, targetPks)) {
                continue;
            }
            List<Object> pk = getPk(table, row);
            String pkStr = table.toPkStr(pk);
            if (targetPks.contains(pkStr)) {
                if (isUpdateEnabled(context)) {
                    targetDao.executeUpdate(pk, row);
                }
            } else if (isInsertEnabled(context)) {
                targetDao.executeInsert(pk, row);
                targetPks.add(pkStr);
            }
            context.getResult().getProgressionModel().increments(1);
        }
        targetDao.flushQueries();

        if (restricted) {
            context.getKeptKeysByTable().put(tableName, keptKeys);
        }
        context.getResult().addInserts(tableName, targetDao.getInsertCount());
        context.getResult().addUpdates(tableName, targetDao.getUpdateCount());
    }

    /**
     * The constrained columns of the table (by index) with their allowed values: the foreign keys
     * to a table with kept keys, and the column filters of the context.
     */
    protected Map<Integer, Set<String>> getConstraints(T context, SynchroTableMetadata table) {
        Map<Integer, Set<String>> result = new HashMap<Integer, Set<String>>();
        List<String> columnNames = table.getColumnNames();
        for (int i = 0; i < columnNames.size(); i++) {
            String referencedTable = SynchroForeignKeys.getReferencedTable(columnNames.get(i));
            if (referencedTable != null && !referencedTable.equals(table.getName())
                    && context.getKeptKeysByTable().containsKey(referencedTable)) {
                result.put(i, context.getKeptKeysByTable().get(referencedTable));
            }
        }
        Map<String, Set<String>> filters = context.getColumnFiltersByTable().get(table.getName());
        if (filters != null) {
            for (Map.Entry<String, Set<String>> filter : filters.entrySet()) {
                result.put(columnNames.indexOf(filter.getKey()), filter.getValue());
            }
        }
        return result;
    }

    protected boolean isKept(Object[] row, Map<Integer, Set<String>> constraints) {
        for (Map.Entry<Integer, Set<String>> constraint : constraints.entrySet()) {
            Object value = row[constraint.getKey()];
            if (value == null || !constraint.getValue().contains(value.toString())) {
                return false;
            }
        }
        return true;
    }

    protected List<Object> getPk(SynchroTableMetadata table, Object[] row) {
        List<Object> result = new ArrayList<Object>();
        for (String pkName : table.getPkNames()) {
            result.add(row[table.getColumnNames().indexOf(pkName)]);
        }
        return result;
    }

    /** Called before the first table is copied. */
    protected void beforeCopy(T context, Connection target, SynchroDatabaseMetadata targetMeta) throws SQLException, IOException {
    }

    /** Called once the target is committed. */
    protected void afterCopy(T context) throws Exception {
    }

    /**
     * Changes the row (values in column order) before it is written; false leaves it out.
     *
     * @param targetPks the primary keys (as strings) of the target table
     */
    protected boolean transformRow(T context, SynchroTableMetadata table, Object[] row, Set<String> targetPks) throws SQLException {
        return true;
    }

    /** Whether a table that is not restricted is copied (else none of its rows). */
    protected boolean isUnrestrictedTableCopied(T context) {
        return true;
    }

    protected boolean isInsertEnabled(T context) {
        return true;
    }

    protected boolean isUpdateEnabled(T context) {
        return true;
    }

    /** True: the target is rolled back instead of committed. */
    protected boolean isSimulate(T context) {
        return false;
    }

    protected SynchroTableMetadata getTable(SynchroDatabaseMetadata dbMeta, String tableName) {
        SynchroTableMetadata table = dbMeta.getTable(tableName);
        if (table == null) {
            throw new SynchroTechnicalException("Table not loaded: " + tableName);
        }
        return table;
    }

    /** Default target connection properties: the local database on import, the central one on export. */
    protected Properties getDefaultTargetProperties(SynchroDirection direction) {
        return direction == SynchroDirection.IMPORT_SERVER2TEMP ? config.getConnectionProperties() : config.getImportConnectionProperties();
    }

    /**
     * A connection to the configured database, auto-commit off; the central database's comes from
     * the data source.
     */
    protected Connection createConnection(SynchroDatabaseConfiguration databaseConfiguration) throws SQLException {
        if (dataSource == null || !Objects.equals(databaseConfiguration.getJdbcUrl(), config.getImportJdbcURL())) {
            return Daos.createConnection(databaseConfiguration);
        }
        Connection connection = dataSource.getConnection();
        connection.setAutoCommit(false);
        return connection;
    }

    protected SynchroDatabaseMetadata loadDatabaseMetadata(Connection connection, SynchroDatabaseConfiguration databaseConfiguration, Set<String> tableNames) {
        SynchroDatabaseMetadata result = new SynchroDatabaseMetadata(connection, databaseConfiguration);
        result.prepare(tableNames);
        return result;
    }

    protected void closeSilently(SynchroDatabaseMetadata dbMeta) {
        if (dbMeta != null) {
            dbMeta.close();
        }
    }

    protected void rollback(Connection connection) throws SQLException {
        if (connection != null && !connection.getAutoCommit()) {
            connection.rollback();
        }
    }
}
