/*
 * Serves the service API documentation page without adding any components of its own. It only
 * supplies the title and header text, each looked up as a localized string resource keyed from
 * this page.
 */
package fr.lorlerex.adagio.core.ui.pages.doc.api;

import fr.lorlerex.adagio.core.ui.pages.BasePage;

import org.apache.wicket.model.IModel;
import org.apache.wicket.model.StringResourceModel;
import org.apache.wicket.request.mapper.parameter.PageParameters;

public class ServiceApiPage extends BasePage {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 *
	 * @param parameters
	 */
	public ServiceApiPage(final PageParameters parameters) {
		super(parameters);
	}

	@Override
	protected IModel<String> getPageTitleModel() {
		return new StringResourceModel("doc.service.api.title", this, null);
	}

	@Override
	protected IModel<String> getPageHeaderModel() {
		return new StringResourceModel("doc.service.api.header", this, null);
	}
}
