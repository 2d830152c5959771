package fr.lorlerex.adagio.core.dao.referential.location;

/**
 * @see LocationArea
 */
public class LocationAreaImpl extends LocationArea {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 1130580338654385649L;
}
