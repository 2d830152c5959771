/*
 * Serializable strata entity holding a label, start and end dates, free text, its owning sampling
 * scheme, a status and a last-update timestamp as plain bean properties. Identity rests on id
 * alone: equals and hashCode ignore every other field. Because the class is abstract, the nested
 * Factory is how callers get a concrete instance.
 */
package fr.lorlerex.adagio.core.dao.data.samplingScheme;

import fr.lorlerex.adagio.core.dao.referential.Status;

/**
 * Strata of a sampling scheme
 */
public abstract class SamplingStrata implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -4392313271898260908L;

    /**
     * Stays null until assigned; while null, an instance equals only itself.
     */
    private java.lang.Integer id;
    private java.lang.String comments;
    private java.lang.String description;
    private java.util.Date endDate;
    private java.lang.String label;
    private SamplingScheme samplingScheme;
    private java.util.Date startDate;
    private Status status;
    /**
     * Declared as java.sql.Timestamp, unlike the two java.util.Date fields, so it can hold
     * nanosecond precision.
     */
    private java.sql.Timestamp updateDate;

    public java.lang.Integer getId() {
        return this.id;
    }

    public void setId(java.lang.Integer idIn) {
        this.id = idIn;
    }

    public java.lang.String getComments() {
        return this.comments;
    }

    public void setComments(java.lang.String commentsIn) {
        this.comments = commentsIn;
    }

    public java.lang.String getDescription() {
        return this.description;
    }

    public void setDescription(java.lang.String descriptionIn) {
        this.description = descriptionIn;
    }

    public java.util.Date getEndDate() {
        return this.endDate;
    }

    public void setEndDate(java.util.Date endDateIn) {
        this.endDate = endDateIn;
    }

    public java.lang.String getLabel() {
        return this.label;
    }

    public void setLabel(java.lang.String labelIn) {
        this.label = labelIn;
    }

    public SamplingScheme getSamplingScheme() {
        return this.samplingScheme;
    }

    public void setSamplingScheme(SamplingScheme samplingSchemeIn) {
        this.samplingScheme = samplingSchemeIn;
    }

    public java.util.Date getStartDate() {
        return this.startDate;
    }

    public void setStartDate(java.util.Date startDateIn) {
        this.startDate = startDateIn;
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

    /**
     * Two instances are equal when their id is set and the same.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SamplingStrata)) {
            return false;
        }
        final SamplingStrata that = (SamplingStrata) object;
        // Uses instanceof, so a SamplingStrataImpl compares by id with any other SamplingStrata.
        // Ids 7 and 7 give true, while two null ids give false unless both references are the same
        // object.
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Keeps hashing consistent with equals: id 3 gives 87, and every null-id instance gives 0.
        // Setting the id after the instance is in a hash-based collection changes its hash, so it
        // would no longer be found there.
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link SamplingStrata}.
         */
        public static SamplingStrata newInstance() {
            // Callers hold only the abstract type, and the instance comes back with every field
            // null.
            return new SamplingStrataImpl();
        }
    }
}
