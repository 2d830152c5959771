/*
 * Defines a fixed set of three database column identifiers as enum constants.
 */
package fr.lorlerex.adagio.synchro.meta;

/**
 * Database metadata. 
 */
public enum DatabaseColumns {
    UPDATE_DATE,
    SYNCHRONIZATION_STATUS,
    REMOTE_ID;

}
