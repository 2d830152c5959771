package fr.lorlerex.adagio.core.dao.data.vessel.feature.physical;

/**
 * @see VesselPhysicalFeatures
 */
public class VesselPhysicalFeaturesImpl extends VesselPhysicalFeatures {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -3507652778780709597L;
}
