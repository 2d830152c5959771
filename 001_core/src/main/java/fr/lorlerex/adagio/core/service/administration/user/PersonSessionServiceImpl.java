/*
 * Lazily created Spring service that opens and looks up person sessions through the synchro
 * session DAO and answers write-permission checks through the core session DAO. filterWritableData
 * builds on canPersonWriteData, which is called once per element whenever the filtered view is
 * traversed.
 */
package fr.lorlerex.adagio.core.service.administration.user;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import fr.lorlerex.adagio.core.dao.administration.user.PersonSessionJdbcDao;
import fr.lorlerex.adagio.core.vo.administration.user.DataSpecVO;
import fr.lorlerex.adagio.synchro.dao.administration.user.PersonSessionSynchroJdbcDao;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service("personSessionService")
@Lazy
public class PersonSessionServiceImpl implements PersonSessionService {

    @Resource
    private PersonSessionJdbcDao personSessionJdbcDao;

    @Resource
    private PersonSessionSynchroJdbcDao personSessionSynchroJdbcDao;

    /**
     * {@inheritDoc}
     */
    @Override
    public int initPersonSession(int personId) throws UserNotFoundException {

        // A null id from the DAO becomes UserNotFoundException below, which also keeps the Integer
        // from being unboxed while null.
        Integer sessionId = personSessionSynchroJdbcDao.initPersonSession(null, personId);

        // Check if session exists
        if (sessionId == null) {
            throw new UserNotFoundException(String.format("User not exists, with id=%s", personId));
        }

        return sessionId;
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getPersonSessionIdByPerson(int id) {
		return personSessionSynchroJdbcDao.getPersonSessionIdByPerson(null, id);
	}

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean canPersonWriteData(int personId, String programCode, int locationId, Date startDateTime, Date endDateTime) {
        return personSessionJdbcDao.canPersonWriteData(personId, programCode, locationId, startDateTime, endDateTime);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Collection<DataSpecVO> filterWritableData(final int personId, List<DataSpecVO> dataSpecs) {
        // A null list is rejected here, before the view is built.
        Preconditions.checkNotNull(dataSpecs);

        // Collections2.filter returns a live view, not a copy: permission queries run again each
        // time the view is iterated or sized, and later changes to the input list show through.
        return Collections2.filter(dataSpecs, new Predicate<DataSpecVO>() {
            @Override
            public boolean apply(@Nullable DataSpecVO dataSpecVO) {
                // apply delegates to test, so the Guava and java.util.function entry points always
                // give the same answer.
                return test(dataSpecVO);
            }

            @Override
            public boolean test(@Nullable DataSpecVO dataSpecVO) {
                // Each element costs one DAO query with its own program, location and date range,
                // all for the same personId.
                return canPersonWriteData(personId,
                        dataSpecVO.getProgramCode(),
                        dataSpecVO.getLocationId(),
                        dataSpecVO.getStartDateTime(),
                        dataSpecVO.getEndDateTime());
            }
        });
    }

}
