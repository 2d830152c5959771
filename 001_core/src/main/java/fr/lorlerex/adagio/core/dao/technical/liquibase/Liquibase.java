/*
 * Applies the classpath changelog to the database reached through the given connection properties.
 * It opens a JDBC connection, lets Liquibase pick the matching database implementation, and runs
 * each changeset not yet recorded in that database. Any failure becomes an
 * AdagioTechnicalException.
 */
package fr.lorlerex.adagio.core.dao.technical.liquibase;

import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.config.AdagioConfiguration;
import fr.lorlerex.adagio.core.dao.technical.DaoUtils;

import java.sql.Connection;
import java.util.Properties;

import liquibase.Contexts;
import liquibase.database.DatabaseFactory;
import liquibase.database.jvm.JdbcConnection;
import liquibase.resource.ClassLoaderResourceAccessor;

/**
 * Runs the changelog of the schema on a database.
 */
public class Liquibase {

    /**
     * This path is resolved through the class loader, so the changelog must be on the classpath at
     * exactly this location.
     */
    public static final String CHANGE_LOG_FILE = "db/changelog/db-changelog.xml";

    protected final AdagioConfiguration config;

    public Liquibase(AdagioConfiguration config) {
        this.config = config;
    }

    /** Applies the changes not yet applied to the database of the given connection properties. */
    public void executeUpdate(Properties connectionProperties) {
        try (Connection connection = DaoUtils.createConnection(connectionProperties)) {
            // An empty Contexts applies no context filter, so changesets run whatever contexts
            // they declare.
            new liquibase.Liquibase(CHANGE_LOG_FILE, new ClassLoaderResourceAccessor(getClass().getClassLoader()),
                    DatabaseFactory.getInstance().findCorrectDatabaseImplementation(new JdbcConnection(connection)))
                    .update(new Contexts());
        } catch (Exception e) {
            throw new AdagioTechnicalException("Could not update the database schema", e);
        }
    }
}
