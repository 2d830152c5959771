package fr.lorlerex.adagio.core.dao.data.survey.activity;

/**
 * @see ActivityCalendar
 */
public class ActivityCalendarImpl extends ActivityCalendar {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = -366363358709506062L;
}
