/*
 * Narrows the synchro service's transactions for the web layer: its methods run outside any
 * transaction by default, while synchronize joins an existing transaction or opens one.
 */
package fr.lorlerex.adagio.core.ui.service.synchro;

import fr.lorlerex.adagio.synchro.service.data.DataSynchroContext;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true, propagation = Propagation.NOT_SUPPORTED)
public interface DataSynchroService extends fr.lorlerex.adagio.synchro.service.data.DataSynchroService {

    @Transactional(propagation = Propagation.REQUIRED)
    void synchronize(DataSynchroContext context);
}
