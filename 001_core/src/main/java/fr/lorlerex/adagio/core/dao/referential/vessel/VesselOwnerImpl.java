package fr.lorlerex.adagio.core.dao.referential.vessel;

/**
 * @see VesselOwner
 */
public class VesselOwnerImpl extends VesselOwner {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -358309819337035726L;
}
