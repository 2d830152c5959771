package fr.lorlerex.adagio.core.dao.referential;

/**
 * @see ValidityStatus
 */
public class ValidityStatusImpl extends ValidityStatus {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 2590088114583002967L;
}
