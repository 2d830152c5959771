/*
 * Service contract with one lookup, which returns a ScientificCruisesVO for a program code inside
 * a read-only transaction.
 */
package fr.lorlerex.adagio.core.service.data.survey.scientificCruise;

import fr.lorlerex.adagio.core.vo.data.survey.scientificCruise.ScientificCruisesVO;

import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true)
public interface ScientificCruiseService {

    ScientificCruisesVO getScientificCruiseByProgramCode(String programCode);
}
