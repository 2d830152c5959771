/*
 * Extends the location entity with a line geometry, held as a JTS MultiLineString, and the time
 * that geometry was last updated. equals and hashCode are passed straight to LocationImpl, so
 * identity is whatever the parent defines. The nested Factory builds LocationLineImpl instances,
 * using the inherited setters for common fields and this class's setters for the geometry.
 * compareTo orders by the inherited id when both sides have one, and otherwise by geometry, then
 * position update date.
 */
package fr.lorlerex.adagio.core.dao.referential.location;

import com.vividsolutions.jts.geom.MultiLineString;

import fr.lorlerex.adagio.core.dao.referential.Status;
import fr.lorlerex.adagio.core.dao.referential.ValidityStatus;

public abstract class LocationLine extends LocationImpl {

    private static final long serialVersionUID = -9076911748660088315L;

    public LocationLine() {
        super();
    }

    /**
     * Line geometry; it is not part of equals or hashCode.
     */
    private com.vividsolutions.jts.geom.MultiLineString position;

    public com.vividsolutions.jts.geom.MultiLineString getPosition() {
        return position;
    }

    public void setPosition(com.vividsolutions.jts.geom.MultiLineString positionIn) {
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
     * Calls the parent unchanged, so the line geometry and its date never affect equality or
     * hashing.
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

        public static LocationLine newInstance() {
            return new LocationLineImpl();
        }

        /**
         * Sets only the fields passed here; label, bathymetry, utFormat, daylightSavingTime,
         * comments, positionUpdateDate and id stay unset.
         */
        public static LocationLine newInstance(String name, java.sql.Timestamp updateDate, ValidityStatus validityStatus,
                LocationClassification locationClassification, LocationLevel locationLevel, Status status, MultiLineString position) {
            final LocationLine entity = new LocationLineImpl();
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
        public static LocationLine newInstance(String label, String name, Float bathymetry, Short utFormat, Boolean daylightSavingTime,
                String comments, java.sql.Timestamp updateDate, ValidityStatus validityStatus, LocationClassification locationClassification,
                LocationLevel locationLevel, Status status, MultiLineString position, java.sql.Timestamp positionUpdateDate) {
            final LocationLine entity = new LocationLineImpl();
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

    public int compareTo(LocationLine o) {
        // Without ids on both sides, position is compared by JTS geometry ordering, and
        // positionUpdateDate decides only on a tie. A key missing on either side is skipped, so
        // with no ids and no geometry the result is 0. Inherited fields such as name or label are
        // not used.
        int cmp = 0;
        // An id on both sides makes ids alone decide.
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
