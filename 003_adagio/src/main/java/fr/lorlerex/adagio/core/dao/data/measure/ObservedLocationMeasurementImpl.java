package fr.lorlerex.adagio.core.dao.data.measure;

/**
 * <p>This class is an implementation of the {@link ObservedLocationMeasurement} class
 * to manage the minimum set of metiers methods.</p>
 * 
 */
public class ObservedLocationMeasurementImpl extends ObservedLocationMeasurement {

    /**
     * Serial UID.
     */
    private static final long serialVersionUID = 4795010419051135430L;

}
