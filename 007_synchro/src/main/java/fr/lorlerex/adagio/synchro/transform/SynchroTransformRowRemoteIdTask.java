/*
 * Replaces a remote id in one column of a row with the matching local id looked up through the
 * DAO, and writes the result back into the same array.
 */
package fr.lorlerex.adagio.synchro.transform;

import com.google.common.base.Preconditions;

import fr.lorlerex.common.synchro.SynchroTechnicalException;
import fr.lorlerex.adagio.synchro.dao.data.DataSynchroDao;

import java.sql.SQLException;

public class SynchroTransformRowRemoteIdTask extends SynchroTransformRowAbstractTask {

    private final String tableName;
    private final int columnIndex;
    private final boolean isNullable;

    public SynchroTransformRowRemoteIdTask(SynchroTransformRowTask nextTask, String tableName, int columnIndex, boolean isNullable) {
        super(nextTask);
        Preconditions.checkArgument(columnIndex >= 0);
        this.tableName = tableName;
        this.columnIndex = columnIndex;
        this.isNullable = isNullable;
    }

    /**
     * Leaves the next task null through the implicit no-arg super constructor; it can be set later
     * with setNextTask.
     */
    public SynchroTransformRowRemoteIdTask(String tableName, int columnIndex, boolean isNullable) {
        Preconditions.checkArgument(columnIndex >= 0);
        this.tableName = tableName;
        this.columnIndex = columnIndex;
        this.isNullable = isNullable;
    }

    @Override
    protected void doTransform(Object[] incomingData, DataSynchroDao dao, SynchroTransformBuffer transformBuffer) throws SQLException {
        // Throws ClassCastException if the column holds a non-Integer, and
        // ArrayIndexOutOfBoundsException if columnIndex is past the end of the row; a null value
        // leaves the column as it is.
        Integer remoteId = (Integer) incomingData[columnIndex];
        if(remoteId == null) return;

        Integer localId = dao.getIdFromRemoteId(tableName, remoteId);
        // For example, remote id 42 with no local match throws for a required column, but for a
        // nullable one it is recorded and the column becomes null; a match of 7 writes 7 instead.
        if (localId == null) {
            if (!isNullable)
                throw new SynchroTechnicalException(String.format("Could not retrieve ID corresponding to REMOTE_ID=%s, for table %s", remoteId, tableName));

            // Nullable column: record the unresolved remote id and clear the value
            transformBuffer.addMissingRemoteId(tableName, columnIndex, null, remoteId);
            incomingData[columnIndex] = null;
        } else {
            incomingData[columnIndex] = localId;
        }
    }
}
