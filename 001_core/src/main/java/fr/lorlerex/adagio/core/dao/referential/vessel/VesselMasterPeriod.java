/*
 * Holds one vessel master period: a composite VesselMasterPeriodPK that identifies it, plus an end
 * date-time. The nested Factory builds VesselMasterPeriodImpl instances that already carry a fresh
 * key. hashCode and equals use only that key, so periods with equal keys match whatever their end
 * dates. Both methods dereference the key and throw NullPointerException if it was set to null.
 */
package fr.lorlerex.adagio.core.dao.referential.vessel;

import java.io.Serializable;
import java.util.Date;

/**
 * VesselMasterPeriod
 *
 * @see VesselMasterPeriodImpl
 */  
public abstract class VesselMasterPeriod implements Serializable {

	private static final long serialVersionUID = 2530935138776535225L;

	/**
     * Constructs new instances of {@link VesselMasterPeriodImpl}.
     */
    public static final class Factory {

        /**
         * Constructs a new instance of {@link VesselMasterPeriodImpl}.
         *
         * @return new VesselMasterPeriodImpl()
         */
        public static VesselMasterPeriod newInstance() {
            final VesselMasterPeriod entity = new VesselMasterPeriodImpl();
            // Attaching an empty key up front gives hashCode and equals a key to call even before
            // its parts are filled.
            entity.setVesselMasterPeriodPk(VesselMasterPeriodPK.Factory.newInstance());
            return entity;
        }

        /**
         * Constructs a new instance of {@link VesselMasterPeriodImpl} with the given end date.
         *
         * @param endDateTime
         * @return newInstance
         */
        public static VesselMasterPeriod newInstance(final Date endDateTime) {
            // Goes through the no-argument factory so the key is attached before the end date is
            // set.
            final VesselMasterPeriod entity = VesselMasterPeriod.Factory.newInstance();
            entity.setEndDateTime(endDateTime);
            return entity;
        }

    }
    
    private VesselMasterPeriodPK vesselMasterPeriodPk;

    private Date endDateTime;
    
    public VesselMasterPeriodPK getVesselMasterPeriodPk() {
        return this.vesselMasterPeriodPk;
    }

    public void setVesselMasterPeriodPk(VesselMasterPeriodPK vesselMasterPeriodPk) {
        this.vesselMasterPeriodPk = vesselMasterPeriodPk;
    }

    public Date getEndDateTime() {
        return this.endDateTime;
    }
    /**
     * @param endDateTime java.util.Date
     */
    public void setEndDateTime(Date endDateTime) {
        this.endDateTime = endDateTime;
    }

    public int hashCode() {
        return getVesselMasterPeriodPk().hashCode();
    }

    /**
     * Accepts any VesselMasterPeriod subclass, and the result is whatever
     * VesselMasterPeriodPK.equals decides for the two keys.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof VesselMasterPeriod)) {
            return false;
        } else {
            final VesselMasterPeriod that = (VesselMasterPeriod)object;
            return this.getVesselMasterPeriodPk().equals(that.getVesselMasterPeriodPk());
        }
    }
}
