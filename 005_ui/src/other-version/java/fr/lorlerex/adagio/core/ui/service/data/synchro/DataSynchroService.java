/*
 * Narrows the transactions of the core data synchronisation service: its methods run with any
 * current transaction suspended, while synchronize joins or opens a writable one.
 */
package fr.lorlerex.adagio.core.ui.service.data.synchro;

import fr.lorlerex.adagio.synchro.service.SynchroContext;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true, propagation = Propagation.NOT_SUPPORTED)
public interface DataSynchroService extends fr.lorlerex.adagio.core.service.data.synchro.DataSynchroService {

    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    void synchronize(SynchroContext context);
}
