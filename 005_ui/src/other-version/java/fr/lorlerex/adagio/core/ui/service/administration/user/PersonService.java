/*
 * Declares a read-only transactional lookup of a person's synchronization value object by user id.
 */
package fr.lorlerex.adagio.core.ui.service.administration.user;

import fr.lorlerex.adagio.core.ui.vo.synchro.SynchroPersonVO;

import org.springframework.transaction.annotation.Transactional;

@Transactional(
    readOnly = true
)
public interface PersonService {

  SynchroPersonVO getPersonById(int userId);

}
