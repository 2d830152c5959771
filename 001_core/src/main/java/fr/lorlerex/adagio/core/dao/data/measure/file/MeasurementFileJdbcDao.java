package fr.lorlerex.adagio.core.dao.data.measure.file;

/**
 * JDBC access to measurement files.
 */
public interface MeasurementFileJdbcDao {

    /** Path of the file, relative to the attachment directory, or null if the id is unknown. */
    String getFilePathByMeasurementFileId(int measurementFileId);
}
