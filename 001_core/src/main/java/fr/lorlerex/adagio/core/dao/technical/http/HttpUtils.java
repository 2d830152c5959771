package fr.lorlerex.adagio.core.dao.technical.http;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import fr.lorlerex.adagio.core.AdagioTechnicalException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.StatusLine;
import org.apache.http.client.AuthCache;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.client.utils.URIUtils;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.client.BasicAuthCache;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;
import org.nuiton.jaxx.application.type.ApplicationProgressionModel;

/**
 * Executes HTTP requests. A failed call (I/O error, status other than 2xx, unreadable body) throws
 * AdagioTechnicalException. The client's credentials, if any, are sent with the first request
 * (basic), so services open to anonymous users still know the user.
 */
public class HttpUtils {

	protected HttpUtils() {
	}

	/**
	 * Returns the response body read as JSON into the given class, or the raw body when the class
	 * is String; null for an empty body.
	 */
	public static <T> T executeRequest(CloseableHttpClient httpClient, HttpUriRequest request, Gson gson, Class<T> resultClass) {
		try (CloseableHttpResponse response = httpClient.execute(request, newContext(request))) {
			checkStatus(request, response);
			HttpEntity entity = response.getEntity();
			String content = entity == null ? null : EntityUtils.toString(entity, StandardCharsets.UTF_8);
			if (StringUtils.isBlank(content)) {
				return null;
			}
			if (resultClass == String.class) {
				return resultClass.cast(content);
			}
			return gson.fromJson(content, resultClass);
		}
		catch (IOException | JsonParseException e) {
			throw failed(request, e.getMessage(), e);
		}
	}

	/** Executes the request, ignoring the response body. */
	public static void executeRequest(CloseableHttpClient httpClient, HttpUriRequest request) {
		try (CloseableHttpResponse response = httpClient.execute(request, newContext(request))) {
			checkStatus(request, response);
		}
		catch (IOException e) {
			throw failed(request, e.getMessage(), e);
		}
	}

	/**
	 * Writes the response body into the given file, setting the percentage received into the
	 * progression model (total 100). No file is written when the response has no body.
	 */
	public static void executeDownloadFileRequest(CloseableHttpClient httpClient, HttpGet request,
												  ApplicationProgressionModel progressionModel, File file) {
		try (CloseableHttpResponse response = httpClient.execute(request, newContext(request))) {
			checkStatus(request, response);
			HttpEntity entity = response.getEntity();
			if (entity == null) {
				return;
			}
			long length = entity.getContentLength();
			progressionModel.setTotal(100);
			progressionModel.setCurrent(0);
			try (InputStream in = entity.getContent(); OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				long received = 0;
				int count;
				while ((count = in.read(buffer)) != -1) {
					out.write(buffer, 0, count);
					received += count;
					if (length > 0) {
						progressionModel.setCurrent((int) (received * 100 / length));
					}
				}
			}
			progressionModel.setCurrent(100);
		}
		catch (IOException e) {
			throw failed(request, e.getMessage(), e);
		}
	}

	/* -- internal methods -- */

	private static HttpClientContext newContext(HttpUriRequest request) {
		AuthCache authCache = new BasicAuthCache();
		authCache.put(URIUtils.extractHost(request.getURI()), new BasicScheme());
		HttpClientContext context = HttpClientContext.create();
		context.setAuthCache(authCache);
		return context;
	}

	private static void checkStatus(HttpUriRequest request, CloseableHttpResponse response) {
		StatusLine status = response.getStatusLine();
		if (status.getStatusCode() < 200 || status.getStatusCode() >= 300) {
			throw failed(request, String.format("HTTP %s %s", status.getStatusCode(), status.getReasonPhrase()), null);
		}
	}

	private static AdagioTechnicalException failed(HttpUriRequest request, String reason, Throwable cause) {
		return new AdagioTechnicalException(String.format("Request [%s %s] failed: %s", request.getMethod(), request.getURI(), reason), cause);
	}
}
