/*
 * Runs, as a background thread, the export of an uploaded zipped database to the server. The
 * upload is moved into a per-user export folder and unzipped beside itself. It is then
 * synchronized toward the target database through DataSynchroService, and the SynchroResult is
 * written as JSON to an output file. run drives the steps in this order: prepareDb, connection
 * checks, exportData, database shutdown, deployResultFile. Each step reports into the shared
 * progressionModel, and any RuntimeException ends the run through onError with its message instead
 * of onSuccess.
 */
package fr.lorlerex.adagio.core.ui.service.synchro.out;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.service.data.synchro.DataSynchroContext;
import fr.lorlerex.adagio.core.service.data.synchro.DataSynchroDirection;
import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;
import fr.lorlerex.adagio.core.ui.service.data.synchro.DataSynchroService;
import fr.lorlerex.adagio.core.ui.service.synchro.SynchroBaseThread;
import fr.lorlerex.adagio.core.ui.technical.ZipUtils;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionStatus;
import fr.lorlerex.adagio.synchro.SynchroTechnicalException;
import fr.lorlerex.adagio.synchro.dao.DaoUtils;
import fr.lorlerex.adagio.synchro.service.SynchroResult;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Locale;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

public class SynchroExportThread extends SynchroBaseThread {

    /** Constant <code>serialVersionUID=1L</code> */
    private static final long serialVersionUID = 1L;
    /** Constant <code>log</code> */
    private static final Log log = LogFactory.getLog(SynchroExportThread.class);

    /**
     * Progress steps reach 4 + 94 = 98 by the end of the export. prepareDb adds 2 after its
     * message step, the synchro's own progression is mapped onto 94 steps starting at offset 4,
     * and writing the result adds 1.
     */
    private static final int PREPARE_DB_INCREMENTS_COUNT = 2;
    private static final int DEPLOY_RESULT_FILE_INCREMENTS_COUNT = 1;
    private static final int EXPORT_INCREMENTS_OFFSET = 4;
    private static final int EXPORT_INCREMENTS_COUNT = 94;

    /**
     * Moved into uploadedFileArchive by prepareDb, so after that step this path no longer holds
     * the file.
     */
    private final File uploadedFile;
    private final File uploadedFileArchive;
    private final File dbDirectory;
    private final File outputResultFile;
    private final int userId;

    public SynchroExportThread(SynchroProgressionModel progressionModel, Locale locale, File uploadedFile, File outputResultFile, int personId) {
        super(progressionModel, locale);
        
        this.uploadedFile = uploadedFile;
        this.userId = personId;
        this.outputResultFile = outputResultFile;

        // The archive path must be computed first, because dbDirectory is derived from its name
        // and parent folder.
        this.uploadedFileArchive = initDbFileArchive(uploadedFile, personId);
        this.dbDirectory = initDbDirectory(uploadedFileArchive);
    }

    /**
     * <p>Getter for the field <code>outputResultFile</code>.</p>
     */
    public synchronized File getOutputFile() {
        return outputResultFile;
    }

    @Override
    public void run() {

        // Mark as running
        progressionModel.setStatus(SynchroProgressionStatus.RUNNING);
        
        // Reset progression bar
        progressionModel.setCurrent(0);

        try {
            // Prepare source database (unzip DB file)
            prepareDb(uploadedFile, uploadedFileArchive, dbDirectory);

            // Compute JDBC properties to connect to dbDirectory
            Properties sourceConnectionProperties = config.getConnectionProperties();
            Properties targetConnectionProperties = config.getImportConnectionProperties();
            // Only the source URL is replaced, so the source connection opens the database
            // unzipped into dbDirectory under the configured database name. Other source settings
            // come from the configuration.
            sourceConnectionProperties.setProperty("hibernate.connection.url", DaoUtils.getJdbcUrl(dbDirectory, config.getDbName()));
            
            SynchroResult result;
            try {
                // Process checks, in the temporary database
                checkConnections(dbDirectory, sourceConnectionProperties, targetConnectionProperties);

                // Export data
                result = exportData(sourceConnectionProperties, targetConnectionProperties, userId);
            } catch (RuntimeException e) {
                // Releases the temporary database before propagating, so a failed check or export
                // does not leave it open; the outer catch then reports the error.
                shutdownSilent(sourceConnectionProperties);
                throw e;
            }

            // Shutdown the source database
            shutdownDatabase(sourceConnectionProperties);
            
            // Write output file (JSON format) report
            deployResultFile(result, outputResultFile);
            
            // On success 
            onSuccess();

        } catch(RuntimeException e) {
            // Failures from preparing files, checking, exporting, shutting down or writing the
            // report land here, and the thread ends on onError rather than onSuccess.
            log.error(e.getMessage(), e);
            // On fatal error : report technical error message 
            onError(e.getMessage());
        }
    }

