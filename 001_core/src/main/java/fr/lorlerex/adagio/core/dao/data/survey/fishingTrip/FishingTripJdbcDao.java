package fr.lorlerex.adagio.core.dao.data.survey.fishingTrip;

import fr.lorlerex.adagio.core.vo.data.survey.fishingTrip.FishingTripsVO;

/**
 * JDBC access to fishing trips.
 */
public interface FishingTripJdbcDao {

    /** Other fishing trips of the same vessel whose period overlaps the one of the given trip. */
    FishingTripsVO getDuplicateFishingTripByFishingTripId(int fishingTripId);
}
