/*
 * Lists the other fishing trips of the same vessel whose departure-to-return span overlaps a given
 * trip, and returns them in a FishingTripsVO. Each row carries the trip, its departure and return
 * locations and its recorder person, mapped by alias onto FishingTripVO properties. The
 * JdbcTemplate comes from the data source passed to the constructor.
 */
package fr.lorlerex.adagio.core.dao.data.survey.fishingTrip;

import fr.lorlerex.adagio.core.vo.data.survey.fishingTrip.FishingTripVO;
import fr.lorlerex.adagio.core.vo.data.survey.fishingTrip.FishingTripsVO;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.stereotype.Repository;

@Repository("fishingTripJdbcDao")
public class FishingTripJdbcDaoImpl extends JdbcDaoSupport implements FishingTripJdbcDao {

    @Autowired
    public FishingTripJdbcDaoImpl(DataSource dataSource) {
        setDataSource(dataSource);
    }

    @Override
    public FishingTripsVO getDuplicateFishingTripByFishingTripId(int fishingTripId) {
        FishingTripsVO result = new FishingTripsVO();
        // The location and person joins are outer joins, so a trip without them still appears with
        // those fields null. The overlap is inclusive: a trip departing exactly at the reference's
        // return time matches. A null date makes its comparison unknown, so such a trip is left
        // out, and an unknown id gives an empty list.
        result.setFishingTrips(getJdbcTemplate().query(
                "SELECT FT.ID, FT.PROGRAM_FK AS PROGRAM_CODE, FT.VESSEL_FK AS VESSEL_CODE, FT.DEPARTURE_DATE_TIME, FT.RETURN_DATE_TIME, FT.COMMENTS,"
                        + " DL.ID AS DEPARTURE_LOCATION_ID, DL.LABEL AS DEPARTURE_LOCATION_LABEL, DL.NAME AS DEPARTURE_LOCATION_NAME,"
                        + " RL.ID AS RETURN_LOCATION_ID, RL.LABEL AS RETURN_LOCATION_LABEL, RL.NAME AS RETURN_LOCATION_NAME,"
                        + " RP.ID AS RECORDER_PERSON_ID, RP.LASTNAME AS RECORDER_PERSON_LAST_NAME, RP.FIRSTNAME AS RECORDER_PERSON_FIRST_NAME"
                        + " FROM FISHING_TRIP FT"
                        + " INNER JOIN FISHING_TRIP REF ON REF.ID = ? AND REF.VESSEL_FK = FT.VESSEL_FK"
                        + " LEFT OUTER JOIN LOCATION DL ON DL.ID = FT.DEPARTURE_LOCATION_FK"
                        + " LEFT OUTER JOIN LOCATION RL ON RL.ID = FT.RETURN_LOCATION_FK"
                        + " LEFT OUTER JOIN PERSON RP ON RP.ID = FT.RECORDER_PERSON_FK"
                        + " WHERE FT.ID <> REF.ID AND FT.DEPARTURE_DATE_TIME <= REF.RETURN_DATE_TIME AND FT.RETURN_DATE_TIME >= REF.DEPARTURE_DATE_TIME"
                        + " ORDER BY FT.DEPARTURE_DATE_TIME, FT.ID",
                new BeanPropertyRowMapper<FishingTripVO>(FishingTripVO.class), fishingTripId));
        return result;
    }
}
