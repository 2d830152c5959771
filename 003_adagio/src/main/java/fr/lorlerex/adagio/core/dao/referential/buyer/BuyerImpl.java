package fr.lorlerex.adagio.core.dao.referential.buyer;

/**
 * @see Buyer
 */
public class BuyerImpl extends Buyer {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -2840748966202359875L;
}
