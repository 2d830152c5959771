/*
 * Runs import and export synchronization jobs on an asynchronous task executor and tracks them so
 * callers can poll progress or cancel by job id. Each start builds a job with a fresh progression
 * model and passes it to sheduleJob. sheduleJob marks the job waiting, submits it, records its
 * future in jobsById and caches its progression. jobsById keeps only jobs that have not completed,
 * because a completion callback removes the entry on success or failure. The cache keeps the
 * progression readable until it expires or is evicted. Every access to jobsById synchronizes on
 * the map itself.
 */
package fr.lorlerex.adagio.core.ui.service.synchro.job;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.dao.technical.DaoUtils;
import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;
import fr.lorlerex.adagio.core.ui.dao.administration.user.PersonSynchroDao;
import fr.lorlerex.adagio.core.ui.vo.synchro.SynchroJobVO;
import fr.lorlerex.adagio.core.ui.vo.synchro.SynchroPersonVO;
import fr.lorlerex.adagio.core.ui.vo.synchro.SynchroProgressionModelImpl;
import fr.lorlerex.adagio.core.vo.synchro.SynchroExportContextVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroImportContextVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionStatus;
import fr.lorlerex.adagio.synchro.config.SynchroConfiguration;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;
import javax.sql.DataSource;

import org.apache.commons.io.FilenameUtils;
import org.hibernate.dialect.Dialect;
import org.nuiton.i18n.I18n;
import org.nuiton.util.version.Version;
import org.nuiton.util.version.Versions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.AsyncListenableTaskExecutor;
import org.springframework.jdbc.datasource.DataSourceUtils;
import org.springframework.stereotype.Component;
import org.springframework.util.concurrent.ListenableFuture;
import org.springframework.util.concurrent.ListenableFutureCallback;

/**
 * This class provides methods dedicated to synchro operation.
 */
@Component("synchroJobService")
public class SynchroJobServiceImpl implements SynchroJobService {

    /**
     * Supplies the queue capacity and timeout that size the progression cache, and the per-user
     * import and export directories.
     */
    private AllegroWebConfiguration config;

    @Resource
    private SynchroConfiguration synchroConfig;

    @Resource
    private PersonSynchroDao personDao;

    @Resource
    private DataSource dataSource;

    @Resource
    private AsyncListenableTaskExecutor taskExecutor;

    /**
     * Registry of submitted jobs that have not completed, keyed by job id; it is a plain HashMap,
     * so each access synchronizes on it, and a later put with the same id replaces the earlier
     * entry.
     */
    private final Map<String, SynchroJobFuture> jobsById = Maps.newHashMap();

    /**
     * Outlives the jobsById entries, so a client can still read the final progression of a job
     * that has just completed.
     */
    private final LoadingCache<String, SynchroProgressionModel> progressionByJobIdCache;

    @Autowired
    public SynchroJobServiceImpl(AllegroWebConfiguration config) {
        this.config = config;
        // The cache holds twice the queue capacity, so a capacity of 10 keeps up to 20
        // progressions, each dropped the configured number of seconds after it was written.
        this.progressionByJobIdCache = initProgressionByJobIdCache(config.getSynchroQueueCapacity() * 2, config.getSynchroExecutionTimeout());
    }

    @Override
    public SynchroProgressionModel getProgressionByJobId(String jobId) {

        // Live jobs are checked first so the model returned is the one the running job updates;
        // the cache covers finished jobs, and null comes back when the id is in neither.
        synchronized (jobsById) {
            SynchroJobFuture job = jobsById.get(jobId);
            if (job != null) {
                return job.getJob().getProgressionModel();
            }
        }

        return progressionByJobIdCache.getIfPresent(jobId);
    }

    @Override
    public SynchroImportJob startImport(String jobId, int userId, Locale locale) {

        // Defaults to synchronizing both referential and data in full, with no last-update dates,
        // no date range and no primary-key filter.
        return startImport(jobId, userId,
                locale,
                true, null,
                true, null,
                null, null,
                null);
    }

    @Override
    public SynchroImportJob startImport(String jobId, int userId, Locale locale, SynchroImportContextVO context) {

        // Each optional context date becomes a Timestamp with the same millisecond value, or null
        // when unset.
        Timestamp referentialUpdateDate = getTimestampOrNull(context.getReferentialUpdateDate());
        Timestamp dataUpdateDate = getTimestampOrNull(context.getDataUpdateDate());
        Timestamp dataStartDate = getTimestampOrNull(context.getDataStartDate());
        Timestamp dataEndDate = getTimestampOrNull(context.getDataEndDate());

        return startImport(jobId, userId,
                locale,
                context.isReferential(), referentialUpdateDate,
                context.isData(), dataUpdateDate,
                dataStartDate, dataEndDate,
                context.getDataPkIncludes());
    }

