package fr.lorlerex.adagio.core.dao.referential.order;

/**
 * <p>
 * Implementation object representing instances of type
 * {@link fr.lorlerex.adagio.core.dao.referential.order.OrderType}.
 * </p>
 *
 * @see fr.lorlerex.adagio.core.dao.referential.order.OrderType
 */
public class OrderTypeImpl
    extends OrderType
{
    /**
     * Serial unique identifier
     */
    private static final long serialVersionUID = 564409648916955743L;

}
