/*
 * Contract for one step in a chain of row transforms that edit a row array in place.
 */
package fr.lorlerex.adagio.synchro.transform;

import fr.lorlerex.adagio.synchro.dao.data.DataSynchroDao;

import java.sql.SQLException;

public interface SynchroTransformRowTask {

    void transform(Object[] incomingData, DataSynchroDao dao, SynchroTransformBuffer result) throws SQLException;

    void setNextTask(SynchroTransformRowTask nextTask);
}
