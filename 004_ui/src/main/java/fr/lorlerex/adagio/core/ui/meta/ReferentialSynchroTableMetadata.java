/*
 * Table metadata whose join-derived state can be recomputed from its current join list after that
 * list changes; the join-load hook only defers to the parent.
 */
package fr.lorlerex.adagio.core.ui.meta;

import com.google.common.base.Predicate;

import fr.lorlerex.common.synchro.meta.SynchroColumnMetadata;
import fr.lorlerex.common.synchro.meta.SynchroDatabaseMetadata;
import fr.lorlerex.common.synchro.meta.SynchroJoinMetadata;
import fr.lorlerex.common.synchro.meta.SynchroTableMetadata;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.dialect.Dialect;
import org.hibernate.tool.hbm2ddl.TableMetadata;

public class ReferentialSynchroTableMetadata extends SynchroTableMetadata {

    protected ReferentialSynchroTableMetadata(SynchroDatabaseMetadata dbMeta, TableMetadata delegate, Dialect dialect, List<Object> listeners, String tableName, Predicate<SynchroColumnMetadata> columnFilter, boolean enableQueries) {
        super(dbMeta, delegate, dialect, listeners, tableName, columnFilter, enableQueries);
    }

    @Override
    protected SynchroJoinMetadata fireOnJoinLoad(SynchroJoinMetadata join) {
        return super.fireOnJoinLoad(join);
    }

    /**
     * Call after editing the joins list so the flags and the child and parent join lists match it
     * again.
     */
    public void updateJoins() throws SQLException {
        // An empty join list leaves hasJoins false.
        this.hasJoins = !joins.isEmpty();
        this.childJoins = initChildJoins(this.joins);
        this.parentJoins = initParentJoins(this.joins);
        // Must follow the child-join rebuild above, or it would test the previous list.
        this.hasChildJoins = !childJoins.isEmpty();
    }
}
