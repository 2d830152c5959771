/*
 * Builds a lazily created Spring bean that holds table metadata for data synchronisation, read
 * from the import database. The constructor borrows a connection through Spring's DataSourceUtils
 * and gives it to the parent together with a read-only configuration. Spring calls
 * afterPropertiesSet once construction and injection finish; it logs the import JDBC URL and user,
 * prepares the data import tables, then returns the connection and calls close(). The data source
 * and configuration are kept in fields so that this later release and the log message can reach
 * them.
 */
package fr.lorlerex.adagio.core.ui.meta;

import fr.lorlerex.adagio.synchro.meta.data.DataSynchroTables;
import fr.lorlerex.adagio.synchro.service.data.DataSynchroDatabaseConfiguration;
import fr.lorlerex.common.synchro.config.SynchroConfiguration;
import fr.lorlerex.common.synchro.meta.SynchroDatabaseMetadata;
import fr.lorlerex.common.synchro.service.SynchroDatabaseConfiguration;

import java.sql.Connection;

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
@Component("dataSynchroDatabaseMetadata")
@Lazy
public class DataSynchroDatabaseMetadata extends SynchroDatabaseMetadata implements InitializingBean {

    private static final Log log = LogFactory.getLog(DataSynchroDatabaseMetadata.class);

    private DataSource dataSource;
    private SynchroConfiguration config;

    @Autowired
    public DataSynchroDatabaseMetadata(final DataSource dataSource, SynchroConfiguration config) {
        // The arguments to super(...) are built by static helpers because instance fields cannot
        // be used before the parent constructor runs; the fields are assigned only afterwards.
        super(getConnection(dataSource), createDatabaseConfiguration(config));
        this.dataSource = dataSource;
        this.config = config;
    }

    @Override
    public void afterPropertiesSet() throws Exception {

        log.info(I18n.t("adagio.ui.meta.data.load", config.getImportJdbcURL(), config.getImportJdbcUsername()));
        try {
            prepare(DataSynchroTables.getImportTablesIncludes());
        } finally {
            // This runs in finally so the borrowed connection goes back to the data source even
            // when prepare throws; inside a Spring-managed transaction, DataSourceUtils only drops
            // its hold instead of closing the connection.
            DataSourceUtils.releaseConnection(getConnection(), dataSource);
            close();
        }
    }

    protected static Connection getConnection(final DataSource dataSource) {
        return DataSourceUtils.getConnection(dataSource);
    }

    protected static SynchroDatabaseConfiguration createDatabaseConfiguration(SynchroConfiguration config) {
        DataSynchroDatabaseConfiguration result = new DataSynchroDatabaseConfiguration(
                config.getImportConnectionProperties(),
                false);
        // Full metadata is switched off here, while the referential bean switches it on, and this
        // configuration is also marked read-only.
        result.setFullMetadataEnable(false);
        result.setReadOnly(true);
        return result;
    }

}
