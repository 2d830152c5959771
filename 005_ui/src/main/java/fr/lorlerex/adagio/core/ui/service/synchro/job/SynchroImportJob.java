/*
 * Builds a fresh local database for one user, fills it from the server in up to two passes
 * (referential, then data), and packages it as a zip plus a properties file that gives its
 * download URL. run drives the sequence: create an empty schema, check both connections, run the
 * imports, shut the target database down, then deploy the zip, or delete the work directory if no
 * row was treated. Progress goes on a 0–100 scale in the shared progression model, and each step
 * takes a fixed band. The synchronization services' own progress is mapped into the two import
 * bands by listeners from SynchroJob. Any AdagioTechnicalException that reaches run ends it with
 * the FAILED status through onError.
 */
package fr.lorlerex.adagio.core.ui.service.synchro.job;

import static org.nuiton.i18n.I18n.l;
import static org.nuiton.i18n.I18n.t;

import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.dao.technical.DaoUtils;
import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;
import fr.lorlerex.adagio.core.ui.service.synchro.DataSynchroService;
import fr.lorlerex.adagio.core.ui.service.synchro.ReferentialSynchroService;
import fr.lorlerex.adagio.core.ui.service.technical.DatabaseSchemaService;
import fr.lorlerex.adagio.core.ui.technical.ZipUtils;
import fr.lorlerex.adagio.core.vo.synchro.LightPersonVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroImportContextVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionStatus;
import fr.lorlerex.adagio.synchro.service.SynchroDirection;
import fr.lorlerex.adagio.synchro.service.data.DataSynchroContext;
import fr.lorlerex.adagio.synchro.service.referential.ReferentialSynchroContext;
import fr.lorlerex.common.synchro.SynchroTechnicalException;
import fr.lorlerex.common.synchro.service.SynchroResult;

import java.io.File;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.util.StringUtil;
import org.nuiton.util.TimeLog;
import org.nuiton.version.Version;

/**
 * <p>SynchroImportJob class.</p>
 *
 */
public class SynchroImportJob extends SynchroJob {

    /** Constant <code>log</code> */
    private static final Log log = LogFactory.getLog(SynchroImportJob.class);
    /**
     * Separate logger named "import" for the start, success, no-data and error lines of each job,
     * which carry the job id and the user's names; the class logger holds debug and error traces.
     */
    private static final Log importLog = LogFactory.getLog("import");

    /**
     * Progress points for building the new database; generateNewDb adds them as two steps of
     * DEPLOY_FILE_INCREMENTS_COUNT (1) each.
     */
    private static final int GENERATE_NEW_DB_INCREMENTS_COUNT = 2;

    /**
     * One progress point, added once at the end of the run, by deployFile or by deleteDbDirectory.
     */
    private static final int DEPLOY_FILE_INCREMENTS_COUNT = 1;

    /**
     * The import bands start after the 2 points of database creation and the 2 of connection
     * checks, so at 4. IMPORT_INCREMENTS_COUNT is what is left of 100 after the fixed 2+2+1+1
     * points, halved: (100-6)/2 = 47. Referential therefore covers 4 to 51 and data 51 to 98,
     * leaving 1 point for shutdown and 1 for deployment to reach 100.
     */
    private static final int IMPORT_INCREMENTS_OFFSET = CHECK_CONNECTIONS_INCREMENTS_COUNT + GENERATE_NEW_DB_INCREMENTS_COUNT;

    /** Constant <code>IMPORT_INCREMENTS_COUNT</code> */
    private static final int IMPORT_INCREMENTS_COUNT = (100 - GENERATE_NEW_DB_INCREMENTS_COUNT - CHECK_CONNECTIONS_INCREMENTS_COUNT - SHUTDOWN_DATABASE_INCREMENTS_COUNT - DEPLOY_FILE_INCREMENTS_COUNT) / 2;

    /**
     * Work directory named db under the output directory; deployment and deletion act on its
     * parent, so the whole output directory is zipped or removed.
     */
    private final File databaseDirectory;
    /**
     * Written into version.appup and into the download properties file by deployFile.
     */
    private final Version dbVersion;
    /**
     * When false, run skips the referential pass and advances progress past its 47-point band
     * instead.
     */
    private final boolean doReferentialSynchronization;
    /**
     * When false, run skips the data pass and adds no progress for the skipped band.
     */
    private final boolean doDataSynchronization;
    /**
     * Null selects the task label without a date in importReferential; the value is passed as is
     * to the synchronization context.
     */
    private final Timestamp lastReferentialSynchronizationDate;
    /**
     * Null selects the task label without a date in importData; it is passed as is to the data
     * synchronization context.
     */
    private final Timestamp lastDataSynchronizationDate;
    /**
     * Referential restricted to these programs, when not empty.
     */
    private final Set<String> referentialProgramCodes;

