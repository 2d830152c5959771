/*
 * Builds the context of a data synchronisation run and plugs into the generic copy of
 * SynchroServiceSupport through its hooks. beforeCopy narrows the import to one person,
 * transformRow rewrites each row before it is written, and afterCopy copies attachment files on
 * export. On import a row only gets its own ID copied into REMOTE_ID. On export the context's
 * remoteIds and lastNewIds are shared by all tables and rows of the run. A foreign key is
 * rewritten only when the referenced table's local-to-central ids were recorded earlier in the
 * same run; otherwise the column keeps its local value.
 */
package fr.lorlerex.adagio.synchro.service.data;

import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import fr.lorlerex.adagio.core.config.AdagioConfiguration;
import fr.lorlerex.adagio.synchro.meta.DatabaseColumns;
import fr.lorlerex.adagio.synchro.meta.SynchroForeignKeys;
import fr.lorlerex.adagio.synchro.meta.data.DataSynchroTables;
import fr.lorlerex.adagio.synchro.meta.referential.ReferentialSynchroTables;
import fr.lorlerex.adagio.synchro.service.SynchroDirection;
import fr.lorlerex.adagio.synchro.service.SynchroServiceSupport;
import fr.lorlerex.adagio.synchro.service.SynchroTableBuffer;
import fr.lorlerex.adagio.synchro.transform.SynchroTransformRowRemoteIdTask;
import fr.lorlerex.adagio.synchro.transform.SynchroTransformRowTask;
import fr.lorlerex.common.synchro.SynchroTechnicalException;
import fr.lorlerex.common.synchro.config.SynchroConfiguration;
import fr.lorlerex.common.synchro.meta.SynchroDatabaseMetadata;
import fr.lorlerex.common.synchro.meta.SynchroTableMetadata;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.commons.io.FileUtils;

/**
 * Copies the data tables ({@link DataSynchroTables}).
 * <ul>
 * <li>Import: the rows of the person (a person foreign key equal to the person id) and the rows
 * referencing them; each copied row gets its id as REMOTE_ID.</li>
 * <li>Export: every row of the uploaded database. A row with a REMOTE_ID updates the central row
 * of that id; a row without gets a new id. Foreign keys to data tables are changed to the central
 * ids, and the update date is set to the export time.</li>
 * </ul>
 */
public class DataSynchroServiceImpl extends SynchroServiceSupport<DataSynchroContext> implements DataSynchroService {

    /**
     * Only a table whose primary key is exactly this one column gets its id mapped or copied into
     * REMOTE_ID.
     */
    public static final String ID_COLUMN = "ID";

    public DataSynchroServiceImpl(DataSource dataSource, SynchroConfiguration config) {
        super(dataSource, config);
    }

    @Override
    public DataSynchroContext createSynchroContext(Properties sourceConnectionProperties, SynchroDirection direction, int personId,
                                                   Timestamp lastSynchroDate, boolean enableInsert, boolean enableUpdate) {
        DataSynchroDatabaseConfiguration source = new DataSynchroDatabaseConfiguration(sourceConnectionProperties, false);
        // The read side is marked read-only; the target properties are the default ones for the
        // given direction.
        source.setReadOnly(true);
        DataSynchroDatabaseConfiguration target = new DataSynchroDatabaseConfiguration(getDefaultTargetProperties(direction), true);
        // Both directions use the same set of tables, the import includes.
        return new DataSynchroContext(direction, personId, lastSynchroDate, source, target,
                DataSynchroTables.getImportTablesIncludes(), enableInsert, enableUpdate);
    }

    @Override
    protected void beforeCopy(DataSynchroContext context, Connection target, SynchroDatabaseMetadata targetMeta) {
        if (context.getDirection() == SynchroDirection.IMPORT_SERVER2TEMP) {
            // The PERSON rows are limited to the key of the given person, as a string: person id
            // 12 keeps only the key "12".
            context.getKeptKeysByTable().put(ReferentialSynchroTables.PERSON.name(), ImmutableSet.of(String.valueOf(context.getPersonId())));
        }
    }

    /**
     * On export, copies the attachment files of the uploaded database into the central attachment
     * directory.
     */
    @Override
    protected void afterCopy(DataSynchroContext context) throws Exception {
        // The property is read from the source side, so when it is unset nothing is copied; on
        // import nothing is copied either.
        String attachmentDirectory = context.getSource().getProperties().getProperty(DataSynchroDatabaseConfiguration.DB_ATTACHMENT_DIRECTORY);
        if (context.getDirection() == SynchroDirection.EXPORT_TEMP2SERVER && attachmentDirectory != null) {
            // Files are merged into the existing central directory, and a file with the same name
            // is overwritten.
            FileUtils.copyDirectory(new File(attachmentDirectory), AdagioConfiguration.getInstance().getDbAttachmentDirectory());
        }
    }

