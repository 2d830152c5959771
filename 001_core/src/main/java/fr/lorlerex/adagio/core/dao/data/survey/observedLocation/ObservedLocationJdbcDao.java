package fr.lorlerex.adagio.core.dao.data.survey.observedLocation;

import fr.lorlerex.adagio.core.vo.data.survey.observedLocation.ObservedLocationsVO;

/**
 * JDBC access to observed locations.
 */
public interface ObservedLocationJdbcDao {

    /** Other observed locations at the same location whose period overlaps the one of the given observed location. */
    ObservedLocationsVO getDuplicateObservedLocationByObservedLocationId(int observedLocationId);
}
