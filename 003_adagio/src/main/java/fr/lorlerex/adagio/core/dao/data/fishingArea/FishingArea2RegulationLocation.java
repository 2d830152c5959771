package fr.lorlerex.adagio.core.dao.data.fishingArea;

/**
 * Regulation location of a fishing area
 */
public abstract class FishingArea2RegulationLocation implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -4057359735413850900L;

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
        if (!(object instanceof FishingArea2RegulationLocation)) {
            return false;
        }
        final FishingArea2RegulationLocation that = (FishingArea2RegulationLocation) object;
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link FishingArea2RegulationLocation}.
         */
        public static FishingArea2RegulationLocation newInstance() {
            return new FishingArea2RegulationLocationImpl();
        }
    }
}
