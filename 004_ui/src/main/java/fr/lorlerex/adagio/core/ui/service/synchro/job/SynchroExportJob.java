/*
 * Runs one export of a user's uploaded local database archive into the server database as a
 * background job. run first unpacks the archive in the user's export directory (prepareDb) and
 * points the source connection at the unpacked database. It then synchronizes that database into
 * the import target (exportData) and shuts the source down. Next it writes the SynchroResult as
 * JSON to the output file (deployResultFile), then calls onSuccess or onError. The shared
 * progression model follows these steps in order: the units counted for unpacking, then the slice
 * from 3 to 98 for synchronization, then one more unit for the result file. Job id, user, locale,
 * configuration and output file come from the SynchroJob parent.
 */
package fr.lorlerex.adagio.core.ui.service.synchro.job;

import static org.nuiton.i18n.I18n.l;
import static org.nuiton.i18n.I18n.t;

import com.google.common.base.Charsets;
import com.google.common.io.Files;
import com.google.gson.Gson;

import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.dao.technical.FileUtils;
import fr.lorlerex.adagio.core.dao.technical.gson.GsonUtils;
import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;
import fr.lorlerex.adagio.core.ui.service.synchro.DataSynchroService;
import fr.lorlerex.adagio.core.ui.technical.ZipUtils;
import fr.lorlerex.adagio.core.vo.synchro.LightPersonVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroExportContextVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionStatus;
import fr.lorlerex.adagio.synchro.dao.data.measure.DbAttachmentFiles;
import fr.lorlerex.adagio.synchro.service.SynchroDirection;
import fr.lorlerex.adagio.synchro.service.data.DataSynchroContext;
import fr.lorlerex.adagio.synchro.service.data.DataSynchroDatabaseConfiguration;
import fr.lorlerex.common.synchro.SynchroTechnicalException;
import fr.lorlerex.common.synchro.dao.Daos;
import fr.lorlerex.common.synchro.intercept.SynchroDuplicateRowException;
import fr.lorlerex.common.synchro.service.SynchroResult;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.util.StringUtil;
import org.nuiton.util.TimeLog;

/**
 * <p>SynchroExportJob class.</p>
 *
 */
public class SynchroExportJob extends SynchroJob {

    /** Logger. */
    private static final Log log = LogFactory.getLog(SynchroExportJob.class);

    /** Export Logger. */
    private static final Log exportLog = LogFactory.getLog("export");

	/**
	 * Progress units credited once the archive is unpacked and checked; three times this value is
	 * reserved before the synchronization slice starts.
	 */
	private static final int PREPARE_DB_INCREMENTS_COUNT = 1;
	/**
	 * Progress units added after the JSON result file is written, so after a full run the current
	 * value is 3 + 95 + 1 = 99 before onSuccess or onError.
	 */
	private static final int DEPLOY_RESULT_FILE_INCREMENTS_COUNT = 1;
	/**
	 * Start of the synchronization slice: 1 * 3 = 3 units, leaving room for the preparation steps
	 * before it.
	 */
	private static final int EXPORT_INCREMENTS_OFFSET = PREPARE_DB_INCREMENTS_COUNT * 3;
	/**
	 * Width of the synchronization slice; the synchronization's own progression is mapped into
	 * offset 3 with this count.
	 */
	private static final int EXPORT_INCREMENTS_COUNT = 95;

    /**
     * One Gson shared by all export jobs, built lazily by getGson.
     */
    private static Gson gsonInstance = null;

    private final File uploadedFile;
    /**
     * Archive actually unpacked: it has the uploaded file's name but lives in the user's synchro
     * export directory, and split parts are merged into it.
     */
    private final File uploadedFileArchive;
    /**
     * Starts as the archive path without extension, e.g. data.zip gives data beside it; prepareDb
     * switches it to the inner db folder when the archive holds one.
     */
    private File dbDirectory;
    /**
     * Attachment folder found in the unpacked archive, or null when there is none; in that case no
     * attachment directory is passed to the synchronization.
     */
    private File measFileDirectory;
    /**
     * Set at the start of run and subtracted from System.nanoTime() in onSuccess to log the
     * duration.
     */
    private long startTime;

    /**
     * <p>Getter for the field <code>gson</code>.</p>
     *
     * @return a {@link com.google.gson.Gson} object.
     */
    protected synchronized static Gson getGson(){
    	// The method is synchronized, so jobs running at the same time build the instance at most
    	// once.
    	if ( gsonInstance == null ) {
    		gsonInstance = GsonUtils.newBuilder()
    				// HACK fix to avoir outer class serialization
    			    .disableInnerClassSerialization()
    			    .create();
    	}
    	return gsonInstance;
    }

