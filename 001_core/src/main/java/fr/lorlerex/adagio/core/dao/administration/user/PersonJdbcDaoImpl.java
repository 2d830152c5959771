/*
 * Spring JDBC repository over PERSON and its profile links: it gives a full or a light view of a
 * person by id, the profiles of a person, and the id behind a username. Single-row lookups go
 * through DataAccessUtils.singleResult, which returns null when nothing matches and throws when
 * more than one row does.
 */
package fr.lorlerex.adagio.core.dao.administration.user;

import fr.lorlerex.adagio.core.vo.administration.user.PersonVO;
import fr.lorlerex.adagio.core.vo.administration.user.UserProfilVO;
import fr.lorlerex.adagio.core.vo.synchro.LightPersonVO;

import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.SingleColumnRowMapper;
import org.springframework.jdbc.core.support.JdbcDaoSupport;
import org.springframework.stereotype.Repository;

@Repository("personJdbcDao")
public class PersonJdbcDaoImpl extends JdbcDaoSupport implements PersonJdbcDao {

    @Autowired
    public PersonJdbcDaoImpl(DataSource dataSource) {
        setDataSource(dataSource);
    }

    @Override
    public PersonVO getPersonById(int personId) {
        // DEPARTMENT_FK is renamed DEPARTMENT_ID so that BeanPropertyRowMapper can match it to a
        // departmentId property; the department itself is not loaded.
        return DataAccessUtils.singleResult(getJdbcTemplate().query(
                "SELECT ID, LASTNAME, FIRSTNAME, EMAIL, USERNAME, DEPARTMENT_FK AS DEPARTMENT_ID FROM PERSON WHERE ID = ?",
                new BeanPropertyRowMapper<PersonVO>(PersonVO.class), personId));
    }

    @Override
    public List<UserProfilVO> getUserProfilesByPersonId(int personId) {
        // Joins through PERSON2USER_PROFIL; returns an empty list, not null, when the person has
        // no profile, and sorts the profiles by id.
        return getJdbcTemplate().query(
                "SELECT UP.ID, UP.LABEL, UP.NAME FROM USER_PROFIL UP"
                        + " INNER JOIN PERSON2USER_PROFIL P2UP ON P2UP.USER_PROFIL_FK = UP.ID"
                        + " WHERE P2UP.PERSON_FK = ? ORDER BY UP.ID",
                new BeanPropertyRowMapper<UserProfilVO>(UserProfilVO.class), personId);
    }

    @Override
    public LightPersonVO getLightPersonById(int personId) {
        return DataAccessUtils.singleResult(getJdbcTemplate().query(
                "SELECT ID, FIRSTNAME, LASTNAME FROM PERSON WHERE ID = ?",
                new BeanPropertyRowMapper<LightPersonVO>(LightPersonVO.class), personId));
    }

    @Override
    public Integer getUserIdByUsername(String username) {
        // SingleColumnRowMapper turns the single ID column into an Integer; a username held by two
        // persons makes singleResult throw.
        return DataAccessUtils.singleResult(getJdbcTemplate().query(
                "SELECT ID FROM PERSON WHERE USERNAME = ?", new SingleColumnRowMapper<Integer>(Integer.class), username));
    }
}
