/*
 * Extends the location entity with a single JTS Point geometry and the time that point was last
 * updated. equals and hashCode call LocationImpl unchanged, so the point plays no part in
 * identity. The nested Factory builds LocationPointImpl instances, setting common fields through
 * the inherited setters and the point through this class. compareTo orders by the inherited id
 * when both sides have one, and otherwise by the point, then its update date.
 */
package fr.lorlerex.adagio.core.dao.referential.location;

import com.vividsolutions.jts.geom.Point;

import fr.lorlerex.adagio.core.dao.referential.Status;
import fr.lorlerex.adagio.core.dao.referential.ValidityStatus;

public abstract class LocationPoint extends LocationImpl {

    private static final long serialVersionUID = -824067898083969671L;

    public LocationPoint() {
        super();
    }

    /**
     * Point geometry; it is not part of equals or hashCode.
     */
    private com.vividsolutions.jts.geom.Point position;

    public com.vividsolutions.jts.geom.Point getPosition() {
        return position;
    }

    public void setPosition(com.vividsolutions.jts.geom.Point positionIn) {
        this.position = positionIn;
    }

    private java.sql.Timestamp positionUpdateDate;

    public java.sql.Timestamp getPositionUpdateDate() {
        return positionUpdateDate;
    }

    public void setPositionUpdateDate(java.sql.Timestamp positionUpdateDateIn) {
        this.positionUpdateDate = positionUpdateDateIn;
    }

    /**
     * Passes equality to the parent, so two points that differ only in position or
     * positionUpdateDate are judged by the parent's rules alone.
     */
    @Override
    public boolean equals(Object object) {
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public static final class Factory {

        public static LocationPoint newInstance() {
            return new LocationPointImpl();
        }

        /**
         * Sets only the fields passed here; label, bathymetry, utFormat, daylightSavingTime,
         * comments, positionUpdateDate and id stay unset.
         */
        public static LocationPoint newInstance(String name, java.sql.Timestamp updateDate, ValidityStatus validityStatus,
                LocationClassification locationClassification, LocationLevel locationLevel, Status status, Point position) {
            final LocationPoint entity = new LocationPointImpl();
            entity.setName(name);
            entity.setUpdateDate(updateDate);
            entity.setValidityStatus(validityStatus);
            entity.setLocationClassification(locationClassification);
            entity.setLocationLevel(locationLevel);
            entity.setStatus(status);
            entity.setPosition(position);
            return entity;
        }

        /**
         * Fills every field in the parameter list; the id is left to be assigned later.
         */
        public static LocationPoint newInstance(String label, String name, Float bathymetry, Short utFormat, Boolean daylightSavingTime,
                String comments, java.sql.Timestamp updateDate, ValidityStatus validityStatus, LocationClassification locationClassification,
                LocationLevel locationLevel, Status status, Point position, java.sql.Timestamp positionUpdateDate) {
            final LocationPoint entity = new LocationPointImpl();
            entity.setLabel(label);
            entity.setName(name);
            entity.setBathymetry(bathymetry);
            entity.setUtFormat(utFormat);
            entity.setDaylightSavingTime(daylightSavingTime);
            entity.setComments(comments);
            entity.setUpdateDate(updateDate);
            entity.setValidityStatus(validityStatus);
            entity.setLocationClassification(locationClassification);
            entity.setLocationLevel(locationLevel);
            entity.setStatus(status);
            entity.setPosition(position);
            entity.setPositionUpdateDate(positionUpdateDate);
            return entity;
        }
    }

    public int compareTo(LocationPoint o) {
        // Without ids on both sides, the points are compared by JTS geometry ordering, and
        // positionUpdateDate is consulted only when they tie. Either key is skipped when one side
        // lacks it, so two id-less points with no position compare as 0. Inherited fields such as
        // name are not used.
        int cmp = 0;
        // With an id on both sides, ids alone decide.
        if (this.getId() != null && o.getId() != null) {
            cmp = this.getId().compareTo(o.getId());
        } else {
            if (this.getPosition() != null && o.getPosition() != null) {
                cmp = cmp != 0 ? cmp : this.getPosition().compareTo(o.getPosition());
            }
            if (this.getPositionUpdateDate() != null && o.getPositionUpdateDate() != null) {
                cmp = cmp != 0 ? cmp : this.getPositionUpdateDate().compareTo(o.getPositionUpdateDate());
            }
        }
        return cmp;
    }

}
