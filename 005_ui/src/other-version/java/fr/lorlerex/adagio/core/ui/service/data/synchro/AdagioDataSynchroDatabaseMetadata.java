/*
 * Builds, as a lazily created Spring bean, synchronisation metadata for the data tables of the
 * database behind the application DataSource. The constructor borrows a DataSource-bound
 * connection and passes it to the parent with a configuration built from the import connection
 * properties. It then logs the import URL and prepares only the tables matched by the configured
 * data include filter.
 */
package fr.lorlerex.adagio.core.ui.service.data.synchro;

import fr.lorlerex.adagio.synchro.config.SynchroConfiguration;
import fr.lorlerex.adagio.synchro.meta.SynchroDatabaseMetadata;
import fr.lorlerex.adagio.synchro.service.SynchroDatabaseConfiguration;

import java.sql.Connection;

import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.jdbc.datasource.DataSourceUtils;
import org.springframework.stereotype.Component;

@Component("adagioDataSynchroDatabaseMetadata")
@Lazy
public class AdagioDataSynchroDatabaseMetadata extends SynchroDatabaseMetadata {

    private static final Log log = LogFactory.getLog(AdagioDataSynchroDatabaseMetadata.class);

    @Autowired
    public AdagioDataSynchroDatabaseMetadata(DataSource dataSource, SynchroConfiguration config) {
        // Both helpers are static because they run as arguments to the super call, before any
        // instance method can be used.
        super(getConnection(dataSource), createDatabaseConfiguration(config));
        log.info(String.format("Load database metadata on data tables... [%s]", config.getImportJdbcURL()));
        prepare(config.getImportDataTablesIncludes());
    }

    protected static Connection getConnection(DataSource dataSource) {
        // Get a connection bound to the datasource
        return DataSourceUtils.getConnection(dataSource);
    }

    protected static SynchroDatabaseConfiguration createDatabaseConfiguration(SynchroConfiguration config) {
        SynchroDatabaseConfiguration result = new SynchroDatabaseConfiguration(config.getImportConnectionProperties(), false);
        // Full metadata loading is switched off and the configuration is marked read-only; the
        // referential metadata bean sets neither flag.
        result.setFullMetadataEnable(false);
        result.setReadOnly(true);
        return result;
    }
}
