/*
 * Admin page, instantiable only with ROLE_ADMIN, offering two tools: a background refresh of the
 * referential last-update date and a new-install database job with a progression panel. The
 * refresh sets isRefreshLastUpdateRunning, submits a Runnable to the shared task executor and
 * restarts a five-second Ajax timer. The timer posts a "running" message while the flag stays
 * true; once the Runnable clears it, the timer posts the "done" message and stops. The install
 * path starts the job through the job service, feeds its progression to the panel and hides the
 * feedback panel until the panel's onComplete shows it again. onConfigure recomputes
 * isNewInstallDbRunning from the progression status before each render.
 */
package fr.lorlerex.adagio.core.ui.pages.admin;

import fr.lorlerex.adagio.core.ui.application.AllegroWebSession;
import fr.lorlerex.adagio.core.ui.components.progression.ProgressionPanel;
import fr.lorlerex.adagio.core.ui.pages.BasePage;
import fr.lorlerex.adagio.core.ui.pages.synchro.model.ImportProgressionModel;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;
import fr.lorlerex.adagio.core.ui.service.synchro.job.SynchroNewInstallDbJob;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionStatus;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Date;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.wicket.ajax.AbstractAjaxTimerBehavior;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.authroles.authorization.strategies.role.annotations.AuthorizeInstantiation;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.model.CompoundPropertyModel;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.Model;
import org.apache.wicket.model.StringResourceModel;
import org.apache.wicket.request.mapper.parameter.PageParameters;
import org.apache.wicket.util.time.Duration;
import org.springframework.core.task.AsyncTaskExecutor;

/**
 * <p>ToolsPage class.</p>
 *
 */
@AuthorizeInstantiation("ROLE_ADMIN")
public class ToolsPage extends BasePage {

    private static final long serialVersionUID = 1L;

    private static final Log log = LogFactory.getLog(ToolsPage.class);

    /**
     * Its visibility follows isNewInstallDbRunning, which its onConfigure reads on each render.
     */
    private final ProgressionPanel progressionPanel;

    /**
     * Set true when a refresh is submitted and set back to false by the background Runnable; the
     * timer polls it to pick the message.
     */
    private boolean isRefreshLastUpdateRunning;
    private boolean isNewInstallDbRunning;
    /**
     * Shown by the done message; null until a refresh finishes, and null again if loading or
     * formatting fails.
     */
    private String lastUpdateDate;
    /**
     * Built from the session id, the same id passed to the job service when an install is started.
     */
    private ImportProgressionModel progressionModel;
    private AbstractAjaxTimerBehavior selfUpdatingTimer;

    /**
     * <p>Constructor for ToolsPage.</p>
     *
     * @param parameters a {@link org.apache.wicket.request.mapper.parameter.PageParameters} object.
     */
    public ToolsPage(PageParameters parameters) {
        super(parameters);

        // Wraps the page itself, so the form's model is this page.
        IModel<ToolsPage> model = new CompoundPropertyModel<ToolsPage>(this);

        isRefreshLastUpdateRunning = false;
        isNewInstallDbRunning = false;
        progressionModel = new ImportProgressionModel(getSession().getId());
        {
            progressionPanel = new ProgressionPanel("progress", progressionModel) {
                private static final long serialVersionUID = 1L;

                @Override
                protected void onConfigure() {
                    super.onConfigure();

                    // Hide when progression is done
                    setVisibilityAllowed(isNewInstallDbRunning);
                }

                @Override
                public void onComplete(AjaxRequestTarget target) {
                    onNewInstallDbComplete(target);
                }
            };
            progressionPanel.setOutputMarkupId(true);
            // The placeholder keeps an element in the DOM while the panel is hidden, so a later
            // Ajax redraw can show it again.
            progressionPanel.setOutputMarkupPlaceholderTag(true);

            add(progressionPanel);
        }

        Form<ToolsPage> form = new Form<ToolsPage>("form", model);
        form.setOutputMarkupId(true);
        add(form);

        // Button to refresh referential last update date
        {
            AjaxButton refreshLastUpdateDateButton = new AjaxButton("refreshLastUpdateDateButton", form) {
                private static final long serialVersionUID = 1L;

                @Override
                protected void onAfterSubmit(AjaxRequestTarget target, Form<?> form) {
                    super.onAfterSubmit(target, form);

                    startRefreshReferentialLastUpdateDate(target);
                }
            };
            form.add(refreshLastUpdateDateButton);
        }

        // Button to run new install DB
        {
            AjaxButton newInstallDbButton = new AjaxButton("newInstallDbButton", form) {
                private static final long serialVersionUID = 1L;

                @Override
                protected void onAfterSubmit(AjaxRequestTarget target, Form<?> form) {
                    super.onAfterSubmit(target, form);

                    startNewInstallDb(target);
                }
            };
            form.add(newInstallDbButton);
        }

        {
            // Create self-updating component, to reload info messages
            selfUpdatingTimer = new AbstractAjaxTimerBehavior(Duration.seconds(5)) {
                // While the flag is true, each tick reports "running". After the Runnable clears
                // the flag, the done message is built with the page as its model, so its text can
                // read page properties such as lastUpdateDate, and the timer stops itself.
                @Override
                protected void onTimer(AjaxRequestTarget target) {
                    String message = null;

                    // Refresh referential last update date
                    if (isRefreshLastUpdateRunning) {
                        message = new StringResourceModel("tools.refreshLastUpdateDate.running", ToolsPage.this, null).getString();
                    }
                    else {
                        message = new StringResourceModel("tools.refreshLastUpdateDate.done", ToolsPage.this, new Model<ToolsPage>(ToolsPage.this)).getString();
                        stop(target);
                    }

                    info(message);
                    // The whole page is redrawn so the new feedback message appears.
                    target.add(ToolsPage.this);
                }
            };
            // The timer is created stopped, so it ticks only after
            // startRefreshReferentialLastUpdateDate calls restart.
            selfUpdatingTimer.stop(null);
            add(selfUpdatingTimer);
        }
    }

