package fr.lorlerex.adagio.core.dao.administration.programStrategy;

/**
 * Acquisition level of data
 */
public abstract class AcquisitionLevel implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -2805043364337274018L;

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
        if (!(object instanceof AcquisitionLevel)) {
            return false;
        }
        final AcquisitionLevel that = (AcquisitionLevel) object;
        return this.code != null && this.code.equals(that.getCode());
    }

    @Override
    public int hashCode() {
        return 29 * (code == null ? 0 : code.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link AcquisitionLevel}.
         */
        public static AcquisitionLevel newInstance() {
            return new AcquisitionLevelImpl();
        }
    }
}
