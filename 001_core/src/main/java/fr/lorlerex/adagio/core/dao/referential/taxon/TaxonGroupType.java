package fr.lorlerex.adagio.core.dao.referential.taxon;

/**
 * Type of taxon group
 */
public abstract class TaxonGroupType implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 3523783959803224486L;

    private java.lang.String code;

    public java.lang.String getCode() {
        return this.code;
    }

    public void setCode(java.lang.String codeIn) {
        this.code = codeIn;
    }

    /**
     * Two instances are equal when their code is set and the same.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TaxonGroupType)) {
            return false;
        }
        final TaxonGroupType that = (TaxonGroupType) object;
        return this.code != null && this.code.equals(that.getCode());
    }

    @Override
    public int hashCode() {
        return 29 * (code == null ? 0 : code.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link TaxonGroupType}.
         */
        public static TaxonGroupType newInstance() {
            return new TaxonGroupTypeImpl();
        }
    }
}
