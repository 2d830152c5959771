package fr.lorlerex.adagio.core.dao.data.measure;

/**
 * @see Measurement
 */
public abstract class MeasurementImpl extends Measurement {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 3525709055852911378L;
}
