/*
 * Finds the daily activity calendars of the same vessel whose date range overlaps a given
 * calendar, and wraps them in a DailyActivityCalendarsVO. Each row is mapped by column alias onto
 * DailyActivityCalendarVO properties, through the JdbcTemplate built from the injected data
 * source.
 */
package fr.lorlerex.adagio.core.dao.data.survey.activity;

import fr.lorlerex.adagio.core.vo.data.survey.activity.DailyActivityCalendarVO;
import fr.lorlerex.adagio.core.vo.data.survey.activity.DailyActivityCalendarsVO;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.stereotype.Repository;

@Repository("calendarJdbcDao")
public class DailyActivityCalendarJdbcDaoImpl extends JdbcDaoSupport implements DailyActivityCalendarJdbcDao {

    @Autowired
    public DailyActivityCalendarJdbcDaoImpl(DataSource dataSource) {
        setDataSource(dataSource);
    }

    @Override
    public DailyActivityCalendarsVO getDuplicateCalendarByCalendarId(int calendarId) {
        DailyActivityCalendarsVO result = new DailyActivityCalendarsVO();
        // The self-join on REF supplies the reference calendar's vessel and dates. The overlap
        // test is inclusive, so a calendar running 1 to 10 matches one running 10 to 20. The
        // reference itself is excluded, and an unknown id gives an empty list, ordered by start
        // date then id.
        result.setDailyActivityCalendars(getJdbcTemplate().query(
                "SELECT DAC.ID, DAC.PROGRAM_FK AS PROGRAM_CODE, DAC.VESSEL_FK AS VESSEL_CODE, DAC.START_DATE, DAC.END_DATE, DAC.COMMENTS,"
                        + " RP.ID AS RECORDER_PERSON_ID, RP.LASTNAME AS RECORDER_PERSON_LAST_NAME, RP.FIRSTNAME AS RECORDER_PERSON_FIRST_NAME"
                        + " FROM DAILY_ACTIVITY_CALENDAR DAC"
                        + " INNER JOIN DAILY_ACTIVITY_CALENDAR REF ON REF.ID = ? AND REF.VESSEL_FK = DAC.VESSEL_FK"
                        + " LEFT OUTER JOIN PERSON RP ON RP.ID = DAC.RECORDER_PERSON_FK"
                        + " WHERE DAC.ID <> REF.ID AND DAC.START_DATE <= REF.END_DATE AND DAC.END_DATE >= REF.START_DATE"
                        + " ORDER BY DAC.START_DATE, DAC.ID",
                new BeanPropertyRowMapper<DailyActivityCalendarVO>(DailyActivityCalendarVO.class), calendarId));
        return result;
    }
}
