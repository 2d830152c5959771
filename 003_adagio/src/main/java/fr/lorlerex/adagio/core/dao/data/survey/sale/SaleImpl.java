package fr.lorlerex.adagio.core.dao.data.survey.sale;

/**
 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.Sale
 */
public class SaleImpl
    extends Sale
{

    /**
     * Fixed version identifier for Java serialization of SaleImpl instances.
     */
    private static final long serialVersionUID = 6001382796842166650L;

    /**
     * Constructs new instances of {@link fr.lorlerex.adagio.core.dao.data.survey.sale.SaleImpl}.
     */
    public SaleImpl() {
        super();
    }

}
