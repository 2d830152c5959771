/*
 * Loads the web synchro server configuration from a file whose path comes from a system property,
 * a JNDI entry or a default name, and exposes it as one shared instance. Class loading builds that
 * instance, whose constructor resets the i18n directory and prepares working directories. The
 * instance is then registered as the Adagio configuration, and the same ApplicationConfig is
 * wrapped in a new SynchroConfiguration. Defaults of the core and synchro modules are pointed at
 * this module's server and client options, so setting those options configures both modules. Typed
 * getters read single options, and two of them build JDBC connection properties.
 */
package fr.lorlerex.adagio.core.ui.config;

import fr.lorlerex.adagio.core.config.AdagioConfiguration;
import fr.lorlerex.adagio.core.config.AdagioConfigurationOption;
import fr.lorlerex.adagio.core.dao.technical.DaoUtils;
import fr.lorlerex.common.synchro.SynchroTechnicalException;
import fr.lorlerex.common.synchro.config.SynchroConfiguration;
import fr.lorlerex.common.synchro.config.SynchroConfigurationOption;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Locale;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.config.ApplicationConfig;
import org.nuiton.i18n.I18n;
import org.nuiton.i18n.init.DefaultI18nInitializer;
import org.nuiton.i18n.init.UserI18nInitializer;
import org.nuiton.version.Version;
import org.nuiton.version.VersionBuilder;

public class AllegroWebConfiguration extends AdagioConfiguration {

	/** Constant <code>CONFIG_FILE_NAME="synchro-server.config"</code> */
	public static final String CONFIG_FILE_NAME = "synchro-server.config";

	/**
	 * Name of the JVM system property that holds the configuration file path; it has the same text
	 * as CONFIG_FILE_NAME but plays a different role.
	 */
	private static final String CONFIG_FILE_ENV_PROPERTY = "synchro-server.config";
    /**
     * JNDI environment entry read for the configuration path only when the system property is
     * absent.
     */
    private static final String CONFIG_FILE_JNDI_NAME = "java:comp/env/synchro-server.config";

    private static final Log log = LogFactory.getLog(AllegroWebConfiguration.class);

    /**
     * Built once in the static block below; getInstance returns it and initDefault registers this
     * same object.
     */
    private static final AllegroWebConfiguration instance;

    static {
    	// The path must be resolved first because the constructor reads the file, creates
    	// directories and initialises i18n; an exception thrown here surfaces as an
    	// ExceptionInInitializerError when the class is first used.
    	instance = new AllegroWebConfiguration(getWebConfigFile());
    	// Runs after the instance exists because initDefault passes it to setInstance and reuses
    	// its ApplicationConfig.
    	initDefault();
    }


	/**
     * <p>initDefault.</p>
     */
    public static void initDefault() {
        setInstance(instance);

        // Init synchro configuration
        SynchroConfiguration synchroConfig = new SynchroConfiguration(instance.getApplicationConfig());
        SynchroConfiguration.setInstance(synchroConfig);
    }

	/**
     * <p>Getter for the field <code>instance</code>.</p>
     *
     * @return a {@link fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration} object.
     */
    public static AllegroWebConfiguration getInstance() {
        return instance;
    }

    /**
     * @param applicationConfig
     */
    public AllegroWebConfiguration(final ApplicationConfig applicationConfig) {
        // Wraps an existing ApplicationConfig without running the i18n or directory setup that the
        // file-based constructor performs.
        super(applicationConfig);
    }

    /**
     * <p>Constructor for AllegroWebConfiguration.</p>
     */
	public AllegroWebConfiguration(final String file, final String... args) {
        super(file, args);
        // i18n setup runs before directory setup. An IOException from either step is rethrown as
        // SynchroTechnicalException, which needs no throws clause, so construction stops at the
        // first step that fails.
        try {
            initI18n();
        } catch(IOException e) {
            throw new SynchroTechnicalException("i18n initialization failed", e);
        }

        try {
            initDirectories();
        } catch (IOException e) {
            throw new SynchroTechnicalException("Directories initialization failed", e);
        }
	}