    @Override
    protected boolean transformRow(DataSynchroContext context, SynchroTableMetadata table, Object[] row, Set<String> targetPks) throws SQLException {
        List<String> columnNames = table.getColumnNames();
        // The index is -1 for a composite or differently named key: a key of ID and RANK skips all
        // id mapping below.
        int idIndex = table.getPkNames().equals(Collections.singleton(ID_COLUMN)) ? columnNames.indexOf(ID_COLUMN) : -1;
        int remoteIdIndex = columnNames.indexOf(DatabaseColumns.REMOTE_ID.name());

        if (context.getDirection() == SynchroDirection.IMPORT_SERVER2TEMP) {
            if (idIndex >= 0 && remoteIdIndex >= 0) {
                // The local copy remembers the server id, so a later export updates that same
                // central row instead of creating one.
                row[remoteIdIndex] = row[idIndex];
            }
            return true;
        }

        // Export: foreign keys to the data rows already exported
        SynchroTableBuffer buffer = context.getRemoteIds().getBuffer(table.getName());
        // Each new task wraps the previous one. Because the loop runs from the last column down,
        // the task created last is for the lowest column index.
        SynchroTransformRowTask remoteIdTasks = null;
        for (int i = columnNames.size() - 1; i >= 0; i--) {
            String referencedTable = SynchroForeignKeys.getReferencedTable(columnNames.get(i));
            // Self-references are skipped, and so is any table with no ids recorded yet in this
            // run; such a column is left unchanged.
            if (referencedTable != null && !referencedTable.equals(table.getName()) && context.getRemoteIds().hasIds(referencedTable)) {
                remoteIdTasks = new SynchroTransformRowRemoteIdTask(remoteIdTasks, referencedTable, i, false);
            }
        }
        if (remoteIdTasks != null) {
            remoteIdTasks.transform(row, context.getRemoteIds(), buffer);
        }

        // Export: the central id
        if (idIndex >= 0 && remoteIdIndex >= 0) {
            // The local id is read before ID is overwritten, so the mapping below pairs local with
            // central.
            Integer localId = ((Number) row[idIndex]).intValue();
            Integer centralId;
            if (row[remoteIdIndex] != null) {
                centralId = ((Number) row[remoteIdIndex]).intValue();
                // Target keys are strings, so a REMOTE_ID of 57 is looked up as "57". If that row
                // is missing, the row is skipped when its table is listed in the property;
                // otherwise the whole export fails.
                if (!targetPks.contains(centralId.toString())) {
                    if (getIgnoreMismatchRemoteIdTables(context).contains(table.getName())) {
                        return false;
                    }
                    throw new SynchroTechnicalException(String.format("No row in table %s with the REMOTE_ID %s of the local row %s",
                            table.getName(), centralId, localId));
                }
            } else {
                // A row that never came from the server is inserted under a fresh central id.
                centralId = getNewId(context, table, targetPks);
            }
            row[idIndex] = centralId;
            // The central row keeps no REMOTE_ID; it is itself the reference.
            row[remoteIdIndex] = null;
            // Later tables whose foreign keys point here find this pair through hasIds and
            // getBuffer.
            buffer.addRemoteIdsMap(ImmutableMap.of(localId, centralId));
        }
        int updateDateIndex = columnNames.indexOf(SynchroTableMetadata.UPDATE_DATE_COLUMN);
        // This applies to every exported row that has the column, even in tables without an ID
        // key.
        if (updateDateIndex >= 0) {
            row[updateDateIndex] = new Timestamp(System.currentTimeMillis());
        }
        return true;
    }

    /** A central id not used yet: one more than the greatest id of the table and of the ids given. */
    protected Integer getNewId(DataSynchroContext context, SynchroTableMetadata table, Set<String> targetPks) {
        // Only the first call for a table scans targetPks; later calls increment the cached value.
        // For keys {"3","10"} the calls return 11, then 12. With no keys the first id is 1, and a
        // non-numeric key makes parseInt throw.
        Integer result = context.getLastNewIds().get(table.getName());
        if (result == null) {
            result = 0;
            for (String pk : targetPks) {
                result = Math.max(result, Integer.parseInt(pk));
            }
        }
        context.getLastNewIds().put(table.getName(), ++result);
        return result;
    }

    protected Set<String> getIgnoreMismatchRemoteIdTables(DataSynchroContext context) {
        // The property is reread on each call and is upper-cased before splitting, so "operation,
        // gear" gives {OPERATION, GEAR}. The value must match table.getName(), and a missing
        // property gives an empty set.
        String tables = context.getSource().getProperties().getProperty(DataSynchroDatabaseConfiguration.EXPORT_IGNORE_MISMATCH_REMOTE_ID_TABLES, "");
        return Sets.newHashSet(Splitter.on(',').trimResults().omitEmptyStrings().split(tables.toUpperCase()));
    }

    @Override
    protected boolean isUnrestrictedTableCopied(DataSynchroContext context) {
        // Only export copies the unrestricted tables whole; on import they stay restricted.
        return context.getDirection() == SynchroDirection.EXPORT_TEMP2SERVER;
    }

    @Override
    protected boolean isInsertEnabled(DataSynchroContext context) {
        // Both flags come unchanged from the context, as set in createSynchroContext.
        return context.isEnableInsert();
    }

    @Override
    protected boolean isUpdateEnabled(DataSynchroContext context) {
        return context.isEnableUpdate();
    }
}
