package fr.lorlerex.adagio.core.dao.referential.spatial;

/**
 * @see SpatialItemPoint
 */
public class SpatialItemPointImpl extends SpatialItemPoint {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -3319578585543590396L;
}
