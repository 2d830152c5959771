package fr.lorlerex.adagio.core.dao.referential.location;

/**
 * @see LocationLine
 */
public class LocationLineImpl extends LocationLine {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -1799560087841162139L;
}
