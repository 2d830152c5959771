/*
 * Drives the program's Wicket pages with WicketTester. Each test builds a fresh application over
 * the shared test context and places an authentication in the Spring security context. It then
 * renders pages or fires Ajax events and checks what is visible. The tester does not fire timers
 * on its own, so background jobs are awaited by executing the pages' Ajax timer behaviors by hand,
 * with short sleeps between calls. The test that changes the synchro directory puts it back in a
 * finally block.
 */
package fr.lorlerex.adagio.core.ui.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.lorlerex.adagio.core.ui.UiTestSupport;
import fr.lorlerex.adagio.core.ui.application.AllegroWebApplication;
import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;
import fr.lorlerex.adagio.core.ui.pages.admin.JobManagerPage;
import fr.lorlerex.adagio.core.ui.pages.admin.ToolsPage;
import fr.lorlerex.adagio.core.ui.pages.doc.DocPage;
import fr.lorlerex.adagio.core.ui.pages.doc.synchro.SynchroTablePage;
import fr.lorlerex.adagio.core.ui.pages.home.HomePage;
import fr.lorlerex.adagio.core.ui.pages.install.InstallPage;
import fr.lorlerex.adagio.core.ui.pages.login.LoginPage;
import fr.lorlerex.adagio.core.ui.pages.synchro.NewDatabasePage;
import fr.lorlerex.adagio.core.ui.security.AdagioUserDetailsImpl;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;
import fr.lorlerex.adagio.core.vo.administration.user.UserProfilVO;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.FileUtils;
import org.apache.wicket.Component;
import org.apache.wicket.ajax.AbstractAjaxTimerBehavior;
import org.apache.wicket.markup.html.list.ListView;
import org.apache.wicket.request.mapper.parameter.PageParameters;
import org.apache.wicket.util.tester.WicketTester;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.nuiton.config.ApplicationConfig;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.authority.mapping.GrantedAuthoritiesMapper;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * The pages, rendered by the program's Wicket application, for users signed in through the
 * program's authentication (test data: amartin is a project member, no database user is an
 * administrator, so the administrator comes from a referential administrator profile).
 */
public class WebPagesTest {

    private WicketTester tester;

    @Before
    public void setUp() throws Exception {
        // Loads the context only once per JVM, and resets the configuration singletons other tests
        // may have replaced.
        UiTestSupport.init();
        // A new application for each test, so pages and sessions do not carry over between tests.
        tester = new WicketTester(new AllegroWebApplication());
    }

    @After
    public void tearDown() {
        tester.destroy();
        // The authentication lives in a thread-local holder, so it is cleared to start the next
        // test signed out.
        SecurityContextHolder.clearContext();
    }

    @Test
    public void rootPageSendsSignedInUsersHome() {
        // Signed out, the root page renders itself; signed in, the same start leads to the home
        // page.
        tester.startPage(EmptyPage.class);
        tester.assertRenderedPage(EmptyPage.class);

        signIn("amartin");
        tester.startPage(EmptyPage.class);
        tester.assertRenderedPage(HomePage.class);
        // Job manager for administrators only
        tester.assertInvisible("form:jobManagerLink");
        tester.executeAjaxEvent("form:synchroLink", "click");
        tester.assertRenderedPage(NewDatabasePage.class);

        signInAdmin();
        tester.startPage(HomePage.class);
        tester.assertVisible("form:jobManagerLink");
        tester.executeAjaxEvent("form:jobManagerLink", "click");
        tester.assertRenderedPage(JobManagerPage.class);
        // The count label must equal the number of rows in the import list, whatever the test data
        // holds.
        ListView<?> imports = (ListView<?>) tester.getComponentFromLastRenderedPage("importList");
        tester.assertLabel("importCount", String.valueOf(imports.size()));
    }

