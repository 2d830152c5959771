package fr.lorlerex.adagio.core.ui.service.synchro.job;

import fr.lorlerex.adagio.core.ui.vo.synchro.SynchroJobVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroExportContextVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroImportContextVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.springframework.transaction.annotation.Transactional;

/**
 * Service dedicated to synchro operation.
 */
@Transactional(readOnly = true)
public interface SynchroJobService {

    /**
     * <p>Get synchroJobs for importation task</p>
     */
    List<SynchroJobVO> getImportationJobs();

    /**
     * <p>Get synchroJobs for exportation task</p>
     */
    List<SynchroJobVO> getExportationJobs();

    /**
     * <p>startImport.</p>
     *
     * @param synchroJobId a {@link java.lang.String} object.
     * @param locale a {@link java.util.Locale} object.
     * @return a {@link fr.lorlerex.adagio.core.ui.service.synchro.job.SynchroImportJob} object.
     */
    SynchroImportJob startImport(String synchroJobId, int userId, Locale locale);

    /**
     * <p>startImport.</p>
     *
     * @param synchroJobId a {@link java.lang.String} object.
     * @param locale a {@link java.util.Locale} object.
     * @param context a {@link SynchroImportContextVO} object.
     * @return a {@link fr.lorlerex.adagio.core.ui.service.synchro.job.SynchroImportJob} object.
     */
    SynchroImportJob startImport(String synchroJobId, int userId, Locale locale, SynchroImportContextVO context);

    /**
     * Start the job that builds the install database (referential only).
     */
    SynchroNewInstallDbJob startNewInstallDb(String synchroJobId, Locale locale);

    /**
     * <p>startExport.</p>
     *
     * @param synchroJobId a {@link java.lang.String} object.
     * @param locale a {@link java.util.Locale} object.
     * @param uploadedFile a {@link java.io.File} object.
     * @param context a {@link SynchroExportContextVO} object.
     * @return a {@link fr.lorlerex.adagio.core.ui.service.synchro.job.SynchroExportJob} object.
     */
    SynchroExportJob startExport(String synchroJobId, int userId, Locale locale, File uploadedFile, SynchroExportContextVO context);

    /**
     * <p>stopJob.</p>
     *
     * @param jobId a {@link java.lang.String} object.
     */
    void stopJob(String jobId);

    /**
     * Delete the import output file, once the client has taken it.
     */
    void acknowledge(int userId, Locale locale, SynchroImportContextVO context);

    /**
     * <p>getJobById.</p>
     *
     * @param jobId a {@link java.lang.String} object.
     * @return a {@link SynchroJob} object.
     */
    SynchroJob getJobById(String jobId);

    /**
     * <p>getProgressionByJobId.</p>
     *
     * @param jobId a {@link java.lang.String} object.
     * @return a {@link fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel} object.
     */
    SynchroProgressionModel getProgressionByJobId(String jobId);
}
