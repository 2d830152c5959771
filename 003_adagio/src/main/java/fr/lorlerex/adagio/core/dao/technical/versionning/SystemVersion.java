/*
 * Holds one recorded version of the database schema as a serializable bean: an Integer id, a
 * label, a description and comments, a creation date, a remoteId and an update timestamp.
 * Instances come from Factory.newInstance and are filled through the setters. equals and hashCode
 * use only id, so remoteId plays no part in deciding whether two versions are the same.
 */
package fr.lorlerex.adagio.core.dao.technical.versionning;

/**
 * Version of the database schema
 */
public abstract class SystemVersion implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -3638186059842231052L;

    /**
     * The only field compared by equals and hashed by hashCode; it stays null until set.
     */
    private java.lang.Integer id;
    private java.lang.String comments;
    /**
     * A java.util.Date, while updateDate is a java.sql.Timestamp; the setter stores the passed
     * object and the getter returns it unchanged.
     */
    private java.util.Date creationDate;
    private java.lang.String description;
    private java.lang.String label;
    /**
     * A separate Integer from id; nothing in this class keeps the two in step.
     */
    private java.lang.Integer remoteId;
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

    public java.util.Date getCreationDate() {
        return this.creationDate;
    }

    public void setCreationDate(java.util.Date creationDateIn) {
        this.creationDate = creationDateIn;
    }

    public java.lang.String getDescription() {
        return this.description;
    }

    public void setDescription(java.lang.String descriptionIn) {
        this.description = descriptionIn;
    }

    public java.lang.String getLabel() {
        return this.label;
    }

    public void setLabel(java.lang.String labelIn) {
        this.label = labelIn;
    }

    public java.lang.Integer getRemoteId() {
        return this.remoteId;
    }

    public void setRemoteId(java.lang.Integer remoteIdIn) {
        this.remoteId = remoteIdIn;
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
        if (!(object instanceof SystemVersion)) {
            return false;
        }
        final SystemVersion that = (SystemVersion) object;
        // A null id gives false for any other object, so an unsaved version equals only itself; a
        // non-null id matches any SystemVersion subclass with an equal id, whatever its label or
        // remoteId.
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Built from id alone: id 2 gives 29 * 2 = 58, a null id gives 0. Set the id before
        // storing the instance in a hash-based collection.
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link SystemVersion}.
         */
        public static SystemVersion newInstance() {
            // SystemVersion is abstract, so this builds the concrete SystemVersionImpl with every
            // field null.
            return new SystemVersionImpl();
        }
    }
}
