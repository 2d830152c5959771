package fr.lorlerex.adagio.core.dao.data.survey.activity;

import fr.lorlerex.adagio.core.vo.data.survey.activity.DailyActivityCalendarsVO;

/**
 * JDBC access to daily activity calendars.
 */
public interface DailyActivityCalendarJdbcDao {

    /** Other calendars of the same vessel whose period overlaps the one of the given calendar. */
    DailyActivityCalendarsVO getDuplicateCalendarByCalendarId(int calendarId);
}
