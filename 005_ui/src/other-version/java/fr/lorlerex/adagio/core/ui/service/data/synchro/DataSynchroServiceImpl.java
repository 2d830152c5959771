/*
 * Specialises the core data synchronisation service for the application database. When metadata is
 * requested for the same JDBC URL as the configured import database, it returns the shared
 * data-table metadata bean, already prepared, instead of loading new metadata. Any other URL falls
 * back to the inherited loading. The import URL is captured once in the constructor.
 */
package fr.lorlerex.adagio.core.ui.service.data.synchro;

import fr.lorlerex.adagio.core.dao.administration.user.PersonSessionExtendDao;
import fr.lorlerex.adagio.synchro.config.SynchroConfiguration;
import fr.lorlerex.adagio.synchro.meta.SynchroDatabaseMetadata;
import fr.lorlerex.adagio.synchro.service.SynchroDatabaseConfiguration;

import java.sql.Connection;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service("dataSynchroService")
@Lazy
public class DataSynchroServiceImpl extends fr.lorlerex.adagio.core.service.data.synchro.DataSynchroServiceImpl
        implements DataSynchroService {

    private static final Log log = LogFactory.getLog(DataSynchroServiceImpl.class);

    private final String adagioJdbcUrl;

    @Resource
    PersonSessionExtendDao personSessionDao = null;

    @Autowired
    public DataSynchroServiceImpl(DataSource dataSource, SynchroConfiguration config) {
        super(dataSource, config);
        this.adagioJdbcUrl = config.getImportJdbcURL();
    }

    /**
     * Injected by bean name, so the prepared data-table metadata is shared rather than rebuilt for
     * each request.
     */
    @Resource(name = "adagioDataSynchroDatabaseMetadata")
    private SynchroDatabaseMetadata adagioDataDbMeta;

    @Override
    protected SynchroDatabaseMetadata loadDatabaseMetadata(Connection connection, SynchroDatabaseConfiguration dbConfiguration, Set<String> tableNames) {
        // We have a special SynchroDatabaseMetadata used by the datasource (can have filters)
        if (isManagedByDataSource(dbConfiguration.getUrl())) {
            // On a URL match, the connection and tableNames arguments are not used; the bean's own
            // data include filter decides which tables it covers.
            return adagioDataDbMeta;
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
