package fr.lorlerex.adagio.core.dao.administration.user;

/**
 * @see Person
 */
public class PersonImpl extends Person {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 1943908722073842366L;
}
