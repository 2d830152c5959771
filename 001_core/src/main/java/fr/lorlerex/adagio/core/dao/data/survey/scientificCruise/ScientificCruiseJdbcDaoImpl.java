/*
 * Lists the scientific cruises of one program with a single query, mapping each row to
 * ScientificCruiseVO by column name and wrapping the list in a ScientificCruisesVO.
 */
package fr.lorlerex.adagio.core.dao.data.survey.scientificCruise;

import fr.lorlerex.adagio.core.vo.data.survey.scientificCruise.ScientificCruiseVO;
import fr.lorlerex.adagio.core.vo.data.survey.scientificCruise.ScientificCruisesVO;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.stereotype.Repository;

@Repository("scientificCruiseJdbcDao")
public class ScientificCruiseJdbcDaoImpl extends JdbcDaoSupport implements ScientificCruiseJdbcDao {

    @Autowired
    public ScientificCruiseJdbcDaoImpl(DataSource dataSource) {
        setDataSource(dataSource);
    }

    @Override
    public ScientificCruisesVO getScientificCruisesByProgramCode(String programCode) {
        ScientificCruisesVO result = new ScientificCruisesVO();
        // The foreign keys are aliased to PROGRAM_CODE, VESSEL_CODE and MANAGER_PERSON_ID so that
        // BeanPropertyRowMapper can match them to VO properties. Sorting by departure descending
        // puts the latest cruise first, and ID breaks ties. An unknown program code gives an empty
        // list.
        result.setScientificCruises(getJdbcTemplate().query(
                "SELECT ID, NAME, PROGRAM_FK AS PROGRAM_CODE, VESSEL_FK AS VESSEL_CODE, DEPARTURE_DATE_TIME, RETURN_DATE_TIME,"
                        + " COMMENTS, MANAGER_PERSON_FK AS MANAGER_PERSON_ID"
                        + " FROM SCIENTIFIC_CRUISE WHERE PROGRAM_FK = ? ORDER BY DEPARTURE_DATE_TIME DESC, ID",
                new BeanPropertyRowMapper<ScientificCruiseVO>(ScientificCruiseVO.class), programCode));
        return result;
    }
}