    /** {@inheritDoc} */
    @Override
    protected void overrideExternalModulesDefaultOptions(final ApplicationConfig applicationConfig) {
        // The parent's defaults are applied first, and the defaults below are set after them for
        // the same keys.
        super.overrideExternalModulesDefaultOptions(applicationConfig);

        // Sub-module options default to the values of this module's options
        applicationConfig.setDefaultOption(AdagioConfigurationOption.JDBC_URL.getKey(),          String.format("${%s}", AllegroWebConfigurationOption.SERVER_JDBC_URL.getKey()));
        applicationConfig.setDefaultOption(AdagioConfigurationOption.JDBC_CATALOG.getKey(),      String.format("${%s}", AllegroWebConfigurationOption.SERVER_JDBC_CATALOG.getKey()));
        applicationConfig.setDefaultOption(AdagioConfigurationOption.JDBC_SCHEMA.getKey(),       String.format("${%s}", AllegroWebConfigurationOption.SERVER_JDBC_SCHEMA.getKey()));
        applicationConfig.setDefaultOption(AdagioConfigurationOption.JDBC_USERNAME.getKey(),     String.format("${%s}", AllegroWebConfigurationOption.SERVER_JDBC_USERNAME.getKey()));
        applicationConfig.setDefaultOption(AdagioConfigurationOption.JDBC_PASSWORD.getKey(),     String.format("${%s}", AllegroWebConfigurationOption.SERVER_JDBC_PASSWORD.getKey()));
        applicationConfig.setDefaultOption(AdagioConfigurationOption.HIBERNATE_DIALECT.getKey(), String.format("${%s}", AllegroWebConfigurationOption.SERVER_HIBERNATE_DIALECT.getKey()));
        applicationConfig.setDefaultOption(AdagioConfigurationOption.JDBC_DRIVER.getKey(),       String.format("${%s}", AllegroWebConfigurationOption.SERVER_JDBC_DRIVER.getKey()));

        // The synchro database name follows the Adagio DB_NAME option, not an option of this
        // module.
        applicationConfig.setDefaultOption(SynchroConfigurationOption.DB_NAME.getKey(),                   String.format("${%s}", AdagioConfigurationOption.DB_NAME.getKey()));
        // The import-side synchro connection settings point at the server options. For example,
        // IMPORT_JDBC_URL defaults to the value of adagio.ui.synchro.server.jdbc.url.
        applicationConfig.setDefaultOption(SynchroConfigurationOption.IMPORT_JDBC_URL.getKey(),           String.format("${%s}", AllegroWebConfigurationOption.SERVER_JDBC_URL.getKey()));
        applicationConfig.setDefaultOption(SynchroConfigurationOption.IMPORT_JDBC_CATALOG.getKey(),       String.format("${%s}", AllegroWebConfigurationOption.SERVER_JDBC_CATALOG.getKey()));
        applicationConfig.setDefaultOption(SynchroConfigurationOption.IMPORT_JDBC_SCHEMA.getKey(),        String.format("${%s}", AllegroWebConfigurationOption.SERVER_JDBC_SCHEMA.getKey()));
        applicationConfig.setDefaultOption(SynchroConfigurationOption.IMPORT_JDBC_USERNAME.getKey(),      String.format("${%s}", AllegroWebConfigurationOption.SERVER_JDBC_USERNAME.getKey()));
        applicationConfig.setDefaultOption(SynchroConfigurationOption.IMPORT_JDBC_PASSWORD.getKey(),      String.format("${%s}", AllegroWebConfigurationOption.SERVER_JDBC_PASSWORD.getKey()));
        applicationConfig.setDefaultOption(SynchroConfigurationOption.IMPORT_HIBERNATE_DIALECT.getKey(),  String.format("${%s}", AllegroWebConfigurationOption.SERVER_HIBERNATE_DIALECT.getKey()));
        applicationConfig.setDefaultOption(SynchroConfigurationOption.IMPORT_JDBC_DRIVER.getKey(),        String.format("${%s}", AllegroWebConfigurationOption.SERVER_JDBC_DRIVER.getKey()));
        // The unprefixed synchro connection settings point at the client options, so by default
        // the synchro side uses the HSQLDB file URL, user sa and driver defined in
        // AllegroWebConfigurationOption.
        applicationConfig.setDefaultOption(SynchroConfigurationOption.JDBC_URL.getKey(),                  String.format("${%s}", AllegroWebConfigurationOption.CLIENT_JDBC_URL.getKey()));
        applicationConfig.setDefaultOption(SynchroConfigurationOption.JDBC_CATALOG.getKey(),              String.format("${%s}", AllegroWebConfigurationOption.CLIENT_JDBC_CATALOG.getKey()));
        applicationConfig.setDefaultOption(SynchroConfigurationOption.JDBC_SCHEMA.getKey(),               String.format("${%s}", AllegroWebConfigurationOption.CLIENT_JDBC_SCHEMA.getKey()));
        applicationConfig.setDefaultOption(SynchroConfigurationOption.JDBC_USERNAME.getKey(),             String.format("${%s}", AllegroWebConfigurationOption.CLIENT_JDBC_USERNAME.getKey()));
        applicationConfig.setDefaultOption(SynchroConfigurationOption.JDBC_PASSWORD.getKey(),             String.format("${%s}", AllegroWebConfigurationOption.CLIENT_JDBC_PASSWORD.getKey()));
        applicationConfig.setDefaultOption(SynchroConfigurationOption.HIBERNATE_DIALECT.getKey(),         String.format("${%s}", AllegroWebConfigurationOption.CLIENT_HIBERNATE_DIALECT.getKey()));
        applicationConfig.setDefaultOption(SynchroConfigurationOption.JDBC_DRIVER.getKey(),               String.format("${%s}", AllegroWebConfigurationOption.CLIENT_JDBC_DRIVER.getKey()));
    }

