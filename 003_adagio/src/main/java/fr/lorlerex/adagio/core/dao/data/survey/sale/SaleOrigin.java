package fr.lorlerex.adagio.core.dao.data.survey.sale;

/**
 * Entity linking a Sale to a Program. Its identifier is the SaleOriginPK held in saleOriginPk.
 */
public abstract class SaleOrigin
    implements java.io.Serializable, java.lang.Comparable<fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOrigin>
{

    /**
     * @see java.lang.Object#Object()
     */
    public SaleOrigin() {
        super();
    }


    private static final long serialVersionUID = -9154766544862036230L;

    private fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginPK saleOriginPk;

    /**
     * @return saleOriginPk
     */
    public fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginPK getSaleOriginPk() {
        return this.saleOriginPk;
    }

    /**
     * @param saleOriginPkIn the saleOriginPk.
     */
    public void setSaleOriginPk(fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOriginPK saleOriginPkIn) {
        this.saleOriginPk = saleOriginPkIn;
    }

    private fr.lorlerex.adagio.core.dao.data.survey.sale.Sale sale;

    /**
     * @return sale
     */
    public fr.lorlerex.adagio.core.dao.data.survey.sale.Sale getSale() {
        return this.sale;
    }

    /**
     * @param saleIn the sale.
     */
    public void setSale(fr.lorlerex.adagio.core.dao.data.survey.sale.Sale saleIn) {
        this.sale = saleIn;
    }

    private fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program;

    /**
     * @return program
     */
    public fr.lorlerex.adagio.core.dao.administration.programStrategy.Program getProgram() {
        return this.program;
    }

    /**
     * @param programIn the program.
     */
    public void setProgram(fr.lorlerex.adagio.core.dao.administration.programStrategy.Program programIn) {
        this.program = programIn;
    }

    /**
     * <p>
     * The equals comparison for <code>SaleOrigin</code>.
     * </p>
     * 
     * @param object the object to compare
     * @return boolean true if equal
     */
    @Override
    public boolean equals(Object object) {
        // Defers to Object.equals, so two instances are equal only when they are the same object,
        // whatever their keys.
        return super.equals(object);
    }

    /**
     * <p>
     * The hashCode associated with this <code>SaleOrigin</code>.
     * </p>
     * 
     * @return int the hashCode
     */
    @Override
    public int hashCode() {
        // Kept in step with equals: an identity-based hash.
        return super.hashCode();
    }

    /**
     * Static factory pattern for SaleOrigin instance.
     */
    public static final class Factory {

        /**
         * @return a new instance of SaleOrigin
         */
        public static fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOrigin newInstance() {
            // Always builds a SaleOriginImpl, the concrete mapped class.
            return new SaleOriginImpl();
        }

        /**
         * @param sale
         * @param program
         * @return a new instance of SaleOrigin
         */
        public static fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOrigin newInstance(fr.lorlerex.adagio.core.dao.data.survey.sale.Sale sale, fr.lorlerex.adagio.core.dao.administration.programStrategy.Program program) {
            // Only sale and program are filled; the SaleOriginPK key is left unset.
            fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOrigin entity = new SaleOriginImpl();
            entity.setSale(sale);
            entity.setProgram(program);
            return entity;
        }

    }

    /**
     * <p>
     * This entity <code>compareTo(Object)</code> implementation only uses the unique identifier (if it is assigned) for
     * the comparison. If you wish to change this, please override this method in a subclass.
     * </p>
     * 
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    @Override
    public int compareTo(fr.lorlerex.adagio.core.dao.data.survey.sale.SaleOrigin o) {
        int cmp = 0;

        // When this instance has no key, the result is 0, as if equal. Otherwise the other
        // instance's key is passed to SaleOriginPK.compareTo, which may be null.
        if (this.getSaleOriginPk() != null && o.getSaleOriginPk() != null) {
            cmp = this.getSaleOriginPk().compareTo(o.getSaleOriginPk());
        }

        return cmp;
    }

}
