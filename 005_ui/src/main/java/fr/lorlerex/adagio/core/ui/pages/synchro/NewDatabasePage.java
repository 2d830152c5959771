/*
 * Lets a user start an import job for the current session, follow its progress, stop it and
 * download the file it produces. The session id is the job key: the progression model, the start
 * call and the stop call all use it, and the output file is stored on the session for the download
 * link. Two flags, running and fileReady, are recomputed from the job's progression in the page's
 * onConfigure and are also changed by the launch, completion and stop handlers. Each child
 * component reads them in its own onConfigure to set its visibility, and each handler adds the
 * whole page to the Ajax target so those changes reach the browser.
 */
package fr.lorlerex.adagio.core.ui.pages.synchro;

import fr.lorlerex.adagio.core.ui.application.AllegroWebSession;
import fr.lorlerex.adagio.core.ui.components.progression.ProgressionPanel;
import fr.lorlerex.adagio.core.ui.pages.BasePage;
import fr.lorlerex.adagio.core.ui.pages.synchro.model.ImportProgressionModel;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;
import fr.lorlerex.adagio.core.ui.service.synchro.job.SynchroJob;
import fr.lorlerex.adagio.core.ui.service.synchro.job.SynchroJobService;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionStatus;

import java.io.File;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.link.DownloadLink;
import org.apache.wicket.model.AbstractReadOnlyModel;
import org.apache.wicket.model.CompoundPropertyModel;
import org.apache.wicket.model.IModel;
import org.apache.wicket.request.mapper.parameter.PageParameters;

public class NewDatabasePage extends BasePage {
   
    private static final long serialVersionUID = 1L;
    
    private final Form<NewDatabasePage> form;
    
    private final ProgressionPanel progressionPanel;
    
    /**
     * True while a job is waiting or executing; it shows the progression panel and stop button and
     * hides the launch button.
     */
    private boolean running;
    
    /**
     * True once the last job succeeded; the download link is shown only while it is set.
     */
    private boolean fileReady;
    
    private final AjaxButton stopButton;
    
    private final AjaxButton launchButton;
    
    private final DownloadLink downloadlink;
    
    private final ImportProgressionModel model;
    

	public NewDatabasePage(final PageParameters parameters) {
        super(parameters);
        
        // Bind session
        getSession().bind();
        
        running = false;
        fileReady = false;
        
        // The session id is passed here and again when starting and stopping the job, so the panel
        // always follows this session's job.
        model = new ImportProgressionModel(getSession().getId());
        
        progressionPanel = new ProgressionPanel("progress", model) {
			private static final long serialVersionUID = 1L;

			@Override
        	protected void onConfigure() {
        		super.onConfigure();
        		setVisibilityAllowed(NewDatabasePage.this.running);
        	}
        	
        	@Override
        	public void onComplete(AjaxRequestTarget target) {
        		NewDatabasePage.this.onComplete(target);
        	}
        };
        progressionPanel.setOutputMarkupId(true);
        // A placeholder tag keeps the hidden panel present in the markup, so a later Ajax
        // re-render can make it visible again.
        progressionPanel.setOutputMarkupPlaceholderTag(true);
        
        add(progressionPanel);


		IModel<NewDatabasePage> formModel = new CompoundPropertyModel<NewDatabasePage>(this);
		form = new Form<NewDatabasePage>("form", formModel);
		form.setOutputMarkupId(true);
		add(form);
		
		launchButton = new AjaxButton("launch", form) {
			
			private static final long serialVersionUID = 1L;

			@Override
			protected void onConfigure() {
				super.onConfigure();
				setVisibilityAllowed(!NewDatabasePage.this.running);
			}
			
			@Override
			protected void onAfterSubmit(AjaxRequestTarget target,
					Form<?> form) {
				super.onAfterSubmit(target, form);
				onLaunch(target);
			}
		};
		launchButton.setOutputMarkupId(true);
		form.add(launchButton);
		
		stopButton = new AjaxButton("stop", form) {
			
			private static final long serialVersionUID = 1L;

			@Override
			protected void onConfigure() {
				super.onConfigure();
				setVisibilityAllowed(NewDatabasePage.this.running);
			}

			@Override
			protected void onAfterSubmit(AjaxRequestTarget target,
					Form<?> form) {
				super.onAfterSubmit(target, form);
				onStop(target);
			}
		};
		stopButton.setOutputMarkupId(true);
		form.add(stopButton);
		
        // Resolves the file on every read, so the link serves whatever output file the last launch
        // stored on the session.
        IModel<File> fileModel = new AbstractReadOnlyModel<File>() {
			private static final long serialVersionUID = 1L;

			@Override
			public File getObject() {
				return getDatabaseFile();
			}
		};
	
		// db.zip is the name offered to the browser, whatever the file is called on disk.
		downloadlink = new DownloadLink("download", fileModel, "db.zip") {
			private static final long serialVersionUID = 1L;

			@Override
			protected void onConfigure() {
				super.onConfigure();
				setVisibilityAllowed(NewDatabasePage.this.fileReady);
			}
		};
		downloadlink.setOutputMarkupId(true);
		form.add(downloadlink);
    }
	
