/*
 * Spring JDBC repository that lists, for a person, the programs linked to the scientific cruise
 * object type, optionally only those where the person holds a manager or recorder privilege. The
 * DataSource comes in through the constructor, and each row becomes a ProgramVO by matching column
 * names to its properties.
 */
package fr.lorlerex.adagio.core.dao.administration.programStrategy;

import fr.lorlerex.adagio.core.vo.administration.programStrategy.ProgramVO;

import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcDaoSupport;
import org.springframework.stereotype.Repository;

@Repository("programJdbcDao")
public class ProgramJdbcDaoImpl extends NamedParameterJdbcDaoSupport implements ProgramJdbcDao {

    /** Object type of the programs that manage scientific cruises (PROGRAM2OBJECT_TYPE) */
    public static final String SCIENTIFIC_CRUISE_OBJECT_TYPE = "SCIENTIFIC_CRUISE";

    /** Program privileges that allow writing: manager (1) and recorder (2) */
    public static final List<Integer> WRITE_PROGRAM_PRIVILEGE_IDS = Arrays.asList(1, 2);

    /**
     * Spring injects the DataSource; setDataSource builds the JdbcTemplate that
     * getNamedParameterJdbcTemplate wraps.
     */
    @Autowired
    public ProgramJdbcDaoImpl(DataSource dataSource) {
        setDataSource(dataSource);
    }

    @Override
    public List<ProgramVO> getScientificCruiseProgramsByUserId(int userId, boolean onlyWritings) {
        // DISTINCT removes repeats when the person has several PROGRAM2PERSON rows for one
        // program, for example with both privilege 1 and privilege 2. The privilege list is bound
        // every time but used only when onlyWritings adds the IN clause, where the template
        // expands it to one placeholder per id. Results are ordered by program code, and the list
        // is empty when nothing matches.
        return getNamedParameterJdbcTemplate().query(
                "SELECT DISTINCT P.CODE, P.NAME, P.DESCRIPTION FROM PROGRAM P"
                        + " INNER JOIN PROGRAM2OBJECT_TYPE P2OT ON P2OT.PROGRAM_FK = P.CODE"
                        + " INNER JOIN PROGRAM2PERSON P2P ON P2P.PROGRAM_FK = P.CODE"
                        + " WHERE P2OT.OBJECT_TYPE_FK = :objectType AND P2P.PERSON_FK = :userId"
                        + (onlyWritings ? " AND P2P.PROGRAM_PRIVILEGE_FK IN (:privilegeIds)" : "")
                        + " ORDER BY P.CODE",
                new MapSqlParameterSource("objectType", SCIENTIFIC_CRUISE_OBJECT_TYPE)
                        .addValue("userId", userId)
                        .addValue("privilegeIds", WRITE_PROGRAM_PRIVILEGE_IDS),
                new BeanPropertyRowMapper<ProgramVO>(ProgramVO.class));
    }
}
