package fr.lorlerex.adagio.core.dao.data.survey.observedLocation;

/**
 * @see ObservedLocationFeatures
 */
public class ObservedLocationFeaturesImpl extends ObservedLocationFeatures {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -3612774213338058026L;
}
