/*
 * Calls a remote synchronization server over HTTP on behalf of the client application. Most public
 * methods build a short-lived CloseableHttpClient from the inherited request config and a
 * credentials provider derived from the AuthenticationInfo, send one JSON request to a path
 * resolved by getPathUri, and decode the reply with the shared Gson. Import and export follow the
 * same sequence: check that the local version is accepted by the server, start a job, wait the
 * configured refresh timeout, then poll the job status until it leaves RUNNING or
 * WAITING_EXECUTION, copying each message and increment into the ApplicationProgressionModel.
 * Export results are then downloaded as a JSON file into the temp directory, deserialized and
 * deleted, and both flows can be closed with an acknowledge call. Failures are mostly logged and
 * rethrown as AdagioTechnicalException, with IOException wrapped, while the acknowledge methods
 * only log technical errors.
 */
package fr.lorlerex.adagio.synchro.service.client;

import com.google.common.base.Preconditions;

import fr.lorlerex.adagio.core.AdagioBusinessException;
import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.config.AdagioConfiguration;
import fr.lorlerex.adagio.core.dao.technical.DateUtils;
import fr.lorlerex.adagio.core.dao.technical.gson.GsonUtils;
import fr.lorlerex.adagio.core.dao.technical.http.HttpUtils;
import fr.lorlerex.adagio.core.security.AuthenticationInfo;
import fr.lorlerex.adagio.core.service.RestServiceSupport;
import fr.lorlerex.adagio.core.vo.administration.user.DataSpecVO;
import fr.lorlerex.adagio.core.vo.administration.user.DataSpecsVO;
import fr.lorlerex.adagio.core.vo.administration.user.PersonVO;
import fr.lorlerex.adagio.core.vo.data.survey.activity.DailyActivityCalendarVO;
import fr.lorlerex.adagio.core.vo.data.survey.activity.DailyActivityCalendarsVO;
import fr.lorlerex.adagio.core.vo.data.survey.fishingTrip.FishingTripVO;
import fr.lorlerex.adagio.core.vo.data.survey.fishingTrip.FishingTripsVO;
import fr.lorlerex.adagio.core.vo.data.survey.landing.LandingVO;
import fr.lorlerex.adagio.core.vo.data.survey.landing.LandingsVO;
import fr.lorlerex.adagio.core.vo.data.survey.observedLocation.ObservedLocationVO;
import fr.lorlerex.adagio.core.vo.data.survey.observedLocation.ObservedLocationsVO;
import fr.lorlerex.adagio.core.vo.data.survey.scientificCruise.ScientificCruiseVO;
import fr.lorlerex.adagio.core.vo.data.survey.scientificCruise.ScientificCruisesVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroExportContextVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroImportContextVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionStatus;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionVO;
import fr.lorlerex.adagio.core.vo.technical.TechnicalMessageVO;
import fr.lorlerex.common.synchro.service.SynchroResult;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.nuiton.i18n.I18n;
import org.nuiton.jaxx.application.type.ApplicationProgressionModel;
import org.nuiton.version.Version;
import org.nuiton.version.Versions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as the Spring bean synchroRestClientService; apart from the inherited configuration
 * it holds only static constant paths, so calls share no state beyond what callers pass in.
 */
@Service("synchroRestClientService")
public class SynchroRestClientServiceImpl extends RestServiceSupport implements SynchroRestClientService {

	/* -- Logger -- */

	private static final Log log = LogFactory.getLog(SynchroRestClientServiceImpl.class);

	/* -- service Apis -- */

	private static final String URL_USER_CURRENT = "/service/user/current";

	/**
	 * POST endpoint that receives a DataSpecsVO wrapper and answers with the subset the server
	 * keeps, used by filterWritableData.
	 */
	private static final String URL_USER_FILTER_WRITABLE_DATA = "/service/user/filterWritableData";

	/**
	 * The %s is filled with the local Version.getVersion() string; the server answers with a
	 * boolean-like string read by checkVersion.
	 */
	private static final String URL_CHECK_VERSION = "/service/version/check/%s";

	/**
	 * Queried only when the version check fails, so the error message can show the server's
	 * version next to the local one.
	 */
	private static final String URL_GET_VERSION = "/service/version/get";

	/**
	 * The anonymous variants of check and start are chosen when getCredentialsProvider returns
	 * null; otherwise the authenticated paths are used.
	 */
	private static final String URL_IMPORT_CHECK_ANONYMOUSLY = "/service/import/check/anonymous";
	private static final String URL_IMPORT_CHECK = "/service/import/check";
	/**
	 * The %s is the job id returned by the start call and kept in the import context; the same URL
	 * is polled repeatedly by getImportLastStatus.
	 */
	private static final String URL_IMPORT_STATUS = "/service/import/status/%s";
	private static final String URL_IMPORT_START = "/service/import/start";
	private static final String URL_IMPORT_START_ANONYMOUSLY = "/service/import/start/anonymous";
	private static final String URL_IMPORT_STOP = "/service/import/stop/%s";
	private static final String URL_IMPORT_ACKNOWLEDGE = "/service/import/acknowledge";

	/**
	 * Upload target for uploadExportFile, sent as a multipart POST.
	 */
	private static final String URL_EXPORT_UPLOAD = "/service/export/upload";
	/**
	 * Name of the multipart part holding the uploaded file, so the server must read the part under
	 * this exact name.
	 */
	private static final String URL_EXPORT_UPLOAD_POST_PARAM_FILE = "file";
	/**
	 * The %s is the export job id from the start response; polled by getExportLastStatus until the
	 * job stops running.
	 */
	private static final String URL_EXPORT_STATUS = "/service/export/status/%s";
	private static final String URL_EXPORT_START = "/service/export/start";
	private static final String URL_EXPORT_REFERENTIAL_START = "/service/export/referential/start";
	private static final String URL_EXPORT_STOP = "/service/export/stop/%s";
	/**
	 * The %s is the downloaded file name, e.g. a context file name of export.zip becomes
	 * /service/export/files/export.json.
	 */
	private static final String URL_EXPORT_FILES = "/service/export/files/%s";
	private static final String URL_EXPORT_ACKNOWLEDGE = "/service/export/acknowledge";

