/*
 * Service contract with one lookup, which returns an ObservedLocationsVO for an observed location
 * id inside a read-only transaction.
 */
package fr.lorlerex.adagio.core.service.data.survey.observedLocation;

import fr.lorlerex.adagio.core.vo.data.survey.observedLocation.ObservedLocationsVO;

import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true)
public interface ObservedLocationService {

    ObservedLocationsVO getDuplicateObservedLocationByObservedLocationId(int observedLocationId);
}
