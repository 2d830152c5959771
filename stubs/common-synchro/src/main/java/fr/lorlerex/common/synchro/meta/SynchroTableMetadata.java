/* Stand-in for the common synchronisation library: only the members this project calls. */
package fr.lorlerex.common.synchro.meta;

import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import fr.lorlerex.common.synchro.SynchroTechnicalException;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.dialect.Dialect;
import org.hibernate.tool.hbm2ddl.TableMetadata;

/**
 * Columns, primary key, joins and SQL queries of one table, read from the JDBC metadata of the
 * database metadata's connection. Every query lists the columns in getColumnNames() order;
 * UPDATE_DATE filtering applies when the table has that column.
 */
public class SynchroTableMetadata {

    public static final String UPDATE_DATE_COLUMN = "UPDATE_DATE";

    protected static final String PK_SEPARATOR = "~~";

    protected final SynchroDatabaseMetadata dbMeta;
    protected final TableMetadata delegate;
    protected final Dialect dialect;
    protected final List<Object> listeners;
    protected final String tableName;
    protected final String qualifiedName;
    protected final List<SynchroColumnMetadata> columns;
    protected final List<String> columnNames;
    protected final Set<String> pkNames;
    protected final boolean withUpdateDateColumn;
    protected final boolean enableQueries;

    protected boolean hasJoins = false;
    protected boolean hasChildJoins = false;
    protected List<SynchroJoinMetadata> joins = Collections.emptyList();
    protected List<SynchroJoinMetadata> childJoins = Collections.emptyList();
    protected List<SynchroJoinMetadata> parentJoins = Collections.emptyList();

    /**
     * @param listeners    objects told of each join loaded; those that are a
     *                     Function&lt;SynchroJoinMetadata, SynchroJoinMetadata&gt; may replace the join, or drop it by returning null
     * @param columnFilter keeps the columns it accepts; null keeps all
     * @param enableQueries false leaves every query null
     */
    protected SynchroTableMetadata(SynchroDatabaseMetadata dbMeta, TableMetadata delegate, Dialect dialect, List<Object> listeners,
                                   String tableName, Predicate<SynchroColumnMetadata> columnFilter, boolean enableQueries) {
        this.dbMeta = dbMeta;
        this.delegate = delegate;
        this.dialect = dialect;
        this.listeners = listeners;
        this.tableName = tableName;
        this.enableQueries = enableQueries;
        String schema = dbMeta.getConfiguration().getJdbcSchema();
        this.qualifiedName = StringUtils.isBlank(schema) ? tableName : schema + "." + tableName;
        try {
            DatabaseMetaData meta = dbMeta.getConnection().getMetaData();
            this.columns = initColumns(meta, columnFilter);
            this.pkNames = initPrimaryKeys(meta);
        } catch (SQLException e) {
            throw new SynchroTechnicalException("Could not read the metadata of table " + tableName, e);
        }
        this.columnNames = ImmutableList.copyOf(Lists.transform(columns, SynchroColumnMetadata::getName));
        this.withUpdateDateColumn = columnNames.contains(UPDATE_DATE_COLUMN);
    }

    protected List<SynchroColumnMetadata> initColumns(DatabaseMetaData meta, Predicate<SynchroColumnMetadata> columnFilter) throws SQLException {
        List<SynchroColumnMetadata> result = Lists.newArrayList();
        try (ResultSet rs = meta.getColumns(delegate.getCatalog(), delegate.getSchema(), delegate.getName(), "%")) {
            while (rs.next()) {
                // the name argument is a pattern ('_' matches any character): keep this table only
                if (!delegate.getName().equals(rs.getString("TABLE_NAME"))) continue;
                String name = rs.getString("COLUMN_NAME");
                SynchroColumnMetadata column = new SynchroColumnMetadata(delegate.getColumnMetadata(name), name.toUpperCase());
                if (columnFilter == null || columnFilter.apply(column)) {
                    result.add(column);
                }
            }
        }
        return result;
    }

    protected Set<String> initPrimaryKeys(DatabaseMetaData meta) throws SQLException {
        Map<Short, String> bySeq = new TreeMap<>();
        try (ResultSet rs = meta.getPrimaryKeys(delegate.getCatalog(), delegate.getSchema(), delegate.getName())) {
            while (rs.next()) {
                bySeq.put(rs.getShort("KEY_SEQ"), rs.getString("COLUMN_NAME").toUpperCase());
            }
        }
        return Collections.unmodifiableSet(Sets.newLinkedHashSet(bySeq.values()));
    }

    /**
     * Reads imported keys (parent joins) and exported keys (child joins). A join is valid when
     * the other table is loaded in the database metadata too.
     */
    protected void initJoins() throws SQLException {
        DatabaseMetaData meta = dbMeta.getConnection().getMetaData();
        List<SynchroJoinMetadata> result = Lists.newArrayList();
        for (boolean child : new boolean[]{false, true}) {
            try (ResultSet rs = child
                    ? meta.getExportedKeys(delegate.getCatalog(), delegate.getSchema(), delegate.getName())
                    : meta.getImportedKeys(delegate.getCatalog(), delegate.getSchema(), delegate.getName())) {
                while (rs.next()) {
                    String pkTable = rs.getString("PKTABLE_NAME").toUpperCase();
                    String fkTable = rs.getString("FKTABLE_NAME").toUpperCase();
                    String other = child ? fkTable : pkTable;
                    SynchroJoinMetadata join = fireOnJoinLoad(new SynchroJoinMetadata(
                            pkTable, rs.getString("PKCOLUMN_NAME").toUpperCase(),
                            fkTable, rs.getString("FKCOLUMN_NAME").toUpperCase(),
                            child, dbMeta.getTable(other) != null));
                    if (join != null) {
                        result.add(join);
                    }
                }
            }
        }
        this.joins = result;
        this.hasJoins = !joins.isEmpty();
        this.childJoins = initChildJoins(joins);
        this.parentJoins = initParentJoins(joins);
        this.hasChildJoins = !childJoins.isEmpty();
    }

