/*
 * A Wicket page that adds nothing to BasePage; its constructor only passes the request's page
 * parameters up to it.
 */
package fr.lorlerex.adagio.core.ui.pages.synchro;

import fr.lorlerex.adagio.core.ui.pages.BasePage;

import org.apache.wicket.request.mapper.parameter.PageParameters;

public class ManagerPage extends BasePage {
    private static final long serialVersionUID = 1L;

    public ManagerPage(final PageParameters parameters) {
        super(parameters);
    }
}
