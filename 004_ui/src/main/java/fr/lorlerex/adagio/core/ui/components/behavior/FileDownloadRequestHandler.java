/*
 * Serves a file through a Wicket resource-stream handler, streaming its bytes under the given
 * name.
 */
package fr.lorlerex.adagio.core.ui.components.behavior;

import java.io.File;

import org.apache.wicket.request.handler.resource.ResourceStreamRequestHandler;
import org.apache.wicket.request.resource.ContentDisposition;
import org.apache.wicket.util.resource.FileResourceStream;

/**
 * Sends a file as an attachment, under the given name.
 */
public class FileDownloadRequestHandler extends ResourceStreamRequestHandler {

    public FileDownloadRequestHandler(File file, String fileName) {
        super(new FileResourceStream(file), fileName);
        // Marks the response as an attachment, so the browser saves the file rather than
        // displaying it.
        setContentDisposition(ContentDisposition.ATTACHMENT);
    }
}
