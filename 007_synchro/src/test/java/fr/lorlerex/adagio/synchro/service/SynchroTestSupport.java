/*
 * Before each test, points a new configuration at two fresh HSQLDB in-memory databases, one as the
 * import server and one as the local client. It installs that configuration as the shared
 * SynchroConfiguration instance, builds the schema in each database and keeps a connection to
 * both. After the test, both databases are shut down. Subclasses seed rows with execute, which
 * commits, and check them with query.
 */
package fr.lorlerex.adagio.synchro.service;

import fr.lorlerex.adagio.core.dao.technical.DaoUtils;
import fr.lorlerex.adagio.core.dao.technical.liquibase.Liquibase;
import fr.lorlerex.common.synchro.config.SynchroConfiguration;
import fr.lorlerex.common.synchro.config.SynchroConfigurationOption;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.nuiton.config.ApplicationConfig;

/**
 * A central and a local in-memory database, both with the project schema.
 */
public abstract class SynchroTestSupport {

    /**
     * Shared by every subclass and only ever incremented, so each test gets database names that no
     * earlier test in the same class loader used.
     */
    private static int databaseCount;

    protected SynchroConfiguration config;
    protected Connection server;
    protected Connection local;

    @Before
    public void createDatabases() throws SQLException {
        // For example, the third test run gets jdbc:hsqldb:mem:server3 and jdbc:hsqldb:mem:local3.
        int n = ++databaseCount;
        ApplicationConfig applicationConfig = new ApplicationConfig();
        applicationConfig.setOption(SynchroConfigurationOption.IMPORT_JDBC_URL.getKey(), "jdbc:hsqldb:mem:server" + n);
        applicationConfig.setOption(SynchroConfigurationOption.IMPORT_JDBC_USERNAME.getKey(), "sa");
        applicationConfig.setOption(SynchroConfigurationOption.IMPORT_JDBC_PASSWORD.getKey(), "");
        applicationConfig.setOption(SynchroConfigurationOption.JDBC_URL.getKey(), "jdbc:hsqldb:mem:local" + n);
        config = new SynchroConfiguration(applicationConfig);
        // Replaces the process-wide instance, so each test overwrites the one the previous test
        // installed.
        SynchroConfiguration.setInstance(config);
        server = createDatabase(config.getImportConnectionProperties());
        local = createDatabase(config.getConnectionProperties());
    }

    @After
    public void dropDatabases() throws SQLException {
        // SHUTDOWN closes the HSQLDB database, and the contents of a mem: database go with it.
        execute(server, "SHUTDOWN");
        execute(local, "SHUTDOWN");
    }

    protected Connection createDatabase(Properties connectionProperties) throws SQLException {
        // The schema is applied before the connection the test keeps is opened.
        new Liquibase(null).executeUpdate(connectionProperties);
        return DaoUtils.createConnection(connectionProperties);
    }

    protected void execute(Connection connection, String sql, Object... params) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            // JDBC parameters are numbered from 1, so params[0] binds to the first placeholder.
            for (int i = 0; i < params.length; i++) {
                statement.setObject(i + 1, params[i]);
            }
            statement.execute();
        }
        // Committing makes the seeded rows visible to the connections that the services open for
        // themselves.
        if (!connection.getAutoCommit()) {
            connection.commit();
        }
    }

    /** The first column of every row, as strings. */
    protected List<String> query(Connection connection, String sql) throws SQLException {
        List<String> result = new ArrayList<String>();
        try (PreparedStatement statement = connection.prepareStatement(sql); ResultSet rows = statement.executeQuery()) {
            while (rows.next()) {
                // A SQL NULL comes back as a null element, and numbers come back as their text,
                // such as "1", which is what the tests compare against.
                result.add(rows.getString(1));
            }
        }
        return result;
    }

    protected static Timestamp date(String day) {
        // Timestamp.valueOf requires the yyyy-[m]m-[d]d form, so "2020-01-01" becomes midnight of
        // that day in the JVM's time zone; any other form throws IllegalArgumentException.
        return Timestamp.valueOf(day + " 00:00:00");
    }
}
