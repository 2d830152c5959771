package fr.lorlerex.adagio.core.dao.data.survey.declaration;

/**
 * Reference of a declared document
 */
public abstract class DeclaredDocumentReference implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 1173274085886841115L;

    private java.lang.Integer id;

    public java.lang.Integer getId() {
        return this.id;
    }

    public void setId(java.lang.Integer idIn) {
        this.id = idIn;
    }

    /**
     * Two instances are equal when their id is set and the same.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeclaredDocumentReference)) {
            return false;
        }
        final DeclaredDocumentReference that = (DeclaredDocumentReference) object;
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link DeclaredDocumentReference}.
         */
        public static DeclaredDocumentReference newInstance() {
            return new DeclaredDocumentReferenceImpl();
        }
    }
}
