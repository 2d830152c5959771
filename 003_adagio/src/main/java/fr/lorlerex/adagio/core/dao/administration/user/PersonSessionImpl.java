package fr.lorlerex.adagio.core.dao.administration.user;

/**
 * @see PersonSession
 */
public class PersonSessionImpl extends PersonSession {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 3341543085473993119L;
}
