/*
 * Declares the UI referential synchronization service, run in a transaction. It adds a read-only
 * getLastUpdateDate whose result is cached under referentialLastUpdateDate; with no arguments, one
 * cached value serves every call while the cache keeps it.
 */
package fr.lorlerex.adagio.core.ui.service.synchro;

import java.sql.Timestamp;

import org.springframework.cache.annotation.Cacheable;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public interface ReferentialSynchroService extends fr.lorlerex.adagio.core.service.referential.synchro.ReferentialSynchroService {

    @Cacheable("referentialLastUpdateDate")
    @Transactional(readOnly = true)
    Timestamp getLastUpdateDate();
}
