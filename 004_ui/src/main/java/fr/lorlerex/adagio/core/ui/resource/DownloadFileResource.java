/*
 * Serves a file download chosen by two request parameters: a type that picks a base directory or
 * lookup, and a file name. newResourceResponse checks both parameters and resolves the file
 * through getFile. It answers 404 when an argument is blank or no file is found. Otherwise it sets
 * content type, name and length and registers a callback that streams the bytes later. Import and
 * export directories depend on the authenticated user's id, the install directory is shared, and
 * attachments are looked up by a numeric measurement-file id.
 */
package fr.lorlerex.adagio.core.ui.resource;

import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;
import fr.lorlerex.adagio.core.ui.security.SecurityContextHelper;
import fr.lorlerex.adagio.core.ui.service.ServiceLocator;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.wicket.WicketRuntimeException;
import org.apache.wicket.request.resource.AbstractResource;
import org.apache.wicket.request.resource.IResource;
import org.springframework.util.MimeTypeUtils;

/**
 * Generic resource used to download file
 */
public class DownloadFileResource extends AbstractResource {

    /** Logger. */
    public static final Log log = LogFactory.getLog(DownloadFileResource.class);

    /**
     * Serial version
     */
    private static final long serialVersionUID = 1L;

    // Parameters
    private static final String PARAM_TYPE = "type";
    private static final String PARAM_FILE = "file";

    @Override
    protected ResourceResponse newResourceResponse(final Attributes attributes) {

        // Read parameters
        String type = attributes.getParameters().get(PARAM_TYPE).toString();
        String fileName = attributes.getParameters().get(PARAM_FILE).toString();

        // Prepare response
        ResourceResponse resourceResponse = new ResourceResponse();

        // Either parameter may be absent, giving a null or blank string; both cases fail this
        // check.
        boolean isArgumentsValid = !StringUtils.isBlank(type) && !StringUtils.isBlank(fileName);
        if (!isArgumentsValid) {
            // Log error
            log.error(String.format("Invalid arguments (type=%s, fileName=%s)", type, fileName));
            // Error 404 if arguments are invalid
            resourceResponse.setError(HttpServletResponse.SC_NOT_FOUND);
            return resourceResponse;
        }

        // For the attachment type the file name is a numeric id, not a path.
        final File file = getFile(type, fileName);

        // getFile returns null for an unknown type, a non-numeric attachment id or a rejected
        // name, so all of these end in the same 404 as a missing file.
        boolean isFileReady = (file != null) && file.exists();
        if (!isFileReady) {
            // Log error
            log.error(String.format("File not found (type=%s, fileName=%s)", type, fileName));
            // Error 404 if file not found
            resourceResponse.setError(HttpServletResponse.SC_NOT_FOUND);
            return resourceResponse;
        }

        // Show debug log
        if (log.isDebugEnabled()) {
            log.debug(String.format("Resource file ready to download (type=%s, fileName=%s) : %s", type, fileName, file.getAbsolutePath()));
        }

        String contentType = "application/download";
        // Only the extension decides the type, e.g. 'app.properties' is sent as text/plain and
        // 'data.zip' keeps application/download.
        if (FilenameUtils.isExtension(file.getName(), "properties")) {
            contentType = MimeTypeUtils.TEXT_PLAIN_VALUE;
        }

        resourceResponse.setContentType(contentType);
        // The client receives the requested name, which for attachments is the id rather than the
        // stored file's own name.
        resourceResponse.setFileName(fileName);

        // The length is read now, while the bytes are copied later in the callback.
        long fileLength = FileUtils.sizeOf(file);
        resourceResponse.setContentLength(fileLength);
        // The file is written only when Wicket invokes this callback for the response, after this
        // method has returned.
        resourceResponse.setWriteCallback(new WriteCallback() {
            @Override
            public void writeData(final Attributes attributes) throws IOException {
                OutputStream os = attributes.getResponse().getOutputStream();
                InputStream is = new BufferedInputStream(new FileInputStream(file));
                try {
                    IOUtils.copyLarge(is, os);
                }
                catch (IOException e) {
                    throw new WicketRuntimeException("Error while writing file content to response", e);
                }
                finally {
                    // Both streams are closed whether the copy succeeds or fails; a copy failure
                    // reaches the caller as an unchecked WicketRuntimeException.
                    IOUtils.closeQuietly(os);
                    IOUtils.closeQuietly(is);
                }
            }
        });

        return resourceResponse;
    }

    /**
     * <p>getFile.</p>
     *
     * @param type a {@link String} object.
     * @param filename a {@link String} object.
     * @return a {@link File} object.
     */
    private File getFile(String type, String filename) {
        // Refuse names that climb out of the target directory
        if (FilenameUtils.normalize(filename) == null) {
            // normalize returns null when '..' would climb above the start, e.g. '../x.zip', while
            // 'a/../x.zip' normalizes to 'x.zip' and is accepted.
            return null;
        }

        AllegroWebConfiguration config = AllegroWebConfiguration.getInstance();
        // The per-user directories below are keyed by the current principal, so two users asking
        // for the same name get different files.
        int userId = SecurityContextHelper.getPrincipalUserId();

        // Type matching ignores case, so 'IMPORT' and 'import' select the same directory.
        if ("import".equalsIgnoreCase(type)) {
            return new File(config.getSynchroImportDirectoryByUser(userId), filename);
        } else if ("export".equalsIgnoreCase(type)) {
            return new File(config.getSynchroExportDirectoryByUser(userId), filename);
        } else if ("install".equalsIgnoreCase(type)) {
            return new File(config.getSynchroDirectory(), filename);
        } else if ("attachment".equalsIgnoreCase(type)) {
            try {
                // A non-numeric name such as 'abc' is caught below and yields null, hence a 404.
                int measurementFileId = Integer.parseInt(filename);
                return ServiceLocator.instance().getMeasurementFileService()
                        .getFileByMeasurementFileId(measurementFileId);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
    }
}
