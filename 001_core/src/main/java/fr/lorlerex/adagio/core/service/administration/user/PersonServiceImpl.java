/*
 * Lazily created Spring service that reads persons through the person DAO; the enriched lookup
 * checks that the person exists, then attaches its department from the department DAO, then its
 * user profiles.
 */
package fr.lorlerex.adagio.core.service.administration.user;

import fr.lorlerex.adagio.core.dao.administration.user.DepartmentJdbcDao;
import fr.lorlerex.adagio.core.dao.administration.user.PersonJdbcDao;
import fr.lorlerex.adagio.core.vo.administration.user.DepartmentVO;
import fr.lorlerex.adagio.core.vo.administration.user.PersonVO;
import fr.lorlerex.adagio.core.vo.administration.user.UserProfilVO;
import fr.lorlerex.adagio.core.vo.synchro.LightPersonVO;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.context.annotation.Lazy;
import org.springframework.dao.DataRetrievalFailureException;
import org.springframework.stereotype.Service;

/**
 * Implementation of person service
 */
@Service("personService")
@Lazy
public class PersonServiceImpl implements PersonService {

    @Resource
    private PersonJdbcDao personJdbcDao;

    @Resource
    private DepartmentJdbcDao departmentJdbcDao;

    @Override
    public PersonVO getPersonById(int userId) {

        // Returns whatever the DAO gives, with no existence check, unlike the enriched lookup
        // below.
        return personJdbcDao.getPersonById(userId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PersonVO getPersonWithDepartmentAndProfilesByPersonId(int userId) {

        PersonVO person = personJdbcDao.getPersonById(userId);

        // Check if person exists
        if (person == null) {
            // A missing person fails fast with a Spring data-access exception, so this method
            // never returns null to its callers.
            throw new DataRetrievalFailureException(String.format("Could not load person with [id=%s]", userId));
        }

        // Retrieve the department
        if (person.getDepartmentId() != null && person.getDepartment() == null) {

            // Only fetched when an id is set and no department is already attached, so an object
            // that already carries one is not reloaded.
            DepartmentVO department = departmentJdbcDao.getDepartmentById(person.getDepartmentId());

            person.setDepartment(department);
        }

        // Retrieve the user profiles
        List<UserProfilVO> userProfiles = personJdbcDao.getUserProfilesByPersonId(userId);
        // A null or empty profile list leaves the person's existing profiles untouched instead of
        // overwriting them.
        if (CollectionUtils.isNotEmpty(userProfiles)) {
            person.setUserProfiles(userProfiles);
        }

        return person;
    }

    @Override
    public LightPersonVO getLightPersonById(int userId) {
        return personJdbcDao.getLightPersonById(userId);
    }
}
