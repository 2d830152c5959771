package fr.lorlerex.adagio.core.dao.data.survey.landing;

import fr.lorlerex.adagio.core.vo.data.survey.landing.LandingsVO;

/**
 * JDBC access to landings.
 */
public interface LandingJdbcDao {

    /** Other landings of the same vessel on the same day as the given landing. */
    LandingsVO getDuplicateLandingByLandingId(int landingId);
}
