package fr.lorlerex.adagio.core.dao.referential;

/**
 * @see NumericalPrecision
 */
public class NumericalPrecisionImpl extends NumericalPrecision {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 209068065958223315L;
}
