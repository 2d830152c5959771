package fr.lorlerex.adagio.core.dao.referential.order;

/**
 * @see OrderItem
 */
public class OrderItemImpl extends OrderItem {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 1659966787065546500L;
}
