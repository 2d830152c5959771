package fr.lorlerex.adagio.core.dao.referential.vessel;

/**
 * @see VesselMasterPeriod
 */
public class VesselMasterPeriodImpl extends VesselMasterPeriod {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -3511330964846146444L;
}
