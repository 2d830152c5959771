/*
 * Declares the UI data synchronization service. Its methods run outside any transaction by
 * default, while synchronize overrides this to run in a required, writable transaction.
 */
package fr.lorlerex.adagio.core.ui.service.synchro;

import fr.lorlerex.adagio.synchro.service.SynchroContext;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true, propagation = Propagation.NOT_SUPPORTED)
public interface DataSynchroService extends fr.lorlerex.adagio.core.service.data.synchro.DataSynchroService {

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    void synchronize(SynchroContext context);

}
