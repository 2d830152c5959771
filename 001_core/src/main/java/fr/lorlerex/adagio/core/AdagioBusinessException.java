/*
 * Unchecked exception that callers need not declare; each of its three constructors passes a
 * message, a cause or both straight to RuntimeException and adds no state.
 */
package fr.lorlerex.adagio.core;

/**
 * Unchecked business exception of the application.
 */
public class AdagioBusinessException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public AdagioBusinessException(String message) {
        super(message);
    }

    public AdagioBusinessException(String message, Throwable cause) {
        super(message, cause);
    }

    public AdagioBusinessException(Throwable cause) {
        super(cause);
    }
}
