/*
 * Specialises the core referential synchronisation service for the application database.
 * getLastUpdateDate reads the last update timestamp using the configured import connection
 * properties. loadDatabaseMetadata returns the shared, already prepared referential metadata bean
 * whenever the requested URL equals the import JDBC URL captured at construction, and uses
 * inherited loading otherwise.
 */
package fr.lorlerex.adagio.core.ui.service.referential.synchro;

import fr.lorlerex.adagio.synchro.config.SynchroConfiguration;
import fr.lorlerex.adagio.synchro.meta.SynchroDatabaseMetadata;
import fr.lorlerex.adagio.synchro.service.SynchroDatabaseConfiguration;
import fr.lorlerex.adagio.synchro.type.ProgressionModel;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.util.TimeLog;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service("referentialSynchroService")
@Lazy
public class ReferentialSynchroServiceImpl extends fr.lorlerex.adagio.core.service.referential.synchro.ReferentialSynchroServiceImpl
        implements ReferentialSynchroService {

    private static final Log log = LogFactory.getLog(ReferentialSynchroServiceImpl.class);
    private static final TimeLog TIME = new TimeLog(ReferentialSynchroServiceImpl.class);

    private final String adagioJdbcUrl;

    @Autowired
    public ReferentialSynchroServiceImpl(DataSource dataSource, SynchroConfiguration config) {
        super(dataSource, config);
        this.adagioJdbcUrl = config.getImportJdbcURL();
    }

    @Override
    public Timestamp getLastUpdateDate() {
        Properties connectionProperties = this.config.getImportConnectionProperties();

        // A new progression model is built on this service for each call; with the interface's
        // caching, repeated calls through the Spring proxy get the first timestamp back without
        // reaching this method.
        return getLastUpdateDate(connectionProperties, new ProgressionModel(this));
    }

    @Resource(name = "adagioReferentialSynchroDatabaseMetadata")
    private SynchroDatabaseMetadata adagioReferentialDbMeta;

    @Override
    protected SynchroDatabaseMetadata loadDatabaseMetadata(Connection connection, SynchroDatabaseConfiguration dbConfiguration, Set<String> tableNames) {
        // We have a special SynchroDatabaseMetadata used by the datasource (can have filters)
        if (isManagedByDataSource(dbConfiguration.getUrl())) {
            // On this path the connection and tableNames arguments are not used; the bean's
            // referential include filter decides which tables it covers.
            return adagioReferentialDbMeta;
        }
        // Else, use inherited behaviour
        return super.loadDatabaseMetadata(connection, dbConfiguration, tableNames);
    }

    protected boolean isManagedByDataSource(String jdbcUrl) {
        // The strings are compared exactly, so a URL that differs only in case or parameters falls
        // through to inherited loading; two null URLs count as a match.
        return Objects.equals(adagioJdbcUrl, jdbcUrl);
    }

}
