/*
 * Finds the other landings of the same vessel on the same calendar day as a given landing. It runs
 * two queries: a plain JDBC lookup reads the reference landing's vessel and date, then a
 * named-parameter query searches a half-open window covering that day. Rows are mapped to
 * LandingVO by column name and wrapped in a LandingsVO, whose list stays empty when the reference
 * landing is missing or has no date.
 */
package fr.lorlerex.adagio.core.dao.data.survey.landing;

import fr.lorlerex.adagio.core.vo.data.survey.landing.LandingVO;
import fr.lorlerex.adagio.core.vo.data.survey.landing.LandingsVO;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcDaoSupport;
import org.springframework.stereotype.Repository;

@Repository("landingJdbcDao")
public class LandingJdbcDaoImpl extends NamedParameterJdbcDaoSupport implements LandingJdbcDao {

    /**
     * Spring injects the DataSource, and setDataSource builds both the plain and the
     * named-parameter templates used below.
     */
    @Autowired
    public LandingJdbcDaoImpl(DataSource dataSource) {
        setDataSource(dataSource);
    }

    @Override
    public LandingsVO getDuplicateLandingByLandingId(int landingId) {
        LandingsVO result = new LandingsVO();
        // Preset so that the early return below still hands back an empty list.
        result.setLandings(Collections.<LandingVO>emptyList());
        // This returns zero rows for an unknown id.
        List<Map<String, Object>> landings = getJdbcTemplate().queryForList(
                "SELECT VESSEL_FK, LANDING_DATE_TIME FROM LANDING WHERE ID = ?", landingId);
        // With no landing or no date there is no day to compare against, so the empty result is
        // returned.
        if (landings.isEmpty() || landings.get(0).get("LANDING_DATE_TIME") == null) {
            return result;
        }
        // Truncating to Calendar.DATE drops the time, so 14:30 becomes 00:00 of the same day. The
        // window [day, day + 1) then catches any time that day but not the next midnight.
        Date day = DateUtils.truncate((Date) landings.get(0).get("LANDING_DATE_TIME"), Calendar.DATE);
        // BeanPropertyRowMapper matches aliases such as LANDING_LOCATION_LABEL to properties such
        // as landingLocationLabel. The outer joins keep landings that have no location or
        // recorder, and those fields stay null. L.ID <> :landingId excludes the reference landing
        // itself. A null VESSEL_FK makes the equality test match no row.
        result.setLandings(getNamedParameterJdbcTemplate().query(
                "SELECT L.ID, L.PROGRAM_FK AS PROGRAM_CODE, L.VESSEL_FK AS VESSEL_CODE, L.LANDING_DATE_TIME, L.COMMENTS,"
                        + " LL.ID AS LANDING_LOCATION_ID, LL.LABEL AS LANDING_LOCATION_LABEL, LL.NAME AS LANDING_LOCATION_NAME,"
                        + " RP.ID AS RECORDER_PERSON_ID, RP.LASTNAME AS RECORDER_PERSON_LAST_NAME, RP.FIRSTNAME AS RECORDER_PERSON_FIRST_NAME"
                        + " FROM LANDING L"
                        + " LEFT OUTER JOIN LOCATION LL ON LL.ID = L.LANDING_LOCATION_FK"
                        + " LEFT OUTER JOIN PERSON RP ON RP.ID = L.RECORDER_PERSON_FK"
                        + " WHERE L.ID <> :landingId AND L.VESSEL_FK = :vesselCode"
                        + " AND L.LANDING_DATE_TIME >= :day AND L.LANDING_DATE_TIME < :nextDay"
                        + " ORDER BY L.LANDING_DATE_TIME, L.ID",
                new MapSqlParameterSource("landingId", landingId)
                        .addValue("vesselCode", landings.get(0).get("VESSEL_FK"))
                        .addValue("day", day)
                        .addValue("nextDay", DateUtils.addDays(day, 1)),
                new BeanPropertyRowMapper<LandingVO>(LandingVO.class)));
        return result;
    }
}