    /**
     * <p>Constructor for SynchroExportJob.</p>
     *
     * @param jobId a {@link java.lang.String} object.
     * @param userId a int.
     * @param locale a {@link java.util.Locale} object.
     * @param progressionModel a {@link fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel} object.
     * @param uploadedFile a {@link java.io.File} object.
     * @param outputFile a {@link java.io.File} object.
     * @param context a {@link fr.lorlerex.adagio.core.vo.synchro.SynchroExportContextVO} object.
     */
    public SynchroExportJob(String jobId, int userId, Locale locale, SynchroProgressionModel progressionModel, File uploadedFile, File outputFile, SynchroExportContextVO context) {
        super(jobId, userId, locale, outputFile, progressionModel);
        this.uploadedFile = uploadedFile;

        // Must run before initDbDirectory, which derives the database folder from this archive
        // path.
        uploadedFileArchive = initDbFileArchive(uploadedFile, userId);

        this.dbDirectory = initDbDirectory(uploadedFileArchive);
        this.measFileDirectory = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void run() {
        // Marks the job running and resets progress before any step, so a status request sees 0
        // rather than a leftover value.
        this.progressionModel.setStatus(SynchroProgressionStatus.RUNNING);
        this.progressionModel.setCurrent(0);

        SynchroResult result = null;
        try {
        	startTime = TimeLog.getTime();
        	if (exportLog.isInfoEnabled()){
        		// The person is looked up only when info logging is on.
        		LightPersonVO person = getPerson();
        		exportLog.info(t("adagio.ui.log.export.start", this.jobId, person.getFirstname(), person.getLastname(), this.userId, this.dbDirectory));
            }

            // May replace dbDirectory and set measFileDirectory, so it must come before the JDBC
            // URL and the attachment directory are built from them.
            prepareDb(this.uploadedFileArchive);

            // Get synchro source and target db configuration
            Properties sourceConnectionProperties = this.config.getConnectionProperties();
            // The target is the server-side import database; exportData copies these properties
            // onto the context's target.
            Properties targetConnectionProperties = this.config.getImportConnectionProperties();

            // Override jdbc connection properties
            sourceConnectionProperties.setProperty("hibernate.connection.url", Daos.getJdbcUrl(this.dbDirectory, config.getDbName()));

            // Check connections (should failed if no DB broker launched)
            checkConnections(this.dbDirectory, sourceConnectionProperties, targetConnectionProperties);

            // Set measurement doc directory
            if (this.measFileDirectory != null) {
                // Only set when prepareDb found an attachment folder in the archive.
                sourceConnectionProperties.put(DataSynchroDatabaseConfiguration.DB_ATTACHMENT_DIRECTORY, this.measFileDirectory.getPath());
            }

            // Set ignore mismatch remote id tables list (from ui server-side configuration file)
            sourceConnectionProperties.put(DataSynchroDatabaseConfiguration.EXPORT_IGNORE_MISMATCH_REMOTE_ID_TABLES,
            		this.serverConfig.getExportIgnoreMismatchRemoteIdTables());


            // Synchronize
            result = exportData(sourceConnectionProperties, targetConnectionProperties, this.userId);

            // The source database is shut down before the result is examined; on failure,
            // exportData has already done this quietly before throwing.
            shutdownDatabase(sourceConnectionProperties);

            // Result
            if (result.isSuccess()) {
                // The result file is written on success and on failure alike, so the client can
                // fetch the report in both cases.
                deployResultFile(result, this.outputFile);
                onSuccess();
            }
            else {
                deployResultFile(result, this.outputFile);
                onError(result.getError());
            }
        }
        catch (AdagioTechnicalException e) {
            // prepareDb, exportData and deployResultFile report failures as
            // AdagioTechnicalException. When one is thrown before deployResultFile, the job ends
            // here without a result file.
            onError(e);
        }
    }

    @Override
    protected void onSuccess(){
    	super.onSuccess();
    	if (exportLog.isInfoEnabled()){
    		long time = System.nanoTime() - this.startTime;
    		LightPersonVO person = getPerson();
    		String timeString = StringUtil.convertTime(time);
     		exportLog.info(t("adagio.ui.log.export.success",
     				this.jobId, person.getFirstname(), person.getLastname(), this.userId, timeString));
        }
    }

    /**
     * <p>prepareDb.</p>
     *
     * @param uploadedFileArchive a {@link java.io.File} object.
     * @throws fr.lorlerex.adagio.core.AdagioTechnicalException if any.
     */
    protected void prepareDb(File uploadedFileArchive) throws AdagioTechnicalException {

        this.progressionModel.setTask(l(this.locale, "adagio.ui.export.prepareSourceDb.task"));
        this.progressionModel.increments(l(this.locale, "adagio.ui.export.prepareSourceDb.unzip"));

        // 0. Cleanup Db directory, if exists
        // 1. Uncompress, in same directory
        // 2. Set db and attachment directories
        try {
            // Removing an earlier extraction keeps files from a previous run with the same archive
            // name from mixing with the new content.
            if (this.dbDirectory.exists()) {
                FileUtils.deleteDirectory(this.dbDirectory);
            }

            // Look for parts of file
            List<File> filesToMerge = FileUtils.listOfFilesToMerge(uploadedFileArchive);

            // Make a big file
            if (CollectionUtils.isNotEmpty(filesToMerge)) {
            	// Parts of a split upload are joined into the archive path, then deleted so only
            	// the merged archive remains; with no parts the archive is used as is.
            	FileUtils.mergeFiles(filesToMerge, uploadedFileArchive);
            	filesToMerge.forEach(org.apache.commons.io.FileUtils::deleteQuietly);
            }

            // Extracted into the archive's own folder, so a top-level folder named like the
            // archive becomes dbDirectory.
            ZipUtils.uncompressFileToPath(uploadedFileArchive,
                    uploadedFileArchive.getParentFile().getPath(),
                    true);

            File subDbDirectory = new File(this.dbDirectory, "db");
            // Both sub-paths are built from the top folder before dbDirectory may move, so the
            // attachment folder is looked for beside db, not inside it.
            File subMeasFileDirectory = new File(this.dbDirectory, DbAttachmentFiles.DB_ATTACHMENT_DIRECTORY);
            if (subDbDirectory.exists()) {
                this.dbDirectory = subDbDirectory;
            }

            if (subMeasFileDirectory.exists()) {
                this.measFileDirectory = subMeasFileDirectory;
            }
        }
        catch (IOException e) {
        	throw new AdagioTechnicalException(t("adagio.ui.export.prepareSourceDb.unzip.error"), e);
        }

        // Check db file
        if (!this.dbDirectory.exists() || !this.dbDirectory.isDirectory()) {
        	// Reached when extraction did not produce the expected folder, e.g. data.zip holding
        	// no folder named data.
        	throw new AdagioTechnicalException(t("adagio.ui.export.prepareSourceDb.zipFormat.error"));
        }

        this.progressionModel.increments(PREPARE_DB_INCREMENTS_COUNT);

    }

    /**
     * <p>exportData.</p>
     *
     * @param sourceConnectionProperties a {@link java.util.Properties} object.
     * @param targetConnectionProperties a {@link java.util.Properties} object.
     * @param personId a int.
     * @return a {@link fr.lorlerex.common.synchro.service.SynchroResult} object.
     * @throws fr.lorlerex.adagio.core.AdagioTechnicalException if any.
     */
    protected SynchroResult exportData(Properties sourceConnectionProperties,
                                   Properties targetConnectionProperties,
                                   int personId
    ) throws AdagioTechnicalException {
        this.progressionModel.setTask(l(this.locale, "adagio.ui.export.synchronizeData.task"));
        this.progressionModel.setMessage(l(locale, "adagio.ui.initTask"));

        if (log.isDebugEnabled()) log.debug(t("adagio.ui.export.synchronizeData.task"));

        DataSynchroService service = ServiceLocator.instance().getDataSynchroService();
        // Export from a temporary synchro database to the server, with no progression model,
        // restoring the source afterwards; the source properties already point at the unpacked
        // database.
        DataSynchroContext context = service.createSynchroContext(sourceConnectionProperties,
                SynchroDirection.EXPORT_TEMP2SERVER,
                personId,
                null, // progressionModel
                true, // useSynchroTemporaryDb
                true); //restore source database

        // Server import connection settings are laid over the context's target.
        context.getTarget().putAllProperties(targetConnectionProperties);

        SynchroResult result = context.getResult();
        // Synchronization progress is forwarded into the job's model within the slice starting at
        // 3 and spanning 95 units.
        addProgressionListeners(result.getProgressionModel(), EXPORT_INCREMENTS_OFFSET, EXPORT_INCREMENTS_COUNT);

        try {
            service.prepare(context);
            // prepare reports failure through the result rather than by throwing; stopping here
            // keeps synchronize from running after a failed preparation.
            if (!result.isSuccess()) {
                throw new AdagioTechnicalException(result.getError().getMessage(), result.getError());
            }

            // If synchronize records a failure in the result instead of throwing, the result is
            // returned normally and run handles it.
            service.synchronize(context);
        }
        catch (SynchroTechnicalException e) {
        	// Each failure path shuts the source database down quietly before rethrowing, because
        	// run only shuts it down after a normal return.
        	shutdownSilent(sourceConnectionProperties);
            throw new AdagioTechnicalException(e.getMessage());
        }
        catch (AdagioTechnicalException e) {
            shutdownSilent(sourceConnectionProperties);
            throw e;
        }
        catch (Throwable e) {
            shutdownSilent(sourceConnectionProperties);
            throw new AdagioTechnicalException(e.getMessage(), e);
        }
        // Forces the end of the slice, 3 + 95 = 98, whatever the listeners last reported.
        this.progressionModel.setCurrent(EXPORT_INCREMENTS_OFFSET + EXPORT_INCREMENTS_COUNT);

        return result;
    }

    /**
     * <p>deployResultFile.</p>
     *
     * @param result a {@link fr.lorlerex.common.synchro.service.SynchroResult} object.
     * @param resultFile a {@link java.io.File} object.
     */
    protected void deployResultFile(SynchroResult result, File resultFile) {
        this.progressionModel.setTask(l(this.locale, "adagio.ui.export.deployResultFile.task"));
        if (log.isDebugEnabled()) log.debug(t("adagio.ui.export.deployResultFile.task"));

        this.progressionModel.setMessage(l(this.locale, "adagio.ui.export.deployResultFile.write"));

        Writer writer = null;
        try {

            // An existing result from an earlier run is deleted before the new JSON is written.
            if (resultFile.exists()) {
                FileUtils.forceDelete(resultFile);
            }

            // write JSON result file
            writer = Files.newWriter(resultFile, Charsets.UTF_8);

            // HACK: do not send exception into Result, because of Serialization problem
            Exception error = result.getError();
            // The error is detached while serializing and restored afterwards, so run can still
            // pass it to onError.
            result.setError(null);

            getGson().toJson(result, writer);

            // restore the error into result (need to display exception stack trace)
            result.setError(error);
        }
        catch (IOException e) {
        	throw new AdagioTechnicalException(t("adagio.ui.export.deployResultFile.write.error"), e);
        }
        finally {
            // Closes the writer quietly on every path; the writer is still null if opening failed.
            IOUtils.closeQuietly(writer);
        }

        // Adds the final unit after the file is complete.
        this.progressionModel.increments(DEPLOY_RESULT_FILE_INCREMENTS_COUNT);
    }

    /**
     * <p>initDbDirectory.</p>
     *
     * @param dbFileArchive a {@link java.io.File} object.
     * @return a {@link java.io.File} object.
     */
    protected final File initDbDirectory(File dbFileArchive) {
        // Archive path minus its extension, e.g. export/42/data.zip gives export/42/data; it is
        // final because the constructor calls it.
        return new File(dbFileArchive.getParentFile(), FilenameUtils.getBaseName(dbFileArchive.getName()));
    }

    /**
     * <p>initDbFileArchive.</p>
     *
     * @param uploadedFile a {@link java.io.File} object.
     * @param userId a int.
     * @return a {@link java.io.File} object.
     */
    protected final File initDbFileArchive(File uploadedFile, int userId) {
        // Only the uploaded file's name is kept; the archive is looked for in the user's synchro
        // export directory, where the upload endpoint stores files.
        File userExportDir = AllegroWebConfiguration.getInstance().getSynchroExportDirectoryByUser(userId);
        return new File(userExportDir, uploadedFile.getName());
    }

    protected void onError(Exception error){
    	if (exportLog.isErrorEnabled()){
    		LightPersonVO person = getPerson();
      		// The export log gets the full exception, with job, person and user id.
      		exportLog.error(t("adagio.ui.log.export.error", this.jobId, person.getFirstname(), person.getLastname(), this.userId, error.getMessage()), error);
        }
        // The parent receives only the localized message text, not the exception.
        super.onError(l(locale, "adagio.ui.export.error", error.getMessage()));
    }

    /**
     * Walks the cause chain from t outward and returns the first SynchroDuplicateRowException
     * found, or null when the chain has none; t itself must not be null.
     */
    protected SynchroDuplicateRowException findDuplicationRowException(Throwable t){
    	if (t instanceof SynchroDuplicateRowException) {
    		return SynchroDuplicateRowException.class.cast(t);
    	}
    	if (t.getCause()!=null){
    		return findDuplicationRowException(t.getCause());
    	}
    	return null;
    }
}
