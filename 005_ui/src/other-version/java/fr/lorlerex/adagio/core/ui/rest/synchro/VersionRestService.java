/*
 * Answers whether a client's version can work with this server, and reports the server's own
 * version, as JSON under /rest/version.
 */
package fr.lorlerex.adagio.core.ui.rest.synchro;

import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;

import org.apache.commons.lang3.StringUtils;
import org.nuiton.util.version.Version;
import org.nuiton.util.version.Versions;
import org.wicketstuff.rest.annotations.MethodMapping;
import org.wicketstuff.rest.annotations.ResourcePath;
import org.wicketstuff.rest.annotations.parameters.PathParam;
import org.wicketstuff.rest.contenthandling.json.objserialdeserial.GsonObjectSerialDeserial;
import org.wicketstuff.rest.contenthandling.serialdeserial.TextualWebSerialDeserial;
import org.wicketstuff.rest.resource.AbstractRestResource;

@ResourcePath("/rest/version")
public class VersionRestService extends AbstractRestResource<TextualWebSerialDeserial> {

    /**
     * Constant <code>serialVersionUID=1L</code>
     */
    private static final long serialVersionUID = 1L;

    public VersionRestService() {
        super(new TextualWebSerialDeserial("UTF-8", "application/json", new GsonObjectSerialDeserial()));
    }

    @MethodMapping("/check/{version}")
    public boolean isCompatibleVersion(@PathParam("version") String versionAsString) {
        // A blank version is never compatible.
        if (StringUtils.isBlank(versionAsString)) return false;

        Version checkVersion = Versions.valueOf(versionAsString);
        AllegroWebConfiguration config = AllegroWebConfiguration.getInstance();
        Version appVersion = config.getVersion();
        // An exact match is compatible even when no minimum version is configured.
        if (checkVersion.equals(appVersion)) return true;


        // Check version is not newer than the application
        if (checkVersion.after(appVersion)) return false;

        // Check version is compatible
        Version minCompatibleVersion = config.getMinCompatibleVersion();
        // With application 3.2 and minimum 3.0, versions 3.1 and 3.0 pass and 2.9 fails; 3.3
        // already failed above, and with no minimum configured only an exact match passes.
        return minCompatibleVersion != null && !checkVersion.before(minCompatibleVersion);
    }


    @MethodMapping("/get")
    public String getCurrentVersion() {
        Version appVersion = AllegroWebConfiguration.getInstance().getVersion();
        // Returned as the version's string form and serialized by a default Gson instance.
        return appVersion.toString();
    }


}
