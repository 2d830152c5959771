package fr.lorlerex.adagio.core.dao.data.survey.landing;

/**
 * @see ObservedLanding
 */
public class ObservedLandingImpl extends ObservedLanding {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -2585260582561976713L;
}
