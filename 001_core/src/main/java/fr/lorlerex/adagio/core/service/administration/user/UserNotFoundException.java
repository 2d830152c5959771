package fr.lorlerex.adagio.core.service.administration.user;

/**
 * Thrown when a person is not found.
 */
public class UserNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public UserNotFoundException(String message) {
        super(message);
    }
}
