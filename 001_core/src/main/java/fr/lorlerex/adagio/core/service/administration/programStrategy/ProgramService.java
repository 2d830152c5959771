/*
 * Read-only transactional contract for listing the scientific cruise programs tied to a user,
 * filtered by the onlyWritings flag.
 */
package fr.lorlerex.adagio.core.service.administration.programStrategy;

import fr.lorlerex.adagio.core.vo.administration.programStrategy.ProgramVO;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true)
public interface ProgramService {

    List<ProgramVO> getScientificCruiseProgramsByUserId(int userId, boolean onlyWritings);

}
