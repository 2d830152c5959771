/*
 * Static JDBC helpers built around a Properties object keyed with Hibernate's connection keys.
 * getConnectionProperties fills it, createConnection opens a DriverManager connection from it, and
 * shutdownDatabase reuses createConnection to stop an HSQLDB database. getJdbcUrl builds the file
 * URL for such a database. getCurrentTimestamp reads the server time through the Hibernate dialect
 * on a connection the caller owns.
 */
package fr.lorlerex.adagio.core.dao.technical;

import fr.lorlerex.adagio.core.AdagioTechnicalException;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Properties;

import org.hibernate.cfg.Environment;
import org.hibernate.dialect.Dialect;

/**
 * JDBC helpers. Connection properties use the Hibernate keys (hibernate.connection.url, ...).
 */
public class DaoUtils {

    protected DaoUtils() {
    }

    public static Properties getConnectionProperties(String jdbcUrl, String username, String password,
                                                     String schema, String dialect, String driver) {
        // A null argument leaves its key absent, so getProperty later returns null for it rather
        // than an empty string.
        Properties result = new Properties();
        setIfNotNull(result, Environment.URL, jdbcUrl);
        setIfNotNull(result, Environment.USER, username);
        setIfNotNull(result, Environment.PASS, password);
        setIfNotNull(result, Environment.DEFAULT_SCHEMA, schema);
        setIfNotNull(result, Environment.DIALECT, dialect);
        setIfNotNull(result, Environment.DRIVER, driver);
        return result;
    }

    /** JDBC URL of the HSQLDB file database named dbName in the given directory. */
    public static String getJdbcUrl(File directory, String dbName) {
        // Backslashes become forward slashes, so a database file under C:\data named main gives
        // jdbc:hsqldb:file:C:/data/main.
        return "jdbc:hsqldb:file:" + new File(directory, dbName).getAbsolutePath().replace('\\', '/');
    }

    public static Connection createConnection(Properties connectionProperties) throws SQLException {
        String driver = connectionProperties.getProperty(Environment.DRIVER);
        if (driver != null) {
            try {
                // Loading the class lets the driver register itself with DriverManager; without a
                // driver key, DriverManager must already have a driver for the URL.
                Class.forName(driver);
            } catch (ClassNotFoundException e) {
                throw new SQLException("JDBC driver not found: " + driver, e);
            }
        }
        return DriverManager.getConnection(connectionProperties.getProperty(Environment.URL),
                connectionProperties.getProperty(Environment.USER),
                connectionProperties.getProperty(Environment.PASS));
    }

    /** Closes the HSQLDB database of the given connection properties (other databases are left open). */
    public static void shutdownDatabase(Properties connectionProperties) throws SQLException {
        // A missing URL reads as the empty string and also returns here, as does any non-HSQLDB
        // URL.
        if (!connectionProperties.getProperty(Environment.URL, "").startsWith("jdbc:hsqldb:")) {
            return;
        }
        Connection connection = createConnection(connectionProperties);
        try {
            // Runs on a fresh connection, which the finally block closes even when SHUTDOWN fails.
            connection.createStatement().execute("SHUTDOWN");
        } finally {
            connection.close();
        }
    }

    /** Current date and time of the database server. */
    public static Timestamp getCurrentTimestamp(Connection connection, Dialect dialect) {
        try {
            Statement statement = connection.createStatement();
            try {
                // Only the first column of the first row is read. The statement is closed in
                // finally, but the caller's connection stays open.
                ResultSet resultSet = statement.executeQuery(dialect.getCurrentTimestampSelectString());
                resultSet.next();
                return resultSet.getTimestamp(1);
            } finally {
                statement.close();
            }
        } catch (SQLException e) {
            // The method declares no checked exception, so SQL failures surface wrapped in this
            // exception.
            throw new AdagioTechnicalException("Could not read the current timestamp of the database", e);
        }
    }

    private static void setIfNotNull(Properties properties, String key, String value) {
        if (value != null) {
            properties.setProperty(key, value);
        }
    }
}
