package fr.lorlerex.adagio.synchro.service;

/**
 * Direction of a synchronisation: from the central (server) database into a new local database,
 * or from an uploaded local database into the central one.
 */
public enum SynchroDirection {
    IMPORT_SERVER2TEMP,
    EXPORT_TEMP2SERVER
}
