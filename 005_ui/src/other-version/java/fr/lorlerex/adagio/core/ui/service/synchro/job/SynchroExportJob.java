/*
 * Runs one background export job. A zipped database uploaded by a user is moved into that user's
 * export directory and unzipped. It is used as the synchronization source against the import
 * connection, and the resulting SynchroResult is written as JSON to the output file. run calls the
 * steps in a fixed order: prepareDb, connection check, exportData, database shutdown,
 * deployResultFile; any RuntimeException stops the chain and goes to onError. Each step advances
 * the shared progressionModel, and the data export is mapped onto a fixed slice of its range.
 */
package fr.lorlerex.adagio.core.ui.service.synchro.job;

import static org.nuiton.i18n.I18n.l;
import static org.nuiton.i18n.I18n.t;

import com.google.common.base.Charsets;
import com.google.common.io.Files;
import com.google.gson.Gson;

import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.dao.technical.gson.GsonUtils;
import fr.lorlerex.adagio.core.service.data.synchro.DataSynchroContext;
import fr.lorlerex.adagio.core.service.data.synchro.DataSynchroDirection;
import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;
import fr.lorlerex.adagio.core.ui.service.synchro.DataSynchroService;
import fr.lorlerex.adagio.core.ui.technical.ZipUtils;
import fr.lorlerex.adagio.core.ui.vo.synchro.SynchroPersonVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionStatus;
import fr.lorlerex.adagio.synchro.SynchroTechnicalException;
import fr.lorlerex.adagio.synchro.dao.DaoUtils;
import fr.lorlerex.adagio.synchro.service.SynchroResult;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Locale;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.util.StringUtil;
import org.nuiton.util.TimeLog;

public class SynchroExportJob extends SynchroJob {

	/* -- Internal variables -- */

	private static final Log log = LogFactory.getLog(SynchroExportJob.class);
	/**
	 * Named logger for per-job audit lines (start, success, error); each hook looks up the person
	 * only when this logger's info level is enabled.
	 */
	private static final Log exportLog = LogFactory.getLog("export");

	/**
	 * Progress steps added once the archive is unzipped and its directory checked.
	 */
	private static final int PREPARE_DB_INCREMENTS_COUNT = 2;
	private static final int DEPLOY_RESULT_FILE_INCREMENTS_COUNT = 1;
	/**
	 * The export service's own progression is mapped onto the job's model from this offset over
	 * the count below; after export the job is set to 4 + 94 = 98.
	 */
	private static final int EXPORT_INCREMENTS_OFFSET = 4;
	private static final int EXPORT_INCREMENTS_COUNT = 94;

	/**
	 * Where the upload lies when the job is built; prepareDb moves it, so the file no longer
	 * exists at this path afterwards.
	 */
	private final File uploadedFile;
	/**
	 * Same file name placed inside the user's export directory.
	 */
	private final File uploadedFileArchive;
	/**
	 * Directory next to the archive, named after its base name, which the unzipped content must
	 * provide.
	 */
	private final File dbDirectory;

	/**
	 * Set at the start of run and read by onSuccess to compute the elapsed time.
	 */
	private long startTime;

	/* -- Constructor -- */
	public SynchroExportJob(String jobId, int userId, Locale locale,
			SynchroProgressionModel progressionModel,
			File uploadedFile, File outputFile) {

		super(jobId, userId, locale, outputFile, progressionModel);
		this.uploadedFile = uploadedFile;
		this.uploadedFileArchive = initDbFileArchive(uploadedFile, userId);
		// Must come after the archive assignment, since the database directory is derived from the
		// archive path.
		this.dbDirectory = initDbDirectory(uploadedFileArchive);
	}

	/* -- Main methods -- */

