package fr.lorlerex.adagio.core.dao.data.measure;

/**
 * @see ProduceQuantificationMeasurement
 */
public class ProduceQuantificationMeasurementImpl extends ProduceQuantificationMeasurement {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -7783671042923251L;
}