    public String getVersionAsString() {
        return getVersion().toString();
    }

    public Version getMinCompatibleVersion() {
        // Returns null when the option is unset or blank, which is the default because the
        // option's default value is null. Otherwise the text, for example 3.2.0, is parsed by
        // VersionBuilder.
        String versionAsString = applicationConfig.getOption(AllegroWebConfigurationOption.SYNCHRO_MIN_COMPATIBLE_VERSION.getKey());
        if (StringUtils.isNotBlank(versionAsString)) {
            return VersionBuilder.create(versionAsString).build();
        }
        return null;
    }

    public int getSynchroCorePoolSize() {
        // The core pool size defaults to a reference to the max pool size key, so with nothing set
        // both getters return 5.
        return applicationConfig.getOptionAsInt(AllegroWebConfigurationOption.SYNCHRO_CORE_POOL_SIZE.getKey());
    }

    public int getSynchroMaxPoolSize() {
        return applicationConfig.getOptionAsInt(AllegroWebConfigurationOption.SYNCHRO_MAX_POOL_SIZE.getKey());
    }

    public int getSynchroQueueCapacity() {
        return applicationConfig.getOptionAsInt(AllegroWebConfigurationOption.SYNCHRO_QUEUE_CAPACITY.getKey());
    }

    public String getSecurityMockUsername() {
        return applicationConfig.getOption(AllegroWebConfigurationOption.SECURITY_MOCK_USERNAME.getKey());
    }
    public String getSecurityMockPassword() {
        return applicationConfig.getOption(AllegroWebConfigurationOption.SECURITY_MOCK_PASSWORD.getKey());
    }
    public int getSecurityMockUserId() {
        return applicationConfig.getOptionAsInt(AllegroWebConfigurationOption.SECURITY_MOCK_USER_ID.getKey());
    }

    public int getSynchroStatusIdleTimeSeconds() {
        // Defaults to 180, which is three minutes if read as seconds, as the getter name says.
        return applicationConfig.getOptionAsInt(AllegroWebConfigurationOption.SYNCHRO_STATUS_TIME_TO_IDLE.getKey());
    }

    public URL getUiBaseURL() {
        return applicationConfig.getOptionAsURL(AllegroWebConfigurationOption.UI_BASE_URL.getKey());
    }

    public boolean isSynchroServiceLazy() {
        return applicationConfig.getOptionAsBoolean(AllegroWebConfigurationOption.SYNCHRO_SERVICE_LAZY.getKey());
    }

    public String getExportIgnoreMismatchRemoteIdTables() {
        // Returns the raw option text, empty by default; no splitting into table names is done
        // here.
        return applicationConfig.getOption(AllegroWebConfigurationOption.SYNCHRO_EXPORT_IGNORE_MISMATCH_REMOTE_ID_TABLES.getKey());
    }
    public Properties getServerConnectionProperties() {
        // Builds properties from the server URL, credentials, dialect and driver read by the
        // getters below; the fourth argument is always null here.
        return DaoUtils.getConnectionProperties(
                getServerJdbcURL(),
                getServerJdbcUsername(),
                getServerJdbcPassword(),
                null,
                getServerHibernateDialect(),
                getServerJdbcDriver()
        );
    }

    public String getServerJdbcURL() {
        return applicationConfig.getOption(AllegroWebConfigurationOption.SERVER_JDBC_URL.getKey());
    }

    public String getServerJdbcUsername() {
        return applicationConfig.getOption(AllegroWebConfigurationOption.SERVER_JDBC_USERNAME.getKey());
    }

    public String getServerJdbcPassword() {
        return applicationConfig.getOption(AllegroWebConfigurationOption.SERVER_JDBC_PASSWORD.getKey());
    }

    public String getServerHibernateDialect() {
        return applicationConfig.getOption(AllegroWebConfigurationOption.SERVER_HIBERNATE_DIALECT.getKey());
    }
    public String getServerJdbcDriver() {
        return applicationConfig.getOption(AllegroWebConfigurationOption.SERVER_JDBC_DRIVER.getKey());
    }

    public Properties getClientConnectionProperties() {
        // Same assembly as the server properties but from the client options, which default to an
        // HSQLDB file database with user sa.
        return DaoUtils.getConnectionProperties(
                getClientJdbcURL(),
                getClientJdbcUsername(),
                getClientJdbcPassword(),
                null,
                getClientHibernateDialect(),
                getClientJdbcDriver()
        );
    }

