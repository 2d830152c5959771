package fr.lorlerex.adagio.core.dao.administration.user;

/**
 * @see Department
 */
public class DepartmentImpl extends Department {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 3810663478277287099L;
}
