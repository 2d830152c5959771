/* Stand-in for the common synchronisation library: only the members this project calls. */
package fr.lorlerex.common.synchro.dao;

import fr.lorlerex.common.synchro.SynchroTechnicalException;
import fr.lorlerex.common.synchro.service.SynchroDatabaseConfiguration;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * JDBC helpers.
 */
public final class Daos {

    private static final Log log = LogFactory.getLog(Daos.class);

    private Daos() {
    }

    public static boolean isHsqldbDatabase(String jdbcUrl) {
        return jdbcUrl != null && jdbcUrl.startsWith("jdbc:hsqldb:");
    }

    /**
     * URL of the HSQLDB file database named dbName in directory.
     */
    public static String getJdbcUrl(File directory, String dbName) {
        return "jdbc:hsqldb:file:" + new File(directory, dbName).getAbsolutePath().replace('\\', '/');
    }

    /**
     * Opens a connection on the configured database: auto-commit off, read-only as configured.
     */
    public static Connection createConnection(SynchroDatabaseConfiguration configuration) throws SQLException {
        if (StringUtils.isNotBlank(configuration.getJdbcDriver())) {
            try {
                Class.forName(configuration.getJdbcDriver());
            } catch (ClassNotFoundException e) {
                throw new SynchroTechnicalException("JDBC driver not found: " + configuration.getJdbcDriver(), e);
            }
        }
        Connection connection = DriverManager.getConnection(configuration.getJdbcUrl(),
                configuration.getJdbcUsername(), configuration.getJdbcPassword());
        connection.setAutoCommit(false);
        connection.setReadOnly(configuration.isReadOnly());
        return connection;
    }

    public static void closeSilently(Statement statement) {
        if (statement == null) return;
        try {
            statement.close();
        } catch (SQLException e) {
            log.debug("Could not close statement: " + e.getMessage());
        }
    }

    public static void closeSilently(Connection connection) {
        if (connection == null) return;
        try {
            connection.close();
        } catch (SQLException e) {
            log.debug("Could not close connection: " + e.getMessage());
        }
    }
}
