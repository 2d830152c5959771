/*
 * Exercises the synchronisation endpoints in the order a client calls them. The import flow is
 * check, start, poll the status, then acknowledge. The export flow is upload an archive, start,
 * poll, read the result file, stop, then acknowledge. Before each test, setUp takes the MockMvc
 * and the configuration singleton from the test support and signs in user 1; request paths are
 * written without the /service prefix. Jobs run in the background, so waitForStatus polls until a
 * job leaves its waiting or running state. The files they produce land in per-user directories
 * given by the configuration, and acknowledging a job deletes them.
 */
package fr.lorlerex.adagio.core.ui.rest.synchro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.fileUpload;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.google.gson.Gson;

import fr.lorlerex.adagio.core.dao.technical.gson.GsonUtils;
import fr.lorlerex.adagio.core.ui.UiTestSupport;
import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;
import fr.lorlerex.adagio.core.ui.service.synchro.job.SynchroJobNotFound;
import fr.lorlerex.adagio.core.ui.technical.ZipUtils;
import fr.lorlerex.adagio.core.vo.synchro.SynchroExportContextVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroImportContextVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionVO;

import java.io.File;
import java.util.Locale;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.web.util.NestedServletException;

/**
 * The REST API of the synchronisation, as the desktop client calls it (/service/import/*, /service/export/*).
 */
public class SynchroRestTest {

    /**
     * One Gson, from the project's builder, both writes the request bodies and reads the
     * responses.
     */
    private final Gson gson = GsonUtils.newBuilder().create();
    private MockMvc mvc;
    private AllegroWebConfiguration config;

    @Before
    public void setUp() throws Exception {
        mvc = UiTestSupport.mockMvc();
        config = AllegroWebConfiguration.getInstance();
        // Each test starts signed in as user 1; the anonymous test switches to -1 itself.
        UiTestSupport.signIn(1);
    }

    @Test
    public void importNewDatabase() throws Exception {
        // The server accepts client version 1.0.
        assertEquals("true", call(get("/version/check/1.0")));

        SynchroImportContextVO context = new SynchroImportContextVO();
        context.setWithData(true);
        // The check answers with the context completed: only data was requested, yet the returned
        // context has the referential turned on.
        context = gson.fromJson(call(post("/import/check"), context), SynchroImportContextVO.class);
        assertTrue(context.isWithReferential());

        // Start answers with the context again, now carrying the id of the job it started.
        String jobId = gson.fromJson(call(post("/import/start"), context), SynchroImportContextVO.class).getJobId();
        SynchroProgressionVO progression = waitForStatus("/import/status/" + jobId);
        assertEquals("SUCCESS", progression.getStatus());
        // Downloaded by the client from /download/import/<file>
        File zip = new File(config.getSynchroImportDirectoryByUser(1), progression.getFileName());
        // The archive is placed in user 1's import directory under the file name that the final
        // status reports.
        assertTrue(zip.exists());

        context.setJobId(jobId);
        // Acknowledgement needs the job id in the context; after it, the server has deleted the
        // archive.
        call(post("/import/acknowledge"), context);
        assertFalse(zip.exists());

        // An unknown import job id is reported as FAILED with status 200, unlike the export status
        // below, which throws.
        assertEquals("FAILED", gson.fromJson(call(get("/import/status/imp-unknown")), SynchroProgressionVO.class).getStatus());
        // A context with neither data nor referential is refused with 400 before any job starts.
        mvc.perform(post("/import/start").contentType(MediaType.APPLICATION_JSON).content("{\"withData\":false}")).andExpect(status().isBadRequest());
    }

    @Test
    public void anonymousImportOfReferential() throws Exception {
        // User id -1 stands for the anonymous caller, and its files go to the directory kept for
        // id -1.
        UiTestSupport.signIn(-1);
        SynchroImportContextVO context = gson.fromJson(call(post("/import/check/anonymous"), new SynchroImportContextVO()), SynchroImportContextVO.class);
        context.setWithReferential(true);
        String jobId = gson.fromJson(call(post("/import/start/anonymous"), context), SynchroImportContextVO.class).getJobId();
        SynchroProgressionVO progression = waitForStatus("/import/status/" + jobId);
        assertEquals("SUCCESS", progression.getStatus());
        assertTrue(new File(config.getSynchroImportDirectoryByUser(-1), progression.getFileName()).exists());
    }

