/* Stand-in for the common synchronisation library: only the members this project calls. */
package fr.lorlerex.common.synchro.meta;

/**
 * A foreign key column (fkTable.fkColumn) referencing pkTable.pkColumn, seen from one of the two
 * tables: child when that table is the referenced side.
 */
public class SynchroJoinMetadata {

    protected final String pkTableName;
    protected final String pkColumnName;
    protected final String fkTableName;
    protected final String fkColumnName;
    protected final boolean child;
    protected final boolean valid;

    public SynchroJoinMetadata(String pkTableName, String pkColumnName, String fkTableName, String fkColumnName,
                               boolean child, boolean valid) {
        this.pkTableName = pkTableName;
        this.pkColumnName = pkColumnName;
        this.fkTableName = fkTableName;
        this.fkColumnName = fkColumnName;
        this.child = child;
        this.valid = valid;
    }

    /** True when the owner table is the referenced (parent) side, so the other table is a child. */
    public boolean isChild() {
        return child;
    }

    /** True when both tables are loaded in the same database metadata. */
    public boolean isValid() {
        return valid;
    }
}
