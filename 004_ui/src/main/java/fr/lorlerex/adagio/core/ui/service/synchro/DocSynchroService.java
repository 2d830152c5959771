/*
 * Document synchronisation contract of the UI module, adding nothing to the inherited interface.
 */
package fr.lorlerex.adagio.core.ui.service.synchro;

public interface DocSynchroService extends fr.lorlerex.adagio.synchro.service.doc.DocSynchroService {

}