    @Test
    public void rolesGateThePages() {
        tester.startPage(DocPage.class);
        // A signed-out request for a protected page ends on the login page.
        tester.assertRenderedPage(LoginPage.class);

        signIn("pdurand");
        tester.startPage(DocPage.class);
        tester.assertRenderedPage(DocPage.class);
        // A non-administrator sees the documentation page without the service API link, and the
        // tools page sends them to login.
        tester.assertInvisible("form:serviceApiLink");
        tester.startPage(ToolsPage.class);
        tester.assertRenderedPage(LoginPage.class);

        signInAdmin();
        tester.startPage(DocPage.class);
        tester.assertVisible("form:serviceApiLink");
        tester.startPage(ToolsPage.class);
        tester.assertRenderedPage(ToolsPage.class);
    }

    @Test
    public void wrongPasswordIsRefused() {
        try {
            // The authentication manager must refuse a wrong password. The AssertionError below is
            // not an AuthenticationException, so it escapes the catch and fails the test.
            authenticationManager().authenticate(new UsernamePasswordAuthenticationToken("demo", "wrong"));
            throw new AssertionError("signed in");
        } catch (org.springframework.security.core.AuthenticationException e) {
            // refused
        }
        // The mock user of the settings
        assertEquals(1, ((AdagioUserDetailsImpl) authenticationManager()
                .authenticate(new UsernamePasswordAuthenticationToken("demo", "demo")).getPrincipal()).getUserId());
    }

    @Test
    public void toolsPageRefreshesReferentialLastUpdateDate() throws Exception {
        signInAdmin();
        tester.startPage(ToolsPage.class);
        tester.executeAjaxEvent("form:refreshLastUpdateDateButton", "click");
        tester.assertInfoMessages("Loading the referential last update date...");
        // Up to 100 polls, 100 ms apart (about 10 s), each firing the page's first timer by hand
        // until the result text appears.
        for (int i = 0; i < 100 && !tester.getLastResponseAsString().contains("Referential last update date:"); i++) {
            Thread.sleep(100);
            tester.executeBehavior(tester.getLastRenderedPage().getBehaviors(AbstractAjaxTimerBehavior.class).get(0));
        }
        assertTrue(tester.getLastResponseAsString().contains("Referential last update date:"));

        // Refresh again, then a new install database: the refresh's timer ends all the same
        tester.executeAjaxEvent("form:refreshLastUpdateDateButton", "click");
        // Gives the second refresh a second to run before the install database job is started.
        Thread.sleep(1000);
        tester.executeAjaxEvent("form:newInstallDbButton", "click");
        // The timer is taken once, after the second click; the loop then checks that it stops
        // within about 10 s.
        AbstractAjaxTimerBehavior timer = tester.getLastRenderedPage().getBehaviors(AbstractAjaxTimerBehavior.class).get(0);
        for (int i = 0; i < 100 && !timer.isStopped(); i++) {
            Thread.sleep(100);
            tester.executeBehavior(timer);
        }
        assertTrue(timer.isStopped());
        // waitForJob looks the job up by this id and gives up after 1200 polls of 100 ms.
        UiTestSupport.waitForJob(tester.getSession().getId());
    }

    @Test
    public void newDatabasePageBuildsTheDatabaseOfTheUser() throws Exception {
        signIn("amartin");
        tester.startPage(NewDatabasePage.class);
        tester.assertInvisible("progress");
        tester.executeAjaxEvent("form:launch", "click");
        tester.assertVisible("progress");
        tester.assertVisible("form:stop");
        Component progress = tester.getComponentFromLastRenderedPage("progress");
        // Up to 600 polls of 100 ms (about a minute). The loop ends as soon as the progress panel
        // is hidden, after which download and launch must be visible.
        for (int i = 0; i < 600 && progress.isVisibleInHierarchy(); i++) {
            Thread.sleep(100);
            tester.executeBehavior(progress.getBehaviors(AbstractAjaxTimerBehavior.class).get(0));
        }
        tester.assertInvisible("progress");
        tester.assertVisible("form:download");
        tester.assertVisible("form:launch");
    }

