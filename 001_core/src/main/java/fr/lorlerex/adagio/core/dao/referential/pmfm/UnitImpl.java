package fr.lorlerex.adagio.core.dao.referential.pmfm;

/**
 * @see Unit
 */
public class UnitImpl extends Unit {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 2270686573766636926L;
}
