package fr.lorlerex.adagio.synchro.dao.data.measure;

/**
 * Attachment files (measurement files) of a local database.
 */
public interface DbAttachmentFiles {

    /** Directory of the attachment files, beside the database directory in a database archive. */
    String DB_ATTACHMENT_DIRECTORY = "meas_files";
}