	@Override
	protected void onConfigure() {
		super.onConfigure();

		// The loadable model fetches a fresh progression from the job service on each request, so
		// a job that started or finished meanwhile shows here; a null result clears both flags.
		SynchroProgressionModel progression = model.getObject();
		if (progression != null) {
			// WAITING_EXECUTION counts as running, so the stop button is available before the job
			// actually executes.
			running  = progression != null
					&& (progression.getStatus() == SynchroProgressionStatus.WAITING_EXECUTION
						|| progression.getStatus() == SynchroProgressionStatus.RUNNING);
			fileReady = progression != null
					&& progression.getStatus() == SynchroProgressionStatus.SUCCESS;
		} else {
			running = false;
			fileReady = false;
		}
	}
	
	public void onLaunch(AjaxRequestTarget target) {
		// The flags are set before the job starts, so the re-rendered page already hides the
		// launch button and any earlier download link.
		running  = true;
		fileReady = false;
		
		// Start a job
		SynchroJobService jobService = ServiceLocator.instance().getSynchroJobService();
		AllegroWebSession session = getAllegroWebSession();
		SynchroJob job = jobService.startImport(session.getId(), session.getUserId(), session.getLocale());
		
		// The panel is switched to the new job's own progression model and then restarted to
		// follow it.
		progressionPanel.setDefaultModelObject(job.getProgressionModel());
		progressionPanel.restart(target);
		target.add(this);
		
		// getDatabaseFile reads this session value, and through it the download link does too.
		session.setImportOutputFile(job.getOutputFile());
	}
    
    public void onComplete(AjaxRequestTarget target) {
    	
    	SynchroProgressionModel progression = progressionPanel.getModelObject();
    	// Message and status are read while holding the progression's lock, so they form one pair
    	// with respect to any other code that synchronises on it.
    	synchronized (progression) {
			// Display message (info or error)
			String message = progression.getMessage();
			SynchroProgressionStatus progressionStatus = progression.getStatus();
			// Only FAILED and SUCCESS post a feedback message and change fileReady; any other
			// status leaves fileReady as it was, while running is cleared below in every case.
			if (progressionStatus == SynchroProgressionStatus.FAILED) {
				error(message);
				fileReady = false;
			}
			else if (progressionStatus == SynchroProgressionStatus.SUCCESS) {
				info(message);
				fileReady = true;
			}
    	}
    	
		running = false;

		target.add(this);
	 }
    
    public void onStop(AjaxRequestTarget target) {
    	// Both flags are cleared so the re-rendered page hides the stop button and download link
    	// and shows the launch button again.
    	fileReady = false;
		running  = false;
		
		AllegroWebSession session = getAllegroWebSession();
		
		// Stop the job
		SynchroJobService jobService = ServiceLocator.instance().getSynchroJobService();
		jobService.stopJob(session.getId());
    	
		target.add(this);
    }

	protected File getDatabaseFile() {
		AllegroWebSession session = getAllegroWebSession();
		return session.getImportOutputFile();
	}
}
