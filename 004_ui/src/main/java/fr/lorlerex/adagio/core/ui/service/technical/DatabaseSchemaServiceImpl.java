/*
 * Provides empty databases for the UI from a cached zip file whose name carries the schema
 * version. At bean startup, afterPropertiesSet computes the zip path in the synchro directory. If
 * that zip is absent, it generates a database in a fresh temp directory, brings it to the current
 * schema, writes a table-relations JSON file beside the zip, shuts the database down and zips the
 * directory. createEmptyDb unzips that file into a target directory, and reruns the startup step
 * first if the zip has gone missing.
 */
package fr.lorlerex.adagio.core.ui.service.technical;

import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.config.AdagioConfiguration;
import fr.lorlerex.adagio.core.dao.technical.DaoUtils;
import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;
import fr.lorlerex.adagio.core.ui.service.synchro.DocSynchroService;
import fr.lorlerex.adagio.core.ui.technical.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.version.Version;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>DatabaseSchemaServiceImpl class.</p>
 *
 */
@Service("databaseSchemaService")
public class DatabaseSchemaServiceImpl extends fr.lorlerex.adagio.core.service.DatabaseSchemaServiceImpl
    implements DatabaseSchemaService, InitializingBean {

    /**
     * Constant <code>log</code>
     */
    private static final Log log = LogFactory.getLog(DatabaseSchemaServiceImpl.class);

    /**
     * Supplies the client connection properties used to open the temporary database.
     */
    private final AllegroWebConfiguration allegroWebConfiguration;

    /**
     * Location of the generated empty-database zip, null until initDbFileCache computes it.
     */
    private File emptyDbFileCache;

    /**
     * JSON table-relations file next to the zip with the same base name, assigned together with
     * emptyDbFileCache.
     */
    private File tableRelationFileCache;

    @Autowired
    protected DocSynchroService docSynchroService;

    /**
     * config is inherited from the parent class and is assigned here because the path,
     * temp-directory and error-message code reads it.
     */
    @Autowired
    public DatabaseSchemaServiceImpl(AdagioConfiguration config, AllegroWebConfiguration allegroWebConfiguration) {
        this.config = config;
        this.allegroWebConfiguration = allegroWebConfiguration;
        this.emptyDbFileCache = null;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // generate DB file
        initDbFileCache();
    }

    @Override
    public void createEmptyDb(File dbDirectory) {
        // Locate path to db zip file
        if (emptyDbFileCache == null || !emptyDbFileCache.exists()) {
            // Clearing the field makes initDbFileCache recompute both paths and regenerate the
            // zip, since it computes them only while the field is null.
            emptyDbFileCache = null;
            initDbFileCache();
            if (emptyDbFileCache == null || !emptyDbFileCache.exists()) {
                // no db zip file found
                throw new AdagioTechnicalException(I18n.t("adagio.ui.import.newDatabase.noEmptyZipFile.error", emptyDbFileCache.getPath()));
            }
        }

        // unzip db file into the target directory
        try {
            // An unzip failure is logged and rethrown to the caller.
            ZipUtils.uncompressFileToPath(emptyDbFileCache, dbDirectory.getPath(), false);
        } catch (IOException e) {
            log.error(
                    I18n.t("adagio.ui.import.newDatabase.unzipDirectory.error",
                            config.getVersion().toString()),
                    e);
            throw new AdagioTechnicalException(
                    I18n.t("adagio.ui.import.newDatabase.unzipDirectory.error",
                            config.getVersion().toString()),
                    e);
        }

    }

    @Override
    public File getTableRelationFileCache() {
        return tableRelationFileCache;
    }

    /* -- protected methods -- */

    protected void initDbFileCache() {

        // Paths are computed once. For schema version 4.1 the zip is db-4.1.zip, and after
        // removeExtension drops .zip the JSON file is db-4.1.json in the same directory.
        if (emptyDbFileCache == null) {

            // compute the empty database zip file path
            emptyDbFileCache = createEmptyDbZipFile();

            tableRelationFileCache = new File(
                    emptyDbFileCache.getParentFile(),
                    FilenameUtils.removeExtension(emptyDbFileCache.getName()) + ".json"
            );
        }

        // If ZIP file already exists, skip generation
        if (emptyDbFileCache.exists()) {
            if (log.isInfoEnabled()) {
                log.info(String.format("Will use existing empty database file: [%s] (generation skipped)", emptyDbFileCache.getPath()));
            }
            return;
        }

        log.info(String.format("Generate new empty database... [%s]", emptyDbFileCache.getPath()));

        // Create and generate temporary DB
        File emptyDbDirectory = new File(config.getTempDirectory(), String.valueOf(System.currentTimeMillis()));
        // Each generation uses a new directory under the temp directory named by the current time
        // in milliseconds, and this step also writes the table-relations file.
        generateAndUpdateNewTemporaryDb(emptyDbDirectory);

        // create ZIP db file
        try {
            // Any zip now at the target is removed before compressing into it.
            if (emptyDbFileCache.exists()) {
                FileUtils.forceDelete(emptyDbFileCache);
            }
            ZipUtils.compressFilesInPath(emptyDbDirectory.getPath(), emptyDbFileCache, true);
        } catch (IOException e) {
            log.error(
                    I18n.t("adagio.ui.newDatabase.zipDirectory.error",
                            config.getVersion().toString()),
                    e);
            // As in createEmptyDb, this failure is rethrown. When it happens in
            // afterPropertiesSet, Spring fails to create the bean.
            throw new AdagioTechnicalException(
                    I18n.t("adagio.ui.newDatabase.zipDirectory.error",
                            config.getVersion().toString()),
                    e);
        }
    }

    protected File createEmptyDbZipFile() {
        // The version returned by the DAO goes into the zip name, so a different version gives a
        // different file name and a new generation at startup.
        Version adagioVersion = databaseSchemaDao.getSchemaVersionIfUpdate();
        File synchroDirectory = config.getSynchroDirectory();
        File result = new File(synchroDirectory, "db-" + adagioVersion.toString() + ".zip");

        return result;
    }

    protected void generateAndUpdateNewTemporaryDb(File emptyDbDirectory) {
        // The JDBC URL is replaced so the connection targets the database named by
        // config.getDbName() inside the temporary directory.
        Properties connectionProperties = allegroWebConfiguration.getClientConnectionProperties();
        connectionProperties.setProperty("hibernate.connection.url",
                DaoUtils.getJdbcUrl(emptyDbDirectory, config.getDbName()));
        // The steps run in order: the schema must exist before updateSchema, and the relations
        // file is built from the updated database through the same connection properties. Any
        // Throwable, errors included, is wrapped in AdagioTechnicalException.
        try {
            // Create the empty database
            databaseSchemaDao.generateNewDb(emptyDbDirectory, false, null, connectionProperties, true);

            // Update to the expected version
            databaseSchemaDao.updateSchema(connectionProperties);

            // Generate table relations
            docSynchroService.createTableRelationsFile(connectionProperties, tableRelationFileCache);
        } catch (Throwable e) {
            throw new AdagioTechnicalException(I18n.t("adagio.ui.import.newDatabase.updateSchema.error"), e);
        } finally {
            // Runs on success and on failure, so the temporary database is shut down before the
            // directory is zipped or the error propagates.
            closeSilently(connectionProperties);
        }
    }

    /**
     * A SQLException from the shutdown is swallowed so it cannot replace the result or exception
     * of the caller's try block.
     */
    protected void closeSilently(Properties connectionProperties) {
        try {
            DaoUtils.shutdownDatabase(connectionProperties);
        } catch (SQLException e) {
            // silent
        }
    }

}
