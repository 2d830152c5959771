/*
 * Spring bean named landingService, created lazily on first use. It hands the landing id to the
 * landing JDBC DAO and returns that DAO's LandingsVO unchanged.
 */
package fr.lorlerex.adagio.core.service.data.survey.landing;

import fr.lorlerex.adagio.core.dao.data.survey.landing.LandingJdbcDao;
import fr.lorlerex.adagio.core.vo.data.survey.landing.LandingsVO;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service("landingService")
@Lazy
public class LandingServiceImpl implements LandingService {

    @Resource
    private LandingJdbcDao landingJdbcDao;

    @Override
    public LandingsVO getDuplicateLandingByLandingId(int landingId) {
        return landingJdbcDao.getDuplicateLandingByLandingId(landingId);
    }
}
