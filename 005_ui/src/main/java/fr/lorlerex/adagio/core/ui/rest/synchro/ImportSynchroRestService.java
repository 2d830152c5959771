package fr.lorlerex.adagio.core.ui.rest.synchro;

import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.dao.technical.gson.GsonUtils;
import fr.lorlerex.adagio.core.ui.application.AllegroWebSession;
import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;
import fr.lorlerex.adagio.core.ui.service.synchro.job.SynchroJob;
import fr.lorlerex.adagio.core.ui.service.synchro.job.SynchroJobService;
import fr.lorlerex.adagio.core.vo.synchro.SynchroImportContextVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionErrorVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionStatus;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionVO;
import fr.lorlerex.adagio.synchro.dao.DaoUtils;

import java.io.File;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.util.version.Version;
import org.nuiton.util.version.Versions;
import org.wicketstuff.rest.annotations.MethodMapping;
import org.wicketstuff.rest.annotations.ResourcePath;
import org.wicketstuff.rest.annotations.parameters.PathParam;
import org.wicketstuff.rest.annotations.parameters.RequestBody;
import org.wicketstuff.rest.contenthandling.json.objserialdeserial.GsonObjectSerialDeserial;
import org.wicketstuff.rest.contenthandling.serialdeserial.TextualWebSerialDeserial;
import org.wicketstuff.rest.resource.AbstractRestResource;
import org.wicketstuff.rest.utils.http.HttpMethod;

@ResourcePath("/rest/import")
public class ImportSynchroRestService extends AbstractRestResource<TextualWebSerialDeserial> {

    private static final Log log = LogFactory.getLog(ImportSynchroRestService.class);
    /**
     * Constant <code>serialVersionUID=1L</code>
     */
    private static final long serialVersionUID = 1L;
    private final boolean debug = log.isDebugEnabled();

    public ImportSynchroRestService() {
        super(new TextualWebSerialDeserial("UTF-8", "application/json", new GsonObjectSerialDeserial(GsonUtils.newBuilder().create())));
    }

    @MethodMapping(value = "/check", httpMethod = HttpMethod.POST)
    public SynchroImportContextVO checkSynchro(@RequestBody SynchroImportContextVO contextVO) {
        AllegroWebSession session = getAllegroWebSession();

        // If asked to release a running progression: skip it
        if (StringUtils.isNotBlank(contextVO.getJobId())) {
            SynchroProgressionModel progressionModel = ServiceLocator.instance().getSynchroJobService().getProgressionByJobId(contextVO.getJobId());
            if (progressionModel != null
                    && progressionModel.getStatus() == SynchroProgressionStatus.RUNNING) {
                return contextVO;
            }
        }

        if (debug) log.debug("call /rest/import/check for user id=" + session.getUserId());

        Timestamp referentialUpdateDate = getTimestampOrNull(contextVO.getReferentialUpdateDate());

        contextVO.setJobId(null);

        if (contextVO.isData()) {
            contextVO.setReferential(true);
        }

        // Synchronize referential only when need
        if (contextVO.isReferential()) {

            // Check referential synchronization
            Timestamp lastReferenialUpdateDate = ServiceLocator.instance().getReferentialSynchroService().getLastUpdateDate();
            if (DaoUtils.compareUpdateDates(lastReferenialUpdateDate, referentialUpdateDate) > 0) {
                log.debug("... need referential import for user id=" + session.getUserId());
                contextVO.setReferential(true);
            } else {
                contextVO.setReferential(false);
            }
        }


        return contextVO;
    }


    @MethodMapping(value = "/referential/updateDate", httpMethod = HttpMethod.GET)
    public Date getReferentialLastUpdateDate() {
        Timestamp date = ServiceLocator.instance().getReferentialSynchroService().getLastUpdateDate();
        return date;
    }

    @MethodMapping(value = "/referential/updateDate/clear")
    public boolean clearCache() {
        ServiceLocator.instance().getCacheService().clearCache("referentialLastUpdateDate");
        return true;
    }