    @Test
    public void exportUploadedDatabase() throws Exception {
        // A local database of the user, as the server builds it
        SynchroImportContextVO importContext = new SynchroImportContextVO();
        importContext.setWithReferential(true);
        importContext.setWithData(true);
        // The local database is built through the job service directly rather than over REST, and
        // the test waits for it by job id; getOutputFile gives the archive.
        File localDb = ServiceLocator.instance().getSynchroJobService().startImport("imp-for-export", 1, Locale.UK, importContext).getOutputFile();
        assertEquals("SUCCESS", UiTestSupport.waitForJob("imp-for-export").getStatus().name());

        SynchroExportContextVO context = new SynchroExportContextVO();
        // Starting an export with no uploaded file name yields a FAILED status in a 200 response,
        // not an error status.
        assertEquals("FAILED", gson.fromJson(call(post("/export/start"), context), SynchroProgressionVO.class).getStatus());
        // The status of an unknown export job is not caught by any handler, so MockMvc rethrows it
        // wrapped in NestedServletException; the cause must be SynchroJobNotFound.
        try {
            mvc.perform(get("/export/status/exp-1-1"));
            throw new AssertionError("unknown job");
        } catch (NestedServletException e) {
            assertTrue(e.getCause() instanceof SynchroJobNotFound);
        }

        // An archive without the tables fails, and leaves the central database open for the next export
        File badDir = new File(localDb.getParentFile(), "upload-bad");
        // The archive holds a folder with one text file and no database tables.
        FileUtils.write(new File(badDir, "bad-db/readme.txt"), "no database", "UTF-8");
        File badUpload = new File(localDb.getParentFile(), "bad-db.zip");
        ZipUtils.compressFilesInPath(badDir, badUpload, true);
        mvc.perform(fileUpload("/export/upload").file(new MockMultipartFile("file", "bad-db.zip", "application/zip",
                FileUtils.readFileToByteArray(badUpload)))).andExpect(status().isOk());
        context.setFileName("bad-db.zip");
        // The upload itself succeeds; the failure only appears when the export job ends.
        assertEquals("FAILED", waitForStatus("/export/status/" + gson.fromJson(call(post("/export/start"), context), SynchroProgressionVO.class).getJobId()).getStatus());

        // The client's archive holds a folder named as the archive
        File dir = new File(localDb.getParentFile(), "upload");
        // The local database is unpacked under upload/local-db, so the archive made from upload
        // has a top folder named like the archive.
        ZipUtils.uncompressFileToPath(localDb, new File(dir, "local-db").getPath(), true);
        File upload = new File(localDb.getParentFile(), "local-db.zip");
        ZipUtils.compressFilesInPath(dir, upload, true);
        mvc.perform(fileUpload("/export/upload").file(new MockMultipartFile("file", "local-db.zip", "application/zip",
                FileUtils.readFileToByteArray(upload)))).andExpect(status().isOk());
        context.setFileName("local-db.zip");
        String jobId = gson.fromJson(call(post("/export/start"), context), SynchroProgressionVO.class).getJobId();
        // Because the failed export above left the central database open, this export can succeed.
        assertEquals("SUCCESS", waitForStatus("/export/status/" + jobId).getStatus());
        // The landing of the user, updated on the server
        assertTrue(call(get("/export/files/local-db.json")).contains("\"LANDING\":1"));
        // Stopping a job that has already finished is still answered with 200.
        call(get("/export/stop/" + jobId));

        context.setJobId(jobId);
        call(post("/export/acknowledge"), context);
        // Acknowledgement removes the result file from user 1's export directory, so fetching it
        // afterwards gives 404.
        assertFalse(new File(config.getSynchroExportDirectoryByUser(1), "local-db.json").exists());
        mvc.perform(get("/export/files/local-db.json")).andExpect(status().isNotFound());
    }

    private String call(RequestBuilder request) throws Exception {
        // The status is checked before the body is returned, so a refused call fails the test
        // here.
        return mvc.perform(request).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
    }

    private String call(org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder request, Object body) throws Exception {
        // The body is serialised with the same Gson and sent as JSON.
        return call(request.contentType(MediaType.APPLICATION_JSON).content(gson.toJson(body)));
    }

    private SynchroProgressionVO waitForStatus(String path) throws Exception {
        // At most 1200 polls 100 ms apart, so a job gets about two minutes to finish.
        for (int i = 0; i < 1200; i++) {
            SynchroProgressionVO result = gson.fromJson(call(get(path)), SynchroProgressionVO.class);
            // WAITING_EXECUTION and RUNNING are the only states treated as unfinished; SUCCESS,
            // FAILED or any other status is returned at once.
            if (!"RUNNING".equals(result.getStatus()) && !"WAITING_EXECUTION".equals(result.getStatus())) {
                return result;
            }
            Thread.sleep(100);
        }
        // Reached only when the job is still waiting or running after every poll.
        throw new AssertionError("job not finished: " + path);
    }
}
