/*
 * Collects per-table synchronization results: primary key rows and a remote-to-local id map are
 * appended batch by batch. Unresolved remote ids reported by row transform tasks are grouped by
 * column index. The key list and the id map stay null until first added or set, so their getters
 * may return null.
 */
package fr.lorlerex.adagio.synchro.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import fr.lorlerex.adagio.synchro.transform.SynchroTransformBuffer;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections4.MapUtils;

public class SynchroTableBuffer implements SynchroTransformBuffer {

    /**
     * Each inner list holds one row's key values; null until setPks or addPks is called.
     */
    private List<List<Object>> pks;
    private Map<Integer, Integer> remoteIdsMap;
    /**
     * Keyed by column index, then by pk string; a second put with the same pk string in the same
     * column replaces the earlier remote id.
     */
    private Map<Integer, Map<String, Integer>> missingRemoteIdByColumnIndex = Maps.newHashMap();
    private final String tableName;

    public SynchroTableBuffer(String tableName) {
        this.tableName = tableName;
    }

    public List<List<Object>> getPks() {
        return pks;
    }

    public void setPks(List<List<Object>> pks) {
        this.pks = pks;
    }

    /**
     * Appends rather than replaces, so calling it once per batch accumulates the keys of every
     * batch.
     */
    public void addPks(List<List<Object>> updatedPks) {
        if (pks == null) {
            pks = Lists.newArrayList();
        }
        pks.addAll(updatedPks);
    }

    public String getTableName() {
        return tableName;
    }

    public Map<Integer, Integer> getRemoteIdsMap() {
        return remoteIdsMap;
    }

    public void addRemoteIdsMap(Map<Integer, Integer> updatedRemoteIds) {
        if (remoteIdsMap == null) {
            remoteIdsMap = Maps.newHashMap();
        }
        remoteIdsMap.putAll(updatedRemoteIds);
    }

    /**
     * True when both the id map and the key list are null or empty.
     */
    public boolean isEmpty() {
        return MapUtils.isEmpty(remoteIdsMap) && CollectionUtils.isEmpty(pks);
    }

    @Override
    public void addMissingRemoteId(String tablename, int columnIndex, String pkStr, Integer remoteId) {
        Map<String, Integer> missingRemoteIds = missingRemoteIdByColumnIndex.get(columnIndex);
        if (missingRemoteIds == null) {
            missingRemoteIds = Maps.newHashMap();
            missingRemoteIdByColumnIndex.put(columnIndex, missingRemoteIds);
        }
        missingRemoteIds.put(pkStr, remoteId);
    }

}
