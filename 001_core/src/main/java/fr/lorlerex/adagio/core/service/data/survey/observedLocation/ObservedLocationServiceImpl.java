/*
 * Spring bean named observedLocationService, created lazily on first use. It passes the observed
 * location id to the matching JDBC DAO method and returns the resulting ObservedLocationsVO as is,
 * adding no logic of its own.
 */
package fr.lorlerex.adagio.core.service.data.survey.observedLocation;

import fr.lorlerex.adagio.core.dao.data.survey.observedLocation.ObservedLocationJdbcDao;
import fr.lorlerex.adagio.core.vo.data.survey.observedLocation.ObservedLocationsVO;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service("observedLocationService")
@Lazy
public class ObservedLocationServiceImpl implements ObservedLocationService {

    @Resource
    private ObservedLocationJdbcDao observedLocationJdbcDao;

    @Override
    public ObservedLocationsVO getDuplicateObservedLocationByObservedLocationId(int observedLocationId) {
        return observedLocationJdbcDao.getDuplicateObservedLocationByObservedLocationId(observedLocationId);
    }
}
