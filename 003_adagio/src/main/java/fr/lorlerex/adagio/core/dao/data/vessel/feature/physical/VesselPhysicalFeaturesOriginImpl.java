package fr.lorlerex.adagio.core.dao.data.vessel.feature.physical;

/**
 * @see VesselPhysicalFeaturesOrigin
 */
public class VesselPhysicalFeaturesOriginImpl extends VesselPhysicalFeaturesOrigin {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -2005122601430541128L;
}
