package fr.lorlerex.adagio.core.dao.referential;

/**
 * @see SaleType
 */
public class SaleTypeImpl extends SaleType {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 3598486647716365130L;
}