    @Test
    public void synchroTablePageDescribesTheTable() {
        signIn("amartin");
        // The table name goes in the "table" page parameter; the page must state that PERSON is a
        // referential table.
        tester.startPage(SynchroTablePage.class, new PageParameters().add("table", "PERSON"));
        tester.assertRenderedPage(SynchroTablePage.class);
        assertTrue(tester.getLastResponseAsString().contains("<b>PERSON</b> is a referential table."));
    }

    @Test
    public void installPageAndDownloads() throws Exception {
        ApplicationConfig applicationConfig = AllegroWebConfiguration.getInstance().getApplicationConfig();
        String synchroDirectoryKey = "adagio.synchro.directory";
        // The current value is kept, because the shared configuration outlives this test and the
        // finally block restores it.
        String synchroDirectory = applicationConfig.getOption(synchroDirectoryKey);
        File directory = Files.createTempDirectory("install").toFile();
        applicationConfig.setOption(synchroDirectoryKey, directory.getPath());
        try {
            signIn("amartin");
            tester.startPage(InstallPage.class);
            // The directory is still empty: with no db.properties, only the no-install block
            // shows.
            tester.assertInvisible("installDb");
            tester.assertVisible("noInstallDb");

            // The last segment of the URL is the file name the page links to, and a file of that
            // name is written so the download can be served.
            FileUtils.write(new File(directory, "db.properties"), "db.version=2024.1\ndb.url=zip:http://host/download/install/adagio-db-2024.1.zip\n", "UTF-8");
            FileUtils.write(new File(directory, "adagio-db-2024.1.zip"), "zip", "UTF-8");
            tester.startPage(InstallPage.class);
            tester.assertLabel("installDb:dbVersion", "2024.1");
            assertTrue(tester.getLastResponseAsString().contains("href=\"download/install/adagio-db-2024.1.zip\""));

            // Served from the synchro directory: an existing file returns its content, a missing
            // one returns 404, and the attachment path with id abc does too.
            tester.executeUrl("./download/install/adagio-db-2024.1.zip");
            assertEquals(HttpServletResponse.SC_OK, tester.getLastResponse().getStatus());
            assertEquals("zip", tester.getLastResponse().getDocument());
            tester.executeUrl("./download/install/missing.zip");
            assertEquals(HttpServletResponse.SC_NOT_FOUND, tester.getLastResponse().getStatus());
            tester.executeUrl("./download/attachment/abc");
            assertEquals(HttpServletResponse.SC_NOT_FOUND, tester.getLastResponse().getStatus());
        } finally {
            // Restores the directory option and removes the temporary directory even when an
            // assertion fails.
            applicationConfig.setOption(synchroDirectoryKey, synchroDirectory);
            FileUtils.deleteQuietly(directory);
        }
    }

    private static AuthenticationManager authenticationManager() {
        // The same authentication manager bean as the application's, taken from the shared
        // context.
        return ServiceLocator.instance().getService("authenticationManager", AuthenticationManager.class);
    }

    /** Signs a database user in (empty password in mock mode). */
    private static void signIn(String username) {
        // The token returned by the manager, with its principal and authorities, becomes the
        // current authentication.
        SecurityContextHolder.getContext().setAuthentication(authenticationManager()
                .authenticate(new UsernamePasswordAuthenticationToken(username, "")));
    }

    /** Signs in person 2 as a referential administrator. */
    private static void signInAdmin() {
        // A user profile with id 1 is given to user 2, whom the test data does not make an
        // administrator on their own.
        UserProfilVO admin = new UserProfilVO();
        admin.setId(1);
        AdagioUserDetailsImpl user = new AdagioUserDetailsImpl(2, Collections.singletonList(admin));
        // The authorities are passed through the context's authoritiesMapper bean before the token
        // is built, so the pages see the mapped roles rather than the raw ones.
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(user, "",
                ServiceLocator.instance().getService("authoritiesMapper", GrantedAuthoritiesMapper.class).mapAuthorities(user.getAuthorities())));
    }
}
