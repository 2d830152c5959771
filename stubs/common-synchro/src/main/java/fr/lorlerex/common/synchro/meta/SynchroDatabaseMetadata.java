/* Stand-in for the common synchronisation library: only the members this project calls. */
package fr.lorlerex.common.synchro.meta;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import fr.lorlerex.common.synchro.SynchroTechnicalException;
import fr.lorlerex.common.synchro.service.SynchroDatabaseConfiguration;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.dialect.Dialect;
import org.hibernate.engine.jdbc.dialect.internal.StandardDialectResolver;
import org.hibernate.engine.jdbc.dialect.spi.DatabaseMetaDataDialectResolutionInfoAdapter;
import org.hibernate.tool.hbm2ddl.DatabaseMetadata;
import org.hibernate.tool.hbm2ddl.TableMetadata;

/**
 * Metadata of the tables of one database, loaded by prepare(tableNames) from a connection the
 * caller owns. close() only forgets the connection: loaded tables stay usable.
 */
public class SynchroDatabaseMetadata {

    protected Connection connection;
    protected final SynchroDatabaseConfiguration configuration;
    protected final Dialect dialect;
    /** Handed to each table metadata (see SynchroTableMetadata's constructor). */
    protected final List<Object> listeners = Lists.newArrayList();
    /** Tables by upper-case name, in load order. */
    protected final Map<String, SynchroTableMetadata> tables = Maps.newLinkedHashMap();

    public SynchroDatabaseMetadata(Connection connection, SynchroDatabaseConfiguration configuration) {
        this.connection = connection;
        this.configuration = configuration;
        try {
            this.dialect = StringUtils.isNotBlank(configuration.getDialectName())
                    ? Dialect.getDialect(configuration.getProperties())
                    : StandardDialectResolver.INSTANCE.resolveDialect(
                    new DatabaseMetaDataDialectResolutionInfoAdapter(connection.getMetaData()));
        } catch (SQLException e) {
            throw new SynchroTechnicalException("Could not resolve the database dialect", e);
        }
    }

    /**
     * Loads the given tables (names in any case), then their joins when the configuration enables
     * full metadata. A table missing from the database is an error.
     */
    public void prepare(Set<String> tableNames) {
        try {
            DatabaseMetadata hibernateMeta = new DatabaseMetadata(connection, dialect, false);
            for (String tableName : tableNames) {
                String name = tableName.toUpperCase();
                TableMetadata delegate = hibernateMeta.getTableMetadata(name, configuration.getJdbcSchema(),
                        configuration.getJdbcCatalog(), false);
                if (delegate == null) {
                    throw new SynchroTechnicalException("Table not found in database " + configuration.getJdbcUrl() + ": " + name);
                }
                tables.put(name, createTableMetadata(delegate, name));
            }
            if (configuration.isFullMetadataEnable()) {
                for (SynchroTableMetadata table : tables.values()) {
                    table.initJoins();
                }
            }
        } catch (SQLException e) {
            throw new SynchroTechnicalException("Could not load the database metadata: " + e.getMessage(), e);
        }
    }

    protected SynchroTableMetadata createTableMetadata(TableMetadata delegate, String tableName) {
        return new SynchroTableMetadata(this, delegate, dialect, listeners, tableName, null, true);
    }

    /** The loaded table, or null. */
    public SynchroTableMetadata getTable(String tableName) {
        return tables.get(tableName.toUpperCase());
    }

    public Connection getConnection() {
        return connection;
    }

    public Dialect getDialect() {
        return dialect;
    }

    public SynchroDatabaseConfiguration getConfiguration() {
        return configuration;
    }

    /** Forgets the connection (which is not closed here); the loaded tables are kept. */
    public void close() {
        connection = null;
    }
}
