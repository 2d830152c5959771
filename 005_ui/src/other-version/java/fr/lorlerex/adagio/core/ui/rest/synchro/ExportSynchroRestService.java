/*
 * Serves the export side of synchronization as a Wicket REST resource under /rest/export, reading
 * and writing JSON through Gson. A client starts an export naming a file it uploaded, polls status
 * with the returned job id, may stop the job, then acknowledges to delete the files. Job ids, the
 * locale and the user id all come from the Wicket session rather than from the request body, and
 * the jobs themselves are held by SynchroJobService.
 */
package fr.lorlerex.adagio.core.ui.rest.synchro;

import fr.lorlerex.adagio.core.dao.technical.gson.GsonUtils;
import fr.lorlerex.adagio.core.ui.application.AllegroWebSession;
import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;
import fr.lorlerex.adagio.core.ui.service.synchro.job.SynchroJob;
import fr.lorlerex.adagio.core.ui.service.synchro.job.SynchroJobService;
import fr.lorlerex.adagio.core.vo.synchro.SynchroExportContextVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionErrorVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionStatus;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionVO;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.wicketstuff.rest.annotations.MethodMapping;
import org.wicketstuff.rest.annotations.ResourcePath;
import org.wicketstuff.rest.annotations.parameters.PathParam;
import org.wicketstuff.rest.annotations.parameters.RequestBody;
import org.wicketstuff.rest.contenthandling.json.objserialdeserial.GsonObjectSerialDeserial;
import org.wicketstuff.rest.contenthandling.serialdeserial.TextualWebSerialDeserial;
import org.wicketstuff.rest.resource.AbstractRestResource;
import org.wicketstuff.rest.utils.http.HttpMethod;

@ResourcePath("/rest/export")
public class ExportSynchroRestService extends AbstractRestResource<TextualWebSerialDeserial> {

    private static final Log log = LogFactory.getLog(ExportSynchroRestService.class);
    /**
     * Constant <code>serialVersionUID=1L</code>
     */
    private static final long serialVersionUID = 1L;

    public ExportSynchroRestService() {
        // Bodies are UTF-8 JSON written with the Gson built by GsonUtils, so serialization follows
        // that builder's settings rather than Gson defaults.
        super(new TextualWebSerialDeserial("UTF-8", "application/json", new GsonObjectSerialDeserial(GsonUtils.newBuilder().create())));
    }

    @MethodMapping("/status/{jobId}")
    public SynchroProgressionVO getStatus(@PathParam("jobId") String jobId) {
        SynchroJobService jobService = ServiceLocator.instance().getSynchroJobService();

        String outputFile = "";
        // Live job first, stored progression second; with only a stored one the output file name
        // stays empty.
        SynchroJob job = jobService.getJobById(jobId);
        SynchroProgressionModel progressionModel;
        if (job == null) {
            // Try to get a stored progression
            progressionModel = jobService.getProgressionByJobId(jobId);

            // If not found: error
            if (progressionModel == null) {
                String message = I18n.l(getAllegroWebSession().getLocale(), "adagio.ui.export.error.jobNotFound", jobId);
                log.error(message);
                // Returned, not thrown: the error goes back as a status payload in the session's
                // locale.
                return new SynchroProgressionErrorVO(message);
            }
        } else {
            outputFile = job.getOutputFile().getName();
            progressionModel = job.getProgressionModel();
        }

        return new SynchroProgressionVO(jobId, outputFile, progressionModel);
    }

    @MethodMapping(value = "/start", httpMethod = HttpMethod.POST)
    public SynchroProgressionVO startNewExport(@RequestBody SynchroExportContextVO context) {
        SynchroJobService jobService = ServiceLocator.instance().getSynchroJobService();

        String jobId = context.getJobId();
        if (StringUtils.isNotBlank(jobId)) {
            SynchroJob job = jobService.getJobById(jobId);
            if (job != null) {
                // A known job id returns that job's progression instead of starting another
                // export.
                return new SynchroProgressionVO(jobId, job.getOutputFile().getName(), job.getProgressionModel());
            }
        }

        AllegroWebSession session = getAllegroWebSession();

        // Computed before the file name is validated; for session id ABC it is exp-ABC, so every
        // export from one session gets the same id.
        jobId = getJobId(session);

        if (StringUtils.isBlank(context.getFileName())) {
            String message = I18n.l(session.getLocale(), "adagio.ui.export.error.invalidContext.noFileName");
            log.error(message);
            return new SynchroProgressionErrorVO(message);
        }
        // getName drops any directory part, so a client-sent a/b/data.zip becomes data.zip and the
        // file is resolved inside the user's own upload directory.
        String fileName = FilenameUtils.getName(context.getFileName());
        File userUploadDir = AllegroWebConfiguration.getInstance().getUploadDirectoryByUser(session.getUserId());
        File uploadFile = new File(userUploadDir, fileName);
        // The uploaded file is handed to the job service with the context; the returned job
        // supplies the output file and progression for the first response.
        SynchroJob job = jobService.startExport(jobId, session.getUserId(), session.getLocale(), uploadFile, context);
        return new SynchroProgressionVO(jobId, job.getOutputFile(), job.getProgressionModel());

    }

    @MethodMapping("/stop/{jobId}")
    public void stop(@PathParam("jobId") String jobId) {
        SynchroJobService jobService = ServiceLocator.instance().getSynchroJobService();
        jobService.stopJob(jobId);
    }

    @MethodMapping(value = "/acknowledge", httpMethod = HttpMethod.POST)
    public void acknowledge(@RequestBody SynchroExportContextVO context) {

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
                    // Returning here leaves both the uploaded file and the result file in place
                    // while the job is running.
                    return;
                }
            }
        }

        // Get file to delete
        String fileName = FilenameUtils.getBaseName(context.getFileName());
        // getBaseName above strips directory and extension, so data.zip names the files data and
        // data.json; both are looked up in the synchro export directory, not the upload directory
        // used by start.
        File userUploadDir = AllegroWebConfiguration.getInstance().getSynchroExportDirectoryByUser(session.getUserId());
        File uploadedFile = new File(userUploadDir, fileName);
        File resultFile = new File(userUploadDir, fileName + ".json");

        // Delete it (if exists)
        FileUtils.deleteQuietly(uploadedFile);
        // deleteQuietly does not throw on failure or on a missing file, so acknowledging twice is
        // harmless.
        FileUtils.deleteQuietly(resultFile);
    }

    protected AllegroWebSession getAllegroWebSession() {
        // The cast requires the current Wicket session to be an AllegroWebSession; any other
        // session type throws ClassCastException.
        AllegroWebSession session = (AllegroWebSession) AllegroWebSession.get();
        return session;
    }

    protected String getJobId(AllegroWebSession session) {
        // The exp- prefix keeps export ids apart from the imp- ids that ImportSynchroRestService
        // derives from a session.
        return "exp-" + session.getId();
    }

}
