package fr.lorlerex.adagio.core.service.data.survey.activity;

import fr.lorlerex.adagio.core.vo.data.survey.activity.DailyActivityCalendarsVO;

import org.springframework.transaction.annotation.Transactional;

/**
 * Service on daily activity calendars.
 *
 */
@Transactional(readOnly = true)
public interface DailyActivityCalendarService {

	/**
	 * @return a {@link fr.lorlerex.adagio.core.vo.data.survey.activity.DailyActivityCalendarsVO} object.
	 */
	DailyActivityCalendarsVO getDuplicateCalendarByCalendarId(int calendarId);

}
