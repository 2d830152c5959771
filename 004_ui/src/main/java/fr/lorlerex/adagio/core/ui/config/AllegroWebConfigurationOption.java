/*
 * Defines each option of the web synchro server as an enum constant carrying its key, i18n
 * description key, default text and value type, for use by the nuiton ApplicationConfig. Options
 * built with the four-argument constructor are transient and final, while those built with five
 * arguments pass false for both. Only the default value can change after construction. Because
 * enum constants are shared, a call to setDefaultValue affects every user of that option in the
 * class loader. Some defaults are ${key} references to other options, left unresolved here.
 */
package fr.lorlerex.adagio.core.ui.config;

import static org.nuiton.i18n.I18n.n;

import java.net.URL;

import org.hibernate.dialect.HSQLDialect;
import org.hibernate.spatial.dialect.oracle.OracleSpatial10gDialect;
import org.nuiton.config.ConfigOptionDef;
import org.nuiton.version.Version;

public enum AllegroWebConfigurationOption implements ConfigOptionDef {

    /*-- Server (REMOTE DB) --*/

    DATASOURCE_TYPE(
            "adagio.ui.synchro.server.datasource.type",
            n("adagio.ui.config.option.synchro.server.datasource.type.description"),
            "local",
            String.class),
    /**
     * Like the datasource type above, this option and the server options below use the
     * four-argument constructor, so each is transient and final.
     */
    SERVER_DATASOURCE_JNDI_NAME(
            "adagio.ui.synchro.server.jndi-name",
            n("adagio.ui.config.option.synchro.server.jndi-name.description"),
            "",
            String.class),
    SERVER_JDBC_USERNAME(
            "adagio.ui.synchro.server.jdbc.username",
            n("adagio.ui.config.option.synchro.server.jdbc.username.description"),
            "",
            String.class),
    SERVER_JDBC_PASSWORD(
            "adagio.ui.synchro.server.jdbc.password",
            n("adagio.ui.config.option.synchro.server.jdbc.password.description"),
            "",
            String.class),
    SERVER_JDBC_SCHEMA(
            "adagio.ui.synchro.server.jdbc.schema",
            n("adagio.ui.config.option.synchro.server.jdbc.schema.description"),
            "",
            String.class),
    SERVER_JDBC_CATALOG(
            "adagio.ui.synchro.server.jdbc.catalog",
            n("adagio.ui.config.option.synchro.server.jdbc.catalog.description"),
            "",
            String.class),
    SERVER_JDBC_URL(
            "adagio.ui.synchro.server.jdbc.url",
            n("adagio.ui.config.option.synchro.server.jdbc.url.description"),
            "jdbc:oracle:thin:@HOST:1521:SID",
            String.class),
    /**
     * Typed as Class, so the default is a fully qualified driver class name held as text;
     * getServerJdbcDriver still returns it as a String.
     */
    SERVER_JDBC_DRIVER(
            "adagio.ui.synchro.server.jdbc.driver",
            n("adagio.ui.config.option.synchro.server.jdbc.driver.description"),
            "oracle.jdbc.driver.OracleDriver",
            Class.class),
    /**
     * The default is taken from OracleSpatial10gDialect's class name, so that class must be on the
     * classpath for this enum to load.
     */
    SERVER_HIBERNATE_DIALECT(
            "adagio.ui.synchro.server.hibernate.dialect",
            n("adagio.ui.config.option.synchro.server.hibernate.dialect.description"),
            OracleSpatial10gDialect.class.getName(),
            Class.class),

    /*-- Client (LOCAL DB) --*/

    CLIENT_JDBC_USERNAME(
            "adagio.ui.synchro.client.jdbc.username",
            n("adagio.ui.config.option.synchro.client.jdbc.username.description"),
            "sa",
            String.class),
    /**
     * The client options mirror the server ones and also use the four-argument constructor. By
     * default they describe an HSQLDB file database at /tmp/adagio with user sa and an empty
     * password.
     */
    CLIENT_JDBC_PASSWORD(
            "adagio.ui.synchro.client.jdbc.password",
            n("adagio.ui.config.option.synchro.client.jdbc.password.description"),
            "",
            String.class),
    CLIENT_JDBC_SCHEMA(
            "adagio.ui.synchro.client.jdbc.schema",
            n("adagio.config.option.synchro.client.jdbc.schema.description"),
            "PUBLIC",
            String.class),
    CLIENT_JDBC_CATALOG(
            "adagio.ui.synchro.client.jdbc.catalog",
            n("adagio.ui.config.option.synchro.client.jdbc.catalog.description"),
            "",
            String.class),
    CLIENT_JDBC_URL(
            "adagio.ui.synchro.client.jdbc.url",
            n("adagio.ui.config.option.synchro.client.jdbc.url.description"),
            "jdbc:hsqldb:file:/tmp/adagio",
            String.class),
    CLIENT_JDBC_DRIVER(
            "adagio.ui.synchro.client.jdbc.driver",
            n("adagio.ui.config.option.synchro.client.jdbc.driver.description"),
            "org.hsqldb.jdbcDriver",
            Class.class),
    /**
     * Same class-name pattern as the server dialect, here using Hibernate's HSQLDialect.
     */
    CLIENT_HIBERNATE_DIALECT(
            "adagio.ui.synchro.client.hibernate.dialect",
            n("adagio.ui.config.option.synchro.client.hibernate.dialect.description"),
            HSQLDialect.class.getName(),
            Class.class),

    /*-- Synchro options --*/

    SYNCHRO_MIN_COMPATIBLE_VERSION(
            "adagio.ui.synchro.minCompatibleVersion",
            n("adagio.ui.config.option.synchro.minCompatibleVersion.description"),
            null,
            Version.class,
            false),

