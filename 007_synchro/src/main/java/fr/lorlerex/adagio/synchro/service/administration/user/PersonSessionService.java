/*
 * Contract for checking a person's write rights, either on one program, location and period or on
 * each of a list of data specs.
 */
package fr.lorlerex.adagio.synchro.service.administration.user;

import fr.lorlerex.adagio.core.vo.administration.user.DataSpecVO;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Makes every method read-only transactional when called through a Spring proxy.
 */
@Transactional(readOnly = true)
public interface PersonSessionService {

    boolean canPersonWriteData(final int personId, final String programCode, final int locationId, final Date startDate, final Date endDate);

    Collection<DataSpecVO> filterWritableData(final int personId, final List<DataSpecVO> dataSpecs);
}
