package fr.lorlerex.adagio.core.dao.data.sale;

/**
 * Expected sale
 */
public abstract class ExpectedSale implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 3688462060551167627L;

    private java.lang.Integer id;
    private java.lang.Integer remoteId;

    public java.lang.Integer getId() {
        return this.id;
    }

    public void setId(java.lang.Integer idIn) {
        this.id = idIn;
    }

    public java.lang.Integer getRemoteId() {
        return this.remoteId;
    }

    public void setRemoteId(java.lang.Integer remoteIdIn) {
        this.remoteId = remoteIdIn;
    }

    /**
     * Two instances are equal when their id is set and the same.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ExpectedSale)) {
            return false;
        }
        final ExpectedSale that = (ExpectedSale) object;
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link ExpectedSale}.
         */
        public static ExpectedSale newInstance() {
            return new ExpectedSaleImpl();
        }
    }
}
