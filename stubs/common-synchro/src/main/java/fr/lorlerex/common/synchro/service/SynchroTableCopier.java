/* Stand-in for the common synchronisation library: only the members this project calls. */
package fr.lorlerex.common.synchro.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import fr.lorlerex.common.synchro.SynchroTechnicalException;
import fr.lorlerex.common.synchro.config.SynchroConfiguration;
import fr.lorlerex.common.synchro.dao.Daos;
import fr.lorlerex.common.synchro.intercept.SynchroDuplicateRowException;
import fr.lorlerex.common.synchro.meta.SynchroDatabaseMetadata;
import fr.lorlerex.common.synchro.meta.SynchroJoinMetadata;
import fr.lorlerex.common.synchro.meta.SynchroTableMetadata;
import fr.lorlerex.common.synchro.type.ProgressionModel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Copies tables from a source connection to a target connection: each source row (only those
 * with UPDATE_DATE after a date, when given and the table has that column) is inserted into the
 * target, or updates the target row of the same primary key. Columns are matched by name; a
 * target column the source lacks gets null. Writes are batched. Nothing is committed here: the
 * caller commits the target when the result is a success, or rolls it back.
 */
public class SynchroTableCopier {

    private static final Log log = LogFactory.getLog(SynchroTableCopier.class);

    protected final int batchSize;

    /** Batch size from SynchroConfiguration.getInstance(). */
    public SynchroTableCopier() {
        this(SynchroConfiguration.getInstance().getImportJdbcBatchSize());
    }

    public SynchroTableCopier(int batchSize) {
        this.batchSize = batchSize;
    }

    /**
     * Copies the tables, parents before children (after the joins loaded in either metadata;
     * otherwise in the given order), and reports the progression in rows on the result. Any
     * failure is put into the result (result.getError()) and stops the copy.
     */
    public void copyTables(Connection source, SynchroDatabaseMetadata sourceMeta,
                           Connection target, SynchroDatabaseMetadata targetMeta,
                           Collection<String> tableNames, Date fromUpdateDate, SynchroResult result) {
        ProgressionModel progression = result.getProgressionModel();
        try {
            List<String> ordered = sortParentsFirst(tableNames, sourceMeta, targetMeta);
            int total = 0;
            for (String tableName : ordered) {
                total += (int) countDataToUpdate(source, table(sourceMeta, tableName), fromUpdateDate);
            }
            progression.setTotal(total);
            for (String tableName : ordered) {
                progression.setMessage(tableName);
                copyTable(source, table(sourceMeta, tableName), target, table(targetMeta, tableName), fromUpdateDate, result);
            }
        } catch (Exception e) {
            log.error("Synchronisation failed: " + e.getMessage(), e);
            result.setError(e);
        }
    }

    /**
     * Copies one table; adds its insert and update counts to the result and increments the
     * progression by the rows read.
     */
    public void copyTable(Connection source, SynchroTableMetadata sourceTable,
                          Connection target, SynchroTableMetadata targetTable,
                          Date fromUpdateDate, SynchroResult result) throws SQLException {
        String tableName = targetTable.getName();
        if (targetTable.getPkNames().isEmpty()) {
            throw new SynchroTechnicalException("No primary key on table " + tableName);
        }
        List<String> sourceColumns = sourceTable.getColumnNames();
        List<String> targetColumns = targetTable.getColumnNames();
        int[] sourceIndexes = new int[targetColumns.size()];
        for (int c = 0; c < sourceIndexes.length; c++) {
            sourceIndexes[c] = sourceColumns.indexOf(targetColumns.get(c)) + 1;
        }
        if (!sourceColumns.containsAll(targetTable.getPkNames())) {
            throw new SynchroTechnicalException("Primary key columns of " + tableName + " missing in the source");
        }
        Set<String> existingPks = getPrimaryKeys(target, targetTable);
        ProgressionModel progression = result.getProgressionModel();

        PreparedStatement select = source.prepareStatement(sourceTable.getSelectDataToUpdateQuery(fromUpdateDate));
        PreparedStatement insert = target.prepareStatement(targetTable.getInsertQuery());
        PreparedStatement update = target.prepareStatement(targetTable.getUpdateQuery());
        int inserts = 0, updates = 0, pending = 0, pendingInserts = 0;
        try {
            if (sourceTable.isWithUpdateDateColumn() && fromUpdateDate != null) {
                select.setTimestamp(1, new Timestamp(fromUpdateDate.getTime()));
            }
            select.setFetchSize(batchSize);
            ResultSet rs = select.executeQuery();
            while (rs.next()) {
                List<Object> pk = sourceTable.getPk(rs);
                boolean exists = !existingPks.add(targetTable.toPkStr(pk));
                PreparedStatement statement = exists ? update : insert;
                for (int c = 0; c < sourceIndexes.length; c++) {
                    Object value = sourceIndexes[c] > 0 ? rs.getObject(sourceIndexes[c]) : null;
                    if (value == null) {
                        statement.setNull(c + 1, targetTable.getColumns().get(c).getTypeCode());
                    } else {
                        statement.setObject(c + 1, value);
                    }
                }
                if (exists) {
                    int index = sourceIndexes.length + 1;
                    for (Object pkValue : pk) {
                        statement.setObject(index++, pkValue);
                    }
                    updates++;
                } else {
                    inserts++;
                    pendingInserts++;
                }
                statement.addBatch();
                if (++pending == batchSize) {
                    flush(insert, pendingInserts, update, pending - pendingInserts);
                    progression.increments(pending);
                    pending = pendingInserts = 0;
                }
            }
            flush(insert, pendingInserts, update, pending - pendingInserts);
            progression.increments(pending);
        } catch (SQLException e) {
            if (isDuplicateKey(e)) {
                throw new SynchroDuplicateRowException("Duplicate row in table " + tableName + ": " + e.getMessage(), e);
            }
            throw e;
        } finally {
            Daos.closeSilently(select);
            Daos.closeSilently(insert);
            Daos.closeSilently(update);
        }
        result.addInserts(tableName, inserts);
        result.addUpdates(tableName, updates);
        if (log.isDebugEnabled()) {
            log.debug(String.format("%s: %s inserts, %s updates", tableName, inserts, updates));
        }
    }

