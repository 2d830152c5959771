/*
 * Serves the import side of synchronization over Spring MVC under /import. A client first posts
 * its context to check, which decides whether referential data must be fetched by comparing update
 * dates. It then posts the context to start, which launches a job whose id is derived from the
 * HTTP session and written back into the context. The client polls status with that id, may stop
 * the job, and finally acknowledges. Job state lives in the SynchroJobService reached through
 * ServiceLocator, and technical exceptions from any handler become a 400 response carrying their
 * message.
 */
package fr.lorlerex.adagio.core.ui.rest.synchro;

import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;
import fr.lorlerex.adagio.core.ui.security.SecurityContextHelper;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;
import fr.lorlerex.adagio.core.ui.service.synchro.job.SynchroJob;
import fr.lorlerex.adagio.core.ui.service.synchro.job.SynchroJobService;
import fr.lorlerex.adagio.core.vo.synchro.SynchroImportContextVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionErrorVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionStatus;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionVO;

import java.sql.Timestamp;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

/**
 * Web service to build a new local database from the central one: check, start, status, stop and
 * acknowledge of import jobs. The "anonymous" paths serve clients that give no credentials.
 */
@RestController
@RequestMapping("/import")
public class ImportSynchroRestService {

    private static final Log log = LogFactory.getLog(ImportSynchroRestService.class);
    /**
     * Read once when the controller is created, so a log level changed later does not switch these
     * guarded debug messages on or off.
     */
    private final boolean debug = log.isDebugEnabled();

    @RequestMapping(value = {"/check", "/check/anonymous"}, method = RequestMethod.POST)
    public SynchroImportContextVO checkSynchro(@RequestBody SynchroImportContextVO contextVO) {
        // Fetched before the early return below, but only used in log messages.
        int userId = SecurityContextHelper.getPrincipalUserId();

        // If asked to release a running progression: skip it
        if (StringUtils.isNotBlank(contextVO.getJobId())) {
            SynchroProgressionModel progressionModel = ServiceLocator.instance().getSynchroJobService().getProgressionByJobId(contextVO.getJobId());
            if (progressionModel != null
                    && progressionModel.getStatus() == SynchroProgressionStatus.RUNNING) {
                // The context comes back untouched, job id included, so the client keeps following
                // the running job instead of being told what to import.
                return contextVO;
            }
        }

        if (debug) log.debug("call /service/import/check for user id=" + userId);

        Timestamp referentialUpdateDate = getTimestampOrNull(contextVO.getReferentialUpdateDate());

        // Cleared so that a context from a finished or unknown job does not carry its id into the
        // following start call, where a still-known id would stop a new job from being launched.
        contextVO.setJobId(null);

        // Asking for data turns on the referential check; the date comparison below can still turn
        // the flag off when the client is up to date.
        if (contextVO.isWithData()) {
            contextVO.setWithReferential(true);
        }

        // Synchronize referential only when need
        if (contextVO.isWithReferential()) {

            // Check referential synchronization: needed when the client has no date, or an older one
            Timestamp lastReferenialUpdateDate = ServiceLocator.instance().getReferentialSynchroService().getLastUpdateDate(contextVO.getReferentialProgramCodes());
            // Example: client date 10:00 against server date 11:00 keeps the flag; client 11:00
            // against server 10:00, or any client date when the server has no date, clears it.
            if (referentialUpdateDate == null
                    || (lastReferenialUpdateDate != null && lastReferenialUpdateDate.after(referentialUpdateDate))) {
                log.debug("... need referential import for user id=" + userId);
                contextVO.setWithReferential(true);
            } else {
                contextVO.setWithReferential(false);
            }
        }


        return contextVO;
    }


    @RequestMapping(value = "/referential/updateDate", method = RequestMethod.GET)
    public Date getReferentialLastUpdateDate() {
        // Uses the program codes from configuration, not from a client context, so this date can
        // differ from the one check computes for a client's own codes.
        Timestamp date = ServiceLocator.instance().getReferentialSynchroService().getLastUpdateDate(AllegroWebConfiguration.getInstance().getImportProgramCodesAsSet());
        return date;
    }

