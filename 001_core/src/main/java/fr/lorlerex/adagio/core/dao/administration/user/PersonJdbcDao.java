package fr.lorlerex.adagio.core.dao.administration.user;

import fr.lorlerex.adagio.core.vo.administration.user.PersonVO;
import fr.lorlerex.adagio.core.vo.administration.user.UserProfilVO;
import fr.lorlerex.adagio.core.vo.synchro.LightPersonVO;

import java.util.List;

/**
 * JDBC access to persons. Lookups of an unknown person return null.
 */
public interface PersonJdbcDao {

    PersonVO getPersonById(int personId);

    List<UserProfilVO> getUserProfilesByPersonId(int personId);

    LightPersonVO getLightPersonById(int personId);

    Integer getUserIdByUsername(String username);
}
