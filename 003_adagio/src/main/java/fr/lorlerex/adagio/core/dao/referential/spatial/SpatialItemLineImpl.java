package fr.lorlerex.adagio.core.dao.referential.spatial;

/**
 * @see SpatialItemLine
 */
public class SpatialItemLineImpl extends SpatialItemLine {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -521926617581582658L;
}
