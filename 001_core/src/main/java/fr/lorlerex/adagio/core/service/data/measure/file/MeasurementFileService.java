package fr.lorlerex.adagio.core.service.data.measure.file;

import java.io.File;

import org.springframework.transaction.annotation.Transactional;

/**
 * Service on measurement files.
 *
 */
@Transactional(readOnly = true)
public interface MeasurementFileService {

	/**
	 * Return the attached file of the given measurement file, or null if not available.
	 */
	File getFileByMeasurementFileId(int measurementFileId);

}
