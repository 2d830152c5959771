package fr.lorlerex.adagio.core.dao.data.measure;

/**
 * @see SortingMeasurement
 */
public class SortingMeasurementImpl extends SortingMeasurement {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -481458914066015377L;
}
