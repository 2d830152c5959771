/*
 * Adapts the shared data synchronisation service to the UI's Spring context. When a
 * synchronisation side uses the same JDBC URL as the configured import database, a prebuilt
 * metadata bean is reused instead of loading metadata. That bean is skipped when the parent closes
 * metadata silently. Connections opened for an HSQLDB target are switched to auto-commit.
 */
package fr.lorlerex.adagio.core.ui.service.synchro;

import fr.lorlerex.common.synchro.config.SynchroConfiguration;
import fr.lorlerex.common.synchro.dao.Daos;
import fr.lorlerex.common.synchro.meta.SynchroDatabaseMetadata;
import fr.lorlerex.common.synchro.service.SynchroDatabaseConfiguration;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service("dataSynchroService")
@Lazy
public class DataSynchroServiceImpl extends fr.lorlerex.adagio.synchro.service.data.DataSynchroServiceImpl implements DataSynchroService {

    /**
     * The import JDBC URL is read once from the configuration. A side counts as managed by the
     * data source only when its URL equals this one, with null matching null.
     */
    private final String adagioJdbcUrl;

    @Resource(name = "dataSynchroDatabaseMetadata")
    private SynchroDatabaseMetadata dataDbMeta;

    @Autowired
    public DataSynchroServiceImpl(DataSource dataSource,
                                  SynchroConfiguration config) {
        super(dataSource, config);

        this.adagioJdbcUrl = config.getImportJdbcURL();
    }

    /** {@inheritDoc} */
    @Override
    protected SynchroDatabaseMetadata loadDatabaseMetadata(Connection connection, SynchroDatabaseConfiguration dbConfiguration, Set<String> tableNames) {
        if (isManagedByDataSource(dbConfiguration.getJdbcUrl())) {
            return dataDbMeta;
        }
        return super.loadDatabaseMetadata(connection, dbConfiguration, tableNames);
    }

    protected boolean isManagedByDataSource(String jdbcUrl) {
        return Objects.equals(adagioJdbcUrl, jdbcUrl);
    }

    /** {@inheritDoc} */
    @Override
    protected Connection createConnection(SynchroDatabaseConfiguration databaseConfiguration) throws SQLException {
        Connection connection = super.createConnection(databaseConfiguration);

        // HSQLDB target connections are auto-committed
        if (Daos.isHsqldbDatabase(databaseConfiguration.getJdbcUrl()) && databaseConfiguration.isTarget()) {
            connection.setAutoCommit(true);
        }
        return connection;
    }

    /** {@inheritDoc} */
    @Override
    protected void closeSilently(SynchroDatabaseMetadata dbMeta) {
        // The comparison is by identity: only the shared bean is spared, so any other metadata
        // loaded by the parent is still closed.
        if (dbMeta == dataDbMeta) return; // Keep data metadata

        super.closeSilently(dbMeta);
    }

}
