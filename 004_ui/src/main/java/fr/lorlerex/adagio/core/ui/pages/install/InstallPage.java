/*
 * Reads db.properties from the configured synchro directory. When the file gives a db.url, the
 * page shows db.version and a relative download link to the file named by the last segment of that
 * URL. Otherwise only the no-install block is visible.
 */
package fr.lorlerex.adagio.core.ui.pages.install;

import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.ui.pages.BasePage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.wicket.markup.html.WebMarkupContainer;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.link.ExternalLink;
import org.apache.wicket.request.mapper.parameter.PageParameters;

/**
 * The install database named by db.properties (synchro directory), for download.
 */
public class InstallPage extends BasePage {

    private static final long serialVersionUID = 1L;

    public InstallPage(final PageParameters parameters) {
        super(parameters);

        Properties dbProperties = new Properties();
        File dbPropertiesFile = new File(getConfiguration().getSynchroDirectory(), "db.properties");
        // A missing file leaves the properties empty, which hides the download block instead of
        // failing.
        if (dbPropertiesFile.exists()) {
            try (InputStream is = new FileInputStream(dbPropertiesFile)) {
                dbProperties.load(is);
            } catch (IOException e) {
                // Read errors are wrapped in the unchecked technical exception, so the page fails
                // to build.
                throw new AdagioTechnicalException(String.format("Could not read file [%s]", dbPropertiesFile.getPath()), e);
            }
        }
        String dbUrl = dbProperties.getProperty("db.url");
        String dbFileName = dbUrl == null ? null : dbUrl.substring(dbUrl.lastIndexOf('/') + 1);

        WebMarkupContainer installDb = new WebMarkupContainer("installDb");
        installDb.setVisible(dbFileName != null);
        installDb.add(new Label("dbVersion", dbProperties.getProperty("db.version")));
        // The link is built even when the name is null; the container is then hidden, so it is not
        // rendered.
        installDb.add(new ExternalLink("download", "download/install/" + dbFileName, dbFileName));
        add(installDb);

        add(new WebMarkupContainer("noInstallDb").setVisible(dbFileName == null));
    }
}
