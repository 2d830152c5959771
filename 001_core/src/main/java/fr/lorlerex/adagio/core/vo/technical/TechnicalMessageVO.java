/*
 * Bundles one client log entry: the message text, the sending software's name and version, the
 * synchronisation direction it concerns and its severity. It is a plain serializable bean. Both
 * enums are nested, so their constants travel with the class.
 */
package fr.lorlerex.adagio.core.vo.technical;

import java.io.Serializable;

/**
 * A technical message sent by a client, to log on the server.
 */
public class TechnicalMessageVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String message;
    private String softwareName;
    private String softwareVersion;
    private Feature feature;
    private Level level;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSoftwareName() {
        return softwareName;
    }

    public void setSoftwareName(String softwareName) {
        this.softwareName = softwareName;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public Feature getFeature() {
        return feature;
    }

    public void setFeature(Feature feature) {
        this.feature = feature;
    }

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    /**
     * Only synchronisation export and import can be named; no other feature has a constant.
     */
    public enum Feature {
        SYNCHRO_EXPORT,
        SYNCHRO_IMPORT
    }

    /**
     * The severities are declared from most to least severe, ERROR first, so ordinal() follows
     * that order.
     */
    public enum Level {
        ERROR,
        WARN,
        INFO,
        DEBUG
    }

}