    /**
     * Moves the upload into the per-user archive path, then unzips it next to itself, replacing
     * any earlier dbDirectory. It fails if no directory with the archive's base name appears after
     * extraction.
     */
    protected void prepareDb(File uploadedFile, File uploadedFileArchive, File dbDirectory) throws AdagioTechnicalException {
        progressionModel.setTask(I18n.l(locale, "adagio.ui.export.prepareSourceDb.task"));

        // Move uploaded file to the archive
        progressionModel.setMessage(I18n.l(locale, "adagio.ui.export.prepareSourceDb.move"));
        try {
            // Creates the user export folder on first use.
            if (!uploadedFileArchive.getParentFile().exists()) {
                FileUtils.forceMkdir(uploadedFileArchive.getParentFile());
            }
            // Commons IO refuses to move onto an existing file, so an archive of the same name
            // already in the user folder is removed first.
            if (uploadedFileArchive.exists()) {
                FileUtils.forceDelete(uploadedFileArchive);
            }
            FileUtils.moveFile(uploadedFile, uploadedFileArchive);
        } catch (IOException e) {
            throw new AdagioTechnicalException(I18n.t("adagio.ui.export.prepareSourceDb.move.error"), e);
        }

        // Unzip the archive into its own folder
        progressionModel.increments(I18n.l(locale, "adagio.ui.export.prepareSourceDb.unzip"));
        try {
            // Clean the temporary database directory
            if (dbDirectory.exists()) {
                // Removes leftovers of an earlier export with the same archive name, so the
                // extracted content does not mix with old files.
                FileUtils.deleteDirectory(dbDirectory);
            }

            // Extracts into the archive's folder, not into dbDirectory itself. The zip must
            // therefore hold a top-level folder named like the archive without its extension, for
            // example db.zip holding db/, or the directory check below fails.
            ZipUtils.uncompressFileToPath(uploadedFileArchive, uploadedFileArchive.getParentFile().getPath(), true);
        } catch (IOException e) {
            throw new AdagioTechnicalException(I18n.t("adagio.ui.export.prepareSourceDb.unzip.error"), e);
        }

        // Check temporary directory
        if (!dbDirectory.exists() || !dbDirectory.isDirectory()) {
        	// unable to unzip the file, because directory not exists
            throw new AdagioTechnicalException(I18n.t("adagio.ui.export.prepareSourceDb.zipFormat.error"));
        }
        
        // Continue
        progressionModel.increments(PREPARE_DB_INCREMENTS_COUNT);
    }

