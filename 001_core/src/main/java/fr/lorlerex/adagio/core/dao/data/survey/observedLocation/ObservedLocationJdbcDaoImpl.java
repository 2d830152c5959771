/*
 * Lists the other observed locations at the same location whose periods overlap that of a given
 * observed location. It uses one self-joined query, maps each row to ObservedLocationVO by column
 * name, and wraps the list in an ObservedLocationsVO.
 */
package fr.lorlerex.adagio.core.dao.data.survey.observedLocation;

import fr.lorlerex.adagio.core.vo.data.survey.observedLocation.ObservedLocationVO;
import fr.lorlerex.adagio.core.vo.data.survey.observedLocation.ObservedLocationsVO;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.stereotype.Repository;

@Repository("observedLocationJdbcDao")
public class ObservedLocationJdbcDaoImpl extends JdbcDaoSupport implements ObservedLocationJdbcDao {

    @Autowired
    public ObservedLocationJdbcDaoImpl(DataSource dataSource) {
        setDataSource(dataSource);
    }

    @Override
    public ObservedLocationsVO getDuplicateObservedLocationByObservedLocationId(int observedLocationId) {
        ObservedLocationsVO result = new ObservedLocationsVO();
        // Joining to REF ties the single ? parameter to the reference row, so an unknown id yields
        // no rows and an empty list. Two periods overlap when each starts no later than the other
        // ends, inclusive at both ends: a period ending at 10:00 and one starting at 10:00 both
        // count. A null start or end date on either side fails the comparison, so that row is left
        // out. Ordering by start date, then ID, keeps the output order stable.
        result.setObservedLocations(getJdbcTemplate().query(
                "SELECT OL.ID, OL.PROGRAM_FK AS PROGRAM_CODE, OL.START_DATE_TIME, OL.END_DATE_TIME, OL.COMMENTS,"
                        + " L.ID AS LOCATION_ID, L.LABEL AS LOCATION_LABEL, L.NAME AS LOCATION_NAME,"
                        + " RP.ID AS RECORDER_PERSON_ID, RP.LASTNAME AS RECORDER_PERSON_LAST_NAME, RP.FIRSTNAME AS RECORDER_PERSON_FIRST_NAME"
                        + " FROM OBSERVED_LOCATION OL"
                        + " INNER JOIN OBSERVED_LOCATION REF ON REF.ID = ? AND REF.LOCATION_FK = OL.LOCATION_FK"
                        + " LEFT OUTER JOIN LOCATION L ON L.ID = OL.LOCATION_FK"
                        + " LEFT OUTER JOIN PERSON RP ON RP.ID = OL.RECORDER_PERSON_FK"
                        + " WHERE OL.ID <> REF.ID AND OL.START_DATE_TIME <= REF.END_DATE_TIME AND OL.END_DATE_TIME >= REF.START_DATE_TIME"
                        + " ORDER BY OL.START_DATE_TIME, OL.ID",
                new BeanPropertyRowMapper<ObservedLocationVO>(ObservedLocationVO.class), observedLocationId));
        return result;
    }
}
