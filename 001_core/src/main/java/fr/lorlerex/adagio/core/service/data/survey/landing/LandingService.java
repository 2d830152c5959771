/*
 * Service contract with one lookup, which returns a LandingsVO for a landing id inside a read-only
 * transaction.
 */
package fr.lorlerex.adagio.core.service.data.survey.landing;

import fr.lorlerex.adagio.core.vo.data.survey.landing.LandingsVO;

import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true)
public interface LandingService {

    LandingsVO getDuplicateLandingByLandingId(int landingId);
}
