/*
 * Runs database synchronization jobs (new install database, import, export) on an asynchronous
 * executor and keeps their state available for polling. Each start method builds a job with a
 * fresh progression model, and sheduleJob marks it waiting, submits it and records it in jobsById.
 * When the job ends, by success or failure, onJobFinish moves its progression and the job itself
 * into two caches that have the same size and expiry, so status and output file stay readable for
 * a while. Import and install jobs get output names from a version derived from the database
 * server's clock, and acknowledge later rebuilds or reuses that name to delete the import ZIP. At
 * bean initialisation an install database job is started unless db.properties already points to an
 * existing file.
 */
package fr.lorlerex.adagio.core.ui.service.synchro.job;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.dao.technical.DaoUtils;
import fr.lorlerex.adagio.core.dao.technical.DateVersions;
import fr.lorlerex.adagio.core.service.administration.user.PersonService;
import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;
import fr.lorlerex.adagio.core.ui.vo.synchro.SynchroJobVO;
import fr.lorlerex.adagio.core.ui.vo.synchro.SynchroProgressionModelImpl;
import fr.lorlerex.adagio.core.vo.synchro.LightPersonVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroExportContextVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroImportContextVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionStatus;
import fr.lorlerex.common.synchro.config.SynchroConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.dialect.Dialect;
import org.nuiton.i18n.I18n;
import org.nuiton.version.Version;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.AsyncListenableTaskExecutor;
import org.springframework.jdbc.datasource.DataSourceUtils;
import org.springframework.stereotype.Component;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.util.concurrent.ListenableFutureCallback;

@Component("synchroJobService")
public class SynchroJobServiceImpl implements SynchroJobService, InitializingBean {

    /* Logger */
    private static final Log log = LogFactory.getLog(SynchroJobServiceImpl.class);

    /**
     * Set by the constructor and read for directories, the database name, the import program codes
     * and the cache bounds.
     */
    private AllegroWebConfiguration config;

    @Resource
    private SynchroConfiguration synchroConfig;

    @Resource
    private PersonService personService;

    @Resource
    private DataSource dataSource;

    @Resource
    private AsyncListenableTaskExecutor taskExecutor;

    /**
     * Jobs that are waiting or running, keyed by job id. A plain HashMap is not thread-safe, so
     * every read and write here happens inside synchronized (jobsById). Entries are added by
     * onJobScheduled and removed by onJobFinish.
     */
    private final Map<String, SynchroJobFuture> jobsById = Maps.newHashMap();
    /**
     * Progression of finished jobs, filled only by onJobFinish and read with getIfPresent, so an
     * unknown or expired id gives null.
     */
    private final LoadingCache<String, SynchroProgressionModel> progressionByJobIdCache;
    /**
     * Finished jobs, kept as long as their progression, so that their output file stays known
     * (status polled after the end, acknowledge).
     */
    private final Cache<String, SynchroJob> finishedJobByIdCache;

    /* -- constructor -- */
    @Autowired
    public SynchroJobServiceImpl(AllegroWebConfiguration config) {
        this.config = config;
        // Both caches use the same bounds: with a queue capacity of 10 each holds at most 20
        // entries, and each entry expires the configured number of seconds after it is written.
        // Because onJobFinish writes both at the same moment, a finished job and its progression
        // expire together.
        this.progressionByJobIdCache = initProgressionByJobIdCache(config.getSynchroQueueCapacity() * 2, config.getSynchroStatusIdleTimeSeconds());
        this.finishedJobByIdCache = CacheBuilder.newBuilder().maximumSize(config.getSynchroQueueCapacity() * 2)
                .expireAfterWrite(config.getSynchroStatusIdleTimeSeconds(), TimeUnit.SECONDS).build();
    }

    /* -- implements InitializingBean -- */
    @Override
    public void afterPropertiesSet() throws Exception {
       // Runs after Spring has injected the @Resource fields; initInstallDb needs dataSource,
       // synchroConfig and taskExecutor, which are still null inside the constructor.
       initInstallDb();
    }

