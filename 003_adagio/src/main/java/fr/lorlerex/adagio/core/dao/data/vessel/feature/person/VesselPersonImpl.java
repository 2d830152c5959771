package fr.lorlerex.adagio.core.dao.data.vessel.feature.person;

/**
 * @see VesselPerson
 */
public class VesselPersonImpl extends VesselPerson {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 4133420190248842985L;
}
