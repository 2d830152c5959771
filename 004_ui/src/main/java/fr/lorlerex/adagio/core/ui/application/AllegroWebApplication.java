/*
 * Sets up the Wicket web application, registered as a Spring component: on startup it adjusts
 * request and markup settings, mounts the pages and a file-download resource on fixed URL paths,
 * then prepares back-end services through ServiceLocator. The configuration singleton is read once
 * and handed to sessions through getConfiguration. The session class and sign-in page returned
 * here are what the authenticated-application base class uses to create sessions and to redirect
 * users who are not signed in.
 */
package fr.lorlerex.adagio.core.ui.application;

import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;
import fr.lorlerex.adagio.core.ui.config.AllegroWebConfigurationOption;
import fr.lorlerex.adagio.core.ui.pages.EmptyPage;
import fr.lorlerex.adagio.core.ui.pages.admin.JobManagerPage;
import fr.lorlerex.adagio.core.ui.pages.admin.ToolsPage;
import fr.lorlerex.adagio.core.ui.pages.doc.DocPage;
import fr.lorlerex.adagio.core.ui.pages.doc.api.ServiceApiPage;
import fr.lorlerex.adagio.core.ui.pages.doc.synchro.SynchroTablePage;
import fr.lorlerex.adagio.core.ui.pages.home.HomePage;
import fr.lorlerex.adagio.core.ui.pages.install.InstallPage;
import fr.lorlerex.adagio.core.ui.pages.login.LoginPage;
import fr.lorlerex.adagio.core.ui.pages.synchro.NewDatabasePage;
import fr.lorlerex.adagio.core.ui.resource.DownloadFileResource;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.wicket.authroles.authentication.AbstractAuthenticatedWebSession;
import org.apache.wicket.authroles.authentication.AuthenticatedWebApplication;
import org.apache.wicket.markup.html.WebPage;
import org.apache.wicket.request.resource.IResource;
import org.apache.wicket.request.resource.ResourceReference;
import org.apache.wicket.util.time.Duration;
import org.nuiton.i18n.I18n;
import org.springframework.stereotype.Component;

@Component("wicketApplication")
public class AllegroWebApplication extends AuthenticatedWebApplication {

    private static final Log log = LogFactory.getLog(AllegroWebApplication.class);

    /**
     * Fetched once when the application object is built; sessions reach this same instance by
     * casting the application.
     */
    private final AllegroWebConfiguration config = AllegroWebConfiguration
            .getInstance();

    @Override
    public void init() {
        // Base-class initialisation runs before any of the settings below are overridden.
        super.init();

        // Gather browser info
        getRequestCycleSettings().setGatherExtendedBrowserInfo(true);

        // Set timeout to 10 minutes
        getRequestCycleSettings().setTimeout(Duration.minutes(10));

        // Set default UTF-8 request encoding
        getRequestCycleSettings().setResponseRequestEncoding("UTF-8");
        getMarkupSettings().setDefaultMarkupEncoding("UTF-8");

        // URL mounting
        mountPage("login", LoginPage.class);
        mountPage("home", HomePage.class);
        mountPage("data", NewDatabasePage.class);
        mountPage("admin/jobs", JobManagerPage.class);
        mountPage("admin/tools", ToolsPage.class);
        mountPage("install", InstallPage.class);
        mountPage("doc", DocPage.class);
        mountPage("doc/api", ServiceApiPage.class);
        mountPage("doc/synchro", SynchroTablePage.class);

        // mount download resource
        mountResource("download/${type}/${file}", new ResourceReference(
                "downloadFile") {

            private static final long serialVersionUID = 1L;

            @Override
            public IResource getResource() {
                return new DownloadFileResource();
            }
        });

        // strip wicket tags from the rendered markup
        getMarkupSettings().setStripWicketTags(true);

        // Services are prepared last, once settings and mounts are in place.
        initServices();
    }

    @Override
    public Class getHomePage() {
        // The application root serves EmptyPage; HomePage is only reached through its "home"
        // mount.
        return EmptyPage.class;
    }

    public AllegroWebConfiguration getConfiguration() {
        return config;
    }

    @Override
    protected Class<? extends AbstractAuthenticatedWebSession> getWebSessionClass() {
        return AllegroWebSession.class;
    }

    @Override
    protected Class<? extends WebPage> getSignInPageClass() {
        return LoginPage.class;
    }


    /**
     * Always sets up the default locator before any instance() lookup; the synchro services are
     * then either built now or left until first use, depending on configuration.
     */
    protected void initServices() {
        ServiceLocator.initDefault();


        if (!config.isSynchroServiceLazy()) {
            // Init all synchro services
            ServiceLocator.instance().getReferentialSynchroService();
            // Return values are discarded: each getter is called only so the service gets created
            // at startup.
            ServiceLocator.instance().getDataSynchroService();
            ServiceLocator.instance().getSynchroJobService();
        } else {

            // In lazy mode nothing is created here; the warning names the configuration key that
            // enabled it.
            log.warn(I18n.t("adagio.ui.synchro.service.lazy", AllegroWebConfigurationOption.SYNCHRO_SERVICE_LAZY.getKey()));
        }
    }



}
