package fr.lorlerex.adagio.synchro.service;

import fr.lorlerex.common.synchro.service.SynchroDatabaseConfiguration;
import fr.lorlerex.common.synchro.service.SynchroResult;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * One synchronisation run: the read (source) and written (target) databases, the tables in copy
 * order, the rows to copy and the result.
 * <p>
 * Rows are restricted by kept keys: when a table has kept keys (primary keys as strings), only
 * its rows with one of these keys are copied, and so are only the rows of other tables whose
 * foreign key references one of them. A table so restricted gets, once copied, the keys of its
 * copied rows as kept keys. Column filters restrict the rows of one table to given column values.
 */
public abstract class SynchroContext<C extends SynchroDatabaseConfiguration> {

    protected final SynchroDirection direction;
    protected final int personId;
    protected final Timestamp lastSynchroDate;
    protected final C source;
    protected final C target;
    protected final SynchroResult result = new SynchroResult();
    protected Set<String> tableNames;
    protected final Map<String, Set<String>> keptKeysByTable = new HashMap<String, Set<String>>();
    protected final Map<String, Map<String, Set<String>>> columnFiltersByTable = new HashMap<String, Map<String, Set<String>>>();

    protected SynchroContext(SynchroDirection direction, int personId, Timestamp lastSynchroDate, C source, C target, Set<String> tableNames) {
        this.direction = direction;
        this.personId = personId;
        this.lastSynchroDate = lastSynchroDate;
        this.source = source;
        this.target = target;
        this.tableNames = new LinkedHashSet<String>(tableNames);
    }

    public SynchroDirection getDirection() {
        return direction;
    }

    public int getPersonId() {
        return personId;
    }

    /** Only rows updated after this date are copied; null copies every row. */
    public Timestamp getLastSynchroDate() {
        return lastSynchroDate;
    }

    public C getSource() {
        return source;
    }

    public C getTarget() {
        return target;
    }

    public SynchroResult getResult() {
        return result;
    }

    /** The tables, in copy order. */
    public Set<String> getTableNames() {
        return tableNames;
    }

    public void setTableNames(Set<String> tableNames) {
        this.tableNames = tableNames;
    }

    public Map<String, Set<String>> getKeptKeysByTable() {
        return keptKeysByTable;
    }

    /** Column filters by table: column name to the kept values (as strings). */
    public Map<String, Map<String, Set<String>>> getColumnFiltersByTable() {
        return columnFiltersByTable;
    }
}
