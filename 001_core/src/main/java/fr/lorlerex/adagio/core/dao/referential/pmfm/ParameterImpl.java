package fr.lorlerex.adagio.core.dao.referential.pmfm;

/**
 * @see Parameter
 */
public class ParameterImpl extends Parameter {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 741136992917293914L;
}
