package fr.lorlerex.adagio.core.dao.data.survey.economy;

/**
 * @see EconomicalSurvey
 */
public class EconomicalSurveyImpl extends EconomicalSurvey {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 2563266089461447004L;
}
