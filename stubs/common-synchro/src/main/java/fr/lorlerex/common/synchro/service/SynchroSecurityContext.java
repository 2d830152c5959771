/* Stand-in for the common synchronisation library: only the members this project calls. */
package fr.lorlerex.common.synchro.service;

/**
 * Marker of the security context handed to table metadata overrides.
 */
public interface SynchroSecurityContext {
}
