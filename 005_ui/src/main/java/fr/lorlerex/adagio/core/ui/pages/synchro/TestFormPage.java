package fr.lorlerex.adagio.core.ui.pages.synchro;

import fr.lorlerex.adagio.core.ui.pages.BasePage;

import org.apache.wicket.request.mapper.parameter.PageParameters;

/**
 * Only passes the page parameters on to the base page.
 */
public class TestFormPage extends BasePage {
   
    private static final long serialVersionUID = 1L;

	public TestFormPage(PageParameters pageParameters) {
        super(pageParameters);
    }

}