    /**
     * Looks in the running jobs first and then in the finished cache. getIfPresent does not
     * trigger the cache loader, so an unknown id simply returns null.
     */
    @Override
    public SynchroProgressionModel getProgressionByJobId(String jobId) {
        // Try to get running jobs
        synchronized (jobsById) {
            SynchroJobFuture job = jobsById.get(jobId);
            if (job != null) {
                return job.getJob().getProgressionModel();
            }
        }

        // If not found, try in cache
        return progressionByJobIdCache.getIfPresent(jobId);
    }

    @Override
    public SynchroNewInstallDbJob startNewInstallDb(String jobId, Locale locale) {
        SynchroProgressionModel progression = getProgressionByJobId(jobId);

        // Emit an error if a synchro is already running
        if (progression != null && (progression.getStatus() == SynchroProgressionStatus.RUNNING
                || progression.getStatus() == SynchroProgressionStatus.WAITING_EXECUTION)) {
            // Only a RUNNING or WAITING_EXECUTION status blocks the start, so the id of a finished
            // job can be reused for a new one.
            throw new AdagioTechnicalException("Could not start a new synchronization: already running.");
        }

        // The version comes from the database server's time, not the JVM clock. The base name has
        // the form "<dbName>-db-<version>".
        Version dbVersion = DateVersions.convertDate2Version(getServerCurrentTimestamp());
        String outputBasename = String.format("%s-db-%s", config.getDbName(), dbVersion.toString());
        File dbDirectory = new File(config.getTempDirectory(), outputBasename);
        // The ZIP goes into the synchro directory, which is also where getExistingInstallDbFile
        // and SynchroNewInstallDbJob look for install files.
        File importOutputFile = new File(config.getSynchroDirectory(), outputBasename + ".zip");

        // Reset progression
        progression = new SynchroProgressionModelImpl();

        // Read the program codes to import from the configuration
        Set<String> programCodes = this.config.getImportProgramCodesAsSet();

        // No user id is passed here; the job constructor supplies -1.
        SynchroNewInstallDbJob job = new SynchroNewInstallDbJob(jobId, locale, programCodes, progression, dbVersion, dbDirectory, importOutputFile);
        sheduleJob(jobId, job, I18n.l(locale, "adagio.ui.import.newInstallDb.task"), locale);
        return job;
    }

    /**
     * Check conditions and start a job
     *
     * @param sessionId  the identifier of the Job
     * @param userId     the user identifier
     * @param locale     the user locale
     * @return the created job
     * @throws AdagioTechnicalException if already running
     */
    @Override
    public SynchroImportJob startImport(String sessionId, int userId, Locale locale) {

        SynchroImportContextVO context = new SynchroImportContextVO();
        // Only the referential flag is set explicitly. Every other context flag keeps the default
        // that SynchroImportContextVO gives it.
        context.setWithReferential(true);

        return startImport(sessionId, userId, locale, context);
    }

    /**
     * Check conditions and start a job
     *
     * @param jobId      the identifier of the Job
     * @param userId     the user identifier
     * @param locale     the user locale
     * @param context    the synchronization context
     * @return the created job
     * @throws AdagioTechnicalException if already running
     */
    @Override
    public SynchroImportJob startImport(String jobId, int userId, Locale locale, SynchroImportContextVO context) {
        SynchroProgressionModel progression = getProgressionByJobId(jobId);

        // Emit an error if a synchro is already running
        if (progression != null && (progression.getStatus() == SynchroProgressionStatus.RUNNING
                || progression.getStatus() == SynchroProgressionStatus.WAITING_EXECUTION)) {
            throw new AdagioTechnicalException("Could not start a new synchronization: already running.");
        }

        Version dbVersion = DateVersions.convertDate2Version(getServerCurrentTimestamp());
        String outputBasename = String.format("%s-db-%s", config.getDbName(), dbVersion.toString());
        // Both the working directory and the ZIP are under the user's own import directory.
        // acknowledge rebuilds the same ZIP path from the context dates when the job is no longer
        // known.
        File dbDirectory = new File(config.getSynchroImportDirectoryByUser(userId), outputBasename);
        File importOutputFile = new File(config.getSynchroImportDirectoryByUser(userId), outputBasename + ".zip");

        // Reset progression
        progression = new SynchroProgressionModelImpl();

        SynchroImportJob job = new SynchroImportJob(jobId, userId, locale, progression, dbVersion, dbDirectory, importOutputFile, context);
        sheduleJob(jobId, job, I18n.l(locale, "adagio.ui.import.synchronizeData.task"), locale);
        return job;
    }

