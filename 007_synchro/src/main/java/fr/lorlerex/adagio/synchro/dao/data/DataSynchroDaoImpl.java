package fr.lorlerex.adagio.synchro.dao.data;

import fr.lorlerex.adagio.synchro.service.SynchroTableBuffer;

import java.util.HashMap;
import java.util.Map;

/**
 * Ids of the rows written during one data synchronisation, per table: the id a row had in the read
 * database, mapped to the id it got in the written database.
 */
public class DataSynchroDaoImpl implements DataSynchroDao {

    private final Map<String, SynchroTableBuffer> buffers = new HashMap<String, SynchroTableBuffer>();

    /** The buffer of the table, created on first use. */
    public SynchroTableBuffer getBuffer(String tableName) {
        return buffers.computeIfAbsent(tableName, SynchroTableBuffer::new);
    }

    public boolean hasIds(String tableName) {
        return buffers.containsKey(tableName) && buffers.get(tableName).getRemoteIdsMap() != null;
    }

    @Override
    public Integer getIdFromRemoteId(String tableName, Integer remoteId) {
        return hasIds(tableName) ? buffers.get(tableName).getRemoteIdsMap().get(remoteId) : null;
    }
}
