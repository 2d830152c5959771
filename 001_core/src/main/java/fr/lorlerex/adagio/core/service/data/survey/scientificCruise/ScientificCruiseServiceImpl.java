/*
 * Spring bean named scientificCruiseService, created lazily on first use. It forwards a program
 * code to the scientific cruise JDBC DAO and returns the DAO's result unchanged.
 */
package fr.lorlerex.adagio.core.service.data.survey.scientificCruise;

import fr.lorlerex.adagio.core.dao.data.survey.scientificCruise.ScientificCruiseJdbcDao;
import fr.lorlerex.adagio.core.vo.data.survey.scientificCruise.ScientificCruisesVO;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service("scientificCruiseService")
@Lazy
public class ScientificCruiseServiceImpl implements ScientificCruiseService {

    @Resource
    private ScientificCruiseJdbcDao scientificCruiseJdbcDao;

    @Override
    public ScientificCruisesVO getScientificCruiseByProgramCode(String programCode) {
        // The DAO method name is plural (getScientificCruisesByProgramCode). The code is passed on
        // as given, null included.
        return scientificCruiseJdbcDao.getScientificCruisesByProgramCode(programCode);
    }
}
