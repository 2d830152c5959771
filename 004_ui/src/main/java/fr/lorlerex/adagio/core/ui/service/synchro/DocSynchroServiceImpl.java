/*
 * Registers the shared document synchronisation implementation as the 'docSynchroService' bean of
 * the UI module. It is built by constructor injection with the synchronisation configuration and
 * adds no behaviour of its own.
 */
package fr.lorlerex.adagio.core.ui.service.synchro;

import fr.lorlerex.common.synchro.config.SynchroConfiguration;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("docSynchroService")
public class DocSynchroServiceImpl extends fr.lorlerex.adagio.synchro.service.doc.DocSynchroServiceImpl implements DocSynchroService {

    @Autowired
    public DocSynchroServiceImpl(SynchroConfiguration config) {
        super(config);
    }
}
