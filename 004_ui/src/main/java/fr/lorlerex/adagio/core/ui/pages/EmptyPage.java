package fr.lorlerex.adagio.core.ui.pages;

import fr.lorlerex.adagio.core.ui.pages.home.HomePage;
import fr.lorlerex.adagio.core.ui.security.SecurityContextHelper;

import org.apache.wicket.request.mapper.parameter.PageParameters;

/**
 * <p>EmptyPage class.</p>
 *
 */
public class EmptyPage extends BasePage {

	private static final long serialVersionUID = 1L;

	/**
	 * <p>Constructor for EmptyPage.</p>
	 *
	 * @param parameters a {@link PageParameters} object.
	 */
	public EmptyPage(final PageParameters parameters) {
		super(parameters);

		// Si connecté => redirection vers la page d'accueil
		if (SecurityContextHelper.isAuthenticateNotAnonymous()) {
			// Authenticated, non-anonymous users are sent to HomePage. Others see this page, which
			// the superclass constructor has already fully built.
			setResponsePage(HomePage.class);
		}

	}

}
