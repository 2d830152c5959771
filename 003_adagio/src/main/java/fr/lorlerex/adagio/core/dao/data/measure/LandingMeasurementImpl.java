package fr.lorlerex.adagio.core.dao.data.measure;

/**
 * @see LandingMeasurement
 */
public class LandingMeasurementImpl extends LandingMeasurement {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -1450030305752061482L;
}