    @RequestMapping(value = "/referential/updateDate/clear", method = RequestMethod.GET)
    public boolean clearCache() {
        // Always answers true; the cache with this name is emptied whatever it held.
        ServiceLocator.instance().getCacheService().clearCache("referentialLastUpdateDate");
        return true;
    }

    /**
     * The .+ pattern lets a job id containing dots reach the method whole instead of losing its
     * last dotted part as a file extension.
     */
    @RequestMapping(value = "/status/{jobId:.+}", method = RequestMethod.GET)
    public SynchroProgressionVO getStatus(@PathVariable("jobId") String jobId, HttpServletRequest request) {
        SynchroJobService jobService = ServiceLocator.instance().getSynchroJobService();

        // Stays empty when only a stored progression is found, since no job is there to give a
        // file name.
        String outputFile = "";
        // A live job takes precedence; the stored progression is looked up only when no job is
        // known under this id.
        SynchroJob job = jobService.getJobById(jobId);
        SynchroProgressionModel progressionModel;
        if (job == null) {
            // Try to get a stored progression
            progressionModel = jobService.getProgressionByJobId(jobId);

            // If not found: error
            if (progressionModel == null) {
                String message = I18n.l(request.getLocale(), "adagio.ui.import.error.jobNotFound", jobId);
                log.error(message);
                // Returned as a normal response rather than thrown, so the client reads the
                // localized message in the status payload.
                return new SynchroProgressionErrorVO(message);
            }
        } else {
            outputFile = job.getOutputFile().getName();
            progressionModel = job.getProgressionModel();
        }

        return new SynchroProgressionVO(jobId, outputFile, progressionModel);
    }

    @RequestMapping(value = {"/start", "/start/anonymous"}, method = RequestMethod.POST)
    public SynchroImportContextVO startNewSynchro(@RequestBody SynchroImportContextVO context, HttpServletRequest request) {

        // If nothing to import
        if (!context.isWithReferential() && !context.isWithData()) {
            String message = I18n.l(request.getLocale(), "adagio.ui.import.error.invalidContext.nothingToSynchronize");
            log.error(message);
            // Handled by handleTechnicalException below, which turns it into a 400 response with
            // this message.
            throw new AdagioTechnicalException(message);
        }

        // If a job exists: check progression status
        SynchroJobService jobService = ServiceLocator.instance().getSynchroJobService();
        String jobId = context.getJobId();
        if (StringUtils.isNotBlank(jobId)) {

            SynchroJob job = jobService.getJobById(jobId);
            if (job != null) {
                // A job under this id is still known to the service, so no second one is started
                // and the same context is returned.
                return context;
            }
        }

        // Create the new job
        jobId = getJobId(request);
        // The id was just built from the session, so every start from one session that gets this
        // far uses the same job id.
        jobService.startImport(jobId, SecurityContextHelper.getPrincipalUserId(), request.getLocale(), context);

        // Return the context, with the job id to poll
        context.setJobId(jobId);
        return context;
    }

    @RequestMapping(value = "/stop/{jobId:.+}", method = RequestMethod.GET)
    public void stop(@PathVariable("jobId") String jobId) {
        SynchroJobService jobService = ServiceLocator.instance().getSynchroJobService();
        jobService.stopJob(jobId);
    }

    @RequestMapping(value = "/acknowledge", method = RequestMethod.POST)
    public void acknowledge(@RequestBody SynchroImportContextVO context, HttpServletRequest request) {
        // Deletes the import output file, unless its job is still running
        ServiceLocator.instance().getSynchroJobService().acknowledge(SecurityContextHelper.getPrincipalUserId(), request.getLocale(), context);
    }

    private Timestamp getTimestampOrNull(Date date) {
        // Keeps the millisecond value; a null date stays null, so check treats the client as
        // having no referential yet.
        return date == null ? null : new Timestamp(date.getTime());
    }

    protected String getJobId(HttpServletRequest request) {
        // getSession() creates a session if none exists; for session id ABC the job id is imp-ABC.
        return "imp-" + request.getSession().getId();
    }

    @ResponseStatus(value = HttpStatus.BAD_REQUEST)
    @ExceptionHandler(AdagioTechnicalException.class)
    public String handleTechnicalException(AdagioTechnicalException exception) {
        // Logged with its stack trace, while only the message is sent back as the response body.
        log.error(exception.getMessage(), exception);
        return exception.getMessage();
    }
}
