package fr.lorlerex.adagio.core.dao.referential.sale;

/**
 * @see fr.lorlerex.adagio.core.dao.referential.sale.TakeOverType
 */
public class TakeOverTypeImpl
    extends TakeOverType
{
    /** The serialVersionUID */
    private static final long serialVersionUID = 6560031507669899078L;

}
