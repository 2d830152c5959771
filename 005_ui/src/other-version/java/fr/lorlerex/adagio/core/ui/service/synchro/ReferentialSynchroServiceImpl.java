/*
 * Extends the core referential synchronization service in two ways. getLastUpdateDate reads
 * through the import connection properties. Metadata loading returns the injected
 * referentialDbMeta when a database URL equals the import JDBC URL captured at construction, and
 * otherwise defers to the parent.
 */
package fr.lorlerex.adagio.core.ui.service.synchro;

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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service("referentialSynchroService")
@Lazy
public class ReferentialSynchroServiceImpl extends fr.lorlerex.adagio.core.service.referential.synchro.ReferentialSynchroServiceImpl implements ReferentialSynchroService {

    private final String adagioJdbcUrl;

    @Resource(name = "referentialSynchroDatabaseMetadata")
    private SynchroDatabaseMetadata referentialDbMeta;

    @Autowired
    public ReferentialSynchroServiceImpl(DataSource dataSource, SynchroConfiguration config) {
        super(dataSource, config);
        adagioJdbcUrl = config.getImportJdbcURL();
    }

    @Override
    public Timestamp getLastUpdateDate() {
        // config is the inherited field set by the parent constructor. Because of the interface's
        // cache, this body may not run on every call.
        Properties connectionProperties = config.getImportConnectionProperties();
        // A new ProgressionModel, built with this service, is created for each call and not kept
        // afterwards.
        return getLastUpdateDate(connectionProperties, new ProgressionModel(this));
    }

    @Override
    protected SynchroDatabaseMetadata loadDatabaseMetadata(Connection connection, SynchroDatabaseConfiguration dbConfiguration, Set<String> tableNames) {
        // Same rule as in DataSynchroServiceImpl: a URL match returns the injected metadata and
        // ignores the connection and table names.
        if (isManagedByDataSource(dbConfiguration.getUrl())) {
            return referentialDbMeta;
        } else {
            return super.loadDatabaseMetadata(connection, dbConfiguration, tableNames);
        }
    }

    protected boolean isManagedByDataSource(String jdbcUrl) {
        // Comparison on url
        return Objects.equals(adagioJdbcUrl, jdbcUrl);
    }

}
