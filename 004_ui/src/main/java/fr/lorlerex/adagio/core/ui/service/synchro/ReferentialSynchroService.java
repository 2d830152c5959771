/*
 * Extends the referential synchronisation contract with two read-only transactional queries for
 * last update dates. Results of getLastUpdateDate are cached per set of program codes in the
 * 'referentialLastUpdateDate' cache.
 */
package fr.lorlerex.adagio.core.ui.service.synchro;

import java.sql.Timestamp;
import java.util.Set;

import org.springframework.cache.annotation.Cacheable;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public interface ReferentialSynchroService extends fr.lorlerex.adagio.synchro.service.referential.ReferentialSynchroService {

    @Cacheable("referentialLastUpdateDate")
    @Transactional(readOnly = true)
    Timestamp getLastUpdateDate(Set<String> programCodes);

    @Transactional(readOnly = true)
    Timestamp getPersonSessionUpdateDate();

}
