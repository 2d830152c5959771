package fr.lorlerex.adagio.core.dao.referential.pmfm;

/**
 * @see QualitativeValue
 */
public class QualitativeValueImpl extends QualitativeValue {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 3353198216804652793L;
}
