/* Stand-in for the common synchronisation library: only the members this project calls. */
package fr.lorlerex.common.synchro;

/**
 * Unchecked failure of a synchronisation.
 */
public class SynchroTechnicalException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SynchroTechnicalException(String message) {
        super(message);
    }

    public SynchroTechnicalException(String message, Throwable cause) {
        super(message, cause);
    }
}
