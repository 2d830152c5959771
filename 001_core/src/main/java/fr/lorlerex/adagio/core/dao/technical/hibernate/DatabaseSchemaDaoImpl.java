/*
 * Creates a new database by running the Liquibase changelog against the connection properties,
 * then runs an optional SQL script. Existing databases are updated with the same changelog. The
 * schema version reported for an update is the configured application version. generateNewDb first
 * deletes or checks the target directory, so the schema is built only into a directory that is
 * missing or empty.
 */
package fr.lorlerex.adagio.core.dao.technical.hibernate;

import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.config.AdagioConfiguration;
import fr.lorlerex.adagio.core.dao.technical.DaoUtils;
import fr.lorlerex.adagio.core.dao.technical.DatabaseSchemaDao;
import fr.lorlerex.adagio.core.dao.technical.liquibase.Liquibase;

import java.io.File;
import java.sql.Connection;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.nuiton.version.Version;
import org.springframework.core.io.FileSystemResource;
import org.springframework.jdbc.datasource.init.ScriptUtils;

/**
 * Schema DAO over the Liquibase changelog.
 */
public class DatabaseSchemaDaoImpl implements DatabaseSchemaDao {

    protected final AdagioConfiguration config;

    protected final Liquibase liquibase;

    public DatabaseSchemaDaoImpl(AdagioConfiguration config, Liquibase liquibase) {
        this.config = config;
        this.liquibase = liquibase;
    }

    /** The changelog ships with the application, so an updated schema has the application version. */
    @Override
    public Version getSchemaVersionIfUpdate() {
        return config.getVersion();
    }

    @Override
    public void generateNewDb(final File dbDirectory, boolean replace, File scriptFile, Properties connectionProperties, boolean isTemporaryDb) {
        try {
            // With replace, an existing directory is deleted first, so the emptiness check below
            // then passes.
            if (dbDirectory.exists() && replace) {
                FileUtils.deleteDirectory(dbDirectory);
            }
            // Without replace, a directory that exists and holds any entry stops creation. The
            // first catch rethrows this exception unchanged instead of wrapping it again.
            if (dbDirectory.exists() && dbDirectory.list().length > 0) {
                throw new AdagioTechnicalException("Database directory not empty: " + dbDirectory.getPath());
            }
            FileUtils.forceMkdir(dbDirectory);
            // The schema is built before the script, so the script runs against existing tables.
            // The script gets its own connection, which try-with-resources closes.
            liquibase.executeUpdate(connectionProperties);
            if (scriptFile != null) {
                try (Connection connection = DaoUtils.createConnection(connectionProperties)) {
                    ScriptUtils.executeSqlScript(connection, new FileSystemResource(scriptFile));
                }
            }
            if (isTemporaryDb) {
                // The hook deletes the whole directory at JVM shutdown and ignores any failure to
                // delete.
                Runtime.getRuntime().addShutdownHook(new Thread(() -> FileUtils.deleteQuietly(dbDirectory)));
            }
        } catch (AdagioTechnicalException e) {
            throw e;
        } catch (Exception e) {
            throw new AdagioTechnicalException("Could not create a new database in " + dbDirectory.getPath(), e);
        }
    }

    @Override
    public void updateSchema(Properties connectionProperties) {
        liquibase.executeUpdate(connectionProperties);
    }
}