    @Override
    protected void onConfigure() {
        super.onConfigure();

        // An install counts as running only while its status is WAITING_EXECUTION or RUNNING. Any
        // other status, or no progression at all, clears the flag.
        SynchroProgressionModel progression = progressionModel.getObject();
        if (progression != null) {
            isNewInstallDbRunning = progression != null // TODO remove this test
                    && (progression.getStatus() == SynchroProgressionStatus.WAITING_EXECUTION
                    || progression.getStatus() == SynchroProgressionStatus.RUNNING);
            // While the install runs, feedback stays hidden, and the progression panel is the only
            // status shown.
            if (isNewInstallDbRunning) {
                // Hide feedback panel
                getFeedbackPanel().setVisibilityAllowed(false);
            }
        } else {
            isNewInstallDbRunning = false;
        }
    }

    @Override
    protected IModel<String> getPageTitleModel() {
        // Called from the BasePage constructor; tools keys replace the base title and header.
        return new StringResourceModel("tools.title", this, null);
    }

    @Override
    protected IModel<String> getPageHeaderModel() {
        return new StringResourceModel("tools.header", this, null);
    }

    /**
     * <p>Getter for the field <code>lastUpdateDate</code>.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getLastUpdateDate() {
        // Read by the done message through the page model given to its StringResourceModel.
        return lastUpdateDate;
    }

    protected AllegroWebSession getWebSession() {
        return (AllegroWebSession) getSession();
    }

    protected void startRefreshReferentialLastUpdateDate(AjaxRequestTarget target) {
        // The date format and program codes are captured on the request thread because the
        // Runnable runs on an executor thread, where the Wicket session and application are not
        // bound.
        final DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, getWebSession().getLocale());
        final Set<String> programCodes = getConfiguration().getImportProgramCodesAsSet();

        // Define runnable
        Runnable job = new Runnable() {
            @Override
            public void run() {
                // Clear cache
                ServiceLocator.instance().getCacheService().clearCache("referentialLastUpdateDate");

                // Load referential last update date
                Timestamp updateDate = ServiceLocator.instance().getReferentialSynchroService()
                        .getLastUpdateDate(programCodes);

                // Any exception, including a null timestamp from the service, leaves
                // lastUpdateDate null. finally always clears the flag so the timer can reach its
                // done branch.
                try {
                    lastUpdateDate = dateFormat.format(new Date(updateDate.getTime()));
                } catch (Exception e) {
                    lastUpdateDate = null;
                } finally {
                    isRefreshLastUpdateRunning = false;
                }
            }
        };

        // Send to task executor
        AsyncTaskExecutor taskExecutor = ServiceLocator.instance().getTaskExecutor();
        // The returned Future is not kept, so the page learns of completion only through
        // isRefreshLastUpdateRunning.
        taskExecutor.submit(job);

        isRefreshLastUpdateRunning = true;

        // Restarting begins the five-second polling that reports this refresh.
        selfUpdatingTimer.restart(target);

        // Add info message
        getFeedbackPanel().getFeedbackMessages().clear();
        // Earlier messages are cleared first, so only the running message is shown right away.
        info(new StringResourceModel("tools.refreshLastUpdateDate.running", this, null).getString());
        target.add(this);
    }

    protected void startNewInstallDb(AjaxRequestTarget target) {
        // Set immediately, but onConfigure recomputes it from the progression status on each
        // render.
        isNewInstallDbRunning = true;

        AllegroWebSession session = getWebSession();
        SynchroNewInstallDbJob job = ServiceLocator.instance().getSynchroJobService()
                .startNewInstallDb(session.getId(), session.getLocale());

        // The job's progression is passed to the panel's model, and restart resumes the panel's
        // polling for the new job.
        progressionPanel.setDefaultModelObject(job.getProgressionModel());
        progressionPanel.restart(target);

        // Hide feedback panel
        getFeedbackPanel().setVisibilityAllowed(false);

        target.add(this);
    }

    /**
     * Reached through the panel's onComplete: the panel is hidden, the feedback panel is shown
     * again, and the page is redrawn.
     */
    protected void onNewInstallDbComplete(AjaxRequestTarget target) {

        // Hide panel
        progressionPanel.setVisibilityAllowed(false);

        // Show feedback panel
        getFeedbackPanel().setVisibilityAllowed(true);

        target.add(this);
    }

}
