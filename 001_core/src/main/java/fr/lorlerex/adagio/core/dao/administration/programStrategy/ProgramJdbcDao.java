package fr.lorlerex.adagio.core.dao.administration.programStrategy;

import fr.lorlerex.adagio.core.vo.administration.programStrategy.ProgramVO;

import java.util.List;

/**
 * JDBC access to programs.
 */
public interface ProgramJdbcDao {

    /**
     * Programs of scientific cruises on which the user has a privilege (only a writing privilege,
     * manager or recorder, if onlyWritings).
     */
    List<ProgramVO> getScientificCruiseProgramsByUserId(int userId, boolean onlyWritings);
}
