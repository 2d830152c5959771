package fr.lorlerex.adagio.core.ui.rest.synchro;

import static org.nuiton.i18n.I18n.l;
import static org.nuiton.i18n.I18n.t;

import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;
import fr.lorlerex.adagio.core.ui.security.SecurityContextHelper;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;
import fr.lorlerex.adagio.core.ui.service.synchro.job.SynchroJob;
import fr.lorlerex.adagio.core.ui.service.synchro.job.SynchroJobNotFound;
import fr.lorlerex.adagio.core.ui.service.synchro.job.SynchroJobService;
import fr.lorlerex.adagio.core.ui.technical.ServletUtils;
import fr.lorlerex.adagio.core.vo.synchro.SynchroExportContextVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionErrorVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionStatus;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionVO;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

/**
 * Web service to import a ADAGIO local database into the Adagio synchronized database.
 *
 */
@RestController
@RequestMapping(value = "/export")
public class ExportSynchroRestController {
	/** Logger. */
	private static final Log log =
			LogFactory.getLog(ExportSynchroRestController.class);

	/**
	 * <p>uploadFile.</p>
	 *
	 * @param file a {@link org.springframework.web.multipart.MultipartFile} object.
	 * @param request a {@link org.springframework.web.multipart.MultipartHttpServletRequest} object.
	 * @throws java.io.IOException if any.
	 */
	@ResponseStatus(value = HttpStatus.OK, reason = "File successfully uploaded")
	@RequestMapping(value = "/upload", method=RequestMethod.POST)
	public void uploadFile(@RequestParam("file") final MultipartFile file,
			final MultipartHttpServletRequest request) throws IOException {

        int userId = SecurityContextHelper.getPrincipalUserId();
        File userExportDir = getConfig().getSynchroExportDirectoryByUser(userId);

        try {
	        if (!userExportDir.exists()) {
	        	FileUtils.forceMkdir(userExportDir);
	        }
        }
    	catch (IOException e){
    		throw new AdagioTechnicalException(t("adagio.ui.export.upload.createDir.error" ), e);
    	}
        // Keep only the file name, so the file stays inside the user directory
        File outputFile = new File(userExportDir, FilenameUtils.getName(file.getOriginalFilename()));

        try {
        	ServletUtils.copyFile(file, outputFile);
    	}
    	catch (IOException e){
    		throw new AdagioTechnicalException(t("adagio.ui.export.upload.copy.error" ), e);
    	}

	}

	/**
	 * <p>startExportData.</p>
	 *
	 * @param context a {@link fr.lorlerex.adagio.core.vo.synchro.SynchroExportContextVO} object.
	 * @param request a {@link javax.servlet.http.HttpServletRequest} object.
	 * @return a {@link fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionVO} object.
	 */
	@RequestMapping(value = "/start", method = RequestMethod.POST)
	public @ResponseBody SynchroProgressionVO startExportData(@RequestBody SynchroExportContextVO context, HttpServletRequest request) {
		SynchroJobService jobService = ServiceLocator.instance().getSynchroJobService();

		String jobId = context.getJobId();
		if (StringUtils.isNotBlank(jobId)) { // Job already started (make status easy)
			SynchroJob job = jobService.getJobById(jobId);

			if (job != null) {
				return new SynchroProgressionVO(jobId, job.getOutputFile().getName(), job.getProgressionModel());
			}
		}

		// Make a new Job
		int userId = SecurityContextHelper.getPrincipalUserId();
		jobId = generateNewJobId(userId);

		// Check context
		if (StringUtils.isBlank(context.getFileName())) {
			log.error(t("adagio.ui.export.error.invalidContext.noFileName"));
			return new SynchroProgressionErrorVO(l(request.getLocale(), "adagio.ui.export.error.invalidContext.noFileName"));
		}

		String fileName = FilenameUtils.getName(context.getFileName());
		File userUploadDir = getConfig().getUploadDirectoryByUser(userId);
		File uploadFile = new File(userUploadDir, fileName);

		SynchroJob job = jobService.startExport(jobId, userId, request.getLocale(), uploadFile, context);
        return new SynchroProgressionVO(jobId, job.getOutputFile(), job.getProgressionModel());
    }

	/**
	 * <p>getStatus.</p>
	 *
	 * @param jobId a {@link java.lang.String} object.
	 * @param request a {@link javax.servlet.http.HttpServletRequest} object.
	 * @return a {@link fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionVO} object.
	 */
	@RequestMapping(value = "/status/{jobId:exp-[0-9-]+}", method = RequestMethod.GET)
	public @ResponseBody SynchroProgressionVO getStatus(@PathVariable("jobId") String jobId, HttpServletRequest request) {
		SynchroJobService jobService = ServiceLocator.instance().getSynchroJobService();

		String outputFile = "";
		SynchroJob job = jobService.getJobById(jobId);
		SynchroProgressionModel progressionModel;

		if (job == null) {
			progressionModel = jobService.getProgressionByJobId(jobId);

			if (progressionModel == null) {
				log.error(t("adagio.ui.export.error.jobNotFound", jobId));
				throw new SynchroJobNotFound(l(request.getLocale(), "adagio.ui.export.error.jobNotFound", jobId));
			}
		} else {
			outputFile = job.getOutputFile().getName();
			progressionModel = job.getProgressionModel();
		}

		return new SynchroProgressionVO(jobId, outputFile, progressionModel);
	}

