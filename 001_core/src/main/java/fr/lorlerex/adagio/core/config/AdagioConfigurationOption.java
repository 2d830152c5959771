/*
 * Declares each core setting as an enum constant holding its key, a translatable description key,
 * a default string and the type that ApplicationConfig converts it to; AdagioConfiguration reads
 * every option through these keys. Defaults may refer to other keys as ${key}, which chains the
 * directories down from BASEDIR. The ConfigOptionDef setters change the default, transient and
 * final flags on the constant itself, and since each constant exists once per class loader, such a
 * change is seen by every user of that option.
 */
package fr.lorlerex.adagio.core.config;

import static org.nuiton.i18n.I18n.n;

import java.io.File;
import java.net.URL;
import java.util.Locale;

import org.hibernate.dialect.HSQLDialect;
import org.nuiton.config.ConfigOptionDef;
import org.nuiton.version.Version;

/**
 * Options of the core configuration, with their keys, defaults and types.
 */
public enum AdagioConfigurationOption implements ConfigOptionDef {

    /**
     * Directory defaults form a chain: BASEDIR, then DATA_DIRECTORY below it, then the synchro,
     * cache, temp, db and meas_files directories below the data directory.
     */
    BASEDIR("adagio.basedir", n("adagio.config.option.basedir.description"), "${user.home}/.adagio", File.class),
    DATA_DIRECTORY("adagio.data.directory", n("adagio.config.option.data.directory.description"), "${adagio.basedir}/data", File.class),
    SYNCHRO_DIRECTORY("adagio.synchro.directory", n("adagio.config.option.synchro.directory.description"), "${adagio.data.directory}/synchro", File.class),
    CACHE_DIRECTORY("adagio.cache.directory", n("adagio.config.option.cache.directory.description"), "${adagio.data.directory}/cache", File.class),
    TEMP_DIRECTORY("adagio.temp.directory", n("adagio.config.option.temp.directory.description"), "${adagio.data.directory}/temp", File.class),
    DB_DIRECTORY("adagio.db.directory", n("adagio.config.option.db.directory.description"), "${adagio.data.directory}/db", File.class),
    DB_ATTACHMENT_DIRECTORY("adagio.db.attachment.directory", n("adagio.config.option.db.attachment.directory.description"), "${adagio.data.directory}/meas_files", File.class),
    DB_NAME("adagio.db.name", n("adagio.config.option.db.name.description"), "adagio", String.class),

    /**
     * The default URL joins the db directory and DB_NAME, so with the other defaults it points at
     * an HSQLDB file database named adagio under data/db.
     */
    JDBC_URL("adagio.persistence.jdbc.url", n("adagio.config.option.persistence.jdbc.url.description"), "jdbc:hsqldb:file:${adagio.db.directory}/${adagio.db.name}", String.class),
    JDBC_USERNAME("adagio.persistence.jdbc.username", n("adagio.config.option.persistence.jdbc.username.description"), "sa", String.class),
    JDBC_PASSWORD("adagio.persistence.jdbc.password", n("adagio.config.option.persistence.jdbc.password.description"), "", String.class),
    JDBC_SCHEMA("adagio.persistence.jdbc.schema", n("adagio.config.option.persistence.jdbc.schema.description"), "PUBLIC", String.class),
    JDBC_CATALOG("adagio.persistence.jdbc.catalog", n("adagio.config.option.persistence.jdbc.catalog.description"), "PUBLIC", String.class),
    /**
     * Driver and dialect are typed as Class, but AdagioConfiguration reads both with getOption as
     * plain class names.
     */
    JDBC_DRIVER("adagio.persistence.jdbc.driver", n("adagio.config.option.persistence.jdbc.driver.description"), "org.hsqldb.jdbc.JDBCDriver", Class.class),
    HIBERNATE_DIALECT("adagio.persistence.hibernate.dialect", n("adagio.config.option.persistence.hibernate.dialect.description"), HSQLDialect.class.getName(), Class.class),

    VERSION("adagio.version", n("adagio.config.option.version.description"), "1.0", Version.class),
    /**
     * Locale.FRANCE.toString() gives "fr_FR".
     */
    I18N_LOCALE("adagio.i18n.locale", n("adagio.config.option.i18n.locale.description"), Locale.FRANCE.toString(), Locale.class),

    /**
     * Empty by default, which makes the set of program codes empty.
     */
    SYNCHRO_PROGRAM_CODES("adagio.synchro.programCodes", n("adagio.config.option.synchro.programCodes.description"), "", String.class),
    /**
     * Computed as a long, 100 * 1024 * 1024 = 104857600, then stored as its string form.
     */
    SYNCHRO_EXPORT_MAX_UPLOAD_SIZE("adagio.synchro.export.maxUploadSize", n("adagio.config.option.synchro.export.maxUploadSize.description"), String.valueOf(100L * 1024 * 1024), Long.class),
    SYNCHRO_REFRESH_TIMEOUT("adagio.synchro.refreshTimeout", n("adagio.config.option.synchro.refreshTimeout.description"), "2000", Integer.class),
    SYNCHRO_IMPORT_REFERENTIAL_UPDATE_DATE_OFFSET("adagio.synchro.import.referential.updateDateOffset", n("adagio.config.option.synchro.import.referential.updateDateOffset.description"), "0", Integer.class),
    SYNCHRONIZATION_SITE_URL("adagio.synchronization.site.url", n("adagio.config.option.synchronization.site.url.description"), "http://localhost:8080", URL.class),
    SYNCHRONIZATION_SITE_TIMEOUT("adagio.synchronization.site.timeout", n("adagio.config.option.synchronization.site.timeout.description"), "30000", Integer.class);

    private final String key;

    private final String description;

    private final Class<?> type;

    /**
     * Not final, unlike key, description and type, because setDefaultValue replaces it on the
     * shared constant; isTransient and isFinal start as false.
     */
    private String defaultValue;

    private boolean isTransient;

    private boolean isFinal;

    AdagioConfigurationOption(String key, String description, String defaultValue, Class<?> type) {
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
