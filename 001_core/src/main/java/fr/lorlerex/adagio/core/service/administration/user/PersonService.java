/*
 * Read-only transactional contract for loading a person by id, either as is, with department and
 * user profiles attached, or as a lighter value object.
 */
package fr.lorlerex.adagio.core.service.administration.user;

import fr.lorlerex.adagio.core.vo.administration.user.PersonVO;
import fr.lorlerex.adagio.core.vo.synchro.LightPersonVO;

import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true)
public interface PersonService {

    PersonVO getPersonById(int userId);

    PersonVO getPersonWithDepartmentAndProfilesByPersonId(int userId);

    LightPersonVO getLightPersonById(int userId);
}
