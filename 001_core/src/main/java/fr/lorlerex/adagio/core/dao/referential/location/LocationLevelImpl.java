package fr.lorlerex.adagio.core.dao.referential.location;

/**
 * @see LocationLevel
 */
public class LocationLevelImpl extends LocationLevel {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -3258963436833287570L;
}
