package fr.lorlerex.adagio.core.vo.data.survey.activity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable holder for a list of DailyActivityCalendarVO. The list is kept by reference and may
 * be null.
 */
public class DailyActivityCalendarsVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Constant <code>PROPERTY_DAILY_ACTIVITY_CALENDARS="dailyActivityCalendars"</code> */
    public static final String PROPERTY_DAILY_ACTIVITY_CALENDARS = "dailyActivityCalendars";

    /**
     * PROPERTY_DAILY_ACTIVITY_CALENDARS holds "dailyActivityCalendars", the name of this field. Rename the field
     * and the constant together.
     */
    private List<DailyActivityCalendarVO> dailyActivityCalendars;

    /**
     * <p>Getter for the field <code>dailyActivityCalendars</code>.</p>
     *
     * @return a {@link java.util.List} object.
     */
    public List<DailyActivityCalendarVO> getDailyActivityCalendars() {
        return dailyActivityCalendars;
    }

    /**
     * <p>Setter for the field <code>dailyActivityCalendars</code>.</p>
     *
     * @param dailyActivityCalendars a {@link java.util.List} object.
     */
    public void setDailyActivityCalendars(List<DailyActivityCalendarVO> dailyActivityCalendars) {
        // The caller's list is stored as is and is not copied.
        this.dailyActivityCalendars = dailyActivityCalendars;
    }
}
