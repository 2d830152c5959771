/*
 * Runs an import that builds a referential-only database for first installation: program codes
 * come from the caller, and data and attachment files are disabled. It is not tied to any user and
 * uses user id -1. After the parent has deployed the ZIP, it writes db.properties in the synchro
 * directory with the version and a download URL for that ZIP. It then deletes every other file
 * there whose name starts with "<dbName>-db-". SynchroJobServiceImpl reads that db.properties at
 * startup to decide whether a new install job is needed.
 */
package fr.lorlerex.adagio.core.ui.service.synchro.job;

import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;
import fr.lorlerex.adagio.core.vo.synchro.SynchroImportContextVO;
import fr.lorlerex.adagio.core.vo.synchro.SynchroProgressionModel;

import java.io.File;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.nuiton.version.Version;

public class SynchroNewInstallDbJob extends SynchroImportJob {

    public SynchroNewInstallDbJob(String jobId,
                                  Locale locale,
                                  Set<String> programCodes,
                                  SynchroProgressionModel progressionModel,
                                  Version dbVersion,
                                  File outputDirectory,
                                  File outputFile) {
        // -1 marks a job with no user; SynchroJobServiceImpl still passes it to the person lookup
        // when listing import jobs.
        super(jobId, -1, locale, progressionModel, dbVersion, outputDirectory, outputFile, newContext(programCodes));


    }

    protected static SynchroImportContextVO newContext(Set<String> referentialProgramCodes) {
        SynchroImportContextVO result = new SynchroImportContextVO();
        result.setWithReferential(true);
        result.setReferentialProgramCodes(referentialProgramCodes);
        result.setWithData(false);
        result.setEnableAttachmentFiles(false);
        return result;
    }

    @Override
    protected void deployFile(File dbDirectory, File outputZipFile) {
        // The parent deploys the ZIP first; db.properties is written only after that call returns
        // without error.
        super.deployFile(dbDirectory, outputZipFile);

        // Create the DB update properties file
        try {
            File outputFile = getOutputFile();
            Version dbVersion = getDbVersion();

            AllegroWebConfiguration config = AllegroWebConfiguration.getInstance();

            // Define file to write
            File dbUpdaterFile = new File(config.getSynchroDirectory(), "db.properties");

            // Define file url
            StringBuilder dbFileUrl = new StringBuilder("zip:")
                    .append(config.getUiBaseURL().toString());
            // Adds one '/' only when the base URL does not already end with one, so the path never
            // gets a double slash.
            if (dbFileUrl.charAt(dbFileUrl.length() - 1) != '/') {
                dbFileUrl.append('/');
            }
            dbFileUrl
                    .append("download/install/")
                    .append(outputFile.getName());

            // The file always has three lines: version, a "zip:" URL ending in
            // download/install/<output file name>, and db.auth=true.
            FileUtils.writeStringToFile(dbUpdaterFile, String.format("db.version=%s\ndb.url=%s\ndb.auth=true\n", dbVersion.toString(), dbFileUrl.toString()));

            // Clean old DB file
            String outputFileName = outputFile.getName();
            // Formatting with an empty version gives the prefix "<dbName>-db-", which matches
            // every generated DB file. The current output is spared by a case-insensitive name
            // comparison.
            String dbFilePrefix = String.format("%s-db-%s", config.getDbName(), "");
            for (File existingFile: config.getSynchroDirectory().listFiles()) {
                String existingFilename = existingFile.getName();
                if (existingFile.isFile()
                        && existingFilename.startsWith(dbFilePrefix)
                        && !outputFileName.equalsIgnoreCase(existingFilename)) {
                    FileUtils.deleteQuietly(existingFile);
                }
            }

        } catch (Throwable e) {
            // Any failure is rethrown as AdagioTechnicalException with the cause attached,
            // including a failure after db.properties has already been written.
            throw new AdagioTechnicalException(e.getMessage(), e);
        }
    }
}