    /**
     * Creates an EXPORT_TEMP2SERVER context from the temporary source, sets the target properties,
     * then runs prepare and synchronize. After each call it checks result.isSuccess and turns a
     * reported error into an AdagioTechnicalException carrying that error's message.
     */
    protected SynchroResult exportData(Properties sourceConnectionProperties, Properties targetConnectionProperties, int personId)
            throws AdagioTechnicalException {
        progressionModel.setTask(I18n.l(locale, "adagio.ui.export.unzipTemporaryDatabase.task"));
        if (log.isDebugEnabled()) log.debug(I18n.t("adagio.ui.export.unzipTemporaryDatabase.task"));

        DataSynchroService service = ServiceLocator.instance().getDataSynchroService();

        // Create the synchro context
        DataSynchroContext context = service.createSynchroContext(sourceConnectionProperties, DataSynchroDirection.EXPORT_TEMP2SERVER, personId);
        context.getTarget().setProperties(targetConnectionProperties);

        // Add progression offset
        SynchroResult result = context.getResult();
        // Forwards the synchro's own progression into this thread's model, scaled into the 94
        // steps that follow offset 4.
        this.addProgressionListeners(result.getProgressionModel(), EXPORT_INCREMENTS_OFFSET, EXPORT_INCREMENTS_COUNT);
        try {
            // Prepare
            service.prepare(context);
            if (!result.isSuccess()) {
                throw new AdagioTechnicalException(result.getError().getMessage(), result.getError());
            }

            // Execute
            service.synchronize(context);
            if (!result.isSuccess()) {
                throw new AdagioTechnicalException(result.getError().getMessage(), result.getError());
            }
        } catch (SynchroTechnicalException e) {
            // Synchro exceptions are rethrown as AdagioTechnicalException with the same message.
            throw new AdagioTechnicalException(e.getMessage());
        } catch (Throwable e) {
            // Any other throwable is wrapped with its message and kept as the cause.
            throw new AdagioTechnicalException(e.getMessage(), e);
        }

        // Pins progress to 98 once synchronize returns, whatever the listeners last reported.
        progressionModel.setCurrent(EXPORT_INCREMENTS_OFFSET + EXPORT_INCREMENTS_COUNT);

        return result;
    }

    protected void deployResultFile(SynchroResult result, File resultFile) {
        progressionModel.setTask(I18n.l(locale, "adagio.ui.export.deployResultFile.task"));
        if (log.isDebugEnabled()) log.debug(I18n.t("adagio.ui.export.deployResultFile.task"));

        // Write output file (JSON format) report
        progressionModel.setMessage(I18n.l(locale, "adagio.ui.export.deployResultFile.write"));
        Writer resultWriter = null;
        try {
            // Any earlier report at this path is deleted before the new one is written.
            if (resultFile.exists()) {
                FileUtils.forceDelete(resultFile);
            }
            resultWriter = new BufferedWriter(new FileWriter(resultFile));
            // Dates in the report are written as year-month-day followed by hours:minutes:seconds,
            // and non-static inner classes are left out of the JSON.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .disableInnerClassSerialization()
                    .create();
            gson.toJson(result, resultWriter);
        } catch (IOException e) {
            throw new AdagioTechnicalException(I18n.t("adagio.ui.export.deployResultFile.write.error"), e);
        }
        finally {
            // Runs on success and failure alike. resultWriter stays null if opening the file
            // failed, and closing flushes the buffered JSON to disk.
            IOUtils.closeQuietly(resultWriter);
        }
        
        // Continue
        progressionModel.increments(DEPLOY_RESULT_FILE_INCREMENTS_COUNT);
    }

    /**
     * Builds the directory from the archive's parent folder and base name, for example an archive
     * at exports/7/db.zip gives the directory exports/7/db.
     */
    protected File initDbDirectory(File dbFileArchive) {
        // Directory named after the archive, next to it
        return new File(dbFileArchive.getParentFile(), FilenameUtils.getBaseName(dbFileArchive.getName()));
    }

    /**
     * Each user gets their own export folder from the web configuration. Keeping the uploaded
     * file's name means a later upload with the same name replaces the earlier archive in
     * prepareDb.
     */
    protected File initDbFileArchive(File uploadedFile, int userId) {
        // A specific folder for export
        File userExportDir = AllegroWebConfiguration.getInstance().getSynchroExportDirectoryByUser(userId);
        // Same name than the uploaded file archive
        return new File(userExportDir, uploadedFile.getName());
    }
}
