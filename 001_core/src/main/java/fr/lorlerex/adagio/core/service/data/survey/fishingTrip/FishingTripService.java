package fr.lorlerex.adagio.core.service.data.survey.fishingTrip;

import fr.lorlerex.adagio.core.vo.data.survey.fishingTrip.FishingTripsVO;

import org.springframework.transaction.annotation.Transactional;

/**
 * Service on fishing trip.
 *
 */
@Transactional(readOnly = true)
public interface FishingTripService {

	/**
	 * @param fishingTripId the fishing trip id
	 * @return a {@link fr.lorlerex.adagio.core.vo.data.survey.fishingTrip.FishingTripsVO} object.
	 */
	FishingTripsVO getDuplicateFishingTripByFishingTripId(int fishingTripId);

}
