package fr.lorlerex.adagio.core.dao.data.survey.scientificCruise;

import fr.lorlerex.adagio.core.vo.data.survey.scientificCruise.ScientificCruisesVO;

/**
 * JDBC access to scientific cruises.
 */
public interface ScientificCruiseJdbcDao {

    /** Scientific cruises of the program, the latest first. */
    ScientificCruisesVO getScientificCruisesByProgramCode(String programCode);
}
