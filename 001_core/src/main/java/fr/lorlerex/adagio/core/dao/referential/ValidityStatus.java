package fr.lorlerex.adagio.core.dao.referential;

/**
 * Validity status
 */
public abstract class ValidityStatus implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -972630733362290574L;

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
        if (!(object instanceof ValidityStatus)) {
            return false;
        }
        final ValidityStatus that = (ValidityStatus) object;
        return this.code != null && this.code.equals(that.getCode());
    }

    @Override
    public int hashCode() {
        return 29 * (code == null ? 0 : code.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link ValidityStatus}.
         */
        public static ValidityStatus newInstance() {
            return new ValidityStatusImpl();
        }
    }
}
