package fr.lorlerex.adagio.synchro.service.data;

import fr.lorlerex.common.synchro.service.SynchroDatabaseConfiguration;

import java.util.Properties;

/**
 * One side of a data synchronisation. Besides the connection properties, the read side of an
 * export may hold the two properties named here.
 */
public class DataSynchroDatabaseConfiguration extends SynchroDatabaseConfiguration {

    /** Property: directory of the attachment files of the uploaded database. */
    public static final String DB_ATTACHMENT_DIRECTORY = "synchro.data.dbAttachmentDirectory";

    /**
     * Property: comma-separated tables whose uploaded rows with an unknown remote id are skipped
     * instead of failing the export.
     */
    public static final String EXPORT_IGNORE_MISMATCH_REMOTE_ID_TABLES = "synchro.data.export.ignoreMismatchRemoteId.tables";

    public DataSynchroDatabaseConfiguration(Properties properties, boolean isTarget) {
        super(properties, isTarget);
    }

    /** Adds or replaces connection properties (e.g. the URL of the central database). */
    public void putAllProperties(Properties properties) {
        this.properties.putAll(properties);
    }
}
