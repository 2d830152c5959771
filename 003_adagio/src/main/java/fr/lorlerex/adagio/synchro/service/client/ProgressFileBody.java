package fr.lorlerex.adagio.synchro.service.client;

import java.io.File;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.mime.content.FileBody;
import org.nuiton.jaxx.application.type.ApplicationProgressionModel;

/**
 * A file part of a multipart request that reports, while it is sent, the percentage already sent
 * to a progression model (total 100).
 */
public class ProgressFileBody extends FileBody {

	private final ApplicationProgressionModel progressionModel;

	public ProgressFileBody(File file, ApplicationProgressionModel progressionModel) {
		super(file);
		this.progressionModel = progressionModel;
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {
		final long length = Math.max(1, getContentLength());
		progressionModel.setTotal(100);
		progressionModel.setCurrent(0);
		super.writeTo(new FilterOutputStream(out) {
			private long sent = 0;

			@Override
			public void write(byte[] b, int off, int len) throws IOException {
				out.write(b, off, len);
				sent += len;
				progressionModel.setCurrent((int) (sent * 100 / length));
			}
		});
	}
}
