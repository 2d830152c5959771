/*
 * Spring service, created lazily under the name programService, that answers the program query by
 * delegating straight to the JDBC DAO, with the read-only transaction declared on the interface.
 */
package fr.lorlerex.adagio.core.service.administration.programStrategy;

import fr.lorlerex.adagio.core.config.AdagioConfiguration;
import fr.lorlerex.adagio.core.dao.administration.programStrategy.ProgramJdbcDao;
import fr.lorlerex.adagio.core.vo.administration.programStrategy.ProgramVO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service("programService")
@Lazy
public class ProgramServiceImpl implements ProgramService {

    @Resource
    private ProgramJdbcDao programJdbcDao;

    @Resource
    protected AdagioConfiguration config;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ProgramVO> getScientificCruiseProgramsByUserId(int userId, boolean onlyWritings) {
        // No filtering or checks happen here: the user id and flag pass unchanged to the DAO, so
        // the content and order of the list come from the DAO alone.
        return programJdbcDao.getScientificCruiseProgramsByUserId(userId, onlyWritings);
    }
}
