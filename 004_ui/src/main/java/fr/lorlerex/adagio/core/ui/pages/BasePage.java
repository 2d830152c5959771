/*
 * Common Wicket base page that adds the components every page markup shares: page title, header, a
 * content-language attribute taken from the session locale, a jQuery feedback panel and the
 * application version. Subclasses change the title and header by overriding getPageTitleModel and
 * getPageHeaderModel. Both are called from this constructor, so an override runs before the
 * subclass's own fields are initialised and must not rely on them. The session and configuration
 * accessors cast to the application's own session and application types.
 */
package fr.lorlerex.adagio.core.ui.pages;

import com.googlecode.wicket.jquery.ui.panel.JQueryFeedbackPanel;

import fr.lorlerex.adagio.core.ui.application.AllegroWebApplication;
import fr.lorlerex.adagio.core.ui.application.AllegroWebSession;
import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;

import org.apache.wicket.AttributeModifier;
import org.apache.wicket.markup.html.WebMarkupContainer;
import org.apache.wicket.markup.html.WebPage;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.panel.FeedbackPanel;
import org.apache.wicket.model.IModel;
import org.apache.wicket.model.StringResourceModel;
import org.apache.wicket.request.mapper.parameter.PageParameters;

/**
 * <p>BasePage class.</p>
 *
 */
public class BasePage extends WebPage {

	private static final long serialVersionUID = 2589483412605551035L;
	/**
	 * Kept in a field so subclasses can hide or show it through getFeedbackPanel.
	 */
	protected final FeedbackPanel feedback;

	/**
	 * <p>Constructor for BasePage.</p>
	 *
	 * @param parameters a {@link PageParameters} object.
	 */
	public BasePage(final PageParameters parameters) {
		super();

		AllegroWebSession session = getAllegroWebSession();
		IModel<String> pageTitleModel = getPageTitleModel();
		add(new Label("pageTitle", pageTitleModel));

		IModel<String> pageHeaderModel = getPageHeaderModel();
		add(new Label("header", pageHeaderModel).setRenderBodyOnly(true));

		WebMarkupContainer contentLanguage;
		add(contentLanguage = new WebMarkupContainer("contentLanguage"));
		// The locale's toString form, for example fr_FR for a French session in France, becomes
		// the content attribute of the contentLanguage tag.
		contentLanguage.add(new AttributeModifier("content", session.getLocale().toString()));

		feedback = new JQueryFeedbackPanel("feedback");
		// An output markup id is needed for the panel to be redrawn in an Ajax response.
		feedback.setOutputMarkupId(true);
		add(feedback);

		String version = getConfiguration().getVersionAsString();
		// A null version becomes an empty string, so the label renders blank instead of failing.
		if (version == null) {
			version = "";
		}
		add(new Label("version", version));

	}

	/**
	 * <p>getFeedbackPanel.</p>
	 *
	 * @return a {@link FeedbackPanel} object.
	 */
	protected FeedbackPanel getFeedbackPanel() {
		return feedback;
	}

	/**
	 * <p>getAllegroWebSession.</p>
	 *
	 * @return a {@link AllegroWebSession} object.
	 */
	protected AllegroWebSession getAllegroWebSession() {
		// The cast assumes the application creates AllegroWebSession sessions; any other session
		// type throws ClassCastException.
		return (AllegroWebSession) getSession();
	}

	public final AllegroWebConfiguration getConfiguration() {
		return ((AllegroWebApplication)getApplication()).getConfiguration();
	}

	protected IModel<String> getPageTitleModel() {
		// No model is given, so the resource text is used as is; subclasses replace the key with
		// their own.
		return new StringResourceModel("base.title", this, null);
	}

	protected IModel<String> getPageHeaderModel() {
		return new StringResourceModel("base.header", this, null);
	}

}
