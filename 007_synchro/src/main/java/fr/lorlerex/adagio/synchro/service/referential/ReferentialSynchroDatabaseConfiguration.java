package fr.lorlerex.adagio.synchro.service.referential;

import fr.lorlerex.common.synchro.service.SynchroDatabaseConfiguration;

import java.util.Properties;

/**
 * One side of a referential synchronisation.
 */
public class ReferentialSynchroDatabaseConfiguration extends SynchroDatabaseConfiguration {

    public ReferentialSynchroDatabaseConfiguration(Properties properties, boolean isTarget) {
        super(properties, isTarget);
    }

    /** Adds or replaces connection properties (e.g. the URL of the new local database). */
    public void putAllProperties(Properties properties) {
        this.properties.putAll(properties);
    }
}
