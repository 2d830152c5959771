package fr.lorlerex.adagio.core.dao.technical;

import java.io.File;
import java.util.Properties;

import org.nuiton.version.Version;

/**
 * Creates and updates database schemas, with the one Liquibase changelog.
 */
public interface DatabaseSchemaDao {

    /** Version of a schema once updated by this application. */
    Version getSchemaVersionIfUpdate();

    /**
     * Creates a new database (at the URL of the connection properties, in dbDirectory) with the schema, then runs the given SQL
     * script if any. A temporary database is deleted when the JVM stops.
     */
    void generateNewDb(File dbDirectory, boolean replace, File scriptFile, Properties connectionProperties, boolean isTemporaryDb);

    /** Applies the changelog to the database of the given connection properties. */
    void updateSchema(Properties connectionProperties);
}