    /**
     * Start an export job
     *
     * @param jobId        the identifier of the Job
     * @param userId       the user identifier
     * @param locale       the user locale
     * @param uploadedFile the uploaded file to export
     * @param context      the synchronization context
     * @return the created job
     */
    @Override
    public SynchroExportJob startExport(String jobId, int userId, Locale locale, File uploadedFile, SynchroExportContextVO context) {

        // The output keeps the base name of the uploaded file with a .json extension, so
        // "data.zip" becomes "data.json" in the user's export directory. Unlike imports, no
        // running check is made, so reusing an id replaces its entry in jobsById.
        File exportOutputFile = new File(
                this.config.getSynchroExportDirectoryByUser(userId),
                FilenameUtils.getBaseName(uploadedFile.getName()) + ".json"
        );

        SynchroProgressionModel progressionModel = new SynchroProgressionModelImpl();

        SynchroExportJob job = new SynchroExportJob(jobId, userId, locale, progressionModel, uploadedFile, exportOutputFile, context);

        sheduleJob(jobId, job, I18n.l(locale, "adagio.ui.export.synchronizeData.task"), locale);
        return job;
    }

    @Override
    public void stopJob(String jobId) {
        // An unknown or already finished id does nothing. A running job is stopped and interrupted.
        SynchroJobFuture job;
        // Only the lookup is done under the lock. stop() asks the job to end by itself, and
        // cancel(true) then interrupts the worker thread.
        synchronized (jobsById) {
            job = jobsById.get(jobId);
        }
        if (job != null) {
            job.getJob().stop();
            job.cancel(true /*mayInterruptIfRunning*/);
        }
    }

    @Override
    public void acknowledge(int userId, Locale locale, SynchroImportContextVO context) {
        // Removes the import ZIP once the client has finished with it. The job is looked up in the
        // running map and then in the finished cache, and a job that is still RUNNING is left
        // untouched.
        String jobId = context.getJobId();

        SynchroJob job = null;
        if (StringUtils.isNotBlank(jobId)) {
            job = getJobById(jobId);
        }

        // If already running: skip
        if (job != null
                && job.getProgressionModel() != null
                && job.getProgressionModel().getStatus() == SynchroProgressionStatus.RUNNING) {
            return; // Skip = do nothing
        }

        File importOutputFile;

        // Job exists: use the outputFile
        if (job != null && job.getOutputFile() != null) {
            // A known job already holds the exact output file, so the name does not need to be
            // rebuilt from dates.
            importOutputFile = job.getOutputFile();
        }
        else {
            // Get the max date (referential or data)
            Timestamp lastDate = getTimestampOrNull(context.getReferentialUpdateDate());
            // The later of the referential and data update dates is used. If only the data date is
            // set, it is used directly. If both are set and the data date is after the referential
            // date, the data date wins. If neither is set, the request is rejected.
            Timestamp lastDataDate = getTimestampOrNull(context.getDataUpdateDate());
            if (lastDate == null) {
                lastDate = lastDataDate;
            }

            // Check context validity
            if (lastDate == null) {
                log.error(I18n.t("adagio.ui.import.error.invalidContext.noDate"));
                // Emit a error to the main exception handler
                throw new AdagioTechnicalException(I18n.l(locale, "adagio.ui.import.error.invalidContext.noDate"));
            }

            if (lastDataDate != null && lastDataDate.after(lastDate)) {
                lastDate = lastDataDate;
            }

            Version dbVersion = DateVersions.convertDate2Version(lastDate);
            String outputBasename = String.format("%s-db-%s", config.getDbName(), dbVersion.toString());
            // This matches the name startImport produced only if the chosen date converts to the
            // same version that the server timestamp gave at start.
            importOutputFile = new File(config.getSynchroImportDirectoryByUser(userId), outputBasename + ".zip");
        }

        // Delete the Output ZIP file
        if (importOutputFile.exists()) {
            // deleteQuietly reports failure by returning false instead of throwing, so a file that
            // cannot be removed is only logged.
            if (!FileUtils.deleteQuietly(importOutputFile)) {
                log.warn(I18n.t("adagio.ui.import.error.fileNotDeleted", importOutputFile.getPath()));
            }
        }
    }

