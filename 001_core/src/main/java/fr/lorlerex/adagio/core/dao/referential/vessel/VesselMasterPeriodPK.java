/*
 * Composite identifier of a period linking a VesselMaster to a Vessel from a start date and time.
 * Equality and hashing combine all three parts through their own equals and hashCode, so the
 * master part matches by id. Ordering sorts by start date, then master id, then vessel code, and
 * skips any part that is unset on either side. Factory and the no-argument constructor both give
 * an empty key for the setters to fill.
 */
package fr.lorlerex.adagio.core.dao.referential.vessel;

import fr.lorlerex.adagio.core.dao.data.vessel.Vessel;
import java.util.Date;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Primary key of a vessel master period
 */
public class VesselMasterPeriodPK implements java.io.Serializable, Comparable<VesselMasterPeriodPK> {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 1688634679548118400L;

    /**
     * Compared first; java.util.Date equals and compareTo both work on the millisecond instant.
     */
    private Date startDateTime;
    private VesselMaster vesselMaster;
    private Vessel vessel;

    public VesselMasterPeriodPK() {
    }

    /**
     * Arguments are stored in the order date, master, vessel, which is also the order compareTo
     * uses.
     */
    public VesselMasterPeriodPK(Date startDateTime, VesselMaster vesselMaster, Vessel vessel) {
        this.startDateTime = startDateTime;
        this.vesselMaster = vesselMaster;
        this.vessel = vessel;
    }

    public Date getStartDateTime() {
        return this.startDateTime;
    }

    public void setStartDateTime(Date startDateTimeIn) {
        this.startDateTime = startDateTimeIn;
    }

    public VesselMaster getVesselMaster() {
        return this.vesselMaster;
    }

    public void setVesselMaster(VesselMaster vesselMasterIn) {
        this.vesselMaster = vesselMasterIn;
    }

    public Vessel getVessel() {
        return this.vessel;
    }

    public void setVessel(Vessel vesselIn) {
        this.vessel = vesselIn;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VesselMasterPeriodPK)) {
            return false;
        }
        final VesselMasterPeriodPK that = (VesselMasterPeriodPK) object;
        // All three parts take part. A key with a null part matches only a key whose same part is
        // also null.
        return new EqualsBuilder()
            .append(this.getStartDateTime(), that.getStartDateTime())
            .append(this.getVesselMaster(), that.getVesselMaster())
            .append(this.getVessel(), that.getVessel())
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.getStartDateTime())
            .append(this.getVesselMaster())
            .append(this.getVessel())
            .toHashCode();
    }

    /**
     * Compares the parts of the key in order; a part not set on this key is skipped.
     */
    @Override
    public int compareTo(VesselMasterPeriodPK o) {
        // Example: equal start dates and master ids 2 and 7 give a negative result without reading
        // the vessels. The vessel codes decide only when both the date and the master tie.
        int cmp = 0;
        if (this.getStartDateTime() != null && o.getStartDateTime() != null) {
            cmp = cmp != 0 ? cmp : this.getStartDateTime().compareTo(o.getStartDateTime());
        }
        if (this.getVesselMaster() != null && o.getVesselMaster() != null) {
            cmp = cmp != 0 ? cmp : this.getVesselMaster().getId().compareTo(o.getVesselMaster().getId());
        }
        if (this.getVessel() != null && o.getVessel() != null) {
            cmp = cmp != 0 ? cmp : this.getVessel().getCode().compareTo(o.getVessel().getCode());
        }
        return cmp;
    }

    public static final class Factory {

        /**
         * Constructs a new instance of {@link VesselMasterPeriodPK}.
         */
        public static VesselMasterPeriodPK newInstance() {
            return new VesselMasterPeriodPK();
        }
    }
}
