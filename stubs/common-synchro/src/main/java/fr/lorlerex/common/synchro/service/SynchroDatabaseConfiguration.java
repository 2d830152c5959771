/* Stand-in for the common synchronisation library: only the members this project calls. */
package fr.lorlerex.common.synchro.service;

import java.util.Properties;

import org.hibernate.cfg.Environment;

/**
 * One side of a synchronisation: connection properties (Hibernate keys), whether it is the
 * written side, whether joins are loaded (full metadata) and whether connections are read-only.
 */
public class SynchroDatabaseConfiguration {

    protected final Properties properties;
    protected final boolean isTarget;
    protected boolean fullMetadataEnable = true;
    protected boolean readOnly = false;

    public SynchroDatabaseConfiguration(Properties properties, boolean isTarget) {
        this.properties = new Properties();
        this.properties.putAll(properties);
        this.isTarget = isTarget;
    }

    /** The properties, mutable. */
    public Properties getProperties() {
        return properties;
    }

    public String getJdbcUrl() {
        return properties.getProperty(Environment.URL);
    }

    public String getJdbcUsername() {
        return properties.getProperty(Environment.USER);
    }

    public String getJdbcPassword() {
        return properties.getProperty(Environment.PASS);
    }

    public String getJdbcDriver() {
        return properties.getProperty(Environment.DRIVER);
    }

    public String getJdbcSchema() {
        return properties.getProperty(Environment.DEFAULT_SCHEMA);
    }

    public String getJdbcCatalog() {
        return properties.getProperty(Environment.DEFAULT_CATALOG);
    }

    public String getDialectName() {
        return properties.getProperty(Environment.DIALECT);
    }

    public boolean isTarget() {
        return isTarget;
    }

    public boolean isFullMetadataEnable() {
        return fullMetadataEnable;
    }

    public void setFullMetadataEnable(boolean fullMetadataEnable) {
        this.fullMetadataEnable = fullMetadataEnable;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }
}