    @MethodMapping("/status/{jobId}")
    public SynchroProgressionVO getStatus(@PathParam("jobId") String jobId) {
        SynchroJobService jobService = ServiceLocator.instance().getSynchroJobService();

        String outputFile = "";
        SynchroJob job = jobService.getJobById(jobId);
        SynchroProgressionModel progressionModel;
        if (job == null) {
            // Try to get a stored progression
            progressionModel = jobService.getProgressionByJobId(jobId);

            // If not found: error
            if (progressionModel == null) {
                String message = I18n.l(getAllegroWebSession().getLocale(), "adagio.ui.import.error.jobNotFound", jobId);
                log.error(message);
                return new SynchroProgressionErrorVO(message);
            }
        } else {
            outputFile = job.getOutputFile().getName();
            progressionModel = job.getProgressionModel();
        }

        return new SynchroProgressionVO(jobId, outputFile, progressionModel);
    }

    @MethodMapping(value = "/start", httpMethod = HttpMethod.POST)
    public SynchroProgressionVO startNewSynchro(@RequestBody SynchroImportContextVO context) {

        AllegroWebSession session = getAllegroWebSession();

        // If nothing to import
        if (!context.isReferential() && !context.isData()) {
            String message = I18n.l(session.getLocale(), "adagio.ui.import.error.invalidContext.nothingToSynchronize");
            log.error(message);
            return new SynchroProgressionErrorVO(message);
        }

        // If a job exists: check progression status
        SynchroJobService jobService = ServiceLocator.instance().getSynchroJobService();
        String jobId = context.getJobId();
        if (StringUtils.isNotBlank(jobId)) {

            SynchroJob job = jobService.getJobById(jobId);
            if (job != null) {
                return new SynchroProgressionVO(jobId, job.getOutputFile().getName(), job.getProgressionModel());
            }
        }

        // Create the new job
        jobId = getJobId(session);
        SynchroJob job = jobService.startImport(jobId, session.getUserId(), session.getLocale(), context);

        // Create json progression
        return new SynchroProgressionVO(jobId, job.getOutputFile(), job.getProgressionModel());
    }

    @MethodMapping("/stop/{jobId}")
    public void stop(@PathParam("jobId") String jobId) {
        SynchroJobService jobService = ServiceLocator.instance().getSynchroJobService();
        jobService.stopJob(jobId);
    }

    @MethodMapping(value = "/acknowledge", httpMethod = HttpMethod.POST)
    public void acknowledge(@RequestBody SynchroImportContextVO context) {

        AllegroWebSession session = getAllegroWebSession();

        // If asked to release a running progression: skip it
        SynchroJobService jobService = ServiceLocator.instance().getSynchroJobService();
        String jobId = context.getJobId();
        if (StringUtils.isNotBlank(jobId)) {
            SynchroJob job = jobService.getJobById(jobId);
            if (job != null) {

                // Progression is running: skip truncate file
                if (job.getProgressionModel() != null
                        && job.getProgressionModel().getStatus() == SynchroProgressionStatus.RUNNING) {
                    return;
                }
            }
        }

        AllegroWebConfiguration config = AllegroWebConfiguration.getInstance();

        // Remove the referential zip file (if any)
        Timestamp lastDate = getTimestampOrNull(context.getReferentialUpdateDate());
        Timestamp lastDataDate = getTimestampOrNull(context.getDataUpdateDate());
        if (lastDate == null) {
            lastDate = lastDataDate;
        }
        if (lastDate != null) {
            // Get most recent date as version
            Version dbVersion;

            // Detect if need update last update date (if data is requested, date must be at least the one)
            if (lastDataDate != null && lastDataDate.after(lastDate)) {
                lastDate = lastDataDate;
            }
            dbVersion = Versions.valueOf(new SimpleDateFormat("yyyy.MM.dd.HHmmss").format(lastDate));

            // Get import output file
            String outputBasename = String.format("obsdeb-db-%s", dbVersion.toString());
            File importOutputFile = new File(config.getSynchroImportDirectoryByUser(session.getUserId()), outputBasename + ".zip");

            // Delete it
            FileUtils.deleteQuietly(importOutputFile);
        } else {
            String message = I18n.l(getAllegroWebSession().getLocale(), "adagio.ui.import.error.invalidContext.noDate");
            log.error(message);
            throw new AdagioTechnicalException(message);
        }
    }

    protected AllegroWebSession getAllegroWebSession() {
        AllegroWebSession session = (AllegroWebSession) AllegroWebSession.get();
        return session;
    }

    private Timestamp getTimestampOrNull(Date date) {
        return date == null ? null : new Timestamp(date.getTime());
    }

    protected String getJobId(AllegroWebSession session) {
        return "imp-" + session.getId();
    }
}
