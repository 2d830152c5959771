package fr.lorlerex.adagio.core.service.administration.user;

import fr.lorlerex.adagio.core.vo.administration.user.DataSpecVO;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Service on person session.
 *
 *
 */
@Transactional(readOnly = true)
public interface PersonSessionService {

    /**
     * Create the session of the given person, and return its id.
     */
    @Transactional(readOnly = false)
    int initPersonSession(int id) throws UserNotFoundException;

	/**
	 * Return the session id of the given person.
	 */
	int getPersonSessionIdByPerson(int id);

    /**
    * Indicate if a user can write data
    *
    * @param personId the user id
    * @param programCode the program code
    * @param locationId the location id
    * @param startDateTime the data start date
    * @param endDateTime the data end date
    * @return true if user can write on given data params, false otherwise
    */
    boolean canPersonWriteData(int personId, String programCode, int locationId,
                                  Date startDateTime, Date endDateTime);

    /**
     * Filter a list of data, and returned only writable data
     *
     * @param personId the user id
     * @param dataSpecs the list of data specifications
     * @return A filter instance, over the input list
     */
    Collection<DataSpecVO> filterWritableData(int personId, List<DataSpecVO> dataSpecs);
}
