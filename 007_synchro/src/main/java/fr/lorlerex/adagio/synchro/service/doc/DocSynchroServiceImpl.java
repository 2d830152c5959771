/*
 * Derives a parent-to-children graph of the fixed SynchroForeignKeys table list from a database's
 * column names and writes it as JSON. A column naming another table makes the table holding it a
 * child of that table. A child's toUpdate flag records whether that foreign key column is
 * nullable. The two hierarchy methods walk such a graph, looking up each table's full entry with
 * getRelations, so the given table must be equal to one of its entries. newTableMeta builds every
 * node the methods return.
 */
package fr.lorlerex.adagio.synchro.service.doc;

import com.google.common.io.Files;

import fr.lorlerex.adagio.core.dao.technical.gson.GsonUtils;
import fr.lorlerex.adagio.core.vo.synchro.SynchroTableMetaVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroTableRelationsVO;
import fr.lorlerex.adagio.synchro.meta.SynchroForeignKeys;
import fr.lorlerex.adagio.synchro.meta.data.DataSynchroTables;
import fr.lorlerex.common.synchro.SynchroTechnicalException;
import fr.lorlerex.common.synchro.config.SynchroConfiguration;
import fr.lorlerex.common.synchro.dao.Daos;
import fr.lorlerex.common.synchro.meta.SynchroDatabaseMetadata;
import fr.lorlerex.common.synchro.meta.SynchroTableMetadata;
import fr.lorlerex.common.synchro.service.SynchroDatabaseConfiguration;

import java.io.File;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Relations of the synchronised tables, by the foreign key naming rule of
 * {@link SynchroForeignKeys}.
 */
public class DocSynchroServiceImpl implements DocSynchroService {

    protected final SynchroConfiguration config;

    public DocSynchroServiceImpl(SynchroConfiguration config) {
        this.config = config;
    }

    @Override
    public void createTableRelationsFile(Properties connectionProperties, File file) {
        SynchroDatabaseConfiguration dbConfig = new SynchroDatabaseConfiguration(connectionProperties, false);
        dbConfig.setFullMetadataEnable(false);
        Connection connection = null;
        SynchroDatabaseMetadata dbMeta = null;
        try {
            connection = Daos.createConnection(dbConfig);
            dbMeta = new SynchroDatabaseMetadata(connection, dbConfig);
            // The metadata is prepared for the fixed list before getTable is used below.
            dbMeta.prepare(SynchroForeignKeys.TABLE_NAMES);

            // Every table is entered first, with no children, so the second pass can attach a
            // child to a parent listed later; LinkedHashMap keeps the list order in the JSON.
            Map<String, SynchroTableMetaVO> tables = new LinkedHashMap<String, SynchroTableMetaVO>();
            for (String tableName : SynchroForeignKeys.TABLE_NAMES) {
                tables.put(tableName, newTableMeta(tableName, false));
            }
            for (String tableName : SynchroForeignKeys.TABLE_NAMES) {
                SynchroTableMetadata table = dbMeta.getTable(tableName);
                for (String columnName : table.getColumnNames()) {
                    String referencedTable = SynchroForeignKeys.getReferencedTable(columnName);
                    // Columns that name no table, and self-references, add no relation.
                    if (referencedTable == null || referencedTable.equals(tableName)) {
                        continue;
                    }
                    // A nullable foreign key makes the child toUpdate: on delete its rows are
                    // updated instead of deleted.
                    SynchroTableMetaVO child = newTableMeta(tableName, isNullable(connection, dbConfig, tableName, columnName));
                    // Equal child entries are added once, for example when two columns of one
                    // table are both judged to reference the same parent.
                    if (!tables.get(referencedTable).getChildren().contains(child)) {
                        tables.get(referencedTable).getChildren().add(child);
                    }
                }
            }
            SynchroTableRelationsVO result = new SynchroTableRelationsVO();
            result.getTables().addAll(tables.values());

            // Missing parent directories are created; the writer is closed by try-with-resources
            // even if serialisation fails.
            Files.createParentDirs(file);
            try (Writer writer = Files.newWriter(file, StandardCharsets.UTF_8)) {
                GsonUtils.newBuilder().create().toJson(result, writer);
            }
        } catch (Exception e) {
            // Any failure, whether SQL, I/O or lookup, is rethrown with the file name.
            throw new SynchroTechnicalException("Could not write the table relations file " + file + ": " + e.getMessage(), e);
        } finally {
            // dbMeta is null if the connection failed; it is closed before the connection.
            if (dbMeta != null) {
                dbMeta.close();
            }
            Daos.closeSilently(connection);
        }
    }