    @Override
    public List<SynchroJobVO> getImportationJobs() {
        // Lists only jobs still in jobsById, so finished imports are not included.
        // SynchroNewInstallDbJob is a SynchroImportJob, so an install job appears here too, with
        // user id -1 passed to getLightPersonById. The person lookups run while the lock is held.
        List<SynchroJobVO> result;

        synchronized (jobsById) {
            result = Lists.newArrayListWithExpectedSize(jobsById.size());

            for (Map.Entry<String, SynchroJobFuture> entry : jobsById.entrySet()) {
                String jobId = entry.getKey();
                SynchroJob job = entry.getValue().getJob();
                if (job instanceof SynchroImportJob) {
                    LightPersonVO person = this.personService.getLightPersonById(job.getUserId());
                    SynchroJobVO jobVO = new SynchroJobVO(jobId, person);
                    result.add(jobVO);
                }
            }
        }

        return result;
    }

    @Override
    public List<SynchroJobVO> getExportationJobs() {
        // Same as getImportationJobs, but it keeps only SynchroExportJob instances.
        List<SynchroJobVO> result;

        synchronized (jobsById) {
            result = Lists.newArrayListWithExpectedSize(jobsById.size());

            for (Map.Entry<String, SynchroJobFuture> entry : jobsById.entrySet()) {
                String jobId = entry.getKey();
                SynchroJob job = entry.getValue().getJob();
                if (job instanceof SynchroExportJob) {
                    LightPersonVO person = this.personService.getLightPersonById(job.getUserId());
                    SynchroJobVO jobVO = new SynchroJobVO(jobId, person);
                    result.add(jobVO);
                }
            }
        }

        return result;
    }

    @Override
    public SynchroJob getJobById(String jobId) {
        // The running map is checked first and the finished-job cache second. The result is null
        // when the id is in neither, for example after the cache entry has expired.
        synchronized (jobsById) {
            SynchroJobFuture jobFuture = jobsById.get(jobId);
            if (jobFuture != null) {
                return jobFuture.getJob();
            }
        }
        return finishedJobByIdCache.getIfPresent(jobId);
    }

    /* -- protected methods -- */

    /**
     * Create the cache of progression models, by job id.
     *
     * @param maximumSize            the maximum number of entries
     * @param expireDurationInSecond the expiration delay after write, in seconds
     * @return a new cache
     */
    protected final LoadingCache<String, SynchroProgressionModel> initProgressionByJobIdCache(int maximumSize, int expireDurationInSecond) {
        // Built from the raw CacheBuilder type, so the typed result comes from the generic
        // build(CacheLoader) call.
        CacheBuilder cacheBuilder = CacheBuilder.newBuilder()
                .maximumSize(maximumSize)
                .expireAfterWrite(expireDurationInSecond, TimeUnit.SECONDS);

        return cacheBuilder
                .build(new CacheLoader<String, SynchroProgressionModel>() {
                    @Override
                    public SynchroProgressionModel load(String jobId) throws SQLException {
                        // The loader falls back to the live or finished job. The field built from
                        // this cache is only read with getIfPresent and written with put, so this
                        // load method is not invoked by this class.
                        SynchroJob job = getJobById(jobId);
                        if (job == null) {
                            throw new AdagioTechnicalException("Unknown job id");
                        }
                        return job.getProgressionModel();
                    }
                });
    }

    protected Timestamp getTimestampOrNull(Date date) {
        // A null date gives null, so callers can test for a missing date before comparing.
        return (date == null) ? null : new Timestamp(date.getTime());
    }

    protected Date getServerCurrentTimestamp() {
        // DataSourceUtils returns the connection bound to the current Spring transaction if there
        // is one. The finally block returns it to the pool whether the query succeeds or throws.
        Connection connection = DataSourceUtils.getConnection(dataSource);
        // The SQL dialect for the timestamp query comes from the import connection properties.
        Dialect dialect = Dialect.getDialect(synchroConfig.getImportConnectionProperties());
        try {
            // Get current datetime from the DB server
            return DaoUtils.getCurrentTimestamp(connection, dialect);
        } finally {
            // Make sure to release the cnx
            DataSourceUtils.releaseConnection(connection, dataSource);
        }
    }

