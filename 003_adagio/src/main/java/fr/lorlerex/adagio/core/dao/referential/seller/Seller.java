/*
 * Holds one seller as a serializable bean: an Integer id, a name, a registration code, a
 * SellerType and an update timestamp. Instances come from Factory.newInstance and are filled
 * through the setters. equals and hashCode look only at the id, so neither the name nor the
 * registration code makes two sellers equal.
 */
package fr.lorlerex.adagio.core.dao.referential.seller;

/**
 * Seller
 */
public abstract class Seller implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 2714950195680467026L;

    private java.lang.Integer id;
    private java.lang.String name;
    /**
     * Plain String; this class does not check it for format or for uniqueness between sellers.
     */
    private java.lang.String registrationCode;
    /**
     * Linked SellerType, held by reference; its own equality also rests on its id.
     */
    private SellerType sellerType;
    private java.sql.Timestamp updateDate;

    public java.lang.Integer getId() {
        return this.id;
    }

    public void setId(java.lang.Integer idIn) {
        this.id = idIn;
    }

    public java.lang.String getName() {
        return this.name;
    }

    public void setName(java.lang.String nameIn) {
        this.name = nameIn;
    }

    public java.lang.String getRegistrationCode() {
        return this.registrationCode;
    }

    public void setRegistrationCode(java.lang.String registrationCodeIn) {
        this.registrationCode = registrationCodeIn;
    }

    public SellerType getSellerType() {
        return this.sellerType;
    }

    public void setSellerType(SellerType sellerTypeIn) {
        this.sellerType = sellerTypeIn;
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
        if (!(object instanceof Seller)) {
            return false;
        }
        final Seller that = (Seller) object;
        // Returns false when this id is null, so unsaved sellers equal only themselves; otherwise
        // any Seller subclass with an equal id matches.
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Derived from the id alone, like equals: id 9 gives 29 * 9 = 261, a null id gives 0.
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link Seller}.
         */
        public static Seller newInstance() {
            // Returns the concrete SellerImpl, all fields null.
            return new SellerImpl();
        }
    }
}
