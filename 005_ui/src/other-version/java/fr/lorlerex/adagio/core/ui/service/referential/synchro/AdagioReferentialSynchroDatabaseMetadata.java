/*
 * Builds, as a lazily created Spring bean, synchronisation metadata for the referential tables of
 * the database behind the application DataSource. The constructor borrows a DataSource-bound
 * connection and passes it to the parent with a configuration built from the import connection
 * properties. It then logs the import URL and prepares only the tables matched by the referential
 * include filter.
 */
package fr.lorlerex.adagio.core.ui.service.referential.synchro;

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

@Component("adagioReferentialSynchroDatabaseMetadata")
@Lazy
public class AdagioReferentialSynchroDatabaseMetadata extends SynchroDatabaseMetadata {

    private static final Log log = LogFactory.getLog(AdagioReferentialSynchroDatabaseMetadata.class);

    @Autowired
    public AdagioReferentialSynchroDatabaseMetadata(DataSource dataSource, SynchroConfiguration config) {
        // The helpers are static because they are evaluated as arguments to super, before the
        // instance exists.
        super(getConnection(dataSource), createDatabaseConfiguration(config));
        log.info(String.format("Load database metadata on referential tables... [%s]", config.getImportJdbcURL()));
        prepare(config.getImportReferentialTablesIncludes());
    }

    protected static Connection getConnection(DataSource dataSource) {
        // Get a connection bound to the datasource
        return DataSourceUtils.getConnection(dataSource);
    }

    protected static SynchroDatabaseConfiguration createDatabaseConfiguration(SynchroConfiguration config) {
        // Unlike the data-table metadata, the read-only and full-metadata flags keep their
        // defaults here.
        return new SynchroDatabaseConfiguration(config.getImportConnectionProperties(), false);
    }
}
