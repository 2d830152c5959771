/*
 * Runnable base for synchronization jobs: it holds the job identity and the shared progression
 * model, and provides the steps that subclasses chain in run. Subclasses check the target and then
 * the source connection, and attach listeners that turn a synchronization service's progress into
 * a band of the job's 0–100 scale. They then shut the embedded database down and finish with
 * onSuccess or onError. Stopping is cooperative: stop sets a flag, and checkJobInterruption reads
 * it on each progress update and throws SynchroTechnicalException to unwind the running
 * synchronization.
 */
package fr.lorlerex.adagio.core.ui.service.synchro.job;

import static org.nuiton.i18n.I18n.l;
import static org.nuiton.i18n.I18n.t;

import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionStatus;
import fr.lorlerex.adagio.core.dao.technical.DaoUtils;
import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;
import fr.lorlerex.adagio.core.vo.synchro.LightPersonVO;
import fr.lorlerex.common.synchro.SynchroTechnicalException;
import fr.lorlerex.common.synchro.config.SynchroConfiguration;
import fr.lorlerex.common.synchro.dao.Daos;
import fr.lorlerex.common.synchro.service.SynchroDatabaseConfiguration;
import fr.lorlerex.common.synchro.type.ProgressionModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Locale;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>SynchroJob class.</p>
 *
 */
public abstract class SynchroJob implements Runnable {

    /** Constant <code>log</code> */
    private static final Log log = LogFactory.getLog(SynchroJob.class);

    /**
     * Two progress points for checkConnections, one added after the target check and one after the
     * source check.
     */
    protected static final int CHECK_CONNECTIONS_INCREMENTS_COUNT = 2;
    /**
     * One point, added by shutdownDatabase only when the shutdown succeeds.
     */
    protected static final int SHUTDOWN_DATABASE_INCREMENTS_COUNT = 1;

    /**
     * All status, task, message and percentage updates of the job go through this model, which is
     * passed in by the constructor's caller.
     */
    protected final SynchroProgressionModel progressionModel;

    /**
     * Synchronization configuration singleton: the source of the connection properties and of the
     * JDBC settings logged at debug level.
     */
    protected final SynchroConfiguration config;

    protected final AllegroWebConfiguration serverConfig;

    protected final String jobId;
    protected final int userId;
    protected final Locale locale;
    protected final File outputFile;
    /** Set by {@link #stop()}: a database statement may clear the thread's interrupt flag. */
    private volatile boolean stopRequested;

    /**
     * <p>Constructor for SynchroJob.</p>
     * @param jobId a {@link java.lang.String} object.
     * @param userId a int.
     * @param locale a {@link java.util.Locale} object.
     * @param progressionModel a {@link fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel} object.
     */
    public SynchroJob(String jobId, int userId, Locale locale, File outputFile, SynchroProgressionModel progressionModel) {
        this.jobId = jobId;
        this.userId = userId;
        this.locale = locale;
        this.outputFile = outputFile;
        this.progressionModel = progressionModel;
        this.config = SynchroConfiguration.getInstance();
        this.serverConfig = AllegroWebConfiguration.getInstance();
    }

    public SynchroProgressionModel getProgressionModel() {
        return progressionModel;
    }

    public int getUserId() {
        return userId;
    }

    public File getOutputFile() {
        return outputFile;
    }

    public Locale getLocale() {
        return locale;
    }

    public void stop() {
        // Only sets the flag; the job notices it at its next numeric progress update in
        // checkJobInterruption, so a step that fires no progress events runs to its end.
        stopRequested = true;
    }

    /** {@inheritDoc} */
    abstract public void run();

    /**
     * The job's person, for the log lines; an empty one when the user is unknown (the install
     * job has no user).
     */
    protected LightPersonVO getPerson() {
        LightPersonVO person = ServiceLocator.instance().getPersonService().getLightPersonById(userId);
        return person != null ? person : new LightPersonVO();
    }

