/*
 * Checks a person's write rights by delegating each check to the synchronisation JDBC DAO, and
 * narrows a list of data specs to those the person may write, with one check per spec.
 */
package fr.lorlerex.adagio.synchro.service.administration.user;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;

import fr.lorlerex.adagio.core.vo.administration.user.DataSpecVO;
import fr.lorlerex.adagio.synchro.dao.administration.user.PersonSessionSynchroJdbcDao;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service("synchroPersonSessionService")
@Lazy
public class PersonSessionServiceImpl implements PersonSessionService {

    @Resource
    private PersonSessionSynchroJdbcDao personSessionJdbcDao;

    @Override
    public boolean canPersonWriteData(final int personId, final String programCode, final int locationId, final Date startDate, final Date endDate) {
        return personSessionJdbcDao.canPersonWriteData(personId, programCode, locationId, startDate, endDate);
    }

    @Override
    public Collection<DataSpecVO> filterWritableData(final int personId, final List<DataSpecVO> dataSpecs) {
        // A null list fails at once here, not later when the returned view is iterated.
        Preconditions.checkNotNull(dataSpecs);

        // Guava gives a live view: the predicate runs at each traversal, so DAO checks repeat on
        // every iteration and later changes to dataSpecs show through.
        return Collections2.filter(dataSpecs, new Predicate<DataSpecVO>() {
            @Override
            public boolean apply(@Nullable DataSpecVO dataSpecVO) {
                return canPersonWriteData(personId, dataSpecVO.getProgramCode(), dataSpecVO.getLocationId(), dataSpecVO.getStartDateTime(), dataSpecVO.getEndDateTime());
            }
        });
    }
}
