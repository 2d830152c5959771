/* Stand-in for the common synchronisation library: only the members this project calls. */
package fr.lorlerex.common.synchro.config;

import org.nuiton.config.ConfigOptionDef;

/**
 * Options of the synchronisation. JDBC_* = the local (client) database, IMPORT_JDBC_* = the
 * database data are imported from (the server).
 */
public enum SynchroConfigurationOption implements ConfigOptionDef {

    DB_NAME("synchro.persistence.db.name", "Database name (file databases)", "allegro", String.class),
    JDBC_URL("synchro.persistence.jdbc.url", "Local JDBC URL", null, String.class),
    JDBC_USERNAME("synchro.persistence.jdbc.username", "Local JDBC user", "sa", String.class),
    JDBC_PASSWORD("synchro.persistence.jdbc.password", "Local JDBC password", "", String.class),
    JDBC_DRIVER("synchro.persistence.jdbc.driver", "Local JDBC driver", "org.hsqldb.jdbc.JDBCDriver", String.class),
    JDBC_SCHEMA("synchro.persistence.jdbc.schema", "Local JDBC schema", null, String.class),
    JDBC_CATALOG("synchro.persistence.jdbc.catalog", "Local JDBC catalog", null, String.class),
    HIBERNATE_DIALECT("synchro.persistence.hibernate.dialect", "Local Hibernate dialect", "org.hibernate.dialect.HSQLDialect", String.class),
    IMPORT_JDBC_URL("synchro.import.jdbc.url", "Import JDBC URL", null, String.class),
    IMPORT_JDBC_USERNAME("synchro.import.jdbc.username", "Import JDBC user", null, String.class),
    IMPORT_JDBC_PASSWORD("synchro.import.jdbc.password", "Import JDBC password", null, String.class),
    IMPORT_JDBC_DRIVER("synchro.import.jdbc.driver", "Import JDBC driver", null, String.class),
    IMPORT_JDBC_SCHEMA("synchro.import.jdbc.schema", "Import JDBC schema", null, String.class),
    IMPORT_JDBC_CATALOG("synchro.import.jdbc.catalog", "Import JDBC catalog", null, String.class),
    IMPORT_HIBERNATE_DIALECT("synchro.import.hibernate.dialect", "Import Hibernate dialect", null, String.class),
    IMPORT_JDBC_BATCH_SIZE("synchro.import.jdbc.batchSize", "Rows per JDBC batch", "100", Integer.class);

    private final String key;
    private final String description;
    private final Class<?> type;
    private String defaultValue;
    private boolean isTransient;
    private boolean isFinal;

    SynchroConfigurationOption(String key, String description, String defaultValue, Class<?> type) {
        this.key = key;
        this.description = description;
        this.defaultValue = defaultValue;
        this.type = type;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public Class<?> getType() {
        return type;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getDefaultValue() {
        return defaultValue;
    }

    @Override
    public boolean isTransient() {
        return isTransient;
    }

    @Override
    public boolean isFinal() {
        return isFinal;
    }

    @Override
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public void setTransient(boolean isTransient) {
        this.isTransient = isTransient;
    }

    @Override
    public void setFinal(boolean isFinal) {
        this.isFinal = isFinal;
    }
}
