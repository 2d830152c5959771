package fr.lorlerex.adagio.core.dao.administration.user;

/**
 * Working session of a person
 */
public abstract class PersonSession implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 431536704204270758L;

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
        if (!(object instanceof PersonSession)) {
            return false;
        }
        final PersonSession that = (PersonSession) object;
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link PersonSession}.
         */
        public static PersonSession newInstance() {
            return new PersonSessionImpl();
        }
    }
}
