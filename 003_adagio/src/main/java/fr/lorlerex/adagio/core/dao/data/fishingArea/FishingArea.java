package fr.lorlerex.adagio.core.dao.data.fishingArea;

/**
 * Fishing area
 */
public abstract class FishingArea implements java.io.Serializable {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 3504742659207744178L;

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
        if (!(object instanceof FishingArea)) {
            return false;
        }
        final FishingArea that = (FishingArea) object;
        return this.id != null && this.id.equals(that.getId());
    }

    @Override
    public int hashCode() {
        return 29 * (id == null ? 0 : id.hashCode());
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link FishingArea}.
         */
        public static FishingArea newInstance() {
            return new FishingAreaImpl();
        }
    }
}
