package fr.lorlerex.adagio.core.dao.data.vessel;

/**
 * Vessel
 */
public abstract class Vessel implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -48868058995256606L;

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
        if (!(object instanceof Vessel)) {
            return false;
        }
        final Vessel that = (Vessel) object;
        return this.code != null && this.code.equals(that.getCode());
    }

    @Override
    public int hashCode() {
        return 29 * (code == null ? 0 : code.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link Vessel}.
         */
        public static Vessel newInstance() {
            return new VesselImpl();
        }
    }
}