    /**
     * <p>checkConnections.</p>
     *
     * @param dbDirectory a {@link java.io.File} object.
     * @param sourceConnectionProperties a {@link java.util.Properties} object.
     * @param targetConnectionProperties a {@link java.util.Properties} object.
     */
    protected void checkConnections(File dbDirectory, Properties sourceConnectionProperties, Properties targetConnectionProperties) {
        // Any failure in this block is caught below, including the AdagioTechnicalException thrown
        // here for an invalid connection; the target database is then shut down and a new
        // AdagioTechnicalException with the same message is thrown without the cause.
        try {
            progressionModel.setMessage(l(locale, "adagio.ui.synchro.targetConnection.check"));  // 2%
            if (log.isDebugEnabled()) {
                log.debug(t("adagio.ui.synchro.targetConnection.check"));
                log.debug(t("adagio.ui.connection.directory", dbDirectory));
                log.debug(t("adagio.ui.connection.driver", config.getJdbcDriver()));
                log.debug(t("adagio.ui.connection.url", config.getJdbcURL()));
                log.debug(t("adagio.ui.connection.username", config.getJdbcUsername()));
            }

            // Target first, then source; each success adds CHECK_CONNECTIONS_INCREMENTS_COUNT / 2
            // = 1 point.
            boolean isValidTargetConnection = isValidConnectionProperties(targetConnectionProperties);
            if (!isValidTargetConnection) {
                throw new AdagioTechnicalException(t("adagio.ui.synchro.targetConnection.check.error"));
            }
            progressionModel.increments(CHECK_CONNECTIONS_INCREMENTS_COUNT / 2);

            progressionModel.setMessage(l(locale, "adagio.ui.synchro.sourceConnection.check"));
            if (log.isDebugEnabled()) {
                log.debug(t("adagio.ui.synchro.sourceConnection.check"));
                log.debug(t("adagio.ui.connection.driver", config.getImportJdbcDriver()));
                log.debug(t("adagio.ui.connection.url", config.getImportJdbcURL()));
                log.debug(t("adagio.ui.connection.username", config.getImportJdbcUsername()));
            }

            boolean isValidSourceConnection = isValidConnectionProperties(sourceConnectionProperties);
            if (!isValidSourceConnection) {
                throw new AdagioTechnicalException(t("adagio.ui.synchro.sourceConnection.check.error"));
            }
            progressionModel.increments(CHECK_CONNECTIONS_INCREMENTS_COUNT / 2);

        } catch (SynchroTechnicalException e) {
            shutdownSilent(targetConnectionProperties);
            throw new AdagioTechnicalException(e.getMessage());
        } catch (Throwable e) {
            shutdownSilent(targetConnectionProperties);
            throw new AdagioTechnicalException(e.getMessage());
        }
    }

    /**
     * True when a connection can be opened with the given properties.
     */
    protected boolean isValidConnectionProperties(Properties connectionProperties) {
        // try-with-resources closes the test connection at once; an SQLException is logged as a
        // warning and reported as false instead of thrown.
        try (Connection connection = Daos.createConnection(new SynchroDatabaseConfiguration(connectionProperties, false))) {
            return connection != null;
        } catch (SQLException e) {
            log.warn(e.getMessage());
            return false;
        }
    }

