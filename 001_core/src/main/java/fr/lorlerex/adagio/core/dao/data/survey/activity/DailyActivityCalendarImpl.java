package fr.lorlerex.adagio.core.dao.data.survey.activity;

/**
 * @see DailyActivityCalendar
 */
public class DailyActivityCalendarImpl extends DailyActivityCalendar {

    /**
     * The serial version UID of this class. Needed for serialization.
     */
    private static final long serialVersionUID = 4044950535926992511L;
}
