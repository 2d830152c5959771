package fr.lorlerex.adagio.core.dao.referential.spatial;

/**
 * @see SpatialItem
 */
public class SpatialItemImpl extends SpatialItem {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -2986553307892392792L;
}