    @Override
    public SynchroExportJob startExport(String jobId, int userId, Locale locale, File uploadedFile, SynchroExportContextVO context) {

        // Output goes to the user's export directory under the upload's base name with a .json
        // extension, so an upload named data.zip gives data.json.
        File exportOutputFile = new File(config.getSynchroExportDirectoryByUser(userId),
                FilenameUtils.getBaseName(uploadedFile.getName()) + ".json");

        SynchroProgressionModel progressionModel = new SynchroProgressionModelImpl();

        SynchroExportJob job = new SynchroExportJob(
                jobId,
                userId,
                locale,
                progressionModel,
                uploadedFile,
                exportOutputFile);

        sheduleJob(
                jobId,
                job,
                I18n.l(locale, "adagio.ui.export.synchronizeData.task"),
                locale);

        return job;
    }

    @Override
    public void stopJob(String jobId) {
        SynchroJobFuture job;
        // cancel(true) may interrupt the executing thread; an id that is unknown or already
        // removed on completion is ignored.
        synchronized (jobsById) {
            job = jobsById.get(jobId);
        }
        if (job != null) {
            job.cancel(true);
        }
    }

    @Override
    public List<SynchroJobVO> getImportationJobs() {
        // Person details are read through the import connection properties, with one DAO call per
        // matching job while the lock is held.
        Properties connectionProperties = synchroConfig.getImportConnectionProperties();

        List<SynchroJobVO> result;

        synchronized (jobsById) {
            result = Lists.newArrayListWithExpectedSize(jobsById.size());
            for (Map.Entry<String, SynchroJobFuture> entry : jobsById.entrySet()) {
                String jobId = entry.getKey();
                SynchroJob job = entry.getValue().getJob();

                // Only import jobs are listed here; export jobs are listed by getExportationJobs
                // with the same per-job person lookup.
                if (job instanceof SynchroImportJob) {
                    SynchroPersonVO person = personDao.getPersonById(connectionProperties, job.getUserId());
                    SynchroJobVO jobVO = new SynchroJobVO(jobId, person);
                    result.add(jobVO);
                }

            }
        }
        return result;
    }

    @Override
    public List<SynchroJobVO> getExportationJobs() {
        Properties connectionProperties = synchroConfig.getImportConnectionProperties();

        List<SynchroJobVO> result;

        synchronized (jobsById) {
            result = Lists.newArrayListWithExpectedSize(jobsById.size());
            for (Map.Entry<String, SynchroJobFuture> entry : jobsById.entrySet()) {
                String jobId = entry.getKey();
                SynchroJob job = entry.getValue().getJob();

                if (job instanceof SynchroExportJob) {
                    SynchroPersonVO person = personDao.getPersonById(connectionProperties, job.getUserId());
                    SynchroJobVO jobVO = new SynchroJobVO(jobId, person);
                    result.add(jobVO);
                }

            }
        }
        return result;
    }

    @Override
    public SynchroJob getJobById(String jobId) {
        // Returns null both for unknown ids and for finished jobs, since completed entries are
        // removed from the map.
        synchronized (jobsById) {
            SynchroJobFuture jobFuture = jobsById.get(jobId);
            if (jobFuture != null) {
                return jobFuture.getJob();
            }
            return null;
        }

    }

    /* -- protected methods -- */

    protected final LoadingCache<String, SynchroProgressionModel> initProgressionByJobIdCache(int maximumSize, int expireDurationInSecond) {
        // Entries expire a fixed time after being written, however often they are read, and
        // entries beyond the size limit are evicted.
        return CacheBuilder.newBuilder()
                .maximumSize(maximumSize)
                .expireAfterWrite(expireDurationInSecond, TimeUnit.SECONDS)
                .build(new CacheLoader<String, SynchroProgressionModel>() {
                    @Override
                    public SynchroProgressionModel load(String jobId) throws SQLException {
                        // The loader resolves a progression only for a job still in jobsById; an
                        // unknown or finished id raises AdagioTechnicalException.
                        SynchroJob job = getJobById(jobId);
                        if (job == null) {
                            throw new AdagioTechnicalException("Unknown job id");
                        }

                        return job.getProgressionModel();
                    }
                });
    }

