/*
 * Holds a location's fields as a serializable bean that links to its classification, level, status
 * and validity status, with identity resting only on the Integer id. The getters and setters store
 * and return references as given, with no checks or conversion. equals and hashCode both depend on
 * id alone. Because Location is abstract, the nested Factory supplies concrete LocationImpl
 * instances.
 */
package fr.lorlerex.adagio.core.dao.referential.location;

import fr.lorlerex.adagio.core.dao.referential.Status;
import fr.lorlerex.adagio.core.dao.referential.ValidityStatus;

/**
 * Location
 */
public abstract class Location implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 301148270611232986L;

    /**
     * This is the sole identity field; while it is null, the instance equals only itself.
     */
    private java.lang.Integer id;
    /**
     * A nullable Float whose setter enforces no unit or range.
     */
    private java.lang.Float bathymetry;
    private java.lang.String comments;
    /**
     * As a Boolean wrapper it has three states: true, false and null.
     */
    private java.lang.Boolean daylightSavingTime;
    private java.lang.String label;
    /**
     * Holds the other entity by reference, so changes made through either holder are seen by both.
     */
    private LocationClassification locationClassification;
    private LocationLevel locationLevel;
    private java.lang.String name;
    private Status status;
    private java.sql.Timestamp updateDate;
    /**
     * A nullable Short whose setter checks no range.
     */
    private java.lang.Short utFormat;
    private ValidityStatus validityStatus;

    public java.lang.Integer getId() {
        return this.id;
    }

    /**
     * Changing the id moves the instance to another hash and equality class, which breaks lookups
     * in any hash-based collection that already holds it.
     */
    public void setId(java.lang.Integer idIn) {
        this.id = idIn;
    }

    public java.lang.Float getBathymetry() {
        return this.bathymetry;
    }

    public void setBathymetry(java.lang.Float bathymetryIn) {
        this.bathymetry = bathymetryIn;
    }

    public java.lang.String getComments() {
        return this.comments;
    }

    public void setComments(java.lang.String commentsIn) {
        this.comments = commentsIn;
    }

    public java.lang.Boolean getDaylightSavingTime() {
        return this.daylightSavingTime;
    }

    public void setDaylightSavingTime(java.lang.Boolean daylightSavingTimeIn) {
        this.daylightSavingTime = daylightSavingTimeIn;
    }

    public java.lang.String getLabel() {
        return this.label;
    }

    public void setLabel(java.lang.String labelIn) {
        this.label = labelIn;
    }

    public LocationClassification getLocationClassification() {
        return this.locationClassification;
    }

    public void setLocationClassification(LocationClassification locationClassificationIn) {
        this.locationClassification = locationClassificationIn;
    }

    public LocationLevel getLocationLevel() {
        return this.locationLevel;
    }

    public void setLocationLevel(LocationLevel locationLevelIn) {
        this.locationLevel = locationLevelIn;
    }

    public java.lang.String getName() {
        return this.name;
    }

    public void setName(java.lang.String nameIn) {
        this.name = nameIn;
    }

    public Status getStatus() {
        return this.status;
    }

    public void setStatus(Status statusIn) {
        this.status = statusIn;
    }

    public java.sql.Timestamp getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(java.sql.Timestamp updateDateIn) {
        this.updateDate = updateDateIn;
    }

    public java.lang.Short getUtFormat() {
        return this.utFormat;
    }

    public void setUtFormat(java.lang.Short utFormatIn) {
        this.utFormat = utFormatIn;
    }

    public ValidityStatus getValidityStatus() {
        return this.validityStatus;
    }

    public void setValidityStatus(ValidityStatus validityStatusIn) {
        this.validityStatus = validityStatusIn;
    }

    /**
     * Two instances are equal when their id is set and the same.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Location)) {
            return false;
        }
        final Location that = (Location) object;
        // The null check comes first, so an unset id never matches and no NullPointerException is
        // thrown. Because the test is instanceof, any subclass instance with the same id, such as
        // a LocationImpl, counts as equal.
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Scaling by 29 keeps equal ids at equal hashes; for example, id 2 hashes to 58. If the
        // product overflows it wraps around, and equal ids still hash the same.
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link Location}.
         */
        public static Location newInstance() {
            // This is the only shown way to get a concrete Location.
            return new LocationImpl();
        }
    }
}
