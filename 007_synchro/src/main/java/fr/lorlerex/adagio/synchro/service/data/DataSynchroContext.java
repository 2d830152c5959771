package fr.lorlerex.adagio.synchro.service.data;

import fr.lorlerex.adagio.synchro.dao.data.DataSynchroDaoImpl;
import fr.lorlerex.adagio.synchro.service.SynchroContext;
import fr.lorlerex.adagio.synchro.service.SynchroDirection;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A data synchronisation run. The ids given to the rows written in the central database are kept
 * here (see {@link #getRemoteIds()}).
 */
public class DataSynchroContext extends SynchroContext<DataSynchroDatabaseConfiguration> {

    protected final boolean enableInsert;
    protected final boolean enableUpdate;
    protected final DataSynchroDaoImpl remoteIds = new DataSynchroDaoImpl();
    protected final Map<String, Integer> lastNewIds = new HashMap<String, Integer>();

    public DataSynchroContext(SynchroDirection direction, int personId, Timestamp lastSynchroDate,
                              DataSynchroDatabaseConfiguration source, DataSynchroDatabaseConfiguration target,
                              Set<String> tableNames, boolean enableInsert, boolean enableUpdate) {
        super(direction, personId, lastSynchroDate, source, target, tableNames);
        this.enableInsert = enableInsert;
        this.enableUpdate = enableUpdate;
    }

    /** False: rows missing from the target are not inserted. */
    public boolean isEnableInsert() {
        return enableInsert;
    }

    /** False: rows already in the target are left unchanged. */
    public boolean isEnableUpdate() {
        return enableUpdate;
    }

    /** Per table: the id of each row in the read database, mapped to its id in the target. */
    public DataSynchroDaoImpl getRemoteIds() {
        return remoteIds;
    }

    /** Per table: the last new id given in the target. */
    public Map<String, Integer> getLastNewIds() {
        return lastNewIds;
    }
}
