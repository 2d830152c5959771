/*
 * Extends the location entity with an area geometry, held as a JTS MultiPolygon, and the time that
 * geometry was last updated. Identity is left to LocationImpl, whose equals and hashCode this
 * class calls unchanged. The nested Factory builds LocationAreaImpl instances. It sets inherited
 * fields through the inherited setters and the geometry through this class. compareTo orders by
 * the inherited id when both sides have one, and otherwise by the geometry and its update date.
 */
package fr.lorlerex.adagio.core.dao.referential.location;

import com.vividsolutions.jts.geom.MultiPolygon;

import fr.lorlerex.adagio.core.dao.referential.Status;
import fr.lorlerex.adagio.core.dao.referential.ValidityStatus;

public abstract class LocationArea extends fr.lorlerex.adagio.core.dao.referential.location.LocationImpl {

    private static final long serialVersionUID = 6242618510520312301L;

    public LocationArea() {
        super();
    }

    /**
     * Area geometry; it is not part of equals or hashCode.
     */
    private com.vividsolutions.jts.geom.MultiPolygon position;

    public com.vividsolutions.jts.geom.MultiPolygon getPosition() {
        return position;
    }

    public void setPosition(com.vividsolutions.jts.geom.MultiPolygon positionIn) {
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
     * Defers to LocationImpl, so neither position field affects equality or hashing.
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

        public static LocationArea newInstance() {
            return new LocationAreaImpl();
        }

        /**
         * Sets only the fields passed here; label, bathymetry, utFormat, daylightSavingTime,
         * comments, positionUpdateDate and id stay unset.
         */
        public static LocationArea newInstance(String name, java.sql.Timestamp updateDate, ValidityStatus validityStatus,
                LocationClassification locationClassification, LocationLevel locationLevel, Status status, MultiPolygon position) {
            final LocationArea entity = new LocationAreaImpl();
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
        public static LocationArea newInstance(String label, String name, Float bathymetry, Short utFormat, Boolean daylightSavingTime,
                String comments, java.sql.Timestamp updateDate, ValidityStatus validityStatus, LocationClassification locationClassification,
                LocationLevel locationLevel, Status status, MultiPolygon position, java.sql.Timestamp positionUpdateDate) {
            final LocationArea entity = new LocationAreaImpl();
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

    /**
     * When both have an id, ids alone decide.
     */
    public int compareTo(LocationArea o) {
        // Without ids on both sides, position is compared first by JTS geometry ordering, and
        // positionUpdateDate breaks ties. A side missing either value skips that key, so two areas
        // with no id and no geometry compare as 0. Inherited fields such as name are not used.
        int cmp = 0;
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