    /**
     * Set when run starts; onSuccess and onNoData subtract it from System.nanoTime() to log the
     * elapsed time.
     */
    private long startTime;

    /**
     * <p>Constructor for SynchroImportJob.</p>
     *
     * @param jobId a {@link java.lang.String} object.
     * @param userId a int.
     * @param locale a {@link java.util.Locale} object.
     * @param progressionModel a {@link fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel} object.
     * @param dbVersion a {@link org.nuiton.version.Version} object.
     * @param outputDirectory a {@link java.io.File} object.
     * @param outputFile a {@link java.io.File} object.
     * @param context what to import, and the client's last synchronization dates.
     */
    public SynchroImportJob(String jobId, int userId, Locale locale,
                            SynchroProgressionModel progressionModel,
                            Version dbVersion,
                            File outputDirectory,
                            File outputFile,
                            SynchroImportContextVO context) {
        super(jobId, userId, locale, outputFile, progressionModel);
        this.dbVersion = dbVersion;
        this.databaseDirectory = new File(outputDirectory, "db");
        this.doReferentialSynchronization = context.isWithReferential();
        // A null client date stays null instead of failing the conversion.
        this.lastReferentialSynchronizationDate = toTimestamp(context.getReferentialUpdateDate());
        this.doDataSynchronization = context.isWithData();
        this.lastDataSynchronizationDate = toTimestamp(context.getDataUpdateDate());
        // Kept as given; importReferential applies it only when it is non-null and non-empty.
        this.referentialProgramCodes = context.getReferentialProgramCodes();
    }

    public Version getDbVersion() {
        return dbVersion;
    }

    private static Timestamp toTimestamp(java.util.Date date) {
        return date == null ? null : new Timestamp(date.getTime());
    }

    @Override
    public void run() {
        // RUNNING and 0 are published to the shared model before any work starts.
        progressionModel.setStatus(SynchroProgressionStatus.RUNNING);
        progressionModel.setCurrent(0);
        try {
            startTime = TimeLog.getTime();

            // getPerson looks the user up only when the line will be written; an unknown user
            // yields an empty person object.
            if (importLog.isInfoEnabled()) {
                LightPersonVO person = getPerson();
                importLog.info(I18n.t("adagio.ui.log.import.start", jobId, person.getFirstname(), person.getLastname(), userId, doReferentialSynchronization, doDataSynchronization));
            }

                // Generate DB
            generateNewDb(databaseDirectory);

            // Get connection properties
            Properties sourceConnectionProperties = config.getImportConnectionProperties();
            // Target properties come from the local configuration, but the URL is replaced so that
            // the connection check, both imports and the shutdown all work on the database just
            // created in databaseDirectory.
            Properties targetConnectionProperties = config.getConnectionProperties();
            targetConnectionProperties.setProperty("hibernate.connection.url", DaoUtils.getJdbcUrl(databaseDirectory, config.getDbName()));

            // Check connections
            checkConnections(databaseDirectory, sourceConnectionProperties, targetConnectionProperties);

            // Becomes true once either pass reports at least one treated row, and decides between
            // deploying and deleting; e.g. referential 0 rows and data 3 rows leads to deployment.
            boolean hasData = false;
            // Do import Referential
            if (doReferentialSynchronization) {
                SynchroResult result = importReferential(sourceConnectionProperties, targetConnectionProperties);
                hasData = hasData || (result.getTotalTreated() > 0);
            } else {
                // Skipping the referential pass still moves progress by 47, so the data band
                // starts at 51, where importData maps it.
                progressionModel.increments(IMPORT_INCREMENTS_COUNT);
            }

            // Do import Data
            if (this.doDataSynchronization) {
                SynchroResult result = importData(sourceConnectionProperties,
                        targetConnectionProperties,
                        userId);
                hasData = hasData || (result.getTotalTreated() > 0);
            }

            // Shutdown database
            shutdownDatabase(targetConnectionProperties);

            // boolean no data
            if (!hasData) {
                // Nothing was imported: the whole parent of the db directory is removed and the
                // NO_DATA status is published instead of success.
                deleteDbDirectory(databaseDirectory);
                onNoData();
            }
            else {
                // Deploy Db file
                deployFile(databaseDirectory, outputFile);

                // Define job as success in progression model
                onSuccess();
            }
        }
        catch (AdagioTechnicalException e) {
            // Both import methods rethrow every failure as AdagioTechnicalException, including a
            // stop request raised by checkJobInterruption, so such failures end here with a FAILED
            // status.
            log.error(e.getMessage(), e);
            onError(e.getMessage());
        }
    }

