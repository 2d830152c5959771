/*
 * Wraps a nuiton ApplicationConfig and turns its string options into typed values: directories as
 * File, sizes and delays as numbers, and the version and locale as objects. The file-based
 * constructor fills in the defaults of AdagioConfigurationOption and of every provider found, lets
 * a subclass replace some of them, and then parses the settings file and the arguments. A single
 * shared instance is held statically and must be set with setInstance before getInstance returns
 * anything. Each getter reads its option from the ApplicationConfig on every call, so no value is
 * cached here.
 */
package fr.lorlerex.adagio.core.config;

import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.dao.technical.DaoUtils;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.nuiton.config.ApplicationConfig;
import org.nuiton.config.ApplicationConfigHelper;
import org.nuiton.config.ArgumentsParserException;
import org.nuiton.version.Version;

/**
 * Core configuration, read from a nuiton-config settings file. The options are those of
 * {@link AdagioConfigurationOption}, plus those of every ApplicationConfigProvider on the class path.
 */
public class AdagioConfiguration {

    /**
     * Process-wide instance, null until setInstance is called; getInstance never builds one.
     */
    private static AdagioConfiguration instance;

    public static AdagioConfiguration getInstance() {
        return instance;
    }

    public static void setInstance(AdagioConfiguration instance) {
        AdagioConfiguration.instance = instance;
    }

    protected final ApplicationConfig applicationConfig;

    /**
     * Uses an ApplicationConfig that is already filled; no defaults are loaded and nothing is
     * parsed here.
     */
    public AdagioConfiguration(ApplicationConfig applicationConfig) {
        this.applicationConfig = applicationConfig;
    }

    /**
     * The steps run in a fixed order: the file name is set first so that parse knows what to read,
     * then the defaults of AdagioConfigurationOption, those of the providers and the subclass
     * overrides are loaded, and parsing comes last, once every default is in place. A parse error
     * becomes an AdagioTechnicalException that names the file.
     */
    public AdagioConfiguration(String file, String... args) {
        applicationConfig = new ApplicationConfig();
        applicationConfig.setConfigFileName(file);
        applicationConfig.loadDefaultOptions(AdagioConfigurationOption.values());
        ApplicationConfigHelper.loadAllDefaultOption(applicationConfig,
                ApplicationConfigHelper.getProviders(null, null, null, true));
        // Called from the constructor, so an override runs before the subclass's own field
        // initializers and must not rely on them.
        overrideExternalModulesDefaultOptions(applicationConfig);
        try {
            applicationConfig.parse(args);
        } catch (ArgumentsParserException e) {
            throw new AdagioTechnicalException("Could not parse configuration: " + file, e);
        }
    }

    /** Sub-classes set here the defaults of the options of other modules. */
    protected void overrideExternalModulesDefaultOptions(ApplicationConfig applicationConfig) {
    }

    public ApplicationConfig getApplicationConfig() {
        return applicationConfig;
    }

    public Version getVersion() {
        return applicationConfig.getOptionAsVersion(AdagioConfigurationOption.VERSION.getKey());
    }

    public Locale getI18nLocale() {
        return applicationConfig.getOptionAsLocale(AdagioConfigurationOption.I18N_LOCALE.getKey());
    }

    /*-- Directories --*/

    public File getDataDirectory() {
        // Defaults to ${adagio.basedir}/data, and the defaults of the synchro, cache, temp, db and
        // attachment directories are built on this option, so changing it moves every one of them
        // that is not set explicitly.
        return applicationConfig.getOptionAsFile(AdagioConfigurationOption.DATA_DIRECTORY.getKey());
    }

    public File getSynchroDirectory() {
        return applicationConfig.getOptionAsFile(AdagioConfigurationOption.SYNCHRO_DIRECTORY.getKey());
    }

    public File getCacheDirectory() {
        return applicationConfig.getOptionAsFile(AdagioConfigurationOption.CACHE_DIRECTORY.getKey());
    }

    public File getTempDirectory() {
        return applicationConfig.getOptionAsFile(AdagioConfigurationOption.TEMP_DIRECTORY.getKey());
    }

    public File getDbAttachmentDirectory() {
        return applicationConfig.getOptionAsFile(AdagioConfigurationOption.DB_ATTACHMENT_DIRECTORY.getKey());
    }

