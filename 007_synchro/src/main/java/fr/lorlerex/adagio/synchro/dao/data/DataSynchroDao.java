package fr.lorlerex.adagio.synchro.dao.data;

import java.sql.SQLException;

/**
 * Id lookup of the data synchronisation: the id, in the written database, of a row known by its
 * id in the read database.
 */
public interface DataSynchroDao {

    /**
     * @return the id in the written database, or null when the row is unknown
     */
    Integer getIdFromRemoteId(String tableName, Integer remoteId) throws SQLException;
}
