/* Stand-in for the common synchronisation library: only the members this project calls. */
package fr.lorlerex.common.synchro.meta;

import org.hibernate.tool.hbm2ddl.ColumnMetadata;

/**
 * A column of a synchronised table.
 */
public class SynchroColumnMetadata {

    protected final ColumnMetadata delegate;
    protected final String name;

    public SynchroColumnMetadata(ColumnMetadata delegate, String name) {
        this.delegate = delegate;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The java.sql.Types code. */
    public int getTypeCode() {
        return delegate.getTypeCode();
    }

    public int getDecimalDigits() {
        return delegate.getDecimalDigits();
    }
}
