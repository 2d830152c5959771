package fr.lorlerex.adagio.core.dao.data.survey.sale;

/**
 * @see fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOrigin
 */
public class SaleOriginImpl
    extends SaleOrigin
{

    /**
     * Version identifier for Java serialization; it carries the same value as SaleOrigin's.
     */
    private static final long serialVersionUID = -9154766544862036230L;

    /**
     * Constructs new instances of {@link fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginImpl}.
     */
    public SaleOriginImpl() {
        super();
    }

}
