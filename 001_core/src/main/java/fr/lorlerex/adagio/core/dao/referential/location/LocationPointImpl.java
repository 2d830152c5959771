package fr.lorlerex.adagio.core.dao.referential.location;

/**
 * @see LocationPoint
 */
public class LocationPointImpl extends LocationPoint {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -4490628156363423684L;
}
