/*
 * Runs the desktop client's REST calls against the server web application, started in Jetty on a
 * free local port. The calls covered are the version check, the current person, the writable data
 * filter, a full import with its download and acknowledgment, and an export with its upload,
 * start, result download and acknowledgment. Duplicate searches and posting a message are tested
 * too. The server, the client and a temporary folder are static and shared by all tests. Expected
 * ids come from the test data: person 1, location 10 writable, duplicates with id 2.
 */
package fr.lorlerex.adagio.synchro.service.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import fr.lorlerex.adagio.core.AdagioBusinessException;
import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.config.AdagioConfiguration;
import fr.lorlerex.adagio.core.config.AdagioConfigurationOption;
import fr.lorlerex.adagio.core.dao.technical.http.HttpUtils;
import fr.lorlerex.adagio.core.security.AuthenticationInfo;
import fr.lorlerex.adagio.core.ui.UiTestSupport;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;
import fr.lorlerex.adagio.core.ui.technical.ZipUtils;
import fr.lorlerex.adagio.core.vo.administration.user.DataSpecVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroExportContextVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroImportContextVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionVO;
import fr.lorlerex.adagio.core.vo.technical.TechnicalMessageVO;
import fr.lorlerex.common.synchro.service.SynchroResult;

import java.io.File;
import java.net.InetSocketAddress;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.nuiton.config.ApplicationConfig;
import org.nuiton.jaxx.application.type.ApplicationProgressionModel;

/**
 * The desktop client's calls against the server web application started in-process on localhost
 * (Jetty over the war's webapp folder and the test class path; test settings and data).
 */
public class SynchroRestClientServiceTest {

	/** The mock user of the test settings (person 1). */
	private static final AuthenticationInfo USER = new AuthenticationInfo("demo", "demo");

	private static Server server;

	private static String serverUrl;

	private static File tempDir;

	private static SynchroRestClientServiceImpl client;

	@BeforeClass
	public static void startServer() throws Exception {
		UiTestSupport.init();
		// Port 0 makes Jetty bind a free port, read back from the first connector once the server
		// has started.
		server = new Server(new InetSocketAddress("localhost", 0));
		WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
		// The webapp's class loader asks the test class path first, so the server code and test
		// settings come from there.
		webapp.setParentLoaderPriority(true);
		server.setHandler(webapp);
		server.start();
		serverUrl = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		tempDir = new File(System.getProperty("java.io.tmpdir"), "adagio-client-test");
		// The folder is deleted and then recreated, so files left by an earlier run cannot make a
		// test pass.
		FileUtils.deleteQuietly(tempDir);
		FileUtils.forceMkdir(tempDir);
		// Built last because newClient reads both serverUrl and tempDir.
		client = newClient("1.0");
	}

	@AfterClass
	public static void stopServer() throws Exception {
		server.stop();
		FileUtils.deleteQuietly(tempDir);
	}

	@Test
	public void checkVersion() {
		client.checkVersion(USER);
		// A client announcing another version is refused with a business exception whose message
		// names that version.
		AdagioBusinessException e = assertThrows(AdagioBusinessException.class, () -> newClient("9.0").checkVersion(USER));
		assertTrue(e.getMessage(), e.getMessage().contains("9.0"));
	}

	@Test
	public void currentUser() {
		assertEquals(Integer.valueOf(1), client.getPerson(USER).getId());
		// A wrong password fails as a technical error rather than a business one.
		assertThrows(AdagioTechnicalException.class, () -> client.getPerson(new AuthenticationInfo("demo", "wrong")));
	}

	@Test
	public void filterWritableData() {
		List<DataSpecVO> writable = client.filterWritableData(USER, Arrays.asList(dataSpec(10), dataSpec(11)));
		// Of the two specs, only the one for location 10 is writable for this user in the test
		// data.
		assertEquals(1, writable.size());
		assertEquals(Integer.valueOf(10), writable.get(0).getLocationId());
	}

	@Test
	public void importDatabase() throws Exception {
		SynchroImportContextVO context = new SynchroImportContextVO();
		context.setWithData(true);
		// The server returns the context completed, with the referential turned on although only
		// data was asked for.
		context = client.checkImportContext(USER, context);
		assertTrue(context.isWithReferential());

		ApplicationProgressionModel progression = new ApplicationProgressionModel();
		// startImport returns only when the job has ended, and it stores the job id in the
		// context.
		SynchroProgressionVO status = client.startImport(USER, context, progression);
		assertEquals("SUCCESS", status.getStatus());
		assertNotNull(context.getJobId());
		assertEquals(100, progression.getTotal());

		File file = new File(tempDir, status.getFileName());
		HttpGet download = new HttpGet(serverUrl + "/download/import/" + status.getFileName());
		BasicCredentialsProvider credentials = new BasicCredentialsProvider();
		credentials.setCredentials(AuthScope.ANY, new UsernamePasswordCredentials("demo", "demo"));
		try (CloseableHttpClient httpClient = HttpClients.custom().setDefaultCredentialsProvider(credentials).build()) {
			// Downloads the file named in the final status, and the same progression model reaches
			// 100 at the end.
			HttpUtils.executeDownloadFileRequest(httpClient, download, progression, file);
			assertTrue(file.length() > 0);
			assertEquals(100, progression.getCurrent());

			// The desktop acknowledges with the update date of the database it received
			String version = StringUtils.substringBetween(status.getFileName(), "adagio-db-", ".zip");
			// The update date is parsed from the part of the file name between "adagio-db-" and
			// ".zip", using dot-separated fields.
			context.setDataUpdateDate(new SimpleDateFormat("yyyy.M.d.H.m.s").parse(version));
			client.acknowledgeImport(USER, context);
			// Once the import is acknowledged, the same download request fails.
			assertThrows(AdagioTechnicalException.class, () -> HttpUtils.executeRequest(httpClient, download));
		}
	}