    /** Sends the statements that hold batched rows. */
    protected void flush(PreparedStatement insert, int pendingInserts, PreparedStatement update, int pendingUpdates) throws SQLException {
        if (pendingInserts > 0) insert.executeBatch();
        if (pendingUpdates > 0) update.executeBatch();
    }

    /** The primary keys present in the table, as toPkStr strings. */
    public Set<String> getPrimaryKeys(Connection connection, SynchroTableMetadata table) throws SQLException {
        Set<String> result = Sets.newHashSet();
        String sql = table.getSelectPrimaryKeysAsStringQuery();
        boolean asString = sql != null;
        PreparedStatement statement = connection.prepareStatement(asString ? sql : table.getSelectPrimaryKeysQuery());
        try {
            ResultSet rs = statement.executeQuery();
            int pkCount = table.getPkNames().size();
            while (rs.next()) {
                if (asString) {
                    result.add(rs.getString(1));
                } else {
                    List<Object> pk = Lists.newArrayListWithCapacity(pkCount);
                    for (int i = 1; i <= pkCount; i++) {
                        pk.add(rs.getObject(i));
                    }
                    result.add(table.toPkStr(pk));
                }
            }
        } finally {
            Daos.closeSilently(statement);
        }
        return result;
    }

    /** Rows copyTable would read. */
    public long countDataToUpdate(Connection connection, SynchroTableMetadata table, Date fromUpdateDate) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(table.getCountDataToUpdateQuery(fromUpdateDate));
        try {
            if (table.isWithUpdateDateColumn() && fromUpdateDate != null) {
                statement.setTimestamp(1, new Timestamp(fromUpdateDate.getTime()));
            }
            ResultSet rs = statement.executeQuery();
            rs.next();
            return rs.getLong(1);
        } finally {
            Daos.closeSilently(statement);
        }
    }

    /** The greatest UPDATE_DATE of the given tables (those without the column are skipped), or null. */
    public Timestamp getLastUpdateDate(Connection connection, SynchroDatabaseMetadata dbMeta, Collection<String> tableNames) throws SQLException {
        Timestamp result = null;
        for (String tableName : tableNames) {
            String sql = table(dbMeta, tableName).getSelectMaxUpdateDateQuery();
            if (sql == null) continue;
            PreparedStatement statement = connection.prepareStatement(sql);
            try {
                ResultSet rs = statement.executeQuery();
                Timestamp date = rs.next() ? rs.getTimestamp(1) : null;
                if (date != null && (result == null || date.after(result))) {
                    result = date;
                }
            } finally {
                Daos.closeSilently(statement);
            }
        }
        return result;
    }

    protected SynchroTableMetadata table(SynchroDatabaseMetadata dbMeta, String tableName) {
        SynchroTableMetadata table = dbMeta.getTable(tableName);
        if (table == null) {
            throw new SynchroTechnicalException("Table not loaded: " + tableName);
        }
        return table;
    }

    /**
     * The given tables, each after the tables among them it references (valid parent joins of
     * either metadata, self-references ignored); the given order is kept otherwise. On a cycle,
     * the remaining tables keep the given order.
     */
    protected List<String> sortParentsFirst(Collection<String> tableNames, SynchroDatabaseMetadata... dbMetas) {
        List<String> remaining = Lists.newArrayList();
        for (String tableName : tableNames) {
            remaining.add(tableName.toUpperCase());
        }
        List<String> result = Lists.newArrayList();
        while (!remaining.isEmpty()) {
            String next = null;
            for (String candidate : remaining) {
                if (!hasParentIn(candidate, remaining, dbMetas)) {
                    next = candidate;
                    break;
                }
            }
            if (next == null) {
                next = remaining.get(0);
            }
            remaining.remove(next);
            result.add(next);
        }
        return result;
    }

    protected boolean hasParentIn(String tableName, Collection<String> others, SynchroDatabaseMetadata... dbMetas) {
        for (SynchroDatabaseMetadata dbMeta : dbMetas) {
            SynchroTableMetadata table = dbMeta.getTable(tableName);
            if (table == null) continue;
            for (SynchroJoinMetadata join : table.getParentJoins()) {
                if (join.isValid() && !join.getPkTableName().equals(tableName) && others.contains(join.getPkTableName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Unique key violation (SQL state 23505, or 23000 with Oracle's error code 1), in the cause or next-exception chain. */
    protected boolean isDuplicateKey(Throwable t) {
        if (t == null) return false;
        if (t instanceof SQLException) {
            SQLException e = (SQLException) t;
            if ("23505".equals(e.getSQLState()) || ("23000".equals(e.getSQLState()) && e.getErrorCode() == 1)
                    || (e.getNextException() != t && isDuplicateKey(e.getNextException()))) {
                return true;
            }
        }
        return t.getCause() != t && isDuplicateKey(t.getCause());
    }
}
