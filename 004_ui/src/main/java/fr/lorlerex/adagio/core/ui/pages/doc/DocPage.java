/*
 * Builds a documentation index page, open to users with ROLE_USER, that holds one form with two
 * Ajax buttons. Each button sends the browser to another documentation page by its class. The
 * service API button is shown only to administrators. The admin flag is read from the session
 * once, when the page is constructed, and the button reuses it on every configure.
 */
package fr.lorlerex.adagio.core.ui.pages.doc;

import fr.lorlerex.adagio.core.ui.pages.BasePage;
import fr.lorlerex.adagio.core.ui.pages.doc.api.ServiceApiPage;
import fr.lorlerex.adagio.core.ui.pages.doc.synchro.SynchroTablePage;

import org.apache.wicket.Component;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.ajax.markup.html.form.AjaxButton;
import org.apache.wicket.authroles.authorization.strategies.role.annotations.AuthorizeInstantiation;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.model.CompoundPropertyModel;
import org.apache.wicket.model.IModel;
import org.apache.wicket.request.mapper.parameter.PageParameters;

@AuthorizeInstantiation("ROLE_USER")
public class DocPage extends BasePage {

	public DocPage(final PageParameters parameters) {
		super(parameters);

		// Model
		IModel<DocPage> model = new CompoundPropertyModel<DocPage>(this);

		// The page is not versioned, so changes to its state do not create new page versions.
		setVersioned(false);
		
		boolean isUserAdmin = getAllegroWebSession().isUserAdmin();

		// Form
		Form<DocPage> form = new Form<DocPage>("form", model);
		form.setOutputMarkupId(true);
		add(form);

		// Service API link (admin only)
        AjaxButton serviceApiButton = new AjaxButton("serviceApiLink", form) {
        	@Override
        	protected void onConfigure() {
        		super.onConfigure();
        		
        		// The flag was captured at construction, so a change in the user's admin status
        		// shows only when the page is built again.
        		setVisibilityAllowed(isUserAdmin);
        	}

            @Override
            protected void onSubmit(AjaxRequestTarget target, Form<?> form) {
            	setResponsePage(ServiceApiPage.class);
            }
        };
        form.add(serviceApiButton);

        // Synchro table link
        AjaxButton synchroTableButton = new AjaxButton("synchroTableLink", form) {
            @Override
            protected void onSubmit(AjaxRequestTarget target, Form<?> form) {
            	setResponsePage(SynchroTablePage.class);
            }
        };
        form.add(synchroTableButton);
	}
}