	/**
	 * <p>stop.</p>
	 *
	 * @param jobId a {@link java.lang.String} object.
	 */
	@ResponseStatus(value = HttpStatus.OK, reason = "Job successfully stopped")
	@RequestMapping(value = "/stop/{jobId:exp-[0-9-]+}", method = RequestMethod.GET)
	public void stop(@PathVariable("jobId") String jobId) {
		SynchroJobService jobService = ServiceLocator.instance().getSynchroJobService();
		jobService.stopJob(jobId);
	}

	/**
	 * <p>acknowledge.</p>
	 *
	 * @param context a {@link fr.lorlerex.adagio.core.vo.synchro.SynchroExportContextVO} object.
	 */
	@ResponseStatus(value = HttpStatus.OK, reason = "Acknowledge successfully processed")
	@RequestMapping(value = "/acknowledge", method = RequestMethod.POST)
	public void acknowledge(@RequestBody SynchroExportContextVO context) {
		SynchroJobService jobService = ServiceLocator.instance().getSynchroJobService();

		// If the same job is still running, do nothing
		{
			String jobId = context.getJobId();
			if (StringUtils.isNotBlank(jobId)) { // Job already started (make status easy)
				SynchroJob job = jobService.getJobById(jobId);

				if (job != null
						&& job.getProgressionModel() != null
						&& job.getProgressionModel().getStatus() == SynchroProgressionStatus.RUNNING) {
					return;
				}
			}
		}

		// User Id
		int userId = SecurityContextHelper.getPrincipalUserId();
		if (log.isDebugEnabled()){
			log.debug("call /service/export/acknowledge for user id="+userId);
		}

		// Db Directory
		String fileName = FilenameUtils.getBaseName(context.getFileName());
		File userUploadDir = AllegroWebConfiguration.getInstance().getSynchroExportDirectoryByUser(userId);
		File dbDirectory = new File(userUploadDir, fileName);
		if (dbDirectory.exists()) {
			org.apache.commons.io.FileUtils.deleteQuietly(dbDirectory);
		}

		// result file
		File resultFile = new File(userUploadDir, fileName + ".json");
		if (resultFile.exists()) {
			org.apache.commons.io.FileUtils.deleteQuietly(resultFile);
		}
	}

	/**
	 * <p>download.</p>
	 *
	 * @param filename a {@link java.lang.String} object.
	 * @param request a {@link javax.servlet.http.HttpServletRequest} object.
	 * @param response a {@link javax.servlet.http.HttpServletResponse} object.
	 * @throws java.io.FileNotFoundException if any.
	 */
	@RequestMapping(value = "/files/{filename:[0-9a-zA-Z-.]+}", method = RequestMethod.GET)
	public void download(@PathVariable("filename") String filename,
						 HttpServletRequest request, HttpServletResponse response) throws FileNotFoundException {

		int userId = SecurityContextHelper.getPrincipalUserId();

		if (StringUtils.isBlank(filename)) {
			throw new FileNotFoundException("Invalid file name");
		}

		File file = new File(getConfig().getSynchroExportDirectoryByUser(userId), filename);

		if (!file.exists()) {
			throw new FileNotFoundException("File not found: " + filename);
		}

		ServletUtils.copyFileToResponse(file, response);
	}

	/* -- protected methods -- */

	/**
	 * <p>getConfig.</p>
	 *
	 * @return a {@link fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration} object.
	 */
	protected AllegroWebConfiguration getConfig() {
		return AllegroWebConfiguration.getInstance();
	}

	/**
	 * <p>generateNewJobId.</p>
	 *
	 * @param userId a int.
	 * @return a {@link java.lang.String} object.
	 */
	protected String generateNewJobId(int userId) {
		return "exp-" + userId + "-" + System.currentTimeMillis();
	}

	// Error handlers

	/**
	 * <p>handleFileNotFoundException.</p>
	 *
	 * @param req a {@link javax.servlet.http.HttpServletRequest} object.
	 * @param exception a {@link java.lang.Exception} object.
	 */
	@ResponseStatus(value = HttpStatus.NOT_FOUND, reason = "File not found")
	@ExceptionHandler(FileNotFoundException.class)
	public void handleFileNotFoundException(HttpServletRequest req, Exception exception) {
		log.warn(exception.getMessage());
	}

	/**
	 * <p>handleIOException.</p>
	 *
	 * @param req a {@link javax.servlet.http.HttpServletRequest} object.
	 * @param exception a {@link java.lang.Exception} object.
	 */
	@ResponseStatus(value = HttpStatus.BAD_REQUEST, reason = "Server internal error")
	@ExceptionHandler({IOException.class, AdagioTechnicalException.class})
	public void handleIOException(HttpServletRequest req, Exception exception) {
		log.error("An unexpected error occurred: " + exception.getMessage(), exception);
	}
}
