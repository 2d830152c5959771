/*
 * Lazily created Spring service, registered as calendarService, that answers the
 * duplicate-calendar lookup by passing the calendar id straight to the JDBC DAO.
 */
package fr.lorlerex.adagio.core.service.data.survey.activity;

import fr.lorlerex.adagio.core.dao.data.survey.activity.DailyActivityCalendarJdbcDao;
import fr.lorlerex.adagio.core.vo.data.survey.activity.DailyActivityCalendarsVO;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service("calendarService")
@Lazy
public class DailyActivityCalendarServiceImpl implements DailyActivityCalendarService {

	@Resource
	private DailyActivityCalendarJdbcDao calendarJdbcDao;

	/** {@inheritDoc} */
	@Override
	public DailyActivityCalendarsVO getDuplicateCalendarByCalendarId(int calendarId) {
		// The DAO result goes back unchanged, inside the read-only transaction declared on the
		// interface.
		return calendarJdbcDao.getDuplicateCalendarByCalendarId(calendarId);
	}
}