	@Override
	public void run() {
		// Marks the job running and resets progress before any step, so later increments count
		// from zero.
		progressionModel.setStatus(SynchroProgressionStatus.RUNNING);
		progressionModel.setCurrent(0);

		try {
			startTime = TimeLog.getTime();
			if (exportLog.isInfoEnabled()) {
				SynchroPersonVO person = ServiceLocator.instance().getPersonService().getPersonById(userId);
				exportLog.info(t("adagio.ui.log.export.start"
                        , jobId
                        , person.getFirstname()
                        , person.getLastname()
                        , userId
                        , dbDirectory));
			}

			// Decompress the uploaded file
			prepareDb(uploadedFile, uploadedFileArchive, dbDirectory);

			// Prepare source/target connection properties
			Properties sourceConnectionProperties = config.getConnectionProperties();
			Properties targetConnectionProperties = config.getImportConnectionProperties();

			// Point the source connection to the uploaded database
			sourceConnectionProperties.setProperty("hibernate.connection.url",
					DaoUtils.getJdbcUrl(dbDirectory, config.getDbName()));

			// Check connection
			checkConnections(dbDirectory, sourceConnectionProperties, targetConnectionProperties);

			// Synchronize (export)
			SynchroResult result = exportData(sourceConnectionProperties, targetConnectionProperties, userId);

			// Shutdown the uploaded database
			shutdownDatabase(sourceConnectionProperties);

			// Deploy result file
			deployResultFile(result, outputFile);

			onSuccess();
		} catch (RuntimeException e) {
			log.error(e.getMessage(), e);
			onError(e.getMessage());
		}
	}

	/** {@inheritDoc} */
	@Override
	protected void onSuccess() {
		super.onSuccess();
		if (exportLog.isInfoEnabled()) {
			long time = System.nanoTime() - startTime;
			SynchroPersonVO person = ServiceLocator.instance().getPersonService().getPersonById(userId);
			String timeString = StringUtil.convertTime(time);
			exportLog.info(t("adagio.ui.log.export.success"
                     , jobId
                     , person.getFirstname()
                     , person.getLastname()
                     , userId
                     , timeString));
		}

	}

	/** {@inheritDoc} */
	@Override
	protected void onError(String errorMessage) {
		// The raw message is wrapped in the localized export error text for the base class, while
		// the audit log keeps the raw message.
		super.onError(l(locale, "adagio.ui.export.error", errorMessage));
		if (exportLog.isInfoEnabled()) {
			SynchroPersonVO person = ServiceLocator.instance().getPersonService().getPersonById(userId);
			exportLog.error(t("adagio.ui.log.export.error"
                     , jobId
                     , person.getFirstname()
                     , person.getLastname()
                     , userId
                     , errorMessage));
		}
	}

	protected void prepareDb(File uploadedFile, File uploadedFileArchive, File dbDirectory) throws AdagioTechnicalException {

		// Move uploaded file to uploaded directory
		progressionModel.setTask(l(locale, "adagio.ui.export.prepareSourceDb.task"));
		progressionModel.setMessage(l(locale, "adagio.ui.export.prepareSourceDb.move"));
		try {
			// Creates the user's export directory on first use.
			if (!uploadedFileArchive.getParentFile().exists()) {
				FileUtils.forceMkdir(uploadedFileArchive.getParentFile());
			}
			// The upload is moved, not copied, so its original path is gone afterwards. Commons IO
			// moveFile fails if the destination file already exists, so an earlier one is removed.
			if (uploadedFileArchive.exists()) {
				FileUtils.forceDelete(uploadedFileArchive);
			}
			FileUtils.moveFile(uploadedFile, uploadedFileArchive);

		} catch (IOException e) {
			throw new AdagioTechnicalException(t("adagio.ui.export.prepareSourceDb.move.error"), e);
		}

		// Decompress the user file into user db directory
		progressionModel.increments(l(locale, "adagio.ui.export.prepareSourceDb.unzip"));
		try {
			// A directory left by an earlier export of a file with the same name is removed so
			// stale files cannot mix with the new content.
			if (dbDirectory.exists()) {
				FileUtils.deleteDirectory(dbDirectory);
			}
			// Unzips next to the archive; for an upload named abc.zip, the zip must hold a
			// top-level abc folder, because the check below expects exactly that path.
			ZipUtils.uncompressFileToPath(uploadedFileArchive, uploadedFileArchive.getParentFile().getPath(), true);
		} catch (IOException e) {
			throw new AdagioTechnicalException(t("adagio.ui.export.prepareSourceDb.unzip.error"), e);
		}

		// Fails when the unzip did not produce the expected directory, which signals a wrongly
		// structured archive.
		if (!dbDirectory.exists() || !dbDirectory.isDirectory()) {
			throw new AdagioTechnicalException(t("adagio.ui.export.prepareSourceDb.zipFormat.error"));
		}

		progressionModel.increments(PREPARE_DB_INCREMENTS_COUNT);
	}

