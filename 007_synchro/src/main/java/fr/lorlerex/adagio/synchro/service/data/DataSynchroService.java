package fr.lorlerex.adagio.synchro.service.data;

import fr.lorlerex.adagio.synchro.service.SynchroDirection;

import java.sql.Timestamp;
import java.util.Properties;

/**
 * Copy of a person's data between the central database and a local database.
 */
public interface DataSynchroService {

    /**
     * @param sourceConnectionProperties the database read; the target is set by direction (the
     *                                   local database on import, the central one on export) and
     *                                   can be changed with getTarget().putAllProperties
     * @param personId                   on import, only the rows of this person are copied
     * @param lastSynchroDate            only rows updated after it are copied; null for all
     * @param enableInsert               rows missing from the target are inserted
     * @param enableUpdate               rows already in the target are updated
     */
    DataSynchroContext createSynchroContext(Properties sourceConnectionProperties, SynchroDirection direction, int personId,
                                            Timestamp lastSynchroDate, boolean enableInsert, boolean enableUpdate);

    /** Checks both databases and counts the rows to copy; an error goes to the context result. */
    void prepare(DataSynchroContext context);

    /** Copies the tables; an error goes to the context result. */
    void synchronize(DataSynchroContext context);
}