    protected boolean isNullable(Connection connection, SynchroDatabaseConfiguration dbConfig, String tableName, String columnName) throws SQLException {
        // JDBC getColumns takes patterns for its names, hence the exact-name check in the loop.
        try (ResultSet column = connection.getMetaData().getColumns(dbConfig.getJdbcCatalog(), dbConfig.getJdbcSchema(), tableName, columnName)) {
            while (column.next()) {
                // names are patterns: '_' matches any character
                if (tableName.equals(column.getString("TABLE_NAME")) && columnName.equals(column.getString("COLUMN_NAME"))) {
                    // Per JDBC, IS_NULLABLE is "YES", "NO" or empty for unknown; only "NO" makes
                    // the column mandatory.
                    return !"NO".equals(column.getString("IS_NULLABLE"));
                }
            }
            // If no column matches exactly, the key is treated as nullable.
            return true;
        }
    }

    @Override
    public List<SynchroTableMetaVO> getAffectedTablesForUpdateHierarchy(SynchroTableRelationsVO tableRelations, SynchroTableMetaVO table) {
        // The set keeps first-reached order and removes duplicates. Because each table is queued
        // only when first added, and the starting table is never added, cycles end: for A→B→C→A
        // from A, the result is [B, C].
        Set<SynchroTableMetaVO> result = new LinkedHashSet<SynchroTableMetaVO>();
        Deque<SynchroTableMetaVO> toVisit = new ArrayDeque<SynchroTableMetaVO>();
        toVisit.add(table);
        while (!toVisit.isEmpty()) {
            for (SynchroTableMetaVO child : getRelations(tableRelations, toVisit.poll()).getChildren()) {
                // Results are rebuilt with toUpdate true, whatever the nullability of the foreign
                // key.
                if (!child.equals(table) && result.add(newTableMeta(child.getName(), true))) {
                    toVisit.add(child);
                }
            }
        }
        return new ArrayList<SynchroTableMetaVO>(result);
    }

    @Override
    public List<SynchroTableMetaVO> getAffectedTablesForDeleteHierarchy(SynchroTableRelationsVO tableRelations, SynchroTableMetaVO table) {
        // The path starts empty and holds only the tables on the current branch.
        return getDeletedChildren(tableRelations, table, new LinkedHashSet<String>());
    }

    /** The child tree of the table; a table already on the path is not expanded again. */
    protected List<SynchroTableMetaVO> getDeletedChildren(SynchroTableRelationsVO tableRelations, SynchroTableMetaVO table, Set<String> path) {
        // The table is removed again before returning, so it may still be expanded in a sibling
        // branch.
        path.add(table.getName());
        List<SynchroTableMetaVO> result = new ArrayList<SynchroTableMetaVO>();
        for (SynchroTableMetaVO child : getRelations(tableRelations, table).getChildren()) {
            SynchroTableMetaVO node = newTableMeta(child.getName(), child.isToUpdate());
            // Nullable children stay leaves; a mandatory child already on the path becomes a leaf
            // too. For A→B→A, both mandatory, the tree from A is B with a childless A.
            if (!child.isToUpdate() && !path.contains(child.getName())) {
                node.getChildren().addAll(getDeletedChildren(tableRelations, child, path));
            }
            result.add(node);
        }
        path.remove(table.getName());
        return result;
    }

    protected SynchroTableMetaVO getRelations(SynchroTableRelationsVO tableRelations, SynchroTableMetaVO table) {
        // indexOf matches by equals; the stored entry is the one that carries the children.
        int index = tableRelations.getTables().indexOf(table);
        if (index < 0) {
            throw new SynchroTechnicalException("Unknown table: " + table.getName());
        }
        return tableRelations.getTables().get(index);
    }

    protected SynchroTableMetaVO newTableMeta(String tableName, boolean toUpdate) {
        // The second flag marks whether the table is among the data tables copied on import.
        return new SynchroTableMetaVO(tableName, DataSynchroTables.getImportTablesIncludes().contains(tableName), toUpdate);
    }
}
