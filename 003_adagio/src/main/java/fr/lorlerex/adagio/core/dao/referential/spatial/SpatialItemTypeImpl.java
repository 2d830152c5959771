package fr.lorlerex.adagio.core.dao.referential.spatial;

/**
 * @see SpatialItemType
 */
public class SpatialItemTypeImpl extends SpatialItemType {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 3910983693896223370L;
}
