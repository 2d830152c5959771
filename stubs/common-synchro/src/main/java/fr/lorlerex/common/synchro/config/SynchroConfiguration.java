/* Stand-in for the common synchronisation library: only the members this project calls. */
package fr.lorlerex.common.synchro.config;

import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.cfg.Environment;
import org.nuiton.config.ApplicationConfig;

/**
 * Synchronisation settings, read from a nuiton-config ApplicationConfig. Defaults of the options
 * are set only for keys the given config does not resolve yet, so defaults set by the
 * application beforehand win.
 */
public class SynchroConfiguration {

    private static SynchroConfiguration instance;

    public static SynchroConfiguration getInstance() {
        return instance;
    }

    public static void setInstance(SynchroConfiguration instance) {
        SynchroConfiguration.instance = instance;
    }

    protected final ApplicationConfig applicationConfig;

    public SynchroConfiguration(ApplicationConfig applicationConfig) {
        this.applicationConfig = applicationConfig;
        for (SynchroConfigurationOption option : SynchroConfigurationOption.values()) {
            if (option.getDefaultValue() != null && applicationConfig.getOption(option.getKey()) == null) {
                applicationConfig.setDefaultOption(option.getKey(), option.getDefaultValue());
            }
        }
    }

    protected String get(SynchroConfigurationOption option) {
        return applicationConfig.getOption(option.getKey());
    }

    public String getDbName() {
        return get(SynchroConfigurationOption.DB_NAME);
    }

    public String getJdbcURL() {
        return get(SynchroConfigurationOption.JDBC_URL);
    }

    public String getJdbcUsername() {
        return get(SynchroConfigurationOption.JDBC_USERNAME);
    }

    public String getJdbcPassword() {
        return get(SynchroConfigurationOption.JDBC_PASSWORD);
    }

    public String getJdbcDriver() {
        return get(SynchroConfigurationOption.JDBC_DRIVER);
    }

    public String getJdbcSchema() {
        return get(SynchroConfigurationOption.JDBC_SCHEMA);
    }

    public String getJdbcCatalog() {
        return get(SynchroConfigurationOption.JDBC_CATALOG);
    }

    public String getHibernateDialect() {
        return get(SynchroConfigurationOption.HIBERNATE_DIALECT);
    }

    public String getImportJdbcURL() {
        return get(SynchroConfigurationOption.IMPORT_JDBC_URL);
    }

    public String getImportJdbcUsername() {
        return get(SynchroConfigurationOption.IMPORT_JDBC_USERNAME);
    }

    public String getImportJdbcPassword() {
        return get(SynchroConfigurationOption.IMPORT_JDBC_PASSWORD);
    }

    public String getImportJdbcDriver() {
        return get(SynchroConfigurationOption.IMPORT_JDBC_DRIVER);
    }

    public String getImportJdbcSchema() {
        return get(SynchroConfigurationOption.IMPORT_JDBC_SCHEMA);
    }

    public String getImportJdbcCatalog() {
        return get(SynchroConfigurationOption.IMPORT_JDBC_CATALOG);
    }

    public String getImportHibernateDialect() {
        return get(SynchroConfigurationOption.IMPORT_HIBERNATE_DIALECT);
    }

    public int getImportJdbcBatchSize() {
        return applicationConfig.getOptionAsInt(SynchroConfigurationOption.IMPORT_JDBC_BATCH_SIZE.getKey());
    }

    /**
     * Connection properties (Hibernate keys) of the local database; a new object on each call.
     */
    public Properties getConnectionProperties() {
        return connectionProperties(getJdbcURL(), getJdbcUsername(), getJdbcPassword(), getJdbcDriver(),
                getJdbcSchema(), getJdbcCatalog(), getHibernateDialect());
    }

    /**
     * Connection properties (Hibernate keys) of the import database; a new object on each call.
     */
    public Properties getImportConnectionProperties() {
        return connectionProperties(getImportJdbcURL(), getImportJdbcUsername(), getImportJdbcPassword(), getImportJdbcDriver(),
                getImportJdbcSchema(), getImportJdbcCatalog(), getImportHibernateDialect());
    }

    protected static Properties connectionProperties(String url, String user, String password, String driver,
                                                     String schema, String catalog, String dialect) {
        Properties result = new Properties();
        String[][] entries = {
                {Environment.URL, url}, {Environment.USER, user}, {Environment.PASS, password},
                {Environment.DRIVER, driver}, {Environment.DEFAULT_SCHEMA, schema},
                {Environment.DEFAULT_CATALOG, catalog}, {Environment.DIALECT, dialect}};
        for (String[] entry : entries) {
            // a blank value means unset, but for the password
            if (entry[1] != null && (Environment.PASS.equals(entry[0]) || StringUtils.isNotBlank(entry[1]))) {
                result.setProperty(entry[0], entry[1]);
            }
        }
        return result;
    }
}
