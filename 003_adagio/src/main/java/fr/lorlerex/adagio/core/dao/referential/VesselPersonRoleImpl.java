package fr.lorlerex.adagio.core.dao.referential;

/**
 * @see VesselPersonRole
 */
public class VesselPersonRoleImpl extends VesselPersonRole {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -250610201250269704L;
}
