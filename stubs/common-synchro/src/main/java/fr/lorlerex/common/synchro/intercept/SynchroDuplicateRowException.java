/* Stand-in for the common synchronisation library: only the members this project calls. */
package fr.lorlerex.common.synchro.intercept;

import fr.lorlerex.common.synchro.SynchroTechnicalException;

/**
 * Thrown when a copied row collides with an existing row of the target (unique key violation).
 */
public class SynchroDuplicateRowException extends SynchroTechnicalException {

    private static final long serialVersionUID = 1L;

    public SynchroDuplicateRowException(String message, Throwable cause) {
        super(message, cause);
    }
}
