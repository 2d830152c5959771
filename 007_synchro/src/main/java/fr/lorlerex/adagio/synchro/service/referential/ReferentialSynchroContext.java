package fr.lorlerex.adagio.synchro.service.referential;

import fr.lorlerex.adagio.synchro.service.SynchroContext;
import fr.lorlerex.adagio.synchro.service.SynchroDirection;

import java.sql.Timestamp;
import java.util.Set;

/**
 * A referential synchronisation run. The program codes restrict the programs (and the rows
 * referencing them); the person restricts the person sessions.
 */
public class ReferentialSynchroContext extends SynchroContext<ReferentialSynchroDatabaseConfiguration> {

    protected final boolean simulate;
    protected final boolean deleteTmpTables;
    protected Set<String> programCodes;
    protected Integer personSessionId;

    public ReferentialSynchroContext(SynchroDirection direction, int personId, Timestamp lastSynchroDate,
                                     ReferentialSynchroDatabaseConfiguration source, ReferentialSynchroDatabaseConfiguration target,
                                     Set<String> tableNames, boolean simulate, boolean deleteTmpTables) {
        super(direction, personId, lastSynchroDate, source, target, tableNames);
        this.simulate = simulate;
        this.deleteTmpTables = deleteTmpTables;
    }

    /** True: the written rows are rolled back at the end. */
    public boolean isSimulate() {
        return simulate;
    }

    /** True: the rows of the target tables are deleted before the copy. */
    public boolean isDeleteTmpTables() {
        return deleteTmpTables;
    }

    public Set<String> getProgramCodes() {
        return programCodes;
    }

    public void setProgramCodes(Set<String> programCodes) {
        this.programCodes = programCodes;
    }

    public Integer getPersonSessionId() {
        return personSessionId;
    }

    public void setPersonSessionId(Integer personSessionId) {
        this.personSessionId = personSessionId;
    }
}