    protected void sheduleJob(final String jobId, final SynchroJob job, final String task, final Locale locale) {
        final SynchroProgressionModel progressionModel = job.getProgressionModel();
        // The progression is set to WAITING_EXECUTION before submission, so the "already running"
        // check in the start methods applies from this point on.
        progressionModel.setTask(task);
        progressionModel.setMessage(I18n.l(locale, "adagio.ui.waitingExecution"));
        progressionModel.setStatus(SynchroProgressionStatus.WAITING_EXECUTION);

        ListenableFuture<SynchroJob> future = taskExecutor.submitListenable(new Callable<SynchroJob>() {

            @Override
            public SynchroJob call() throws Exception {

                // Execute steps
                job.run();

                // Return finished job
                return job;
            }
        });

        // The job is registered before the callback is attached. The finish handler can therefore
        // only run after the put, and its remove always finds the entry, even when the job has
        // already completed.
        final SynchroJobFuture jobFuture = new SynchroJobFuture(job, future);
        this.onJobScheduled(jobId, job, jobFuture);
        jobFuture.addCallback(new ListenableFutureCallback<SynchroJob>() {
            @Override
            public void onSuccess(SynchroJob result) {
                // Success and failure are handled the same way; the job itself is expected to
                // write any error state into its progression.
                onJobFinish(jobId, progressionModel);
            }

            @Override
            public void onFailure(Throwable t) {
                onJobFinish(jobId, progressionModel);
            }
        });
    }

    protected void onJobScheduled(String jobId, SynchroJob job, SynchroJobFuture jobFuture) {
        synchronized (jobsById) {
            jobsById.put(jobId, jobFuture);
        }
    }

    protected void onJobFinish(final String jobId, SynchroProgressionModel progressionModel) {
        synchronized (jobsById) {
            // The progression is cached before the job leaves jobsById, and both steps happen
            // under the same lock. A reader therefore always finds the id either in the map or in
            // the cache.
            progressionByJobIdCache.put(jobId, progressionModel);
            SynchroJobFuture jobFuture = jobsById.remove(jobId);
            if (jobFuture != null) {
                finishedJobByIdCache.put(jobId, jobFuture.getJob());
            }
        }
    }

    protected void initInstallDb() {
        // The install job is skipped only when db.properties exists and its db.url points to a
        // file that is present in the synchro directory. Otherwise it starts under the fixed job
        // id "system" with the JVM default locale.
        File existingDbFile = getExistingInstallDbFile();
        if (existingDbFile != null && existingDbFile.exists()) {
            log.info(I18n.t("adagio.ui.import.newInstallDb.skip", existingDbFile.getPath()));
            return; // Skip db init
        }
        log.info(I18n.t("adagio.ui.import.newInstallDb.task"));
        startNewInstallDb("system", Locale.getDefault());
    }

    protected File getExistingInstallDbFile() {
        // Read db.properties, to find the ZIP DB file to load
        File installDbPropertiesFile = new File(config.getSynchroDirectory(), "db.properties");
        // A missing properties file means no install database has been deployed yet, which is
        // reported as null.
        if (!installDbPropertiesFile.exists()) {
            return null;
        }

        Properties dbProperties = new Properties();
        FileInputStream is = null;
        try {
            is = new FileInputStream(installDbPropertiesFile);
            dbProperties.load(is);
        } catch (IOException e) {
            throw new AdagioTechnicalException(String.format("Could not read file [%s]", installDbPropertiesFile.getPath()));
        } finally {
            IOUtils.closeQuietly(is);
        }

        // Only the part after the last '/' is kept, so a value ending in
        // ".../download/install/name.zip" resolves to name.zip in the synchro directory. A value
        // with no '/' gives null.
        String dbFileNameUrl = dbProperties.getProperty("db.url");

        // Extract the db file name
        if (dbFileNameUrl.lastIndexOf('/') == -1) {
            return null;
        }

        String dbFileName = dbFileNameUrl.substring(dbFileNameUrl.lastIndexOf('/') + 1);

        File dbFile = new File(config.getSynchroDirectory(), dbFileName);
        return dbFile;
    }
}
