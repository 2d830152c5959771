/*
 * Exposes two GET endpoints under /version: one tells a client whether its version may connect to
 * this server, the other returns the server's own version string. The check parses the path
 * segment and accepts an exact match with the configured application version. It rejects any
 * client version later than the server's. Otherwise it accepts only when a minimum compatible
 * version is configured and the client version is not before it. Both endpoints read their
 * versions from the AllegroWebConfiguration singleton.
 */
package fr.lorlerex.adagio.core.ui.rest.synchro;

import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.version.Version;
import org.nuiton.version.Versions;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/version")
public class VersionRestController {

    private static final Log log = LogFactory.getLog(VersionRestController.class);

    /**
     * <p>Compare app versions. Then check this app version = the same, or its later.</p>
     *
     * @param versionAsString
     * @return true if versions are compatibles.
     */
    @RequestMapping(value = "/check/{versionAsString:[0-9a-zA-Z-.]+}",  method = RequestMethod.GET)
    @ResponseBody
    public boolean isCompatibleVersion(@PathVariable String versionAsString) {
        // A blank value is answered with false before Versions.valueOf is reached, so parsing
        // never sees it.
        if (StringUtils.isBlank(versionAsString)) return false;

        Version checkVersion = Versions.valueOf(versionAsString);

        AllegroWebConfiguration config = getConfig();

        // Check is same version
        Version appVersion = config.getVersion();
        // An exact match is accepted even when it is older than the configured minimum, because
        // this test runs first.
        if (checkVersion.equals(appVersion)) {
            return true;
        }

        // Should not connect, if a newer version
        if (checkVersion.after(appVersion)) {
            if (log.isDebugEnabled()) {
                log.debug(String.format("A client connection was rejected, as it try to connect with a higher version [%s]", versionAsString));
            }
            return false;
        }

        // Check is version is greater than the min compatible version
        Version minCompatibleVersion = config.getMinCompatibleVersion();
        // Worked example with app 3.2, minimum 3.0: client 3.1 gives true and client 2.9 gives
        // false. If no minimum is configured, every client version other than the app's own is
        // refused.
        boolean isCompatible = minCompatibleVersion != null && !checkVersion.before(minCompatibleVersion);
        // Logs only on rejection, and only when debug logging is on.
        if (!isCompatible & log.isDebugEnabled()) {
            log.debug(String.format("A client connection was rejected, as it try to connect with a too old version [%s]", versionAsString));
        }
        return isCompatible;
    }

    /**
     * <p>Return current application version</p>
     *
     * @return the current application version
     */
    @RequestMapping(value = "/get", method = RequestMethod.GET)
    @ResponseBody
    public String getCurrentVersion() {
        Version appVersion = AllegroWebConfiguration.getInstance().getVersion();
        return appVersion.toString();
    }

    /**
     * isCompatibleVersion reads the configuration through this protected method, so a subclass can
     * supply a different configuration.
     */
    protected AllegroWebConfiguration getConfig() {
        return AllegroWebConfiguration.getInstance();
    }
}
