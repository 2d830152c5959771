package fr.lorlerex.adagio.synchro.dao.referential.specific;

import fr.lorlerex.adagio.synchro.dao.referential.ReferentialSynchroTableDaoImpl;
import fr.lorlerex.common.synchro.meta.SynchroDatabaseMetadata;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * <p>Interface to transform <b>imported</b> data before writing them to the local DB.</p>
 */
public interface ReferentialSynchroSpecificTableTask {

    /**
     * <p>The table name to transform.</p>
     * <p>Should be a table of the local DB.</p>
     */
    String getTable();

    /**
     * <p>Implement this method, if the imported data need to be modified before to be written to local DB.</p>
     *
     * @param dbMeta
     * @param localTool
     * @param remoteTool
     * @param localData a Map matching a PK => Row (as Object[]).
     * @return the Map of data, modified.
     * @throws SQLException
     */
    Map<List<Object>, Object[]> transformExtraLocalData(SynchroDatabaseMetadata dbMeta,
                                                        ReferentialSynchroTableDaoImpl localTool,
                                                        ReferentialSynchroTableDaoImpl remoteTool,
                                                        Map<List<Object>, Object[]> localData)
            throws SQLException;
}
