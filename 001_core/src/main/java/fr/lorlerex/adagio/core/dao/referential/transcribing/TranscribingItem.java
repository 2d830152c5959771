/*
 * Persistent transcribing item holding an external code, comments, an object code and id, a
 * TranscribingItemType, a ValidityStatus and an update timestamp, each behind plain accessors with
 * no checks. Identity rests on id alone: equals and hashCode ignore every other field. Factory
 * hands out TranscribingItemImpl instances.
 */
package fr.lorlerex.adagio.core.dao.referential.transcribing;

import fr.lorlerex.adagio.core.dao.referential.ValidityStatus;

/**
 * Transcribing item
 */
public abstract class TranscribingItem implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 4056865697686630967L;

    /**
     * Sole basis of equals and hashCode; it is null until assigned, and while null an instance
     * equals only itself.
     */
    private java.lang.Integer id;
    private java.lang.String comments;
    private java.lang.String externalCode;
    private java.lang.String objectCode;
    /**
     * Set together with objectCode, externalCode, comments and updateDate by one of the
     * TranscribingItemDao create overloads.
     */
    private java.lang.Integer objectId;
    /**
     * Set together with externalCode, updateDate and validityStatus by the other
     * TranscribingItemDao create overload.
     */
    private TranscribingItemType transcribingItemType;
    private java.sql.Timestamp updateDate;
    private ValidityStatus validityStatus;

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

    public java.lang.String getExternalCode() {
        return this.externalCode;
    }

    public void setExternalCode(java.lang.String externalCodeIn) {
        this.externalCode = externalCodeIn;
    }

    public java.lang.String getObjectCode() {
        return this.objectCode;
    }

    public void setObjectCode(java.lang.String objectCodeIn) {
        this.objectCode = objectCodeIn;
    }

    public java.lang.Integer getObjectId() {
        return this.objectId;
    }

    public void setObjectId(java.lang.Integer objectIdIn) {
        this.objectId = objectIdIn;
    }

    public TranscribingItemType getTranscribingItemType() {
        return this.transcribingItemType;
    }

    public void setTranscribingItemType(TranscribingItemType transcribingItemTypeIn) {
        this.transcribingItemType = transcribingItemTypeIn;
    }

    public java.sql.Timestamp getUpdateDate() {
        return this.updateDate;
    }

    public void setUpdateDate(java.sql.Timestamp updateDateIn) {
        this.updateDate = updateDateIn;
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
        if (!(object instanceof TranscribingItem)) {
            return false;
        }
        final TranscribingItem that = (TranscribingItem) object;
        // The instanceof test lets any two subclass instances be compared; a null id here makes
        // the result false, even against another item whose id is also null.
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Example: id 4 gives 116 and a null id gives 0. The hash follows id, so an item put in a
        // hash set before its id is assigned is stored under 0 and later hashes elsewhere.
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link TranscribingItem}.
         */
        public static TranscribingItem newInstance() {
            return new TranscribingItemImpl();
        }
    }
}