    @SuppressWarnings("unchecked")
    protected SynchroJoinMetadata fireOnJoinLoad(SynchroJoinMetadata join) {
        for (Object listener : listeners) {
            if (join == null) break;
            if (listener instanceof Function) {
                join = ((Function<SynchroJoinMetadata, SynchroJoinMetadata>) listener).apply(join);
            }
        }
        return join;
    }

    protected List<SynchroJoinMetadata> initChildJoins(Collection<SynchroJoinMetadata> joins) {
        List<SynchroJoinMetadata> result = Lists.newArrayList();
        for (SynchroJoinMetadata join : joins) {
            if (join.isChild()) result.add(join);
        }
        return result;
    }

    protected List<SynchroJoinMetadata> initParentJoins(Collection<SynchroJoinMetadata> joins) {
        List<SynchroJoinMetadata> result = Lists.newArrayList();
        for (SynchroJoinMetadata join : joins) {
            if (!join.isChild()) result.add(join);
        }
        return result;
    }

    public String getName() {
        return tableName;
    }

    public int getColumnsCount() {
        return columns.size();
    }

    public List<SynchroColumnMetadata> getColumns() {
        return columns;
    }

    public List<String> getColumnNames() {
        return columnNames;
    }

    /** Primary key columns, in key order. */
    public Set<String> getPkNames() {
        return pkNames;
    }

    public boolean isWithUpdateDateColumn() {
        return withUpdateDateColumn;
    }

    /** One string for the values of a primary key, in key order. */
    public String toPkStr(List<Object> pk) {
        return Joiner.on(PK_SEPARATOR).useForNull("").join(pk);
    }

    /**
     * The primary key of the current row of a result set read with one of this table's select
     * data queries.
     */
    public List<Object> getPk(ResultSet row) throws SQLException {
        List<Object> result = Lists.newArrayListWithCapacity(pkNames.size());
        for (String pkName : pkNames) {
            result.add(row.getObject(columnNames.indexOf(pkName) + 1));
        }
        return result;
    }

    protected String query(String sql) {
        return enableQueries ? sql : null;
    }

    protected String columnList() {
        return Joiner.on(", ").join(columnNames);
    }

    protected String pkWhere() {
        return " WHERE " + Joiner.on(" = ? AND ").join(pkNames) + " = ?";
    }

    public String getInsertQuery() {
        return query("INSERT INTO " + qualifiedName + " (" + columnList() + ") VALUES ("
                + StringUtils.repeat("?", ", ", columnNames.size()) + ")");
    }

    /** Parameters: every column in order, then the primary key. */
    public String getUpdateQuery() {
        return query("UPDATE " + qualifiedName + " SET " + Joiner.on(" = ?, ").join(columnNames) + " = ?" + pkWhere());
    }

    public String getSelectDataQueryFromPk() {
        return query("SELECT " + columnList() + " FROM " + qualifiedName + pkWhere());
    }

    public String getSelectPrimaryKeysQuery() {
        return query("SELECT " + Joiner.on(", ").join(pkNames) + " FROM " + qualifiedName);
    }

    /**
     * One string column per row, equal to toPkStr of the key values, when every key column is an
     * integer or character type; null otherwise (then use getSelectPrimaryKeysQuery).
     */
    public String getSelectPrimaryKeysAsStringQuery() {
        List<String> parts = Lists.newArrayList();
        for (String pkName : pkNames) {
            SynchroColumnMetadata column = columns.get(columnNames.indexOf(pkName));
            switch (column.getTypeCode()) {
                case Types.CHAR: case Types.VARCHAR:
                    parts.add(pkName);
                    break;
                case Types.TINYINT: case Types.SMALLINT: case Types.INTEGER: case Types.BIGINT:
                case Types.NUMERIC: case Types.DECIMAL:
                    if (column.getDecimalDigits() > 0) return null;
                    parts.add("CAST(" + pkName + " AS " + dialect.getCastTypeName(Types.VARCHAR) + ")");
                    break;
                default:
                    return null;
            }
        }
        return query("SELECT " + Joiner.on(" || '" + PK_SEPARATOR + "' || ").join(parts) + " FROM " + qualifiedName);
    }

    protected String updateDateWhere(Date fromUpdateDate) {
        return withUpdateDateColumn && fromUpdateDate != null ? " WHERE " + UPDATE_DATE_COLUMN + " > ?" : "";
    }

    /** All rows, or those with UPDATE_DATE after the date (one parameter) when the table has it. */
    public String getSelectDataToUpdateQuery(Date fromUpdateDate) {
        return query("SELECT " + columnList() + " FROM " + qualifiedName + updateDateWhere(fromUpdateDate));
    }

    public String getCountDataToUpdateQuery(Date fromUpdateDate) {
        return query("SELECT COUNT(*) FROM " + qualifiedName + updateDateWhere(fromUpdateDate));
    }

    public String getCountQuery() {
        return query("SELECT COUNT(*) FROM " + qualifiedName);
    }

    /** Null when the table has no UPDATE_DATE column. */
    public String getSelectMaxUpdateDateQuery() {
        return withUpdateDateColumn ? query("SELECT MAX(" + UPDATE_DATE_COLUMN + ") FROM " + qualifiedName) : null;
    }
}