	@Test
	public void exportDatabase() throws Exception {
		// A local database of the user (built by the server), zipped as the desktop does: <name>/db/...
		SynchroImportContextVO importContext = new SynchroImportContextVO();
		importContext.setWithReferential(true);
		importContext.setWithData(true);
		// The user's database is built directly by the server's job service, and the test waits
		// for that job before reading its output file.
		File localDb = ServiceLocator.instance().getSynchroJobService().startImport("imp-client-test", 1, Locale.UK, importContext).getOutputFile();
		UiTestSupport.waitForJob("imp-client-test");
		File upload = new File(tempDir, "local-db.zip");
		File folder = new File(tempDir, "export");
		// Unzips into export/local-db and zips the export folder again, so the upload's entries
		// sit under the local-db folder.
		ZipUtils.uncompressFileToPath(localDb, new File(folder, "local-db").getPath(), false);
		ZipUtils.compressFilesInPath(folder, upload, true);

		ApplicationProgressionModel progression = new ApplicationProgressionModel();
		client.uploadExportFile(USER, upload, progression);
		assertEquals(100, progression.getCurrent());

		SynchroExportContextVO context = new SynchroExportContextVO();
		// The export context names the uploaded file only by its name.
		context.setFileName(upload.getName());
		SynchroProgressionVO status = client.startExport(USER, context, progression);
		// The status message is passed as the assertion message, so a failed export shows the
		// server's reason.
		assertEquals(status.getMessage(), "SUCCESS", status.getStatus());

		SynchroResult result = client.downloadExportResult(USER, context, progression);
		assertTrue(result.isSuccess());

		client.acknowledgeExport(USER, context);
		// Once the export is acknowledged, downloading its result throws instead of returning a
		// result.
		assertThrows(AdagioTechnicalException.class, () -> client.downloadExportResult(USER, context, progression));
	}

	@Test
	public void duplicateSearches() {
		// For id 1, each duplicate search lists the row with id 2 first in the test data.
		assertEquals(Integer.valueOf(2), client.getDuplicateObservedLocations(USER, 1).get(0).getId());
		assertEquals(Integer.valueOf(2), client.getDuplicateLandings(USER, 1).get(0).getId());
		assertEquals(Integer.valueOf(2), client.getDuplicateFishingTrips(USER, 1).get(0).getId());
		assertEquals(Integer.valueOf(2), client.getDuplicateCalendars(USER, 1).get(0).getId());
	}

	@Test
	public void postMessage() {
		TechnicalMessageVO message = new TechnicalMessageVO();
		message.setMessage("Export done");
		message.setSoftwareName("desktop");
		message.setFeature(TechnicalMessageVO.Feature.SYNCHRO_EXPORT);
		message.setLevel(TechnicalMessageVO.Level.INFO);
		// true tells that the server received the message.
		assertTrue(client.postMessage(USER, message));
	}

	private static SynchroRestClientServiceImpl newClient(String version) {
		ApplicationConfig applicationConfig = new ApplicationConfig();
		// Default options are loaded first, so that every option left unset below still has a
		// value.
		applicationConfig.loadDefaultOptions(AdagioConfigurationOption.values());
		// The site URL is the server root with a trailing slash.
		applicationConfig.setOption(AdagioConfigurationOption.SYNCHRONIZATION_SITE_URL.getKey(), serverUrl + "/");
		applicationConfig.setOption(AdagioConfigurationOption.VERSION.getKey(), version);
		// A short refresh timeout keeps the waits of startImport and startExport short.
		applicationConfig.setOption(AdagioConfigurationOption.SYNCHRO_REFRESH_TIMEOUT.getKey(), "100");
		applicationConfig.setOption(AdagioConfigurationOption.TEMP_DIRECTORY.getKey(), tempDir.getPath());
		return new SynchroRestClientServiceImpl(new AdagioConfiguration(applicationConfig));
	}

	/**
	 * A spec for program OBS at the given location over a one-hour window.
	 */
	private static DataSpecVO dataSpec(int locationId) {
		DataSpecVO dataSpec = new DataSpecVO();
		dataSpec.setProgramCode("OBS");
		dataSpec.setLocationId(locationId);
		dataSpec.setStartDateTime(Timestamp.valueOf("2020-06-01 08:00:00"));
		dataSpec.setEndDateTime(Timestamp.valueOf("2020-06-01 09:00:00"));
		return dataSpec;
	}
}