    /**
     * <p>addProgressionListeners.</p>
     *
     * @param synchroProgressionModel a {@link fr.lorlerex.common.synchro.type.ProgressionModel} object.
     * @param progressionModelOffset a int.
     * @param progressionCount a int.
     */
    protected void addProgressionListeners(final ProgressionModel synchroProgressionModel, final int progressionModelOffset, final int progressionCount) {

        // Each current update is rescaled into the given band of the job model; the total is read
        // from the service model at every event.
        synchroProgressionModel.addPropertyChangeListener("current", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                Integer current = (Integer) evt.getNewValue();
                onProgressionCurrentChanged(current, synchroProgressionModel.getTotal(), progressionModelOffset, progressionCount);
            }
        });

        // Messages are forwarded unchanged, so the job shows the service's latest step.
        synchroProgressionModel.addPropertyChangeListener("message", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                String message = (String) evt.getNewValue();
                onProgressionMessageChanged(message);
            }
        });
    }

    /**
     * <p>shutdownDatabase.</p>
     *
     * @param connectionProperties a {@link java.util.Properties} object.
     * @throws AdagioTechnicalException if any.
     */
    protected void shutdownDatabase(Properties connectionProperties) throws AdagioTechnicalException {
        progressionModel.setMessage(l(locale, "adagio.ui.synchro.shutdownDatabase"));  // 98%
        if (log.isDebugEnabled()) {
            log.debug(t("adagio.ui.synchro.shutdownDatabase"));
        }

        try {
            // On failure a second, silent shutdown is tried before the error is thrown.
            DaoUtils.shutdownDatabase(connectionProperties);
            progressionModel.increments(SHUTDOWN_DATABASE_INCREMENTS_COUNT);
        } catch (Exception e) {
            shutdownSilent(connectionProperties);
            throw new AdagioTechnicalException(t("adagio.ui.synchro.shutdownDatabase.error"), e);
        }
    }

    /**
     * <p>shutdownSilent.</p>
     *
     * @param connectionProperties a {@link java.util.Properties} object.
     */
    protected void shutdownSilent(Properties connectionProperties) {
        // Used on error paths: only SQLException is logged and swallowed, so the failure that led
        // here is still the one reported.
        try{
            DaoUtils.shutdownDatabase(connectionProperties);
        } catch(SQLException e) {
            log.error(t("adagio.ui.synchro.shutdownDatabase.error"), e);
        }
    }

    /**
     * <p>onRateChanged.</p>
     *
     * @param rate a {@link java.lang.Float} object.
     */
    protected void onRateChanged(Float rate) {
        // Null resets progress to 0; otherwise the rate becomes a rounded percentage capped at 98,
        // e.g. 0.5 gives 50 and 1.0 gives 100, which becomes 98.
        if (rate == null) {
            progressionModel.setCurrent(0);
        } else {
            int progression = Math.round(rate * 100);
            if (progression >= 100) {
                progression = 98;
            }
            progressionModel.setCurrent(progression);
        }
    }

    /**
     * <p>onProgressionCurrentChanged.</p>
     *
     * @param current a {@link java.lang.Integer} object.
     * @param total a {@link java.lang.Integer} object.
     * @param progressionOffset a int.
     * @param progressionCount a int.
     */
    protected void onProgressionCurrentChanged(Integer current, Integer total, int progressionOffset, int progressionCount) {
        if (current != null && total != null) {
            // count*current/total is integer division, truncated before Math.round; e.g. offset 4,
            // count 47, current 30 of 60: 1410/60 = 23, giving 27.
            int progression = progressionOffset + Math.round(progressionCount * current / total);
            // At or past the band end, progress is held two points short: current equal to total
            // gives 51 and is set to 49, which leaves the final value to the caller.
            if (progression >= progressionOffset + progressionCount) {
                progression = progressionOffset + progressionCount - 2;
            }
            progressionModel.setCurrent(progression);
            // Stop requests are checked only here; the exception is thrown from inside the
            // listener, on the thread that changed the service's progress.
            checkJobInterruption();
        }
        else {
            // A missing current or total resets progress to the band start and skips the stop
            // check.
            progressionModel.setCurrent(progressionOffset);
        }
    }

    /**
     * <p>onProgressionMessageChanged.</p>
     *
     * @param message a {@link java.lang.String} object.
     */
    protected void onProgressionMessageChanged(String message) {
        progressionModel.setMessage(message);
    }

    /**
     * <p>onError.</p>
     *
     * @param errorMessage a {@link java.lang.String} object.
     */
    protected void onError(String errorMessage) {
        progressionModel.setCurrent(0);
        progressionModel.setTask("");
        progressionModel.setMessage(errorMessage);
        progressionModel.setStatus(SynchroProgressionStatus.FAILED);
    }

    /**
     * <p>onSuccess.</p>
     */
    protected void onSuccess() {
        // Forces 100 whatever points were added before.
        progressionModel.setCurrent(100);
        progressionModel.setTask("");
        progressionModel.setMessage(t("adagio.ui.synchro.success")); // 100%
        progressionModel.setStatus(SynchroProgressionStatus.SUCCESS);
    }

    /**
     * <p>checkJobInterruption.</p>
     */
    protected void checkJobInterruption() {
        // Thread.interrupted() clears the interrupt flag as it reads it; the volatile flag set by
        // stop is checked as well.
        if (Thread.interrupted() || stopRequested) {

            if (log.isInfoEnabled()) {
                log.info(t("adagio.ui.synchro.stopping"));
            }

            // Exit
            throw new SynchroTechnicalException(t("adagio.ui.synchro.stopped"), new InterruptedException());
        }
    }
}