    @Override
    protected void onSuccess() {
        // super publishes 100 and SUCCESS first; the log line then adds the time elapsed since
        // startTime and the output file.
        super.onSuccess();
        if (importLog.isInfoEnabled()) {
            long time = System.nanoTime() - startTime;
            LightPersonVO person = getPerson();
            String timeString = StringUtil.convertTime(time);
            importLog.info(I18n.t("adagio.ui.log.import.success", jobId, person.getFirstname(), person.getLastname(), userId, timeString, outputFile));
        }
    }

    /**
     * Counterpart of onSuccess for an import with no treated rows: progress still ends at 100, but
     * with the NO_DATA status, and the log line reports the elapsed time.
     */
    protected void onNoData() {
        progressionModel.setCurrent(100);
        progressionModel.setTask("");
        progressionModel.setMessage(t("adagio.ui.synchro.noData"));
        progressionModel.setStatus(SynchroProgressionStatus.NO_DATA);
        if (importLog.isInfoEnabled()) {
            long time = System.nanoTime() - startTime;
            LightPersonVO person = getPerson();
            String timeString = StringUtil.convertTime(time);
            importLog.info(I18n.t("adagio.ui.log.import.noData", jobId, person.getFirstname(), person.getLastname(), userId, timeString, outputFile));
        }
    }

    @Override
    protected void onError(String errorMessage) {
        // FAILED is published before the log line, which looks the person up again.
        super.onError(errorMessage);
        if (importLog.isInfoEnabled()) {
            LightPersonVO person = getPerson();
            importLog.info(I18n.t("adagio.ui.log.import.error", jobId, person.getFirstname(), person.getLastname(), userId, errorMessage));
        }
    }

    /**
     * <p>generateNewDb.</p>
     *
     * @param dbDirectory a {@link java.io.File} object.
     * @throws fr.lorlerex.adagio.core.AdagioTechnicalException if any.
     */
    protected void generateNewDb(File dbDirectory) throws AdagioTechnicalException {
        progressionModel.setTask(l(locale, "adagio.ui.import.newDatabase.task"));
        if (log.isDebugEnabled()) {
            log.debug(t("adagio.ui.import.newDatabase.task"));
            log.debug(t("adagio.ui.connection.directory", dbDirectory));
        }

        // Create directory
        if (!dbDirectory.exists()) {
            progressionModel.setMessage(l(locale, "adagio.ui.import.newDatabase.createDirectory"));
            try {
                FileUtils.forceMkdir(dbDirectory);
            } catch (IOException e) {
                throw new AdagioTechnicalException(t("adagio.ui.import.newDatabase.createDirectory.error"), e);
            }
        }
        // This point is added whether or not the directory had to be created; together with the
        // one after the schema it makes up GENERATE_NEW_DB_INCREMENTS_COUNT.
        progressionModel.increments(DEPLOY_FILE_INCREMENTS_COUNT);

        // Create empty database
        progressionModel.setMessage(l(locale, "adagio.ui.import.newDatabase.createSchema"));
        DatabaseSchemaService databaseSchemaService = ServiceLocator.instance().getDatabaseSchemaService();
        // The empty schema is created in the new directory; run later points the target URL at
        // this same directory.
        databaseSchemaService.createEmptyDb(dbDirectory);
        progressionModel.increments(DEPLOY_FILE_INCREMENTS_COUNT);
    }

