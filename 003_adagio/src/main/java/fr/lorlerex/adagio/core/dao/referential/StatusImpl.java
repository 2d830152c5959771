package fr.lorlerex.adagio.core.dao.referential;

/**
 * @see Status
 */
public class StatusImpl extends Status {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 2817939014164683278L;
}