	protected SynchroResult exportData(Properties sourceConnectionProperties, Properties targetConnectionProperties, int personId) throws AdagioTechnicalException {
		progressionModel.setTask(l(locale, "adagio.ui.export.synchronizeData.task"));
		if (log.isDebugEnabled()) {
			log.debug(t("adagio.ui.export.synchronizeData.task"));
		}

		DataSynchroService service = ServiceLocator.instance().getDataSynchroService();

		// The context is built from the uploaded-database properties in the temp-to-server
		// direction, then its target is switched to the import connection.
		DataSynchroContext context = service.createSynchroContext(sourceConnectionProperties, DataSynchroDirection.EXPORT_TEMP2SERVER, personId);
		context.getTarget().setProperties(targetConnectionProperties);

		SynchroResult result = context.getResult();
		// Progress from the service's own model is forwarded into this job's model within the
		// export slice.
		addProgressionListeners(result.getProgressionModel(), EXPORT_INCREMENTS_OFFSET, EXPORT_INCREMENTS_COUNT);


		try {
			service.prepare(context);
			// prepare and synchronize can report failure through the result instead of throwing,
			// so the result is checked after each call.
			if (!result.isSuccess()) {
				throw new AdagioTechnicalException(result.getError().getMessage(), result.getError());
			}
			service.synchronize(context);
			if (!result.isSuccess()) {
				throw new AdagioTechnicalException(result.getError().getMessage(), result.getError());
			}

		} catch (SynchroTechnicalException e) {
			// The uploaded database is shut down before rethrowing on any failure from prepare or
			// synchronize.
			shutdownSilent(sourceConnectionProperties);
			// Only the message is kept here, without the original cause.
			throw new AdagioTechnicalException(e.getMessage());
		} catch (Throwable e) {
			// This also catches the exceptions thrown above for a failed result, so the database
			// is shut down in those cases too.
			shutdownSilent(sourceConnectionProperties);
			throw new AdagioTechnicalException(e.getMessage(), e);
		}

		// Sets progress to the end of the export slice, 98, whatever value the listeners reached.
		progressionModel.setCurrent(EXPORT_INCREMENTS_OFFSET + EXPORT_INCREMENTS_COUNT);
		return result;
	}

	protected void deployResultFile(SynchroResult result, File resultFile) {
		progressionModel.setTask(l(locale, "adagio.ui.export.deployResultFile.task"));
		if (log.isDebugEnabled()) {
			log.debug(t("adagio.ui.export.deployResultFile.task"));
		}

		progressionModel.setMessage(l(locale, "adagio.ui.export.deployResultFile.write"));
		Writer writer = null;
		try {
			// An old result file is removed first so the new JSON replaces it entirely.
			if (resultFile.exists()) {
				FileUtils.forceDelete(resultFile);
			}

			writer = Files.newWriter(resultFile, Charsets.UTF_8);
			// The whole SynchroResult is serialized, written as UTF-8, with inner class
			// serialization disabled.
			Gson gson = GsonUtils.newBuilder().disableInnerClassSerialization().create();
			gson.toJson(result, writer);

		} catch (IOException e) {
			throw new AdagioTechnicalException(t("adagio.ui.export.deployResultFile.write.error"), e);
		} finally {
			// Closes the writer on every path; errors raised while closing are ignored.
			IOUtils.closeQuietly(writer);
		}

		progressionModel.increments(DEPLOY_RESULT_FILE_INCREMENTS_COUNT);
	}

	protected final File initDbDirectory(File dbFileArchive) {
		// For <dir>/abc.zip this gives <dir>/abc; only the last extension is stripped, so
		// abc.tar.zip gives abc.tar.
		return new File(dbFileArchive.getParentFile(), FilenameUtils.getBaseName(dbFileArchive.getName()));
	}

	protected final File initDbFileArchive(File uploadedFile, int userId) {
		// The per-user export directory comes from the web configuration; the upload keeps its
		// file name there.
		File userExportDir = AllegroWebConfiguration.getInstance().getSynchroExportDirectoryByUser(userId);
		return new File(userExportDir, uploadedFile.getName());
	}

}
