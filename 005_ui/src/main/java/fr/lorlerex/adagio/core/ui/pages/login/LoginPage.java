/*
 * Login page that only passes its request parameters to the base page and adds no components of
 * its own.
 */
package fr.lorlerex.adagio.core.ui.pages.login;

import fr.lorlerex.adagio.core.ui.pages.BasePage;

import org.apache.wicket.request.mapper.parameter.PageParameters;

public class LoginPage extends BasePage {

	private static final long serialVersionUID = 1L;

    public LoginPage(final PageParameters parameters) {
        super(parameters);
    }

}
