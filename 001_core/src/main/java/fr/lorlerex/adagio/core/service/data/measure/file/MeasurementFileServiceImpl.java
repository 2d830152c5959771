/*
 * Lazily created Spring service that turns a measurement file id into a file on disk: the DAO
 * supplies a stored path, which is resolved against the configured attachment directory.
 */
package fr.lorlerex.adagio.core.service.data.measure.file;

import fr.lorlerex.adagio.core.config.AdagioConfiguration;
import fr.lorlerex.adagio.core.dao.data.measure.file.MeasurementFileJdbcDao;

import java.io.File;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service("measurementFileService")
@Lazy
public class MeasurementFileServiceImpl implements MeasurementFileService {

    @Resource
    protected MeasurementFileJdbcDao measurementFileJdbcDao;

    @Resource
    AdagioConfiguration config;

    /** {@inheritDoc} */
    @Override
    public File getFileByMeasurementFileId(int measurementFileId) {

        String filePath = measurementFileJdbcDao.getFilePathByMeasurementFileId(measurementFileId);
        File attachmentDir = config.getDbAttachmentDirectory();
        // Returns null when the path is blank, the attachment directory is unset or missing, or the
        // file is absent from it.
        if (StringUtils.isNotBlank(filePath) && attachmentDir != null && attachmentDir.exists()) {
            // The stored path is taken as relative to the attachment directory; for example,
            // x/y.csv under /data/att resolves to /data/att/x/y.csv.
            File file = new File(attachmentDir, filePath);
            // Existence is checked on every call, so a file removed after its path was stored
            // yields null rather than a File pointing at nothing.
            if (file.exists()) {
                return file;
            }
        }

        return null;
    }
}
