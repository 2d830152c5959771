/*
 * Reads and writes the rows of one synchronised table over a JDBC connection, using the SQL text
 * supplied by its SynchroTableMetadata. Read methods such as count, findByPk,
 * getExistingPrimaryKeys and getLastUpdateDate prepare and close their own statement per call.
 * getDataToUpdate instead leaves its statement open in selectStatements, so the returned ResultSet
 * stays usable until close. Inserts and updates reuse two statements prepared once in the
 * constructor and are batched by batchSize, unless trace logging is on, in which case each row
 * runs at once. Callers write rows, then call flushQueries to send the last partial batch, then
 * close.
 */
package fr.lorlerex.adagio.synchro.dao.referential;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import fr.lorlerex.common.synchro.config.SynchroConfiguration;
import fr.lorlerex.common.synchro.dao.Daos;
import fr.lorlerex.common.synchro.meta.SynchroTableMetadata;

import java.io.Closeable;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ReferentialSynchroTableDaoImpl implements Closeable {
    // Logger
    private static final Log log = LogFactory.getLog(ReferentialSynchroTableDaoImpl.class);

    /**
     * Rows per JDBC batch and fetch size for getDataToUpdate, read from SynchroConfiguration; the
     * constructor rejects zero or negative values, which the modulo checks in the write methods
     * rely on.
     */
    protected final int batchSize;
    protected final Connection connection;
    protected final SynchroTableMetadata table;
    /**
     * Prepared once and reused for every row; both are null when the constructor gets
     * prepareWriteStatements false, so executeInsert, executeUpdate and flushQueries need a DAO
     * built with true.
     */
    protected final PreparedStatement insertStatement, updateStatement;
    /**
     * Statements behind the ResultSets returned by getDataToUpdate, kept open until close or
     * closeSelectStatements.
     */
    protected final List<PreparedStatement> selectStatements;
    protected final int columnCount;
    protected final String tableName;

    /**
     * Rows queued or run since construction and never reset, so batch boundaries in the write
     * methods and in flushQueries are counted from the first row.
     */
    protected int insertCount = 0;
    protected int updateCount = 0;

    /**
     * Fixed at construction from trace logging: when true, rows are executed and logged one by one
     * instead of batched.
     */
    protected boolean debug;

    public ReferentialSynchroTableDaoImpl(ReferentialSynchroTableDaoImpl tool, SynchroTableMetadata table, boolean prepareWriteStatements) throws SQLException {
        // Reuses the other DAO's connection, so statements of both DAOs run on one connection.
        this(tool.connection, table, prepareWriteStatements);
    }

    public ReferentialSynchroTableDaoImpl(final Connection connection,
                                          final SynchroTableMetadata table,
                                          boolean prepareWriteStatements) throws SQLException {
        this.connection = connection;
        this.table = table;
        this.columnCount = table.getColumnsCount();
        this.tableName = table.getName();

        // Prepare insert and update statements
        String insertSql = table.getInsertQuery();
        String updateSql = table.getUpdateQuery();
        if (prepareWriteStatements) {
            this.insertStatement = connection.prepareStatement(insertSql);
            this.updateStatement = connection.prepareStatement(updateSql);
        }
        else {
            this.insertStatement = null;
            this.updateStatement = null;
        }

        // Prepare the statement collection
        this.selectStatements = Lists.newArrayList();

        this.batchSize = SynchroConfiguration.getInstance().getImportJdbcBatchSize();
        Preconditions.checkArgument(batchSize > 0);
        this.debug = log.isTraceEnabled();
    }


    public void deleteAll() throws SQLException {
        // Removes every row of the table; the statement is closed even if execution fails.
        final PreparedStatement deleteStatement = connection.prepareStatement("DELETE FROM " + table.getName());
        try {
            deleteStatement.execute();
        } finally {
            Daos.closeSilently(deleteStatement);
        }
    }

    /**
     * Binds the PK values in list order to the placeholders of the PK select query and copies the
     * first row's columns into an array, or returns null when no row matches; e.g. a PK of [12,
     * 'A'] binds 12 to parameter 1 and 'A' to parameter 2.
     */
    public Object[] findByPk(List<Object> pk) throws SQLException {
        String selectDataSql = table.getSelectDataQueryFromPk();

        PreparedStatement selectStatement = connection.prepareStatement(selectDataSql);
        try {
            int columnCountIndex=1;
            for (Object pkColumn: pk) {
                selectStatement.setObject(columnCountIndex++, pkColumn);
            }

            int columnsCount = table.getColumnsCount();


            ResultSet resultSet = selectStatement.executeQuery();
            if (!resultSet.next()) {
                return null;
            }

            Object[] result = new Object[columnsCount];
            for (int i=1; i<=columnsCount; i++) {
                result[i-1] = resultSet.getObject(i);
            }

            return result;
        } finally {
            Daos.closeSilently(selectStatement);
        }

    }

    /**
     * Get the existing PK on a target DB
     *
     * @return Set of PK, as strings
     */
    public Set<String> getExistingPrimaryKeys() throws SQLException {

        // Prefers a query that returns each PK already as one string; when the metadata gives
        // none, reads the raw PK columns and joins them with toPkStr, so both paths yield PK
        // strings.
        String sql = table.getSelectPrimaryKeysAsStringQuery();
        boolean sqlSelectOneColumnString = true;
        if (sql == null) {
            sql = table.getSelectPrimaryKeysQuery();
            sqlSelectOneColumnString = false;
        }
        PreparedStatement statement = connection.prepareStatement(sql);
        Set<String> result = Sets.newHashSet();

        try {
            final ResultSet resultSet = statement.executeQuery();

            if (sqlSelectOneColumnString) {
                while (resultSet.next()) {
                    String pk = resultSet.getString(1);
                    result.add(pk);
                }
            }

            // If sqlSelectString returned null : use the generated query on primary key columns
            else {
                // This local shadows the field of the same name and counts only the PK columns,
                // e.g. two PK names give a list of two values per row.
                int columnCount = table.getPkNames().size();
                while (resultSet.next()) {
                    List<Object> pks = Lists.newArrayListWithCapacity(columnCount);
                    for (int i = 1; i <= columnCount; i++) {
                        Object pk = resultSet.getObject(i);
                        pks.add(pk);
                    }
                    result.add(table.toPkStr(pks));
                }
            }

            return result;
        } finally {
            Daos.closeSilently(statement);
        }
    }

    /**
     * Returns a live ResultSet: its statement is stored in selectStatements rather than closed
     * here, so the caller must finish reading before close or closeSelectStatements closes it.
     */
    public ResultSet getDataToUpdate(Date fromDate) throws SQLException {

        // Build the SQL query to select modified data
        String sql = table.getSelectDataToUpdateQuery(fromDate);
        PreparedStatement statement = connection.prepareStatement(sql);
        selectStatements.add(statement);

        // fromDate is bound as parameter 1 only when the table has an update-date column and a
        // date is given; otherwise no parameter is set.
        if (table.isWithUpdateDateColumn() && fromDate != null) {
            statement.setTimestamp(1, new Timestamp(fromDate.getTime()));
        }

        // Asks the driver to fetch rows in groups of batchSize.
        statement.setFetchSize(batchSize);

        // Send the query
        ResultSet result = statement.executeQuery();

        return result;
    }


    @Override
    public void close() throws IOException {
        // Closing does not send queued batches, so flushQueries has to run first for pending rows
        // to reach the database.
        Daos.closeSilently(insertStatement);
        Daos.closeSilently(updateStatement);
        closeSelectStatements();
    }

    protected void closeSelectStatements() {
        if (CollectionUtils.isNotEmpty(selectStatements)) {
            for (PreparedStatement statement : selectStatements) {
                Daos.closeSilently(statement);
            }
        }

        // Emptying the list keeps later calls from closing the same statements again.
        selectStatements.clear();
    }

    /**
     * Copies columns 1 to columnCount of the current row of incomingData into the insert
     * parameters at the same positions, so the incoming query's columns must follow the insert
     * query's column order.
     */
    public void executeInsert(List<Object> pk, ResultSet incomingData) throws SQLException {
        List<Object> params = null;
        if (debug) {
            params = Lists.newArrayList();
        }


        for (int c = 1; c <= columnCount; c++) {
            Object object = incomingData.getObject(c);
            insertStatement.setObject(c, object);
            if (debug) {
                params.add(object);
            }
        }

        insertCount++;

        if (debug) {
            log.debug(String.format("%s Execute insert query (pk:%s), params: %s", tableName, this.getTable().toPkStr(pk), params));
            insertStatement.executeUpdate();
        }
        else {
            insertStatement.addBatch();
            // With batchSize 100 the batch is sent on the 100th, 200th and later multiples; rows
            // after the last multiple wait for flushQueries.
            if (insertCount > 0 && (insertCount % batchSize) == 0) {
                insertStatement.executeBatch();
                insertStatement.clearBatch();
            }
        }
    }

    /**
     * Same as the ResultSet variant, but values come from array index c-1, e.g. incomingData[0]
     * binds parameter 1; the array needs at least columnCount entries.
     */
    public void executeInsert(List<Object> pk, Object[] incomingData) throws SQLException {

        for (int c = 1; c <= columnCount; c++) {
            Object object = incomingData[c-1];
            insertStatement.setObject(c, object);
        }

        insertCount++;

        if (debug) {
            log.debug(String.format("%s Execute insert query (pk:%s), params: %s", tableName, pk, Arrays.toString(incomingData)));
            insertStatement.executeUpdate();
        }
        else {
            insertStatement.addBatch();
            if (insertCount > 0 && (insertCount % batchSize) == 0) {
                insertStatement.executeBatch();
                insertStatement.clearBatch();
            }
        }
    }

    /**
     * Binds every column as a new value at positions 1 to columnCount, then the PK values after
     * them, e.g. with 5 columns and a 2-value PK the key goes to parameters 6 and 7.
     */
    public void executeUpdate(List<Object> pk, ResultSet incomingData) throws SQLException {

        List<Object> params = null;
        if (debug) {
            params = Lists.newArrayList();
        }


        // Set new value
        for (int c = 1; c <= columnCount; c++) {
            Object object = incomingData.getObject(c);
            updateStatement.setObject(c, object);

            if (debug) {
                params.add(object);
            }
        }


        int columnCountIndex= columnCount + 1;

        // and set pk
        for (Object pkColumn: pk) {
            updateStatement.setObject(columnCountIndex++, pkColumn);
        }

        updateCount++;


        if (debug) {
            log.debug(String.format("%s Execute update query (pk:%s), params: %s", tableName, pk, params));
            int nbRowUpdated =  updateStatement.executeUpdate();
            // Only in debug mode is the row count checked: any count other than exactly one
            // updated row throws IllegalArgumentException.
            Preconditions.checkArgument(nbRowUpdated == 1, String.format("%s rows has been updated, but expected 1 row.", nbRowUpdated));
        }
        else {
            updateStatement.addBatch();
            if (updateCount > 0 && (updateCount % batchSize) == 0) {
                updateStatement.executeBatch();
                updateStatement.clearBatch();
            }
        }

    }

    public int getInsertCount() {
        return insertCount;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    /**
     * Sends the rows queued since the last full batch, e.g. 250 inserts with batchSize 100 leave
     * 50 queued; at an exact multiple nothing is pending and nothing runs, and in debug mode every
     * row already ran.
     */
    public void flushQueries() throws SQLException {
        if (!debug) {
            // Execute the remaining batched queries of the current table
            if (insertCount > 0 && (insertCount % batchSize) != 0) {
                insertStatement.executeBatch();
            }
            if (updateCount > 0 && (updateCount % batchSize) != 0) {
                updateStatement.executeBatch();
            }
        }
    }

    /**
     * Returns null when the table has no update-date column, when the metadata gives no max-date
     * query or when the query returns no row; otherwise the first column of the first row, which
     * may itself be null.
     */
    public Timestamp getLastUpdateDate() throws SQLException {
        if (!table.isWithUpdateDateColumn()) {
            return null;
        }

        String sql = table.getSelectMaxUpdateDateQuery();
        if (sql == null) {
            return null;
        }

        PreparedStatement statement = connection.prepareStatement(sql);
        try {
            final ResultSet resultSet = statement.executeQuery();
            if (!resultSet.next()) {
                return null;
            }
            Timestamp result = resultSet.getTimestamp(1);
            return result;
        } finally {
            Daos.closeSilently(statement);
        }

    }

    /**
     * Binds fromDate under the same rule as getDataToUpdate and reads the count from the first
     * column of the first row.
     */
    public long countDataToUpdate(Date fromDate) throws SQLException {
        String sql = table.getCountDataToUpdateQuery(fromDate);
        PreparedStatement statement = connection.prepareStatement(sql);

        try {
            if (table.isWithUpdateDateColumn() && fromDate != null) {
                statement.setTimestamp(1, new Timestamp(fromDate.getTime()));
            }

            // Send the query
            ResultSet queryResult = statement.executeQuery();
            queryResult.next();
            long result = queryResult.getLong(1);

            return result;
        } finally {
            Daos.closeSilently(statement);
        }
    }

    public long count() throws SQLException {
        String sql = table.getCountQuery();
        PreparedStatement statement = connection.prepareStatement(sql);

        try {
            // Send the query
            final ResultSet resultSet = statement.executeQuery();
            resultSet.next();
            long result = resultSet.getLong(1);
            return result;
        } finally {
            Daos.closeSilently(statement);
        }
    }

    public SynchroTableMetadata getTable() {
        return table;
    }
}
