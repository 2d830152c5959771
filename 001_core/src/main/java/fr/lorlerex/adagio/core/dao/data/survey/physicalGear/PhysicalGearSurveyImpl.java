package fr.lorlerex.adagio.core.dao.data.survey.physicalGear;

/**
 * @see PhysicalGearSurvey
 */
public class PhysicalGearSurveyImpl extends PhysicalGearSurvey {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 991264281447157633L;
}
