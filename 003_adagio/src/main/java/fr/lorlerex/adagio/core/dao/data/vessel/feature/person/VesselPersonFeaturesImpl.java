package fr.lorlerex.adagio.core.dao.data.vessel.feature.person;

/**
 * @see VesselPersonFeatures
 */
public class VesselPersonFeaturesImpl extends VesselPersonFeatures {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -1227085428228316231L;
}