	/**
	 * The %s receives the int manager id through String.format, e.g. 42 gives
	 * /service/survey/scientificCruise/manager/42.
	 */
	private static final String URL_GET_SCIENTIFIC_CRUISE_MANAGER = "/service/survey/scientificCruise/manager/%s";
	/**
	 * The four duplicate lookups below share one pattern: the entity id is formatted into the path
	 * and the server returns a wrapper VO holding a list.
	 */
	private static final String URL_GET_DUPLICATE_OBSERVED_LOCATION = "/service/survey/duplicateObservedLocation/%s";
	private static final String URL_GET_DUPLICATE_LANDING = "/service/survey/duplicateLanding/%s";
	private static final String URL_GET_DUPLICATE_FISHING_TRIP = "/service/survey/duplicateFishingTrip/%s";
	private static final String URL_GET_DUPLICATE_CALENDAR = "/service/survey/duplicateCalendar/%s";

	/**
	 * POST endpoint for TechnicalMessageVO; the server reply is read as a boolean string by
	 * postMessage.
	 */
	private static final String URL_POST_MESSAGE = "/service/technical/message";

	/**
	 * Constructor injection hands the configuration to RestServiceSupport; the methods below then
	 * read it through the inherited config field and its helpers (remote URL, request config,
	 * Gson).
	 */
	@Autowired
	public SynchroRestClientServiceImpl(AdagioConfiguration config) {
		super(config);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PersonVO getPerson(AuthenticationInfo authenticationInfo) {

		// The remote URL is only built into the message when debug is enabled, avoiding the
		// formatting cost otherwise.
		if (log.isDebugEnabled()) log.debug(
				String.format("Try to retrieve authenticated user data, on the synchronization server [%s]", getRemoteUrl()));

		// Init request config with credentials
		CredentialsProvider credentialsProvider = getCredentialsProvider(authenticationInfo);

		// A new client per call, closed by try-with-resources; credentials go in as the default
		// provider so the request itself carries no auth code.
		try (CloseableHttpClient httpClient = HttpClients.custom()
				.setDefaultRequestConfig(getRequestConfig())
				.setDefaultCredentialsProvider(credentialsProvider)
				.build()) {

			// The server identifies the user from the credentials alone, so the GET has no
			// parameters.
			HttpGet request = new HttpGet(getPathUri(URL_USER_CURRENT));

			// Decodes the JSON body into a PersonVO with the shared Gson instance.
			return HttpUtils.executeRequest(httpClient, request, getGson(), PersonVO.class);
		}
		catch (AdagioTechnicalException ate) {
			// Technical failures are logged with the translated message and rethrown unchanged so
			// callers see the original cause.
			log.error(I18n.t("allegro.error.remote.currentPerson.failed", ate.getMessage()), ate);
			throw ate;
		}
		catch (IOException ioe) {
			// IOException, which closing the client can also raise, is wrapped so callers only
			// deal with AdagioTechnicalException.
			log.error(I18n.t("allegro.error.remote.currentPerson.failed", ioe.getMessage()), ioe);
			throw new AdagioTechnicalException(ioe);
		}
	}

	@Override
	public SynchroImportContextVO checkImportContext(AuthenticationInfo authenticationInfo,
													 SynchroImportContextVO importContextVO) {
		// The context passed in is modified in place before being sent, so the caller sees the
		// program codes and default type set here.
		if (log.isDebugEnabled()) log.debug(
				String.format("Check if exists referential updates on the synchronization server [%s]", getRemoteUrl()));

		// program filter
		Set<String> programCodes = config.getSynchroProgramCodeIncludes();
		// Configured program codes override the context's referential program codes only when the
		// set has entries; a null or empty configuration leaves the caller's codes as they are.
		if (CollectionUtils.isNotEmpty(programCodes)) {
			importContextVO.setReferentialProgramCodes(programCodes);
		}

		// Set referential as default synchro type, if none selected
		if (!importContextVO.isWithData() && !importContextVO.isWithReferential()) {
			importContextVO.setWithReferential(true);
		}

		// Init request config with credentials
		CredentialsProvider credentialsProvider = getCredentialsProvider(authenticationInfo);
		// A null provider means no credentials are available, which selects the anonymous endpoint
		// below.
		boolean isAnonymous = credentialsProvider == null;

		try (CloseableHttpClient httpClient = HttpClients.custom()
				.setDefaultRequestConfig(getRequestConfig())
				.setDefaultCredentialsProvider(credentialsProvider)
				.build()) {

			// The version check runs on the same client before the real request; an incompatible
			// version throws and the check request is never sent.
			checkVersion(httpClient);

			// Path chosen from isAnonymous computed above, so anonymous and authenticated checks
			// hit different server endpoints.
			HttpPost request = new HttpPost(getPathUri(
					isAnonymous ? URL_IMPORT_CHECK_ANONYMOUSLY : URL_IMPORT_CHECK));
			// The whole context, including the fields adjusted above, is serialized as the JSON
			// body.
			StringEntity entity = new StringEntity(getGson().toJson(importContextVO), ContentType.APPLICATION_JSON);
			request.setEntity(entity);

			// Returns the server's answer as a fresh SynchroImportContextVO; the caller's object
			// only holds the local edits.
			return HttpUtils.executeRequest(httpClient, request, getGson(), SynchroImportContextVO.class);
		}
		catch (AdagioTechnicalException ate) {
			log.error(I18n.t("allegro.error.remote.checkImportContext.failed", ate.getMessage()), ate);
			throw ate;
		}
		catch (IOException ioe) {
			log.error(I18n.t("allegro.error.remote.checkImportContext.failed", ioe.getMessage()), ioe);
			throw new AdagioTechnicalException(ioe);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void checkVersion(final AuthenticationInfo authenticationInfo) {
		// Credentials may be null, in which case the client is built without a credentials
		// provider.
		CredentialsProvider credentialsProvider = getCredentialsProvider(authenticationInfo);

		try (CloseableHttpClient httpClient = HttpClients.custom()
				.setDefaultRequestConfig(getRequestConfig())
				.setDefaultCredentialsProvider(credentialsProvider)
				.build()) {

			// Delegates to the client-based overload so callers without an open client get the
			// same check and the same logging and wrapping.
			checkVersion(httpClient);
		}
		catch (AdagioTechnicalException ate) {
			log.error(I18n.t("allegro.error.remote.checkVersion.failed", ate.getMessage()), ate);
			throw ate;
		}
		catch (IOException ioe) {
			log.error(I18n.t("allegro.error.remote.checkVersion.failed", ioe.getMessage()), ioe);
			throw new AdagioTechnicalException(ioe);
		}
	}

	@Override
	public void checkVersion(final CloseableHttpClient httpClient) {
		// Reuses the caller's client and does not close it; the owning method's try-with-resources
		// does that.
		final Version localVersionToCheck = config.getVersion();

		if (log.isDebugEnabled()) log.debug(
				String.format("Checking if version [%s] is compatible with the synchronization server [%s]", localVersionToCheck.getVersion(), getRemoteUrl()));

		// Example: a local version string V is checked with GET /service/version/check/V.
		HttpGet request = new HttpGet(getPathUri(String.format(URL_CHECK_VERSION, localVersionToCheck.getVersion())));
		// The response is read as a String rather than a boolean, then parsed on the next line.
		String isVersionAllowedStr = HttpUtils.executeRequest(httpClient, request, getGson(), String.class);
		// Boolean.valueOf is true only for the text true in any case; any other text, or null,
		// counts as not allowed.
		boolean isVersionAllowed = Boolean.valueOf(isVersionAllowedStr);

		// A second request is made only on refusal, to get the server version for the error
		// message.
		if (!isVersionAllowed) {
			request = new HttpGet(getPathUri(URL_GET_VERSION));
			// The answer may arrive as a quoted JSON string, which is why quotes are removed
			// before parsing.
			String serverVersionStr = HttpUtils.executeRequest(httpClient, request, getGson(), String.class);
			Version serverVersion = null;
			// A blank server answer leaves serverVersion null, and the message is still built with
			// null in its place.
			if (StringUtils.isNotBlank(serverVersionStr)) {
				serverVersion = Versions.valueOf(serverVersionStr.replaceAll("\"", ""));
			}

			// A business exception, not a technical one, so callers can tell a version mismatch
			// from a communication failure.
			throw new AdagioBusinessException(I18n.t("allegro.error.synchro.version", localVersionToCheck, serverVersion));
		}
	}

	/**
	 * Starts a new import, or resumes polling one whose job id is already in the context, and
	 * blocks until the job leaves its running states.
	 */
	@Override
	public SynchroProgressionVO startImport(AuthenticationInfo authenticationInfo,
											SynchroImportContextVO importContextVO,
											ApplicationProgressionModel progressionModel) throws Exception {
		// A null context is rejected before any network work.
		Preconditions.checkNotNull(importContextVO);

		// Used both before the first poll and between polls, read by Thread.sleep as milliseconds.
		final int refreshTimeout = config.getSynchronizationRefreshTimeout();

		// A non-null job id means an import was already started; the method then skips the start
		// request and only polls.
		String jobId = importContextVO.getJobId();
		boolean previouslyLaunched = jobId != null;

		// Init request config with credentials
		CredentialsProvider credentialsProvider = getCredentialsProvider(authenticationInfo);
		// As in checkImportContext, a null provider selects the anonymous start endpoint.
		boolean isAnonymous = credentialsProvider == null;

		try (CloseableHttpClient httpClient = HttpClients.custom()
				.setDefaultRequestConfig(getRequestConfig())
				.setDefaultCredentialsProvider(credentialsProvider)
				.build()) {

			// The progression message is set before the version check so the UI shows activity
			// while the remote calls run.
			progressionModel.setMessage(I18n.t("allegro.synchro.progress.start"));

			// check server is on the same version
			checkVersion(httpClient);

			// Only a context without job id triggers a start request; resuming never starts a
			// second job.
			if (!previouslyLaunched) {
				// request import
				HttpPost request = new HttpPost(getPathUri(isAnonymous ? URL_IMPORT_START_ANONYMOUSLY : URL_IMPORT_START));
				StringEntity entity = new StringEntity(getGson().toJson(importContextVO), ContentType.APPLICATION_JSON);
				request.setEntity(entity);
				// The server's reply is read only for its job id; the rest of that reply is not
				// kept.
				SynchroImportContextVO resultImportContextVO = HttpUtils.executeRequest(httpClient, request, getGson(), SynchroImportContextVO.class);

				// keep job id
				jobId = resultImportContextVO.getJobId();
				// Storing the job id in the caller's context lets a later call resume this job
				// instead of starting another.
				importContextVO.setJobId(jobId);

			}
			// Gives the server one refresh interval before the first status request.
			Thread.sleep(refreshTimeout); // wait

			// import started, get status
			return getImportLastStatus(httpClient, jobId, progressionModel);
		}
		catch (AdagioTechnicalException ate) {
			log.error(I18n.t("allegro.error.remote.startImport.failed", ate.getMessage()), ate);
			throw ate;
		}
		catch (IOException ioe) {
			log.error(I18n.t("allegro.error.remote.startImport.failed", ioe.getMessage()), ioe);
			throw new AdagioTechnicalException(ioe);
		}
	}

	/**
	 * Requests the server to stop the given import job; exceptions from the request propagate to
	 * the caller without local logging.
	 */
	@Override
	public void stopImport(AuthenticationInfo authenticationInfo, String importJobId) throws Exception {

		if (log.isDebugEnabled()) {
			log.debug(String.format("try to stop synchronization job [%s] on servers", importJobId));
		}

		// Init request config with credentials
		CredentialsProvider credentialsProvider = getCredentialsProvider(authenticationInfo);

		try (CloseableHttpClient httpClient = HttpClients.custom()
				.setDefaultRequestConfig(getRequestConfig())
				.setDefaultCredentialsProvider(credentialsProvider)
				.build()) {

			// The job id is formatted into the path, so a null id yields the literal text null in
			// the URL.
			HttpGet request = new HttpGet(getPathUri(String.format(URL_IMPORT_STOP, importJobId)));
			HttpUtils.executeRequest(httpClient, request);
		}
	}

	@Override
	public void acknowledgeImport(AuthenticationInfo authenticationInfo, SynchroImportContextVO importContextVO) throws AdagioTechnicalException {

		// With an offset of 30 seconds, a referential update date of 10:00:30 is acknowledged as
		// 10:00:00 while the caller's context keeps 10:00:30; a null date is sent unchanged
		// without cloning.
		if (log.isDebugEnabled()) log.debug(String.format("Sending import acknowledge to the synchronization server [%s]", getRemoteUrl()));

		// Clone (to not change referential date in the given context)
		if (importContextVO.getReferentialUpdateDate() != null) {
			// Clone context (just to change referential last update date)
			importContextVO = (SynchroImportContextVO) importContextVO.clone();

			// Move the referential update date back by the configured offset
			importContextVO.setReferentialUpdateDate(DateUtils.addSeconds(importContextVO.getReferentialUpdateDate(),
																		  -1 * config.getImportReferentialUpdateDateOffsetInSecond()));
		}

		// Init request config with credentials
		CredentialsProvider credentialsProvider = getCredentialsProvider(authenticationInfo);

		// From here the possibly cloned context is used, so the shifted date is what reaches the
		// server.
		try (CloseableHttpClient httpClient = HttpClients.custom()
				.setDefaultRequestConfig(getRequestConfig())
				.setDefaultCredentialsProvider(credentialsProvider)
				.build()) {

			// The acknowledge body is the full import context, serialized as JSON like the check
			// and start requests.
			HttpPost request = new HttpPost(getPathUri(URL_IMPORT_ACKNOWLEDGE));
			StringEntity entity = new StringEntity(getGson().toJson(importContextVO), ContentType.APPLICATION_JSON);
			request.setEntity(entity);

			// The response body is not read; only the request's success or failure matters.
			HttpUtils.executeRequest(httpClient, request);
		}
		catch (AdagioTechnicalException ate) {
			// mask the exception
			log.error(I18n.t("allegro.error.remote.acknowledgeImport.failed", ate.getMessage()), ate);
		}
		catch (IOException ioe) {
			// Unlike technical errors, which are only logged above, IOException is still wrapped
			// and thrown.
			log.error(I18n.t("allegro.error.remote.acknowledgeImport.failed", ioe.getMessage()), ioe);
			throw new AdagioTechnicalException(ioe);
		}
	}

	/**
	 * Sends a local export file to the server as a multipart upload, passing the progression model
	 * along with the file part.
	 */
	@Override
	public void uploadExportFile(final AuthenticationInfo authenticationInfo,
								 final File fileToUpload,
								 final ApplicationProgressionModel progressionModel) throws AdagioTechnicalException {

		// A missing file is reported as a business error before any client is created or request
		// sent.
		if (!fileToUpload.exists()) {
			throw new AdagioBusinessException(I18n.t("allegro.error.file.not.exists", fileToUpload.getAbsolutePath()));
		}

		if (log.isDebugEnabled()) {
			log.debug(String.format("file to transfert to server: %s", fileToUpload.getAbsolutePath()));
		}

		// Init request config with credentials
		CredentialsProvider credentialsProvider = getCredentialsProvider(authenticationInfo);

		// Per-call client as elsewhere; the upload and the client are both closed when the block
		// exits.
		try (CloseableHttpClient httpClient = HttpClients.custom()
				.setDefaultRequestConfig(getRequestConfig())
				.setDefaultCredentialsProvider(credentialsProvider)
				.build()) {

			// Only the path is fixed here; the file travels in the multipart entity.
			HttpPost uploadHttpPost = new HttpPost(getPathUri(URL_EXPORT_UPLOAD));

			// A single part is built, named by URL_EXPORT_UPLOAD_POST_PARAM_FILE and wrapping the
			// file together with the progression model.
			MultipartEntityBuilder builder = MultipartEntityBuilder.create();
			builder.addPart(URL_EXPORT_UPLOAD_POST_PARAM_FILE, new ProgressFileBody(fileToUpload, progressionModel));
			// The multipart entity sets its own content type with boundary, so no explicit JSON
			// type is given here.
			uploadHttpPost.setEntity(builder.build());

			// Note: ask the server for an early continue response (before sending the file)
			uploadHttpPost.addHeader("Expect", "100-continue");

			// The response body is ignored; the upload is considered done when this call returns.
			HttpUtils.executeRequest(httpClient, uploadHttpPost);

		}
		catch (AdagioTechnicalException ate) {
			log.error(I18n.t("allegro.error.remote.upload.failed", ate.getMessage()), ate);
			throw ate;
		}
		catch (IOException ioe) {
			log.error(I18n.t("allegro.error.remote.upload.failed", ioe.getMessage()), ioe);
			throw new AdagioTechnicalException(ioe);
		}
	}

	/**
	 * Starts a data export and, if the job is still running, blocks polling its status; exceptions
	 * are not caught here and propagate as thrown.
	 */
	@Override
	public SynchroProgressionVO startExport(final AuthenticationInfo authenticationInfo,
											final SynchroExportContextVO exportContextVO,
											final ApplicationProgressionModel progressionModel) throws Exception {

		// A null context fails immediately, before the progression message or any request.
		Preconditions.checkNotNull(exportContextVO);

		// Refresh timeout in milliseconds, reused by the single wait before polling.
		final int refreshTimeout = config.getSynchronizationRefreshTimeout();

		// Init request config with credentials
		CredentialsProvider credentialsProvider = getCredentialsProvider(authenticationInfo);

		try (CloseableHttpClient httpClient = HttpClients.custom()
				.setDefaultRequestConfig(getRequestConfig())
				.setDefaultCredentialsProvider(credentialsProvider)
				.build()) {

			// Shown before the version check, as in startImport.
			progressionModel.setMessage(I18n.t("allegro.synchro.progress.start"));

			// check server is on the same version
			checkVersion(httpClient);

			// Unlike import, export has no anonymous variant and always uses the authenticated
			// start path.
			HttpPost request = new HttpPost(getPathUri(URL_EXPORT_START));
			StringEntity entity = new StringEntity(getGson().toJson(exportContextVO), ContentType.APPLICATION_JSON);
			request.setEntity(entity);
			// The start call already returns a progression, so the job's initial status is known
			// without a separate poll.
			SynchroProgressionVO result = HttpUtils.executeRequest(httpClient, request, getGson(), SynchroProgressionVO.class);
			// Enum.valueOf requires the exact constant name; an unknown status text throws
			// IllegalArgumentException and a null status throws NullPointerException.
			SynchroProgressionStatus progressionStatus = SynchroProgressionStatus.valueOf(result.getStatus());
			String jobId = result.getJobId();
			progressionModel.setMessage(result.getMessage());
			// The progression model reflects the start reply even when the method returns right
			// after.
			progressionModel.setCurrent(result.getIncrement());

			// Only a job that is RUNNING or WAITING_EXECUTION right after start is polled. Any other
			// status is returned as received, with the progression already updated from it.
			if (!isRunningStatus(progressionStatus)) {
				return result;
			}

			// One refresh interval before polling, matching startImport.
			Thread.sleep(refreshTimeout); // wait

			// export started, get status
			result = getExportLastStatus(httpClient, jobId, progressionModel);

			// The returned progression is the last one polled, whose status is no longer running.
			return result;
		}
	}
	
	/**
	 * Same flow as startExport, aimed at the referential export endpoint instead of the data
	 * export one.
	 */
	@Override
	public SynchroProgressionVO startExportReferential(final AuthenticationInfo authenticationInfo,
											final SynchroExportContextVO exportContextVO,
											final ApplicationProgressionModel progressionModel) throws Exception {

		Preconditions.checkNotNull(exportContextVO);

		final int refreshTimeout = config.getSynchronizationRefreshTimeout();

		// Declared before the try only to be assigned inside it; every return path sets it first.
		SynchroProgressionVO result = null;
		// Init request config with credentials
		CredentialsProvider credentialsProvider = getCredentialsProvider(authenticationInfo);

		try (CloseableHttpClient httpClient = HttpClients.custom()
				.setDefaultRequestConfig(getRequestConfig())
				.setDefaultCredentialsProvider(credentialsProvider)
				.build()) {

			// Progress message and version check happen in the same order as the data export.
			progressionModel.setMessage(I18n.t("allegro.synchro.progress.start"));

			// check server is on the same version
			checkVersion(httpClient);

			// Only this path differs from startExport; the body is the same serialized export
			// context.
			HttpPost request = new HttpPost(getPathUri(URL_EXPORT_REFERENTIAL_START));
			StringEntity entity = new StringEntity(getGson().toJson(exportContextVO), ContentType.APPLICATION_JSON);
			request.setEntity(entity);
			result = HttpUtils.executeRequest(httpClient, request, getGson(), SynchroProgressionVO.class);
			// Same exact-name parsing rule as in startExport.
			SynchroProgressionStatus progressionStatus = SynchroProgressionStatus.valueOf(result.getStatus());
			String jobId = result.getJobId();
			progressionModel.setMessage(result.getMessage());
			progressionModel.setCurrent(result.getIncrement());

			if (!isRunningStatus(progressionStatus)) {
				// Like the data export, only a RUNNING or WAITING_EXECUTION job is polled. Any other
				// status is returned as received.
				return result;
			}

			// Waits one refresh interval before the first status poll.
			Thread.sleep(refreshTimeout); // wait

			// export started, get status
			result = getExportLastStatus(httpClient, jobId, progressionModel);

			return result;
		}
	}

	/**
	 * Asks the server to stop the given export job; no local catch, so failures reach the caller
	 * directly.
	 */
	@Override
	public void stopExport(AuthenticationInfo authenticationInfo, String exportJobId) throws Exception {

		// Init request config with credentials
		CredentialsProvider credentialsProvider = getCredentialsProvider(authenticationInfo);

		try (CloseableHttpClient httpClient = HttpClients.custom()
				.setDefaultRequestConfig(getRequestConfig())
				.setDefaultCredentialsProvider(credentialsProvider)
				.build()) {

			// The job id goes straight into the path through String.format.
			HttpGet request = new HttpGet(getPathUri(String.format(URL_EXPORT_STOP, exportJobId)));
			HttpUtils.executeRequest(httpClient, request);
		}
	}

	/**
	 * Downloads the server's export result into the temp directory, deserializes it as a
	 * SynchroResult and removes the file; null is returned when no file was written.
	 */
	@Override
	public SynchroResult downloadExportResult(AuthenticationInfo authenticationInfo,
											  SynchroExportContextVO context,
											  ApplicationProgressionModel progressionModel) throws Exception {

		// forceMkdir creates the temp directory and its parents when missing, and throws
		// IOException if it cannot, e.g. when a regular file holds that path.
		File exportDir = config.getTempDirectory();
		FileUtils.forceMkdir(exportDir);
		// Only the base name of the context's file name is kept and .json added, e.g.
		// data/export.zip gives export.json for both the request path and the local file.
		String fileName = FilenameUtils.getBaseName(context.getFileName()) + ".json";
		// The local name matches the remote one, so an earlier leftover file with that name in the
		// temp directory is the same path.
		File downloadedFile = new File(exportDir, fileName);

		// Init request config with credentials
		CredentialsProvider credentialsProvider = getCredentialsProvider(authenticationInfo);

		try (CloseableHttpClient httpClient = HttpClients.custom()
				.setDefaultRequestConfig(getRequestConfig())
				.setDefaultCredentialsProvider(credentialsProvider)
				.build()) {

			progressionModel.setMessage(I18n.t("allegro.synchro.progress.download"));

			// The same file name computed above selects the file to fetch on the server.
			HttpGet downloadHttpGet = new HttpGet(getPathUri(String.format(URL_EXPORT_FILES, fileName)));
			// Writes the response body into downloadedFile while reporting progress to the model.
			HttpUtils.executeDownloadFileRequest(httpClient, downloadHttpGet, progressionModel, downloadedFile);
		}

		// Stays null when no file exists after the download.
		SynchroResult result = null;
		if (downloadedFile.exists()) {
			// Reads the JSON written by the download; parse errors are not caught here.
			result = GsonUtils.deserializeFile(downloadedFile, SynchroResult.class);

			// delete the file after its use
			FileUtils.deleteQuietly(downloadedFile);
		}

		// Returns null rather than an empty result when no file exists, so callers must test for
		// it.
		return result;
	}

	@Override
	public void acknowledgeExport(AuthenticationInfo authenticationInfo, SynchroExportContextVO context) throws Exception {

		// Credentials provider built inline; a null provider is allowed here as in the other
		// methods.
		try (CloseableHttpClient httpClient = HttpClients.custom()
				.setDefaultRequestConfig(getRequestConfig())
				.setDefaultCredentialsProvider(getCredentialsProvider(authenticationInfo))
				.build()) {

			// The version check runs before acknowledging; an incompatible server stops the call
			// before the acknowledge is posted.
			checkVersion(httpClient);

			// The export context is posted as JSON, like the start requests.
			HttpPost request = new HttpPost(getPathUri(URL_EXPORT_ACKNOWLEDGE));
			StringEntity entity = new StringEntity(getGson().toJson(context), ContentType.APPLICATION_JSON);
			request.setEntity(entity);
			// Response ignored; only request failure matters, and technical failures are logged
			// below.
			HttpUtils.executeRequest(httpClient, request);

		}
		catch (AdagioTechnicalException ate) {
			// mask the exception
			log.error(I18n.t("allegro.error.remote.acknowledgeExport.failed", ate.getMessage()), ate);
		}
		catch (IOException ioe) {
			// IOException is still wrapped and thrown, unlike AdagioTechnicalException which is
			// only logged.
			log.error(I18n.t("allegro.error.remote.acknowledgeExport.failed", ioe.getMessage()), ioe);
			throw new AdagioTechnicalException(ioe);
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ScientificCruiseVO> getScientificCruiseByManager(AuthenticationInfo authenticationInfo, int managerId) {

		// Init request config with credentials
		CredentialsProvider credentialsProvider = getCredentialsProvider(authenticationInfo);
		// Declared outside the try so the list can be extracted after the client is closed.
		ScientificCruisesVO result;
		try (CloseableHttpClient httpClient = HttpClients.custom()
				.setDefaultRequestConfig(getRequestConfig())
				.setDefaultCredentialsProvider(credentialsProvider)
				.build()) {

			// The int manager id is formatted into the path, e.g. 7 gives
			// /service/survey/scientificCruise/manager/7.
			HttpGet request = new HttpGet(getPathUri(String.format(URL_GET_SCIENTIFIC_CRUISE_MANAGER, managerId)));

			// The server answers with a wrapper object, not a bare JSON array.
			result = HttpUtils.executeRequest(httpClient, request, getGson(), ScientificCruisesVO.class);

		}
		catch (AdagioTechnicalException ate) {
			log.error(I18n.t("allegro.error.remote.getScientificCruiseByManager.failed", ate.getMessage()), ate);
			throw ate;
		}
		catch (IOException ioe) {
			log.error(I18n.t("allegro.error.remote.getScientificCruiseByManager.failed", ioe.getMessage()), ioe);
			throw new AdagioTechnicalException(ioe);
		}

		// Unwraps the list after the client has been closed.
		return result.getScientificCruises();
	}

	/**
	 * Same request pattern as getScientificCruiseByManager, for duplicates of one observed
	 * location.
	 */
	@Override
	public List<ObservedLocationVO> getDuplicateObservedLocations(AuthenticationInfo authenticationInfo, int observedLocationId) {
		// Init request config with credentials
		CredentialsProvider credentialsProvider = getCredentialsProvider(authenticationInfo);
		ObservedLocationsVO result;
		try (CloseableHttpClient httpClient = HttpClients.custom()
				.setDefaultRequestConfig(getRequestConfig())
				.setDefaultCredentialsProvider(credentialsProvider)
				.build()) {

			// The observed location id is formatted into the duplicate lookup path.
			HttpGet request = new HttpGet(getPathUri(String.format(URL_GET_DUPLICATE_OBSERVED_LOCATION, observedLocationId)));

			result = HttpUtils.executeRequest(httpClient, request, getGson(), ObservedLocationsVO.class);

		}
		catch (AdagioTechnicalException ate) {
			log.error(I18n.t("allegro.error.remote.getDuplicateObservedLocations.failed", ate.getMessage()), ate);
			throw ate;
		}
		catch (IOException ioe) {
			log.error(I18n.t("allegro.error.remote.getDuplicateObservedLocations.failed", ioe.getMessage()), ioe);
			throw new AdagioTechnicalException(ioe);
		}

		// Returns the list held by the wrapper, read after the client is closed.
		return result.getObservedLocations();
	}

	/**
	 * Same pattern, for duplicates of one landing.
	 */
	@Override
	public List<LandingVO> getDuplicateLandings(AuthenticationInfo authenticationInfo, int landingId) {
		// Init request config with credentials
		CredentialsProvider credentialsProvider = getCredentialsProvider(authenticationInfo);
		LandingsVO result;
		try (CloseableHttpClient httpClient = HttpClients.custom()
				.setDefaultRequestConfig(getRequestConfig())
				.setDefaultCredentialsProvider(credentialsProvider)
				.build()) {

			// The landing id selects the duplicates to fetch, e.g. 42 gives
			// /service/survey/duplicateLanding/42.
			HttpGet request = new HttpGet(getPathUri(String.format(URL_GET_DUPLICATE_LANDING, landingId)));

			result = HttpUtils.executeRequest(httpClient, request, getGson(), LandingsVO.class);

		}
		catch (AdagioTechnicalException ate) {
			log.error(I18n.t("allegro.error.remote.getDuplicateLandings.failed", ate.getMessage()), ate);
			throw ate;
		}
		catch (IOException ioe) {
			log.error(I18n.t("allegro.error.remote.getDuplicateLandings.failed", ioe.getMessage()), ioe);
			throw new AdagioTechnicalException(ioe);
		}

		// Returns the list held by the wrapper.
		return result.getLandings();
	}

	/**
	 * Same pattern, for duplicates of one fishing trip.
	 */
	@Override
	public List<FishingTripVO> getDuplicateFishingTrips(AuthenticationInfo authenticationInfo, int fishingTripId) {
		// Init request config with credentials
		CredentialsProvider credentialsProvider = getCredentialsProvider(authenticationInfo);
		FishingTripsVO result;
		try (CloseableHttpClient httpClient = HttpClients.custom()
				.setDefaultRequestConfig(getRequestConfig())
				.setDefaultCredentialsProvider(credentialsProvider)
				.build()) {

			// The fishing trip id is formatted into the duplicate lookup path.
			HttpGet request = new HttpGet(getPathUri(String.format(URL_GET_DUPLICATE_FISHING_TRIP, fishingTripId)));

			result = HttpUtils.executeRequest(httpClient, request, getGson(), FishingTripsVO.class);

		}
		catch (AdagioTechnicalException ate) {
			log.error(I18n.t("allegro.error.remote.getDuplicateFishingTrips.failed", ate.getMessage()), ate);
			throw ate;
		}
		catch (IOException ioe) {
			log.error(I18n.t("allegro.error.remote.getDuplicateFishingTrips.failed", ioe.getMessage()), ioe);
			throw new AdagioTechnicalException(ioe);
		}

		// Returns the list held by the wrapper.
		return result.getFishingTrips();
	}

	/**
	 * Same pattern, for duplicates of one daily activity calendar.
	 */
	@Override
	public List<DailyActivityCalendarVO> getDuplicateCalendars(AuthenticationInfo authenticationInfo, int calendarId) {
		// Init request config with credentials
		CredentialsProvider credentialsProvider = getCredentialsProvider(authenticationInfo);
		DailyActivityCalendarsVO result;
		try (CloseableHttpClient httpClient = HttpClients.custom()
				.setDefaultRequestConfig(getRequestConfig())
				.setDefaultCredentialsProvider(credentialsProvider)
				.build()) {

			// The calendar id is formatted into the duplicate lookup path.
			HttpGet request = new HttpGet(getPathUri(String.format(URL_GET_DUPLICATE_CALENDAR, calendarId)));

			result = HttpUtils.executeRequest(httpClient, request, getGson(), DailyActivityCalendarsVO.class);

		}
		catch (AdagioTechnicalException ate) {
			log.error(I18n.t("allegro.error.remote.getDuplicateCalendars.failed", ate.getMessage()), ate);
			throw ate;
		}
		catch (IOException ioe) {
			log.error(I18n.t("allegro.error.remote.getDuplicateCalendars.failed", ioe.getMessage()), ioe);
			throw new AdagioTechnicalException(ioe);
		}

		// Returns the list held by the wrapper.
		return result.getDailyActivityCalendars();
	}

	/**
	 * Asks the server which of the given data specs the authenticated user may write, and returns
	 * the specs it sends back.
	 */
	@Override
	public List<DataSpecVO> filterWritableData(AuthenticationInfo authenticationInfo, List<DataSpecVO> dataSpecs) {

		// A null or empty list is rejected with IllegalArgumentException before any request, so
		// the server always receives at least one spec.
		Preconditions.checkArgument(CollectionUtils.isNotEmpty(dataSpecs));

		// The list is wrapped so it serializes as an object rather than a bare JSON array.
		DataSpecsVO dataSpecsVO = new DataSpecsVO();
		dataSpecsVO.setDataSpecs(dataSpecs);

		// Init request config with credentials
		CredentialsProvider credentialsProvider = getCredentialsProvider(authenticationInfo);
		// Declared outside the try so the response can be checked after the client is closed.
		DataSpecsVO response;
		try (CloseableHttpClient httpClient = HttpClients.custom()
				.setDefaultRequestConfig(getRequestConfig())
				.setDefaultCredentialsProvider(credentialsProvider)
				.build()) {

			HttpPost request = new HttpPost(getPathUri(URL_USER_FILTER_WRITABLE_DATA));
			StringEntity entity = new StringEntity(getGson().toJson(dataSpecsVO), ContentType.APPLICATION_JSON);
			request.setEntity(entity);

			// The reply uses the same wrapper type as the request.
			response = HttpUtils.executeRequest(httpClient, request, getGson(), DataSpecsVO.class);
		}
		catch (AdagioTechnicalException ate) {
			log.error(I18n.t("allegro.error.remote.filterWritableData.failed", ate.getMessage()), ate);
			throw ate;
		}
		catch (IOException ioe) {
			log.error(I18n.t("allegro.error.remote.filterWritableData.failed", ioe.getMessage()), ioe);
			throw new AdagioTechnicalException(ioe);
		}

		// Both a null response and an empty list end as null, never as an empty list, so callers
		// must test for null.
		if (response != null && !CollectionUtils.isEmpty(response.getDataSpecs())) {
			return response.getDataSpecs();
		}

		return null;
	}

	@Override
	public boolean postMessage(AuthenticationInfo authenticationInfo, TechnicalMessageVO messageVO) {
		// A null message object or a blank message text is rejected before any request is built.
		Preconditions.checkNotNull(messageVO);
		Preconditions.checkArgument(StringUtils.isNotBlank(messageVO.getMessage()));

		// The message text is only logged at debug level.
		if (log.isDebugEnabled()) log.debug("Posting message to server: " + messageVO.getMessage());

		// Init request config with credentials
		CredentialsProvider credentialsProvider = getCredentialsProvider(authenticationInfo);

		try (CloseableHttpClient httpClient = HttpClients.custom()
				.setDefaultRequestConfig(getRequestConfig())
				.setDefaultCredentialsProvider(credentialsProvider)
				.build()) {

			HttpPost request = new HttpPost(getPathUri(URL_POST_MESSAGE));
			StringEntity entity = new StringEntity(getGson().toJson(messageVO), ContentType.APPLICATION_JSON);
			request.setEntity(entity);

			// The reply is read as text and converted below.
			String result = HttpUtils.executeRequest(httpClient, request, getGson(), String.class);
			// Only the text true in any case gives true; anything else, including null, gives
			// false.
			return Boolean.valueOf(result);
		}
		catch (AdagioTechnicalException ate) {
			log.error(I18n.t("allegro.error.remote.postMessage.failed", ate.getMessage()), ate);
			throw ate;
		}
		catch (IOException ioe) {
			log.error(I18n.t("allegro.error.remote.postMessage.failed", ioe.getMessage()), ioe);
			throw new AdagioTechnicalException(ioe);
		}
	}

	/* -- protected methods -- */

	protected final boolean isRunningStatus(final SynchroProgressionStatus status) {
		// RUNNING and WAITING_EXECUTION are the only statuses that keep the polling loops going;
		// every other status ends them.
		return status == SynchroProgressionStatus.RUNNING || status == SynchroProgressionStatus.WAITING_EXECUTION;
	}

	/**
	 * Polls the import job status on the caller's open client until it is no longer running, and
	 * returns the last reply with a file name attached.
	 */
	protected SynchroProgressionVO getImportLastStatus(final CloseableHttpClient httpClient,
													   final String importJobId,
													   final ApplicationProgressionModel progressionModel) throws Exception {

		// Assigned at least once, since the loop always runs its first pass.
		SynchroProgressionVO result = null;

		// Same interval as the initial wait in startImport, applied after every poll.
		final int refreshTimeout = config.getSynchronizationRefreshTimeout();

		try {
			// One request object is built and executed again on each pass.
			HttpGet request = new HttpGet(getPathUri(String.format(URL_IMPORT_STATUS, importJobId)));
			// The model's total is fixed at 100 before polling, and each reported increment is set
			// as its current value.
			progressionModel.setTotal(100);
			SynchroProgressionStatus status = null;
			String filename = null;
			// Status starts null so the loop always runs once, and it stops at the first status
			// outside RUNNING and WAITING_EXECUTION.
			while (status == null || isRunningStatus(status)) {
				result = HttpUtils.executeRequest(httpClient, request, getGson(), SynchroProgressionVO.class);
				// The first non-blank file name is kept and later ones ignored, e.g. a RUNNING
				// reply naming a.zip followed by a final reply with no name still returns a.zip.
				if (filename == null && StringUtils.isNotBlank(result.getFileName())) {
					filename = result.getFileName();
				}
				// Same exact-name enum parsing as the start methods, so an unknown status text
				// ends the call with an exception.
				status = SynchroProgressionStatus.valueOf(result.getStatus());
				progressionModel.setMessage(result.getMessage());
				progressionModel.setCurrent(result.getIncrement());
				// The sleep also follows the poll that ends the loop, so one extra interval passes
				// before returning.
				Thread.sleep(refreshTimeout);
			}
			// Make sure that the filename (if exists) is set
			result.setFileName(filename);
			// The final reply carries the file name remembered above, or null if no poll reported
			// one.
			return result;

		}
		catch (AdagioTechnicalException ate) {
			log.error(I18n.t("allegro.error.remote.import.status.failed", ate.getMessage()), ate);
			throw ate;
		}

	}

	/**
	 * Same polling loop as getImportLastStatus for an export job, without file name tracking.
	 */
	protected SynchroProgressionVO getExportLastStatus(final CloseableHttpClient httpClient,
													   final String exportJobId,
													   final ApplicationProgressionModel progressionModel) throws Exception {

		// Assigned on the first pass, which always runs because status starts null.
		SynchroProgressionVO result = null;

		final int refreshTimeout = config.getSynchronizationRefreshTimeout();

		try {
			// Built once and executed again on every pass, like the import status request.
			HttpGet request = new HttpGet(getPathUri(String.format(URL_EXPORT_STATUS, exportJobId)));
			// Total fixed at 100 before polling, as in the import loop.
			progressionModel.setTotal(100);
			SynchroProgressionStatus status = null;
			// Ends at the first status that is neither RUNNING nor WAITING_EXECUTION.
			while (status == null || isRunningStatus(status)) {
				result = HttpUtils.executeRequest(httpClient, request, getGson(), SynchroProgressionVO.class);
				status = SynchroProgressionStatus.valueOf(result.getStatus());
				progressionModel.setMessage(result.getMessage());
				progressionModel.setCurrent(result.getIncrement());

				// Sleeps after every poll, including the last one.
				Thread.sleep(refreshTimeout);
			}

			// The last reply is returned as received, with no file name adjustment.
			return result;
		}
		catch (AdagioTechnicalException ate) {
			log.error(I18n.t("allegro.error.remote.export.status.failed", ate.getMessage()), ate);
			throw ate;
		}
	}

}
