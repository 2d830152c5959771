package fr.lorlerex.adagio.synchro.service.referential;

import fr.lorlerex.adagio.synchro.service.SynchroDirection;

import java.sql.Timestamp;
import java.util.Properties;

/**
 * Copy of the referential tables between the central database and a local database.
 */
public interface ReferentialSynchroService {

    /**
     * @param sourceConnectionProperties the database read; the target is set by direction (the
     *                                   local database on import) and can be changed with
     *                                   getTarget().putAllProperties
     * @param lastSynchroDate            only rows updated after it are copied; null for all
     * @param simulate                   the target is rolled back at the end
     * @param deleteTmpTables            the target tables are emptied before the copy
     */
    ReferentialSynchroContext createSynchroContext(Properties sourceConnectionProperties, SynchroDirection direction, int personId,
                                                   Timestamp lastSynchroDate, boolean simulate, boolean deleteTmpTables);

    /** Checks both databases and counts the rows to copy; an error goes to the context result. */
    void prepare(ReferentialSynchroContext context);

    /** Copies the tables; an error goes to the context result. */
    void synchronize(ReferentialSynchroContext context);
}
