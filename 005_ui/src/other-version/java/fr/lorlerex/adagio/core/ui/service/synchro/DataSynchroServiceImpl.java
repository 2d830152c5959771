/*
 * Extends the core data synchronization service. When the target database's URL equals the import
 * JDBC URL captured at construction, it returns the injected dataDbMeta metadata instead of
 * reading metadata over the connection. Any other database falls back to the parent's loading.
 */
package fr.lorlerex.adagio.core.ui.service.synchro;

import fr.lorlerex.adagio.core.dao.administration.user.PersonSessionExtendDao;
import fr.lorlerex.adagio.synchro.config.SynchroConfiguration;
import fr.lorlerex.adagio.synchro.meta.SynchroDatabaseMetadata;
import fr.lorlerex.adagio.synchro.service.SynchroDatabaseConfiguration;

import java.sql.Connection;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service("dataSynchroService")
@Lazy
public class DataSynchroServiceImpl extends fr.lorlerex.adagio.core.service.data.synchro.DataSynchroServiceImpl implements DataSynchroService {

    /**
     * Read once in the constructor and final, so a URL the configuration returns later is never
     * seen.
     */
    private final String adagioJdbcUrl;

    @Resource
    PersonSessionExtendDao personSessionDao = null;

    @Resource(name = "dataSynchroDatabaseMetadata")
    private SynchroDatabaseMetadata dataDbMeta;

    @Autowired
    public DataSynchroServiceImpl(DataSource dataSource, SynchroConfiguration config) {
        super(dataSource, config);
        adagioJdbcUrl = config.getImportJdbcURL();
    }

    @Override
    protected SynchroDatabaseMetadata loadDatabaseMetadata(Connection connection, SynchroDatabaseConfiguration dbConfiguration, Set<String> tableNames) {
        // If, for example, both URLs are the same import URL, the injected metadata is returned as
        // is, and the connection and table names passed in are ignored.
        if (isManagedByDataSource(dbConfiguration.getUrl())) {
            return dataDbMeta;
        } else {
            return super.loadDatabaseMetadata(connection, dbConfiguration, tableNames);
        }
    }

    protected boolean isManagedByDataSource(String jdbcUrl) {
        // Comparison on url
        return Objects.equals(adagioJdbcUrl, jdbcUrl);
    }

}
