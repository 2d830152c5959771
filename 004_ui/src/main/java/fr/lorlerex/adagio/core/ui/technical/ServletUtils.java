/*
 * Moves files between HTTP and disk. An uploaded multipart file is written to a target file. A
 * disk file is streamed to a servlet response as a binary attachment, with its size and name set
 * in the headers.
 */
package fr.lorlerex.adagio.core.ui.technical;

import fr.lorlerex.adagio.core.AdagioTechnicalException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * File transfers of the REST controllers.
 */
public class ServletUtils {

    public static void copyFile(MultipartFile file, File outputFile) throws IOException {
        file.transferTo(outputFile);
    }

    public static void copyFileToResponse(File file, HttpServletResponse response) throws FileNotFoundException {
        // The file is opened before any header is set, so a missing file throws while the response
        // is still untouched.
        try (InputStream is = new FileInputStream(file)) {
            response.setContentType("application/octet-stream");
            response.setHeader("Content-Length", String.valueOf(file.length()));
            response.setHeader("Content-Disposition", String.format("attachment; filename=\"%s\"", file.getName()));
            IOUtils.copyLarge(is, response.getOutputStream());
            // Flushing commits the headers and the copied bytes before the stream is closed.
            response.flushBuffer();
        } catch (FileNotFoundException e) {
            // A missing file is rethrown as is, so callers can tell it apart; this catch must stay
            // before the IOException one, since FileNotFoundException is a subclass of it.
            throw e;
        } catch (IOException e) {
            // Any other I/O failure is wrapped in the unchecked technical exception.
            throw new AdagioTechnicalException(String.format("Could not send file [%s]", file.getName()), e);
        }
    }
}
