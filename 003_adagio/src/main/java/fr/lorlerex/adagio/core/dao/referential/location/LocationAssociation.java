/*
 * Holds a link from a child Location to a parent Location, together with a Float ratio for the
 * child's surface and an update timestamp, as a serializable bean. Instances come from
 * Factory.newInstance and are filled through the setters. The class has no id field and declares
 * no equals or hashCode, so comparisons use whatever it inherits.
 */
package fr.lorlerex.adagio.core.dao.referential.location;

/**
 * Association of a child location to a parent location
 */
public abstract class LocationAssociation implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 1550733388427313829L;

    private Location childLocation;
    /**
     * Float wrapper, so it may stay null, and the setter stores any value as given.
     */
    private java.lang.Float childSurfaceRatio;
    private Location parentLocation;
    private java.sql.Timestamp updateDate;

    public Location getChildLocation() {
        return this.childLocation;
    }

    public void setChildLocation(Location childLocationIn) {
        this.childLocation = childLocationIn;
    }

    public java.lang.Float getChildSurfaceRatio() {
        return this.childSurfaceRatio;
    }

    public void setChildSurfaceRatio(java.lang.Float childSurfaceRatioIn) {
        this.childSurfaceRatio = childSurfaceRatioIn;
    }

    public Location getParentLocation() {
        return this.parentLocation;
    }

    public void setParentLocation(Location parentLocationIn) {
        this.parentLocation = parentLocationIn;
    }

    public java.sql.Timestamp getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(java.sql.Timestamp updateDateIn) {
        this.updateDate = updateDateIn;
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link LocationAssociation}.
         */
        public static LocationAssociation newInstance() {
            // Returns the concrete LocationAssociationImpl with both locations, the ratio and the
            // timestamp null.
            return new LocationAssociationImpl();
        }
    }
}
