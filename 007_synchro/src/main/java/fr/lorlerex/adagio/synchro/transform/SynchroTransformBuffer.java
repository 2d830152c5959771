/*
 * Receives remote ids that a row transform could not map to a local id.
 */
package fr.lorlerex.adagio.synchro.transform;

public interface SynchroTransformBuffer {

    void addMissingRemoteId(String tablename, int columnIndex, String pkStr, Integer remoteId);
}
