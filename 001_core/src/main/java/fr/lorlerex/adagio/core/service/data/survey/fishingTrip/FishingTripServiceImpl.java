/*
 * Lazily created Spring service, registered as fishingTripService, that answers the duplicate
 * fishing-trip lookup by passing the trip id directly to the JDBC DAO.
 */
package fr.lorlerex.adagio.core.service.data.survey.fishingTrip;

import fr.lorlerex.adagio.core.dao.data.survey.fishingTrip.FishingTripJdbcDao;
import fr.lorlerex.adagio.core.vo.data.survey.fishingTrip.FishingTripsVO;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service("fishingTripService")
@Lazy
public class FishingTripServiceImpl implements FishingTripService {

	@Resource
	private FishingTripJdbcDao fishingTripJdbcDao;

	/** {@inheritDoc} */
	@Override
	public FishingTripsVO getDuplicateFishingTripByFishingTripId(int fishingTripId) {
		// The DAO result is returned unchanged, inside the interface's read-only transaction.
		return fishingTripJdbcDao.getDuplicateFishingTripByFishingTripId(fishingTripId);
	}
}
