/*
 * Extends the core referential service with a read-only getLastUpdateDate whose result is cached
 * under referentialLastUpdateDate; other methods run in default transactions.
 */
package fr.lorlerex.adagio.core.ui.service.referential.synchro;

import java.sql.Timestamp;

import org.springframework.cache.annotation.Cacheable;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public interface ReferentialSynchroService extends fr.lorlerex.adagio.core.service.referential.synchro.ReferentialSynchroService {

    @Cacheable(value="referentialLastUpdateDate")
    @Transactional(readOnly = true)
    Timestamp getLastUpdateDate();

}
