/* Stand-in for the common synchronisation library: only the members this project calls. */
package fr.lorlerex.common.synchro.service;

import com.google.common.collect.Maps;

import fr.lorlerex.common.synchro.type.ProgressionModel;

import java.util.Map;

/**
 * Outcome of a synchronisation: rows inserted and updated per table, the error if any, and the
 * progression. Serialisable with Gson (error and progression are transient).
 */
public class SynchroResult {

    private final Map<String, Integer> insertsByTable = Maps.newLinkedHashMap();
    private final Map<String, Integer> updatesByTable = Maps.newLinkedHashMap();
    private transient Exception error;
    private final transient ProgressionModel progressionModel = new ProgressionModel();

    public SynchroResult() {
    }

    public Exception getError() {
        return error;
    }

    public void setError(Exception error) {
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public ProgressionModel getProgressionModel() {
        return progressionModel;
    }

    public void addInserts(String tableName, int nb) {
        insertsByTable.merge(tableName, nb, Integer::sum);
    }

    public void addUpdates(String tableName, int nb) {
        updatesByTable.merge(tableName, nb, Integer::sum);
    }

    public int getNbInserts(String tableName) {
        return insertsByTable.getOrDefault(tableName, 0);
    }

    public int getNbUpdates(String tableName) {
        return updatesByTable.getOrDefault(tableName, 0);
    }

    public int getTotalInserts() {
        return insertsByTable.values().stream().mapToInt(Integer::intValue).sum();
    }

    public int getTotalUpdates() {
        return updatesByTable.values().stream().mapToInt(Integer::intValue).sum();
    }

    /** Rows inserted or updated. */
    public int getTotalTreated() {
        return getTotalInserts() + getTotalUpdates();
    }
}
