/*
 * Lists the import and export synchronisation jobs known to the job service, each row showing its
 * user and a progression panel, and redraws the page every five seconds. Each list comes from a
 * LoadableDetachableModel that asks the service locator's job service on first use in a request
 * and drops the list on detach, so every timer refresh queries the service again. The count labels
 * and the list views share these models, which keeps a count and its rows from the same load. The
 * feedback panel is hidden on this page.
 */
package fr.lorlerex.adagio.core.ui.pages.admin;

import fr.lorlerex.adagio.core.ui.components.progression.ProgressionPanel;
import fr.lorlerex.adagio.core.ui.pages.BasePage;
import fr.lorlerex.adagio.core.ui.pages.synchro.model.ImportProgressionModel;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;
import fr.lorlerex.adagio.core.ui.vo.synchro.SynchroJobVO;

import java.util.List;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.AjaxSelfUpdatingTimerBehavior;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.list.ListItem;
import org.apache.wicket.markup.html.list.ListView;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.LoadableDetachableModel;
import org.apache.wicket.model.PropertyModel;
import org.apache.wicket.model.StringResourceModel;
import org.apache.wicket.request.mapper.parameter.PageParameters;
import org.apache.wicket.util.time.Duration;

/**
 * <p>JobManagerPage class.</p>
 *
 */
public class JobManagerPage extends BasePage {


	private static final long serialVersionUID = 1L;

	/**
	 * <p>Constructor for JobManagerPage.</p>
	 *
	 * @param pageParameters a {@link PageParameters} object.
	 */
	public JobManagerPage(PageParameters pageParameters) {
		super(pageParameters);

		// Only the model is stored in the page; the loaded list is discarded at detach, so it is
		// not serialised with the page.
		LoadableDetachableModel<List<SynchroJobVO>> importJobListModel = new LoadableDetachableModel<List<SynchroJobVO>>() {
			private static final long serialVersionUID = 1L;

			@Override
			protected List<SynchroJobVO> load() {
				return ServiceLocator.instance().getSynchroJobService().getImportationJobs();
			}
		};

		LoadableDetachableModel<List<SynchroJobVO>> exportJobListModel = new LoadableDetachableModel<List<SynchroJobVO>>() {
			private static final long serialVersionUID = 1L;

			@Override
			protected List<SynchroJobVO> load() {
				return ServiceLocator.instance().getSynchroJobService().getExportationJobs();
			}
		};

		// The "size" property resolves to the list's size(), so three import jobs show 3. It reads
		// the same model as the list view below, so both stay in step within one render.
		add(new Label("importCount", new PropertyModel(importJobListModel, "size")));
		add(new Label("exportCount", new PropertyModel(exportJobListModel, "size")));

		// ListView rebuilds its items from the current list on each render, so jobs that appear or
		// vanish between five-second refreshes are added or removed.
		ListView<SynchroJobVO> importListView = new ListView<SynchroJobVO>("importList", importJobListModel) {

			private static final long serialVersionUID = 1L;

			@Override
			protected void populateItem(ListItem<SynchroJobVO> item) {

				item.add(new Label("userId", new PropertyModel(item.getModel(), "user.id")));
				item.add(new Label("lastname", new PropertyModel(item.getModel(), "user.lastname")));
				item.add(new Label("firstname", new PropertyModel(item.getModel(), "user.firstname")));
				// The job id is read when the row is built and decides which job the row's
				// progression model follows.
				String jobId = item.getModelObject().getId();
				ProgressionPanel progressionPanel = new ProgressionPanel("progress", new ImportProgressionModel(jobId)) {
					private static final long serialVersionUID = 1L;

					@Override
					public void onComplete(AjaxRequestTarget target) {
						// Arrêter l'animation du composant
						this.stop(target);
					}
				};
				progressionPanel.setOutputMarkupId(true);
				// The placeholder tag keeps an element in the DOM while the panel is invisible, so
				// a later Ajax update can still locate it.
				progressionPanel.setOutputMarkupPlaceholderTag(true);
				item.add(progressionPanel);
			}
		};
		importListView.setOutputMarkupId(true);
		add(importListView);

		ListView<SynchroJobVO> exportListView = new ListView<SynchroJobVO>("exportList", exportJobListModel) {

			private static final long serialVersionUID = 1L;

			@Override
			protected void populateItem(ListItem<SynchroJobVO> item) {
				// Same row layout as the import list, filled from the export job model.
				item.add(new Label("userId", new PropertyModel(item.getModel(), "user.id")));
				item.add(new Label("lastname", new PropertyModel(item.getModel(), "user.lastname")));
				item.add(new Label("firstname", new PropertyModel(item.getModel(), "user.firstname")));
				String jobId = item.getModelObject().getId();
				ProgressionPanel progressionPanel = new ProgressionPanel("progress", new ImportProgressionModel(jobId)) {
					private static final long serialVersionUID = 1L;

					@Override
					public void onComplete(AjaxRequestTarget target) {
						// Arrêter l'animation du composant
						this.stop(target);
					}
				};
				progressionPanel.setOutputMarkupId(true);
				progressionPanel.setOutputMarkupPlaceholderTag(true);
				item.add(progressionPanel);
			}
		};
		exportListView.setOutputMarkupId(true);
		add(exportListView);

		// Create self-updating component, to reload jobs list
		add(new AjaxSelfUpdatingTimerBehavior(Duration.seconds(5)));

		// Hide feedback panel
		getFeedbackPanel().setVisibilityAllowed(false);
	}

	/**
	 * These overrides are called from the BasePage constructor and swap in the jobmanager keys for
	 * the title and header.
	 */
	@Override
	protected IModel<String> getPageTitleModel() {
		return new StringResourceModel("jobmanager.title", this, null);
	}

	@Override
	protected IModel<String> getPageHeaderModel() {
		return new StringResourceModel("jobmanager.header", this, null);
	}

}