    /** Files exported by the given user are uploaded into &lt;synchro directory&gt;/export/&lt;userId&gt; */
    public File getSynchroExportDirectoryByUser(int userId) {
        // Only builds the path and creates nothing on disk; for example, synchro directory
        // /data/synchro and user 42 give /data/synchro/export/42.
        return new File(new File(getSynchroDirectory(), "export"), String.valueOf(userId));
    }

    /** Databases imported by the given user are built into &lt;synchro directory&gt;/import/&lt;userId&gt; */
    public File getSynchroImportDirectoryByUser(int userId) {
        return new File(new File(getSynchroDirectory(), "import"), String.valueOf(userId));
    }

    /*-- Database --*/

    public String getDbName() {
        return applicationConfig.getOption(AdagioConfigurationOption.DB_NAME.getKey());
    }

    public String getJdbcUrl() {
        return applicationConfig.getOption(AdagioConfigurationOption.JDBC_URL.getKey());
    }

    public String getJdbcUsername() {
        return applicationConfig.getOption(AdagioConfigurationOption.JDBC_USERNAME.getKey());
    }

    public String getJdbcPassword() {
        return applicationConfig.getOption(AdagioConfigurationOption.JDBC_PASSWORD.getKey());
    }

    public String getJdbcSchema() {
        return applicationConfig.getOption(AdagioConfigurationOption.JDBC_SCHEMA.getKey());
    }

    public String getJdbcDriver() {
        return applicationConfig.getOption(AdagioConfigurationOption.JDBC_DRIVER.getKey());
    }

    public String getHibernateDialect() {
        return applicationConfig.getOption(AdagioConfigurationOption.HIBERNATE_DIALECT.getKey());
    }

    /** Connection properties (Hibernate keys) of the central database. */
    public Properties getConnectionProperties() {
        // The six values are read afresh on each call and passed in this order; DaoUtils builds
        // the Properties from them.
        return DaoUtils.getConnectionProperties(getJdbcUrl(), getJdbcUsername(), getJdbcPassword(),
                getJdbcSchema(), getHibernateDialect(), getJdbcDriver());
    }

    /*-- Synchronization --*/

    /** Codes of the programs to synchronize (comma separated option). */
    public Set<String> getImportProgramCodesAsSet() {
        // The LinkedHashSet keeps codes in the order first met and drops repeats after trimming.
        // StringUtils.split drops empty tokens, isNotBlank drops tokens made only of spaces, and a
        // missing option becomes an empty string and so an empty set. Example: " A, B,,A " gives
        // A, then B.
        Set<String> result = new LinkedHashSet<String>();
        for (String code : StringUtils.split(StringUtils.defaultString(applicationConfig.getOption(AdagioConfigurationOption.SYNCHRO_PROGRAM_CODES.getKey())), ',')) {
            if (StringUtils.isNotBlank(code)) {
                result.add(code.trim());
            }
        }
        return result;
    }

    /**
     * Same content as getImportProgramCodesAsSet; each call builds a new set, so changes made to
     * the returned set are not kept.
     */
    public Set<String> getSynchroProgramCodeIncludes() {
        return getImportProgramCodesAsSet();
    }

    public long getExportDataFileMaxUploadSize() {
        // The default is 100 * 1024 * 1024 = 104857600.
        return applicationConfig.getOptionAsLong(AdagioConfigurationOption.SYNCHRO_EXPORT_MAX_UPLOAD_SIZE.getKey());
    }

    /** Delay between two status requests to the synchronization server, in milliseconds. */
    public int getSynchronizationRefreshTimeout() {
        // The default is 2000, that is, two seconds between requests.
        return applicationConfig.getOptionAsInt(AdagioConfigurationOption.SYNCHRO_REFRESH_TIMEOUT.getKey());
    }

    public int getImportReferentialUpdateDateOffsetInSecond() {
        return applicationConfig.getOptionAsInt(AdagioConfigurationOption.SYNCHRO_IMPORT_REFERENTIAL_UPDATE_DATE_OFFSET.getKey());
    }

    /** URL of the synchronization server, for the REST client. */
    public String getSynchronizationSiteUrl() {
        return applicationConfig.getOption(AdagioConfigurationOption.SYNCHRONIZATION_SITE_URL.getKey());
    }

    /** Connection and socket timeout of the REST client, in milliseconds. */
    public int getSynchronizationSiteTimeout() {
        // The default is 30000, that is, 30 seconds.
        return applicationConfig.getOptionAsInt(AdagioConfigurationOption.SYNCHRONIZATION_SITE_TIMEOUT.getKey());
    }
}
