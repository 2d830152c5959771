/*
 * Builds the home page as one form holding two Ajax buttons: one redirects to the database
 * synchronisation page, the other to the job manager page. The job manager button is checked again
 * on every configure pass and is rendered only when the session reports an administrator. The
 * synchronisation button is always offered.
 */
package fr.lorlerex.adagio.core.ui.pages.home;

import fr.lorlerex.adagio.core.ui.application.AllegroWebSession;
import fr.lorlerex.adagio.core.ui.pages.BasePage;
import fr.lorlerex.adagio.core.ui.pages.admin.JobManagerPage;
import fr.lorlerex.adagio.core.ui.pages.synchro.NewDatabasePage;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.model.CompoundPropertyModel;
import org.apache.wicket.model.IModel;
import org.apache.wicket.request.mapper.parameter.PageParameters;

public class HomePage extends BasePage {
	
	private static final long serialVersionUID = 1L;

	public HomePage(final PageParameters parameters) {
		super(parameters);
      
		// The compound model wraps the page itself, so a child component without its own model
		// resolves a page property named by its id.
		IModel<HomePage> model = new CompoundPropertyModel<HomePage>(this);
		Form<HomePage> form = new Form<HomePage>("form", model);
		form.setOutputMarkupId(true);
		
		add(form);
		
		AjaxButton synchroButton = new AjaxButton("synchroLink", form) {

			private static final long serialVersionUID = 1L;

			@Override
			protected void onSubmit(AjaxRequestTarget target, Form<?> form) {
				setResponsePage(NewDatabasePage.class);
			}
		};
		form.add(synchroButton);
		
		
		AjaxButton jobManagerButton = new AjaxButton("jobManagerLink", form) {

			private static final long serialVersionUID = 1L;

			@Override
			protected void onConfigure() {
				super.onConfigure();

				// Only administrators may see the job manager
				setVisibilityAllowed(getAllegroWebSession().isUserAdmin());
			}
			
			
			@Override
			protected void onSubmit(AjaxRequestTarget target, Form<?> form) {
				setResponsePage(JobManagerPage.class);
			}
		};
		form.add(jobManagerButton);
	}

	/**
	 * Casts the current Wicket session to the application session type; a session of any other
	 * type raises ClassCastException.
	 */
	protected AllegroWebSession getWebSession() {
		return (AllegroWebSession) getSession();
	}
}
