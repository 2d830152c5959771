package fr.lorlerex.adagio.core.dao.data.vessel;

/**
 * @see Vessel
 */
public class VesselImpl extends Vessel {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -3741788297590495654L;
}
