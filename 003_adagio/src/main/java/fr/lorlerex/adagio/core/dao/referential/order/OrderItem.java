/*
 * Holds one item of an order as a serializable bean: an Integer id, the OrderType it belongs to,
 * an objectId, a rank and an update timestamp. Instances come from Factory.newInstance, are filled
 * through the setters and are compared by id alone through equals and hashCode.
 */
package fr.lorlerex.adagio.core.dao.referential.order;

/**
 * Item of an order
 */
public abstract class OrderItem implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 2543619937636698103L;

    private java.lang.Integer id;
    /**
     * Kept as a bare Integer rather than a linked object, so nothing in this class resolves it to
     * a record.
     */
    private java.lang.Integer objectId;
    private OrderType orderType;
    /**
     * Nullable Integer; this class neither sorts items by it nor checks it for duplicates.
     */
    private java.lang.Integer rank;
    private java.sql.Timestamp updateDate;

    public java.lang.Integer getId() {
        return this.id;
    }

    public void setId(java.lang.Integer idIn) {
        this.id = idIn;
    }

    public java.lang.Integer getObjectId() {
        return this.objectId;
    }

    public void setObjectId(java.lang.Integer objectIdIn) {
        this.objectId = objectIdIn;
    }

    public OrderType getOrderType() {
        return this.orderType;
    }

    public void setOrderType(OrderType orderTypeIn) {
        this.orderType = orderTypeIn;
    }

    public java.lang.Integer getRank() {
        return this.rank;
    }

    public void setRank(java.lang.Integer rankIn) {
        this.rank = rankIn;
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
        if (!(object instanceof OrderItem)) {
            return false;
        }
        final OrderItem that = (OrderItem) object;
        // A null id gives false for every other object, so new items equal only themselves; a
        // non-null id matches any OrderItem subclass carrying an equal id.
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Consistent with equals: id 12 gives 29 * 12 = 348, and a null id gives 0.
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link OrderItem}.
         */
        public static OrderItem newInstance() {
            // Returns the concrete OrderItemImpl, with every field null.
            return new OrderItemImpl();
        }
    }
}
