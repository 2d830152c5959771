/*
 * Holds a buyer type's fields as a serializable bean whose identity rests only on its Short id.
 * All the other fields are plain get/set state with no checks. Because the class is abstract,
 * callers get concrete BuyerTypeImpl instances from the nested Factory.
 */
package fr.lorlerex.adagio.core.dao.referential.buyer;

import fr.lorlerex.adagio.core.dao.referential.Status;

/**
 * Type of buyer
 */
public abstract class BuyerType implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -514436039814732285L;

    /**
     * This is the only field read by equals and hashCode, and it stays null until assigned.
     */
    private java.lang.Short id;
    private java.lang.String comments;
    private java.lang.String description;
    private java.lang.String label;
    private java.lang.String name;
    private Status status;
    private java.sql.Timestamp updateDate;

    public java.lang.Short getId() {
        return this.id;
    }

    /**
     * Changing the id changes both equals and hashCode, so set it before placing the instance in a
     * hash-based set or map.
     */
    public void setId(java.lang.Short idIn) {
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

    public java.lang.String getLabel() {
        return this.label;
    }

    public void setLabel(java.lang.String labelIn) {
        this.label = labelIn;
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

    /**
     * Two instances are equal when their id is set and the same.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BuyerType)) {
            return false;
        }
        final BuyerType that = (BuyerType) object;
        // Checking for null first means an unset id makes an instance equal only to itself, so two
        // new unsaved instances never compare equal. Two instances with the same id are equal even
        // when their other fields differ.
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // This agrees with equals: equal ids give equal hashes, and every unset id hashes to 0.
        // For example, id 3 hashes to 87.
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link BuyerType}.
         */
        public static BuyerType newInstance() {
            // BuyerType is abstract, so this is how callers get an instance they can fill.
            return new BuyerTypeImpl();
        }
    }
}
