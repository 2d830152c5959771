/*
 * Calls the synchro job service directly, covering the install database built at start-up,
 * per-user import jobs, stopping a job and acknowledging an import. Several tests occupy the task
 * executor with a task that blocks on a latch. That holds a new job in WAITING_EXECUTION until the
 * latch is released, so its waiting state can be checked or a listener added before it runs.
 * UiTestSupport.waitForJob gives a job's final progression. count() unpacks a database archive
 * into a sibling directory, runs one query with the HSQLDB JDBC driver and deletes the directory
 * again.
 */
package fr.lorlerex.adagio.core.ui.service.synchro.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.dao.technical.DateVersions;
import fr.lorlerex.adagio.core.ui.UiTestSupport;
import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;
import fr.lorlerex.adagio.core.vo.synchro.SynchroImportContextVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionStatus;

import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.nuiton.i18n.I18n;

/**
 * The jobs of the synchro job service: install database at start-up, new local database of a user.
 */
public class SynchroJobServiceTest {

    private SynchroJobService service;
    private AllegroWebConfiguration config;

    @Before
    public void setUp() throws Exception {
        UiTestSupport.init();
        service = ServiceLocator.instance().getSynchroJobService();
        config = AllegroWebConfiguration.getInstance();
    }

    @Test
    public void installDatabaseBuiltAtStartUp() throws Exception {
        // The install database job started at start-up runs under the id "system".
        assertEquals(SynchroProgressionStatus.SUCCESS, UiTestSupport.waitForJob("system").getStatus());

        Properties dbProperties = new Properties();
        // db.properties in the synchro directory gives the URL from which clients download the
        // install database.
        try (FileInputStream is = new FileInputStream(new File(config.getSynchroDirectory(), "db.properties"))) {
            dbProperties.load(is);
        }
        String url = dbProperties.getProperty("db.url");
        assertTrue(url, url.startsWith("zip:http://localhost:8080/download/install/adagio-db-"));
        // The archive's file name is the last path segment of that URL, looked up in the synchro
        // directory.
        File zip = new File(config.getSynchroDirectory(), url.substring(url.lastIndexOf('/') + 1));
        assertTrue(zip.exists());
        // The install database holds the referential, such as the OBS program, but no landing
        // data.
        assertEquals(1, count(zip, "SELECT COUNT(*) FROM PROGRAM WHERE CODE = 'OBS'"));
        assertEquals(0, count(zip, "SELECT COUNT(*) FROM LANDING"));
    }

    @Test
    public void newDatabaseOfUser() throws Exception {
        // The only executor thread is busy: the job waits, listed among the import jobs
        CountDownLatch latch = new CountDownLatch(1);
        // Blocks the executor's thread until the latch is released, so the job started below
        // cannot begin.
        ServiceLocator.instance().getTaskExecutor().submit(() -> { latch.await(); return null; });
        SynchroImportContextVO context = new SynchroImportContextVO();
        context.setWithReferential(true);
        context.setWithData(true);
        SynchroImportJob job = service.startImport("imp-test-1", 1, Locale.UK, context);
        try {
            assertTrue(service.getImportationJobs().stream().anyMatch(vo -> vo.getId().equals("imp-test-1")));
            assertEquals(SynchroProgressionStatus.WAITING_EXECUTION, service.getProgressionByJobId("imp-test-1").getStatus());
            try {
                // A second start under an id that is still waiting is refused with
                // AdagioTechnicalException.
                service.startImport("imp-test-1", 1, Locale.UK, context);
                throw new AssertionError("already waiting: refused");
            } catch (AdagioTechnicalException expected) {
            }
        } finally {
            // Released in finally so the executor is freed even if an assertion fails, and the job
            // and later tests are not left blocked.
            latch.countDown();
        }
        assertEquals(SynchroProgressionStatus.SUCCESS, UiTestSupport.waitForJob("imp-test-1").getStatus());

        File zip = job.getOutputFile();
        // The archive is written to user 1's import directory.
        assertEquals(config.getSynchroImportDirectoryByUser(1), zip.getParentFile());
        // Landings: only the one the user recorded
        assertEquals(1, count(zip, "SELECT COUNT(*) FROM LANDING"));
        // count() returns the first column of the first row, so it also reads the id of the single
        // landing, which is 1.
        assertEquals(1, count(zip, "SELECT ID FROM LANDING"));
    }

    @Test
    public void stopEndsRunningJob() throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        ServiceLocator.instance().getTaskExecutor().submit(() -> { latch.await(); return null; });
        // This overload takes no context.
        SynchroImportJob job = service.startImport("imp-test-stop", 1, Locale.UK);
        // Stopped as soon as it runs: the new database's statements follow before any progress step
        job.getProgressionModel().addPropertyChangeListener(event -> {
            // The listener stops the job on its change to RUNNING, before any progress step.
            if (event.getNewValue() == SynchroProgressionStatus.RUNNING) {
                service.stopJob("imp-test-stop");
            }
        });
        // The executor is released only after the listener is registered, so the change to RUNNING
        // cannot be missed.
        latch.countDown();

        SynchroProgressionModel progression = UiTestSupport.waitForJob("imp-test-stop");
        assertEquals(SynchroProgressionStatus.FAILED, progression.getStatus());
        // A stopped job ends FAILED with the translated stop message.
        assertEquals(I18n.t("adagio.ui.synchro.stopped"), progression.getMessage());
    }

    @Test
    public void acknowledgeDeletesImportFile() throws Exception {
        SynchroImportContextVO context = new SynchroImportContextVO();
        try {
            // A context with no update dates is refused.
            service.acknowledge(1, Locale.UK, context);
            throw new AssertionError("no date: refused");
        } catch (AdagioTechnicalException expected) {
        }

        Timestamp date = Timestamp.valueOf("2020-06-01 10:00:00");
        context.setReferentialUpdateDate(Timestamp.valueOf("2020-01-01 00:00:00"));
        context.setDataUpdateDate(date);
        // The archive name is built from the data update date in version form, not from the
        // referential date; the service deletes exactly this file, so it names the file the same
        // way.
        File zip = new File(config.getSynchroImportDirectoryByUser(1), "adagio-db-" + DateVersions.convertDate2Version(date) + ".zip");
        // An empty file is enough for the deletion to be seen.
        FileUtils.touch(zip);
        service.acknowledge(1, Locale.UK, context);
        assertFalse(zip.exists());
    }

    /** First column of the first row of a query on the database held in the zip. */
    static int count(File zip, String sql) throws Exception {
        // The unpack directory sits next to the archive; it is deleted first so files left by an
        // earlier run cannot mix in.
        File dir = new File(zip.getParentFile(), zip.getName() + "-check");
        FileUtils.deleteQuietly(dir);
        fr.lorlerex.adagio.core.ui.technical.ZipUtils.uncompressFileToPath(zip, dir.getPath(), false);
        // The database files are at db/adagio inside the archive; shutdown=true makes HSQLDB close
        // them when the connection closes, so the directory can then be deleted.
        try (Connection connection = DriverManager.getConnection("jdbc:hsqldb:file:" + dir.getPath() + "/db/adagio;shutdown=true", "sa", "");
             ResultSet rows = connection.createStatement().executeQuery(sql)) {
            // The result of next() is not checked; a query with no row makes getInt throw.
            rows.next();
            return rows.getInt(1);
        } finally {
            // Runs on success and failure alike, so no unpacked copy stays next to the archive.
            FileUtils.deleteQuietly(dir);
        }
    }
}
