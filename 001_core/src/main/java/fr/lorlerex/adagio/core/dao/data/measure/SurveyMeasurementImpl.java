package fr.lorlerex.adagio.core.dao.data.measure;

/**
 * @see SurveyMeasurement
 */
public class SurveyMeasurementImpl extends SurveyMeasurement {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -3627592425431530519L;
}
