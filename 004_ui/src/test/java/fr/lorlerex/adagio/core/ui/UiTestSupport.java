package fr.lorlerex.adagio.core.ui;

import fr.lorlerex.adagio.core.service.CoreServiceTestSupport;
import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;
import fr.lorlerex.adagio.core.ui.security.AdagioUserDetailsImpl;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionStatus;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import javax.sql.DataSource;

import org.apache.commons.io.FileUtils;
import org.springframework.context.ApplicationContext;
import org.springframework.context.access.ContextSingletonBeanFactoryLocator;
import org.springframework.mock.web.MockServletContext;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

/**
 * The ui tests' context, loaded the program's way (ServiceLocator over uiBeanRefFactory.xml) with
 * the test settings, over the core tests' central database and data; the REST controllers through
 * the DispatcherServlet's own configuration (applicationContext-mvc.xml).
 */
public class UiTestSupport {

    public static final String TEST_CONFIG_FILE = "synchro-server-test.config";

    private static MockMvc mockMvc;

    /** Loads the context once; sets the configuration singletons again (other tests replace them). */
    public static synchronized void init() throws Exception {
        if (mockMvc == null) {
            // A data folder of this run (a system property overrides the settings file)
            File dataDirectory = Files.createTempDirectory("adagio-ui-test").toFile();
            Runtime.getRuntime().addShutdownHook(new Thread(() -> FileUtils.deleteQuietly(dataDirectory)));
            System.setProperty("adagio.data.directory", dataDirectory.getPath());
            CoreServiceTestSupport.getService("dataSource", DataSource.class);
            System.setProperty(AllegroWebConfiguration.CONFIG_FILE_NAME, TEST_CONFIG_FILE);
            ServiceLocator.instance().getSynchroJobService();

            XmlWebApplicationContext mvcContext = new XmlWebApplicationContext();
            mvcContext.setParent((ApplicationContext) ContextSingletonBeanFactoryLocator.getInstance("uiBeanRefFactory.xml")
                    .useBeanFactory("beanRefFactory").getFactory());
            mvcContext.setConfigLocation("classpath:applicationContext-mvc.xml");
            mvcContext.setServletContext(new MockServletContext());
            mvcContext.refresh();
            mockMvc = MockMvcBuilders.webAppContextSetup(mvcContext).build();
        }
        AllegroWebConfiguration.initDefault();
        fr.lorlerex.adagio.core.service.ServiceLocator.setInstance(ServiceLocator.instance());
    }

    public static MockMvc mockMvc() throws Exception {
        init();
        return mockMvc;
    }

    /** Signs the given person in, for the current thread; -1 signs out. */
    public static void signIn(int userId) {
        SecurityContextHolder.getContext().setAuthentication(userId == -1 ? null
                : new UsernamePasswordAuthenticationToken(new AdagioUserDetailsImpl(userId), "", Collections.emptyList()));
    }

    /** Waits for the end of the job, and gives its progression. */
    public static SynchroProgressionModel waitForJob(String jobId) throws InterruptedException {
        for (int i = 0; i < 1200; i++) {
            SynchroProgressionModel progression = ServiceLocator.instance().getSynchroJobService().getProgressionByJobId(jobId);
            SynchroProgressionStatus status = progression == null ? null : progression.getStatus();
            if (status != null && status != SynchroProgressionStatus.RUNNING && status != SynchroProgressionStatus.WAITING_EXECUTION) {
                return progression;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("job not finished: " + jobId);
    }
}