    /**
     * <p>importReferential.</p>
     *
     * @param sourceConnectionProperties a {@link java.util.Properties} object.
     * @param targetConnectionProperties a {@link java.util.Properties} object.
     * @return a {@link fr.lorlerex.adagio.synchro.service.SynchroResult} object.
     * @throws AdagioTechnicalException if any.
     */
    protected SynchroResult importReferential(Properties sourceConnectionProperties,
                                              Properties targetConnectionProperties) throws AdagioTechnicalException {
        // A null date picks the label without a date; an earlier date picks the from-date label,
        // which shows it.
        if (lastReferentialSynchronizationDate == null) {
            progressionModel.setTask(l(locale, "adagio.ui.import.synchronizeReferential.task"));
            if (log.isDebugEnabled()) {
                log.debug(t("adagio.ui.import.synchronizeReferential.task"));
            }
        } else {
            progressionModel.setTask(l(locale, "adagio.ui.import.synchronizeReferential.fromDate.task", lastReferentialSynchronizationDate));
            if (log.isDebugEnabled()) {
                log.debug(t("adagio.ui.import.synchronizeReferential.fromDate.task", lastReferentialSynchronizationDate));
            }
        }

        ReferentialSynchroService service = ServiceLocator.instance().getReferentialSynchroService();

        // The context reads from the server source properties; its target is filled from the local
        // properties just below.
        ReferentialSynchroContext context = service.createSynchroContext(sourceConnectionProperties,
                SynchroDirection.IMPORT_SERVER2TEMP,
                userId,
                lastReferentialSynchronizationDate,
                false, // simulate
                true); // deleteTmpTables

        // Restrict to the requested programs
        if (referentialProgramCodes != null && !referentialProgramCodes.isEmpty()) {
            // A null or empty set leaves the context's program codes as createSynchroContext set
            // them.
            context.setProgramCodes(referentialProgramCodes);
        }

        // Update target connection properties
        context.getTarget().putAllProperties(targetConnectionProperties);

        // The result object is shared with the service: prepare and synchronize can record an
        // error in it rather than throw, so it is checked after each call.
        SynchroResult result = context.getResult();

        // Maps the service's progress into points 4 to 51 of the job model; each numeric update
        // also checks for a stop request.
        addProgressionListeners(result.getProgressionModel(), IMPORT_INCREMENTS_OFFSET, IMPORT_INCREMENTS_COUNT);
        // Every failure in this block lands in one of the handlers below, including the
        // AdagioTechnicalException thrown for an unsuccessful result, and the target database is
        // shut down before the error is rethrown.
        try {
            service.prepare(context);
            if (!result.isSuccess()) {
                throw new AdagioTechnicalException(result.getError().getMessage(), result.getError());
            }

            service.synchronize(context);
            if (!result.isSuccess()) {
                throw new AdagioTechnicalException(result.getError().getMessage(), result.getError());
            }
            return result;

        } catch (SynchroTechnicalException e) {
            shutdownSilent(targetConnectionProperties);
            // Only the message is kept in this branch; the cause is not attached.
            throw new AdagioTechnicalException(e.getMessage());
        } catch (Throwable e) {
            shutdownSilent(targetConnectionProperties);
            throw new AdagioTechnicalException(e.getMessage(), e);
        }

    }

    /**
     * <p>importData.</p>
     *
     * @param sourceConnectionProperties a {@link java.util.Properties} object.
     * @param targetConnectionProperties a {@link java.util.Properties} object.
     * @param personId a int.
     * @return a {@link fr.lorlerex.adagio.synchro.service.SynchroResult} object.
     * @throws AdagioTechnicalException if any.
     */
    protected SynchroResult importData(Properties sourceConnectionProperties,
                                       Properties targetConnectionProperties,
                                       int personId) throws AdagioTechnicalException {
        if (lastDataSynchronizationDate == null) {
            progressionModel.setTask(l(locale, "adagio.ui.import.synchronizeData.task")); // 50%
            if (log.isDebugEnabled()) {
                log.debug(t("adagio.ui.import.synchronizeData.task"));
            }
        } else {
            progressionModel.setTask(l(locale, "adagio.ui.import.synchronizeData.fromDate.task", lastDataSynchronizationDate));
            if (log.isDebugEnabled()) {
                log.debug(t("adagio.ui.import.synchronizeData.fromDate.task", lastDataSynchronizationDate));
            }
        }

        DataSynchroService service = ServiceLocator.instance().getDataSynchroService();

        // Same flow as importReferential, for the given person, with insert and update enabled; no
        // program restriction is applied to data.
        DataSynchroContext context = service.createSynchroContext(sourceConnectionProperties,
                SynchroDirection.IMPORT_SERVER2TEMP,
                personId,
                lastDataSynchronizationDate,
                true, // enableInsert
                true); // enableUpdate

        // Update target connection properties
        context.getTarget().putAllProperties(targetConnectionProperties);

        SynchroResult result = context.getResult();

        // The data band follows the referential one: it starts at 4 + 47 = 51 and spans 47 points
        // to 98.
        addProgressionListeners(result.getProgressionModel(), IMPORT_INCREMENTS_OFFSET + IMPORT_INCREMENTS_COUNT, IMPORT_INCREMENTS_COUNT);
        try {
            service.prepare(context);
            if (!result.isSuccess()) {
                throw new AdagioTechnicalException(result.getError().getMessage(), result.getError());
            }

            service.synchronize(context);
            if (!result.isSuccess()) {
                throw new AdagioTechnicalException(result.getError().getMessage(), result.getError());
            }
            // Sets 4 + 47*2 = 98 explicitly, because the listener caps updates two points short of
            // the band end, at 96.
            progressionModel.setCurrent(IMPORT_INCREMENTS_OFFSET + IMPORT_INCREMENTS_COUNT * 2);
            return result;

        } catch (SynchroTechnicalException e) {
            shutdownSilent(targetConnectionProperties);
            throw new AdagioTechnicalException(e.getMessage(), e);
        } catch (Throwable e) {
            shutdownSilent(targetConnectionProperties);
            throw new AdagioTechnicalException(e.getMessage(), e);
        }
    }

