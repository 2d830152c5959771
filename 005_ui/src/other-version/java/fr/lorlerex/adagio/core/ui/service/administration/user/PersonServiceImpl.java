/*
 * Looks up a person through the synchronization person DAO. It first reads the import connection
 * properties from the synchronization configuration, then passes them to the DAO together with the
 * user id.
 */
package fr.lorlerex.adagio.core.ui.service.administration.user;

import fr.lorlerex.adagio.core.ui.dao.administration.user.PersonSynchroDao;
import fr.lorlerex.adagio.core.ui.vo.synchro.SynchroPersonVO;
import fr.lorlerex.adagio.synchro.config.SynchroConfiguration;

import java.util.Properties;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("personService")
public class PersonServiceImpl implements PersonService {

    @Resource
    private PersonSynchroDao personDao;

    @Resource
    private SynchroConfiguration synchroConfig;

    @Override
    public SynchroPersonVO getPersonById(int userId) {
        // The properties are fetched again on every call rather than cached.
        Properties connectionProperties = this.synchroConfig.getImportConnectionProperties();

        return this.personDao.getPersonById(connectionProperties, userId);
    }
}
