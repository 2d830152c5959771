/*
 * Caches table metadata for referential synchronisation, read from the import database, as a
 * lazily created Spring bean. Construction borrows a connection via DataSourceUtils and passes it
 * to the parent with a configuration that enables full metadata. afterPropertiesSet logs the
 * import JDBC URL and user, prepares the referential import tables, and in finally returns the
 * connection and calls close(). The overridden close() also clears both stored references, so
 * afterPropertiesSet cannot be run again after close without failing on the null configuration.
 */
package fr.lorlerex.adagio.core.ui.meta;

import fr.lorlerex.adagio.synchro.meta.referential.ReferentialSynchroTables;
import fr.lorlerex.adagio.synchro.service.referential.ReferentialSynchroDatabaseConfiguration;
import fr.lorlerex.common.synchro.config.SynchroConfiguration;
import fr.lorlerex.common.synchro.meta.SynchroDatabaseMetadata;
import fr.lorlerex.common.synchro.service.SynchroDatabaseConfiguration;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.jdbc.datasource.DataSourceUtils;
import org.springframework.stereotype.Component;

/**
 * This database contains statical meta-data by caching the names and columns definition of each tables.
 *
 */
@Component("referentialSynchroDatabaseMetadata")
@Lazy
public class ReferentialSynchroDatabaseMetadata extends SynchroDatabaseMetadata implements InitializingBean {

    private static final Log log = LogFactory.getLog(ReferentialSynchroDatabaseMetadata.class);

    private DataSource dataSource;
    private SynchroConfiguration synchroConfiguration;

    /**
     * <p>Constructor for ReferentialSynchroDatabaseMetadata.</p>
     *
     * @param dataSource a {@link DataSource} object.
     * @throws SQLException if any.
     */
    @Autowired
    public ReferentialSynchroDatabaseMetadata(final DataSource dataSource, final SynchroConfiguration synchroConfiguration) throws SQLException {
        // Static helpers are used because arguments to super(...) cannot reach instance state; the
        // fields are set only after the parent has the connection.
        super(getConnection(dataSource), createDatabaseConfiguration(synchroConfiguration));

        this.dataSource = dataSource;
        this.synchroConfiguration = synchroConfiguration;
    }

    /**
     * <p>getConnection.</p>
     *
     * @param dataSource a {@link DataSource} object.
     * @return a {@link Connection} object.
     */
    protected static Connection getConnection(final DataSource dataSource) {

        return DataSourceUtils.getConnection(dataSource);
    }

    protected static SynchroDatabaseConfiguration createDatabaseConfiguration(SynchroConfiguration config) {
        ReferentialSynchroDatabaseConfiguration result = new ReferentialSynchroDatabaseConfiguration(
                config.getImportConnectionProperties(),
                false);
        // Full metadata is enabled here, unlike the data-side bean; read-only is left at whatever
        // the configuration class defaults to.
        result.setFullMetadataEnable(true);
        return result;
    }

    @Override
    public void afterPropertiesSet() throws Exception {

        log.info(I18n.t("adagio.ui.meta.referential.load",
                synchroConfiguration.getImportJdbcURL(), synchroConfiguration.getImportJdbcUsername()
        ));
        try {
            prepare(ReferentialSynchroTables.getImportTablesIncludes());
        } finally {
            // The release must come before close(), because this class's close() sets dataSource
            // to null. Being in finally, it also returns the connection when prepare fails.
            DataSourceUtils.releaseConnection(getConnection(), dataSource);
            close();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void close() {
        // Parent cleanup runs first, and only then are the references dropped, so nothing after
        // this method can use the data source or configuration.
        super.close();
        this.dataSource = null;
        this.synchroConfiguration = null;
    }
}
