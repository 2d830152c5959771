package fr.lorlerex.adagio.synchro.dao;

import fr.lorlerex.adagio.synchro.dao.referential.ReferentialSynchroTableDaoImpl;
import fr.lorlerex.common.synchro.meta.SynchroTableMetadata;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 * Reads and writes one table of the referential or data synchronisation, rows given as arrays
 * (after filtering and transformation by the services).
 */
public class SynchroTableDaoImpl extends ReferentialSynchroTableDaoImpl {

    public SynchroTableDaoImpl(Connection connection, SynchroTableMetadata table, boolean prepareWriteStatements) throws SQLException {
        super(connection, table, prepareWriteStatements);
    }

    /**
     * Updates the row of the given primary key with the given values (one per column). Batched as
     * executeInsert; flushQueries sends the rest.
     */
    public void executeUpdate(List<Object> pk, Object[] incomingData) throws SQLException {
        for (int c = 1; c <= columnCount; c++) {
            updateStatement.setObject(c, incomingData[c - 1]);
        }
        int index = columnCount + 1;
        for (Object pkColumn : pk) {
            updateStatement.setObject(index++, pkColumn);
        }
        updateCount++;
        if (debug) {
            // trace mode: each write runs at once (see flushQueries)
            updateStatement.executeUpdate();
        } else {
            updateStatement.addBatch();
        }
        if (!debug && updateCount % batchSize == 0) {
            updateStatement.executeBatch();
            updateStatement.clearBatch();
        }
    }
}
