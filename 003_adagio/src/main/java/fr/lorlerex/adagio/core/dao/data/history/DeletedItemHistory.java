/*
 * Holds one deleted-item history record as a serializable bean, with identity resting on the Long
 * id alone. Both equals and hashCode read only that id. The nested Factory is where the concrete
 * subclass to instantiate is chosen.
 */
package fr.lorlerex.adagio.core.dao.data.history;

import fr.lorlerex.adagio.core.dao.referential.ObjectType;

/**
 * History of a deleted item
 */
public abstract class DeletedItemHistory implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -2668697614785091225L;

    /**
     * Identity key. While it is null the instance equals only itself and hashes to 0. Changing it
     * changes the hash, so assign it before putting the instance in a hash-based set or using it
     * as a map key.
     */
    private java.lang.Long id;
    private java.lang.String comments;
    private java.lang.String objectCode;
    private java.lang.Long objectId;
    private ObjectType objectType;
    private java.lang.Integer remoteId;
    private java.sql.Timestamp updateDate;
    private java.lang.String vesselCode;

    public java.lang.Long getId() {
        return this.id;
    }

    public void setId(java.lang.Long idIn) {
        this.id = idIn;
    }

    public java.lang.String getComments() {
        return this.comments;
    }

    public void setComments(java.lang.String commentsIn) {
        this.comments = commentsIn;
    }

    public java.lang.String getObjectCode() {
        return this.objectCode;
    }

    public void setObjectCode(java.lang.String objectCodeIn) {
        this.objectCode = objectCodeIn;
    }

    public java.lang.Long getObjectId() {
        return this.objectId;
    }

    public void setObjectId(java.lang.Long objectIdIn) {
        this.objectId = objectIdIn;
    }

    public ObjectType getObjectType() {
        return this.objectType;
    }

    public void setObjectType(ObjectType objectTypeIn) {
        this.objectType = objectTypeIn;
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

    /**
     * Keeps the caller's Timestamp reference, not a copy, so later changes to that Timestamp
     * object show through getUpdateDate.
     */
    public void setUpdateDate(java.sql.Timestamp updateDateIn) {
        this.updateDate = updateDateIn;
    }

    public java.lang.String getVesselCode() {
        return this.vesselCode;
    }

    public void setVesselCode(java.lang.String vesselCodeIn) {
        this.vesselCode = vesselCodeIn;
    }

    /**
     * Two instances are equal when their id is set and the same.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeletedItemHistory)) {
            return false;
        }
        final DeletedItemHistory that = (DeletedItemHistory) object;
        // Any DeletedItemHistory subclass instance passes the instanceof check. When this id is
        // null the result is false, even if the other id is null too.
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Agrees with equals, since equal ids give equal hashes; for id 5L, Long.hashCode returns
        // 5 and the result is 29 * 5 = 145.
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link DeletedItemHistory}.
         */
        public static DeletedItemHistory newInstance() {
            // Returns the DeletedItemHistoryImpl subclass because this class is abstract and
            // cannot be instantiated directly.
            return new DeletedItemHistoryImpl();
        }
    }
}
