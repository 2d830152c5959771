/*
 * Holds one order type as a serializable bean: an Integer id, a name and description, the
 * ObjectType it applies to, a Status and an update timestamp. An instance comes from
 * Factory.newInstance and is filled through the setters. Its equality and hash depend only on the
 * id, so two types with the same name but different or missing ids are unequal.
 */
package fr.lorlerex.adagio.core.dao.referential.order;

import fr.lorlerex.adagio.core.dao.referential.ObjectType;
import fr.lorlerex.adagio.core.dao.referential.Status;

/**
 * Type of order
 */
public abstract class OrderType implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 4341568136292633319L;

    private java.lang.Integer id;
    private java.lang.String description;
    private java.lang.String name;
    /**
     * Reference to another entity, held as the same object that was passed to the setter.
     */
    private ObjectType objectType;
    private Status status;
    private java.sql.Timestamp updateDate;

    public java.lang.Integer getId() {
        return this.id;
    }

    public void setId(java.lang.Integer idIn) {
        this.id = idIn;
    }

    public java.lang.String getDescription() {
        return this.description;
    }

    public void setDescription(java.lang.String descriptionIn) {
        this.description = descriptionIn;
    }

    public java.lang.String getName() {
        return this.name;
    }

    public void setName(java.lang.String nameIn) {
        this.name = nameIn;
    }

    public ObjectType getObjectType() {
        return this.objectType;
    }

    public void setObjectType(ObjectType objectTypeIn) {
        this.objectType = objectTypeIn;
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
        if (!(object instanceof OrderType)) {
            return false;
        }
        final OrderType that = (OrderType) object;
        // Returns false whenever this id is null, even against another null id; otherwise any
        // OrderType subclass with an equal id matches.
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Derived from the id alone, matching equals: id 4 gives 29 * 4 = 116, a null id gives 0.
        // Do not change the id while the instance sits in a hash-based collection.
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link OrderType}.
         */
        public static OrderType newInstance() {
            // OrderType is abstract, so this builds the concrete OrderTypeImpl with all fields
            // null.
            return new OrderTypeImpl();
        }
    }
}
