/*
 * Creates a database in a temporary folder, first generating it and then updating its schema. It
 * then checks through JDBC metadata that the PERSON_SESSION table exists. Connection properties
 * come from the test config's database name, dialect and driver, with user sa and an empty
 * password.
 */
package fr.lorlerex.adagio.core.dao.technical.hibernate;

import static org.junit.Assert.assertEquals;

import fr.lorlerex.adagio.core.config.AdagioConfiguration;
import fr.lorlerex.adagio.core.dao.technical.DaoUtils;
import fr.lorlerex.adagio.core.dao.technical.liquibase.Liquibase;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DatabaseSchemaDaoImplTest {

    /**
     * JUnit makes a new folder before each test and deletes it afterwards, so every run starts
     * with no database files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void newLocalDatabaseGetsTheSchema() throws Exception {
        AdagioConfiguration config = new AdagioConfiguration("adagio-test.config");
        File dbDirectory = new File(folder.getRoot(), "db");
        Properties connectionProperties = DaoUtils.getConnectionProperties(DaoUtils.getJdbcUrl(dbDirectory, config.getDbName()),
                "sa", "", null, config.getHibernateDialect(), config.getJdbcDriver());
        DatabaseSchemaDaoImpl dao = new DatabaseSchemaDaoImpl(config, new Liquibase(config));

        // The order matters: the schema update runs against the database that was just generated
        // in dbDirectory.
        dao.generateNewDb(dbDirectory, false, null, connectionProperties, false);
        dao.updateSchema(connectionProperties);

        try (Connection connection = DaoUtils.createConnection(connectionProperties);
             ResultSet tables = connection.getMetaData().getTables(null, "PUBLIC", "PERSON_SESSION", null)) {
            assertEquals(true, tables.next());
        } finally {
            // The shutdown is in finally, so the database is shut even when the table is missing
            // or the metadata query throws.
            DaoUtils.shutdownDatabase(connectionProperties);
        }
    }
}