    /**
     * <p>deployFile.</p>
     *
     * @param dbDirectory a {@link java.io.File} object.
     * @param outputZipFile a {@link java.io.File} object.
     */
    protected void deployFile(File dbDirectory, File outputZipFile) {
        progressionModel.setTask(l(locale, "adagio.ui.import.deployFile.task"));
        if (log.isDebugEnabled()) {
            log.debug(t("adagio.ui.import.deployFile.task"));
        }

        // Generate version.appup
        try {
            AllegroWebConfiguration uiConfig = AllegroWebConfiguration.getInstance();

            // create files under database folder
            File versionAppupFile = new File(dbDirectory, "version.appup");
            // version.appup is written inside the db directory before compression, so it ends up
            // in the zip.
            FileUtils.writeStringToFile(versionAppupFile, dbVersion.toString());

            // create APPUP file
            File updaterFile = new File(outputZipFile.getParentFile(), "obsdeb-db.properties");
            // The URL is "zip:" + UI base URL + one slash + user id + "/" + zip name; a base
            // ending in .../app or .../app/, with user 12 and db.zip, both give
            // zip:.../app/12/db.zip.
            StringBuilder dbFileUrl = new StringBuilder("zip:")
                    .append(uiConfig.getUiBaseURL().toString());
            if (dbFileUrl.charAt(dbFileUrl.length() - 1) != '/') {
                dbFileUrl.append('/');
            }
            dbFileUrl
                    .append(userId)
                    .append('/')
                    .append(outputZipFile.getName());
            // Three lines, db.version, db.url and db.auth=true, written in the zip's parent
            // directory.
            FileUtils.writeStringToFile(updaterFile, String.format("db.version=%s\ndb.url=%s\ndb.auth=true\n", dbVersion.toString(), dbFileUrl.toString()));
        } catch (IOException e) {
            throw new AdagioTechnicalException(t("adagio.ui.newDatabase.versionAppup.error"), e);
        }

        // Compress db directory
        progressionModel.setMessage(l(locale, "adagio.ui.import.deployFile.compressDb"));
        try {
            // Everything under the db directory's parent is compressed and then that parent is
            // deleted, so the output zip and the properties file must lie outside it to survive.
            ZipUtils.compressFilesInPath(dbDirectory.getParentFile().getPath(), outputZipFile, true);
            FileUtils.deleteQuietly(dbDirectory.getParentFile());
        } catch (IOException e) {
            throw new AdagioTechnicalException(t("adagio.ui.import.deployFile.compressDb.error"), e);
        }
        // Last point of the run: with the one from shutdownDatabase, progress goes from 98 through
        // 99 to 100.
        progressionModel.increments(DEPLOY_FILE_INCREMENTS_COUNT);
    }

    /**
     * <p>deleteDbDirectory.</p>
     *
     * @param dbDirectory a {@link java.io.File} object.
     */
    protected void deleteDbDirectory(File dbDirectory) {
        progressionModel.setTask(l(locale, "adagio.ui.import.deleteFile.task"));
        if (log.isDebugEnabled()) {
            log.debug(t("adagio.ui.import.deleteFile.task"));
        }

        try {
            // Removes the db directory's parent, the whole work directory and not only db; a
            // failure becomes an AdagioTechnicalException, which run turns into FAILED.
            FileUtils.deleteDirectory(dbDirectory.getParentFile());
        } catch (IOException e) {
            throw new AdagioTechnicalException(t("adagio.ui.import.deleteFile.error"), e);
        }

        // Keeps the point count equal to the deploy path, even though onNoData then sets 100.
        progressionModel.increments(DEPLOY_FILE_INCREMENTS_COUNT);
    }
}
