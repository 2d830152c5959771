/*
 * Unchecked exception that AdagioConfiguration throws when its settings cannot be parsed; the
 * three constructors pass a message, a cause or both to RuntimeException.
 */
package fr.lorlerex.adagio.core;

/**
 * Unchecked technical exception of the application.
 */
public class AdagioTechnicalException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public AdagioTechnicalException(String message) {
        super(message);
    }

    public AdagioTechnicalException(String message, Throwable cause) {
        super(message, cause);
    }

    public AdagioTechnicalException(Throwable cause) {
        super(cause);
    }
}
