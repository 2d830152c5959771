package fr.lorlerex.adagio.core.dao.data.measure;

/**
 * @see SaleMeasurement
 */
public class SaleMeasurementImpl extends SaleMeasurement {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 2312322009969358781L;
}