    /**
     * The default references the max pool size key, so core and max are both 5 unless one is set.
     * Setting only the max to 8 makes both 8.
     */
    SYNCHRO_CORE_POOL_SIZE(
            "adagio.ui.synchro.corePoolSize",
            n("adagio.ui.config.option.synchro.corePoolSize.description"),
            "${adagio.ui.synchro.maxPoolSize}",
            Integer.class,
            false),
    /**
     * From the minimum compatible version onward, options pass false explicitly, so they are
     * neither transient nor final.
     */
    SYNCHRO_MAX_POOL_SIZE(
            "adagio.ui.synchro.maxPoolSize",
            n("adagio.ui.config.option.synchro.maxPoolSize.description"),
            "5",
            Integer.class,
            false),
    SYNCHRO_QUEUE_CAPACITY("adagio.ui.synchro.queueCapacity",
            n("adagio.ui.config.option.synchro.queueCapacity.description"),
            "50",
            Integer.class,
            false),
    /**
     * Read as an int by getSynchroStatusIdleTimeSeconds; 180 seconds is three minutes.
     */
    SYNCHRO_STATUS_TIME_TO_IDLE(
            "adagio.ui.synchro.status.timeToIdle",
            n("adagio.ui.config.option.synchro.status.timeToIdle.description"),
            "180",
            Integer.class,
            false),
    /**
     * The default is the text false from Boolean.FALSE.toString(), which isSynchroServiceLazy
     * reads as a boolean.
     */
    SYNCHRO_SERVICE_LAZY(
            "adagio.ui.synchro.service.lazy",
            n("adagio.ui.config.option.synchro.service.lazy.description"),
            Boolean.FALSE.toString(),
            Boolean.class,
            false),
    SYNCHRO_EXPORT_IGNORE_MISMATCH_REMOTE_ID_TABLES(
            "adagio.ui.synchro.export.ignoreMismatchRemoteId.tables",
            n("adagio.ui.config.option.synchro.export.ignoreMismatchRemoteId.tables.description"),
            "",
            String.class,
            false),

    /* UI options */

    UI_BASE_URL(
            "adagio.ui.baseUrl",
            n("adagio.ui.config.option.baseUrl.description"),
            "http://localhost:8080/",
            URL.class,
            false),

    UI_SECURITY_TYPE(
            "adagio.ui.security.type",
            n("adagio.ui.config.option.security.type.description"),
            "mock",
            String.class,
            false),
    SECURITY_LDAP_BASEDN(
            "adagio.ui.security.ldap.baseDn",
            n("adagio.ui.config.option.security.ldap.baseDn.description"),
            "",
            String.class,
            false),
    SECURITY_LDAP_URL(
            "adagio.ui.security.ldap.url",
            n("adagio.ui.config.option.security.ldap.url.description"),
            "",
            URL.class,
            false),

    SECURITY_AD_URL(
            "adagio.ui.security.ad.url",
            n("adagio.ui.config.option.security.ad.url.description"),
            "",
            URL.class,
            false),
    SECURITY_AD_DOMAIN(
            "adagio.ui.security.ad.domain",
            n("adagio.ui.config.option.security.ad.domain.description"),
            "",
            String.class,
            false),

    SECURITY_MOCK_USERNAME(
            "adagio.ui.security.mock.username",
            n("adagio.ui.config.option.security.mock.username.description"),
            "demo",
            String.class,
            false),
    SECURITY_MOCK_PASSWORD(
            "adagio.ui.security.mock.password",
            n("adagio.ui.config.option.security.mock.password.description"),
            "demo",
            String.class,
            false),
    /**
     * Read as an int by getSecurityMockUserId; like every default here, it is stored as text.
     */
    SECURITY_MOCK_USER_ID(
            "adagio.ui.security.mock.userId",
            n("adagio.ui.config.option.security.mock.userId.description"),
            "263",
            Integer.class,
            false)

    ;



    /**
     * Identifies the option in the configuration and in ${key} references such as the core pool
     * size default.
     */
    private final String key;

    /**
     * Holds the i18n key passed to n, not translated text.
     */
    private final String description;

    private final Class<?> type;

    /**
     * The only field with a working setter, so it is not final; it may be null, as for the minimum
     * compatible version.
     */
    private String defaultValue;

    /**
     * Not final, but setTransient ignores its argument, so the value set by the constructor is
     * kept.
     */
    private boolean isTransient;

    private boolean isFinal;

    AllegroWebConfigurationOption(
            final String key,
            final String description,
            final String defaultValue,
            final Class<?> type,
            final boolean isTransient) {
        this.key = key;
        this.description = description;
        this.defaultValue = defaultValue;
        this.type = type;
        this.isTransient = isTransient;
        // isFinal always mirrors isTransient: both are true for the four-argument constructor and
        // both false for options that pass false.
        this.isFinal = isTransient;
    }

    AllegroWebConfigurationOption(
            final String key,
            final String description,
            final String defaultValue,
            final Class<?> type) {
        // The four-argument form delegates with true, which makes those options transient and
        // final.
        this(key, description, defaultValue, type, true);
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
    public void setDefaultValue(final String defaultValue) {
        // Changes the default for every user in the class loader, since each enum constant is a
        // single shared instance.
        this.defaultValue = defaultValue;
    }
    /**
     * Ignores the new value, so isTransient keeps what the constructor set.
     */
    @Override
    public void setTransient(final boolean newValue) {
        // Do nothing
    }
    /**
     * Ignores the new value, so isFinal stays equal to the constructor's isTransient argument.
     */
    @Override
    public void setFinal(final boolean newValue) {
        // Do nothing
    }


}
