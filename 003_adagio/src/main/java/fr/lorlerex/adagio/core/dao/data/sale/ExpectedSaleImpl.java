/*
 * Concrete ExpectedSale subclass the DAO creates and queries; adds only a serialization id.
 */
package fr.lorlerex.adagio.core.dao.data.sale;

/**
 * @see fr.lorlerex.adagio.core.dao.data.sale.ExpectedSale
 */
public class ExpectedSaleImpl
    extends ExpectedSale
{
    private static final long serialVersionUID = 8661959364029310048L;

}
