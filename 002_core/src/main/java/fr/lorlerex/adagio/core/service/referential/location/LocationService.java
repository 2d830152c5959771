package fr.lorlerex.adagio.core.service.referential.location;

import org.springframework.transaction.annotation.Transactional;

/**
 * Locations service
 *
 */
@Transactional(readOnly = true)
public interface LocationService {

	/**
	 * Return the location label for coordinates
	 *
	 * @return label
	 */
	public String getLocationLabelByLatLong(Float latitude,Float longitude);

	/**
	 * Return the location id for coordinates
	 *
	 * @return id
	 */
	public Integer getLocationIdByLatLong(Float latitude, Float longitude);
}