    public String getClientJdbcURL() {
        return applicationConfig.getOption(AllegroWebConfigurationOption.CLIENT_JDBC_URL.getKey());
    }

    public String getClientJdbcUsername() {
        return applicationConfig.getOption(AllegroWebConfigurationOption.CLIENT_JDBC_USERNAME.getKey());
    }

    public String getClientJdbcPassword() {
        return applicationConfig.getOption(AllegroWebConfigurationOption.CLIENT_JDBC_PASSWORD.getKey());
    }

    public String getClientHibernateDialect() {
        return applicationConfig.getOption(AllegroWebConfigurationOption.CLIENT_HIBERNATE_DIALECT.getKey());
    }

    public String getClientJdbcDriver() {
        return applicationConfig.getOption(AllegroWebConfigurationOption.CLIENT_JDBC_DRIVER.getKey());
    }

    /*-- File & directories --*/

    public File getUploadDirectoryByUser(int userId) {
        // Returns a per-user subdirectory of the temp directory, for example user 42 maps to
        // <temp>/42. It is not created here, and initDirectories empties the temp directory at
        // startup, so uploads do not survive a restart.
        return new File(getTempDirectory(), String.valueOf(userId));
    }


    protected static String getWebConfigFile() {

    	// Starts from the bare default file name, which is returned unchanged when neither
    	// override yields a path.
    	String configFile = CONFIG_FILE_NAME;

        // Try with system property
        if (System.getProperty(CONFIG_FILE_ENV_PROPERTY) != null) {
            configFile = System.getProperty(CONFIG_FILE_ENV_PROPERTY);
            // Backslashes become forward slashes, so C:\conf\synchro.config turns into
            // C:/conf/synchro.config; the regex "\\\\" matches one literal backslash. Paths from
            // JNDI are not normalised this way.
            configFile = configFile.replaceAll("\\\\", "/");
        }
        else {
            // try to lookup JNDI context
            try {
                // A NamingException from creating the context or from the lookup is only logged at
                // warn level and leaves the default name in place.
                InitialContext ic = new InitialContext();
                String jndiPathToConfFile = (String) ic.lookup(CONFIG_FILE_JNDI_NAME);
                // A blank JNDI value is ignored and the default name is kept.
                if (StringUtils.isNotBlank(jndiPathToConfFile)) {
                    configFile = jndiPathToConfFile;
                }
            } catch (NamingException e) {
                log.warn(String.format("Error while reading JNDI initial context. Skip configuration path override, from context [%s]", CONFIG_FILE_JNDI_NAME));
            }
        }

        return configFile;

    }

    /**
     * <p>initI18n.</p>
     *
     * @throws java.io.IOException if any.
     */
    protected void initI18n() throws IOException {

        // The i18n directory sits under the data directory and is emptied on every start, so files
        // from a previous run are discarded before I18n is initialised over it.
        File i18nDirectory = new File(getDataDirectory(), "i18n");
        // clean i18n directory
        if (i18nDirectory.exists()) {
            FileUtils.cleanDirectory(i18nDirectory);
        }
        // forceMkdir creates the directory and any missing parents, and throws IOException if the
        // path exists as a plain file.
        FileUtils.forceMkdir(i18nDirectory);

        if (log.isDebugEnabled()) {
            log.debug("I18N directory: " + i18nDirectory);
        }

        Locale i18nLocale = getI18nLocale();
        if (log.isInfoEnabled()) {
            log.info(String.format("Starts i18n with locale [%s] at [%s]", i18nLocale, i18nDirectory));
        }
        // The user initializer gets the emptied directory and wraps a default initializer for the
        // bundle named by getI18nBundleName; the locale comes from the configuration.
        I18n.init(new UserI18nInitializer(i18nDirectory, new DefaultI18nInitializer(getI18nBundleName())), i18nLocale);
    }

    /**
     * Creates the synchro and cache directories when missing and keeps their contents. It only
     * empties the temp directory, and does not create it when absent.
     */
    protected void initDirectories() throws IOException {

        // create application directories if need
        FileUtils.forceMkdir(getSynchroDirectory());
        FileUtils.forceMkdir(getCacheDirectory());

        // But clean temp directory
        File tempDirectory = getTempDirectory();
        // The existence check is needed because cleanDirectory throws on a missing directory; only
        // the contents are removed and the directory itself is kept.
        if (tempDirectory.exists()) {
            FileUtils.cleanDirectory(tempDirectory);
        }
    }

    protected static String getI18nBundleName() {
        // Names the bundle passed to DefaultI18nInitializer in initI18n. Being static, it does not
        // rely on instance state while the constructor is still running.
        return "adagio-synchro-server-i18n";
    }

}
