package fr.lorlerex.adagio.core.dao.data.transshipment;

/**
 * @see Transshipment
 */
public class TransshipmentImpl extends Transshipment {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 2302250345367357014L;
}