    protected SynchroImportJob startImport(final String jobId,
                                           int userId,
                                           final Locale locale,
                                           boolean doReferentialSynchronization,
                                           final Timestamp lastReferentialSynchronizationDate,
                                           boolean doDataSynchronization,
                                           final Timestamp lastDataSynchronizationDate,
                                           final Timestamp dataSynchronizationStartDate,
                                           final Timestamp dataSynchronizationEndDate,
                                           final Multimap<String, String> dataPkIncludes) {

        // A running or waiting progression blocks a new start with the same id.
        SynchroProgressionModel progression = getProgressionByJobId(jobId);
        // Any other status, such as the cached progression of a completed job, lets a new import
        // reuse the id.
        if (progression != null && (progression.getStatus() == SynchroProgressionStatus.RUNNING
                || progression.getStatus() == SynchroProgressionStatus.WAITING_EXECUTION)) {
            throw new AdagioTechnicalException("Could not start a new synchronization: already running.");
        }


        // Get database server current timestamp, as a version
        Version dbVersion = getServerCurrentTimestampAsVersion();

        // build output file basename
        String outputBasename = String.format("obsdeb-db-%s", dbVersion.toString());

        // build output file and directory
        File dbDirectory = new File(config.getSynchroImportDirectoryByUser(userId), outputBasename);
        // The database directory and the zip share the base name obsdeb-db- followed by the
        // server-time version, both under the user's import directory.
        File importOutputFile = new File(config.getSynchroImportDirectoryByUser(userId), outputBasename + ".zip");

        // Create progression model
        progression = new SynchroProgressionModelImpl();

        // The job gets a brand-new progression model; scheduling then replaces the cached one
        // under this id.
        final SynchroImportJob job = new SynchroImportJob(jobId,
                userId,
                locale,
                progression,
                dbVersion,
                dbDirectory,
                importOutputFile,
                doReferentialSynchronization,
                lastReferentialSynchronizationDate,
                doDataSynchronization,
                lastDataSynchronizationDate,
                dataSynchronizationStartDate,
                dataSynchronizationEndDate,
                dataPkIncludes);

        sheduleJob(
                jobId,
                job,
                I18n.l(locale, "adagio.ui.import.synchronizeData.task"),
                locale);
        return job;
    }

    protected Timestamp getTimestampOrNull(Date date) {
        return date == null ? null : new Timestamp(date.getTime());
    }

    protected Version getServerCurrentTimestampAsVersion() {
        Date dbDate = getServerCurrentTimestamp();

        // Convert to version
        String dbDateStr = new SimpleDateFormat("yyyy.MM.dd.HHmmss").format(dbDate);
        // The server time, written as four dot-separated numeric parts (year, month, day, then
        // hours, minutes and seconds on a 24-hour clock), is parsed into the version that names
        // the output files.
        Version dbVersion = Versions.valueOf(dbDateStr);

        return dbVersion;
    }

    protected Date getServerCurrentTimestamp() {
        // DataSourceUtils returns the connection bound to the current Spring transaction when one
        // exists, and the finally block releases it through the same utility, so a bound
        // connection is left to the transaction.
        Connection connection = DataSourceUtils.getConnection(dataSource);

        // The SQL dialect comes from the import connection properties and is passed with the
        // connection to DaoUtils to read the server's current time.
        Dialect dialect = Dialect.getDialect(synchroConfig.getImportConnectionProperties());

        try {
            Date result = DaoUtils.getCurrentTimestamp(connection, dialect);
            return result;
        } finally {
            DataSourceUtils.releaseConnection(connection, dataSource);
        }
    }

    protected void sheduleJob(final String jobId, final SynchroJob job, String task, Locale locale) {

        // Task, message and waiting status are set before submission, so a poll made while the job
        // sits in the executor queue already reports them.
        job.getProgressionModel().setTask(task);
        job.getProgressionModel().setMessage(I18n.l(locale, "adagio.ui.waitingExecution"));
        job.getProgressionModel().setStatus(SynchroProgressionStatus.WAITING_EXECUTION);

        // The callable returns the job itself, so the future's value is the job; an exception
        // thrown by run becomes the future's failure.
        ListenableFuture<SynchroJob> future = taskExecutor.submitListenable(new Callable<SynchroJob>() {
            @Override
            public SynchroJob call() throws Exception {
                job.run();
                return job;
            }
        });

        SynchroJobFuture jobFuture = new SynchroJobFuture(job, future);
        synchronized (jobsById) {
            jobsById.put(jobId, jobFuture);
        }
        // Both outcomes remove the entry, so jobsById holds only unfinished jobs; because the
        // callback is registered after the put, removal cannot come before insertion even if the
        // job has already ended.
        jobFuture.addCallback(new ListenableFutureCallback<SynchroJob>() {
            @Override
            public void onSuccess(SynchroJob result) {
                synchronized (jobsById) {
                    jobsById.remove(jobId);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                synchronized (jobsById) {
                    jobsById.remove(jobId);
                }
            }
        });

        // The cache entry is written last and replaces any earlier progression under this id,
        // which restarts its expiry time.
        progressionByJobIdCache.put(jobId, job.getProgressionModel());
    }
}
