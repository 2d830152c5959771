/*
 * Serves a file to the browser as a download. The request's file parameter is passed to the
 * abstract getFile hook, which a subclass implements with access to the current session. When the
 * file exists, the response carries its name, its length and a callback that streams its bytes.
 * Otherwise the response is a 404.
 */
package fr.lorlerex.adagio.core.ui.resource;

import fr.lorlerex.adagio.core.ui.application.AllegroWebSession;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.wicket.WicketRuntimeException;
import org.apache.wicket.request.mapper.parameter.PageParameters;
import org.apache.wicket.request.resource.AbstractResource;

public abstract class DownloadFileRessource extends AbstractResource {

	private static final long serialVersionUID = 1L;

	private static final String FILE = "file";
	
    @Override
    protected ResourceResponse newResourceResponse(Attributes attributes) {

    	AllegroWebSession session = (AllegroWebSession) AllegroWebSession.get();
    	
        final PageParameters params = attributes.getParameters();
        // The parameter value goes to getFile unchanged; the subclass decides how a name maps to a
        // file.
        final String fileName = params.get(FILE).toString();
        final File file = getFile(session, fileName);

        ResourceResponse resourceResponse = new ResourceResponse();
        
        // A null file and a file that does not exist both end in a 404 instead of an exception.
        boolean fileExists = file != null && file.exists();
        if (fileExists) {
            resourceResponse.setContentType("application/download");
            resourceResponse.setFileName(file.getName());
        	
            long fileLength = FileUtils.sizeOf(file);
            // The length is set in advance so the client knows the full size before streaming
            // starts.
            resourceResponse.setContentLength(fileLength);
            resourceResponse.setWriteCallback(new WriteCallback(){
                public void writeData(Attributes attributes) throws IOException {
                    OutputStream os = attributes.getResponse().getOutputStream();
                    InputStream is = new BufferedInputStream(new FileInputStream(file));
                    
                    try {
                        // copyLarge counts bytes in a long, so files above 2 GB are copied without
                        // overflowing an int count.
                        IOUtils.copyLarge(is, os);
                    }
                    catch(IOException e) {
                    	throw new WicketRuntimeException("Problems writing file to response...");
                    }
                    finally {
                        // Both streams are closed in every case, including when the copy fails and
                        // the exception is rethrown unchecked.
                        IOUtils.closeQuietly(os);
                        IOUtils.closeQuietly(is);
                    }

                }
            });
        }
        else {
            resourceResponse.setError(404);
        }
        
        return resourceResponse;
    }



    public abstract File getFile(AllegroWebSession session, final String fileName);

}
