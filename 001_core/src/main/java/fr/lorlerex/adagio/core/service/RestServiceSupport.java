package fr.lorlerex.adagio.core.service;

import com.google.gson.Gson;

import fr.lorlerex.adagio.core.AdagioTechnicalException;
import fr.lorlerex.adagio.core.config.AdagioConfiguration;
import fr.lorlerex.adagio.core.dao.technical.gson.GsonUtils;
import fr.lorlerex.adagio.core.security.AuthenticationInfo;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.BasicCredentialsProvider;

/**
 * Base of the clients of a remote server's REST services: server URL, timeouts, credentials and
 * JSON, all from the configuration.
 */
public class RestServiceSupport {

	protected final AdagioConfiguration config;

	private Gson gson;

	public RestServiceSupport(AdagioConfiguration config) {
		this.config = config;
	}

	/** The remote server URL, without a trailing '/'. */
	public String getRemoteUrl() {
		return StringUtils.removeEnd(config.getSynchronizationSiteUrl(), "/");
	}

	/** Basic credentials from the authentication info; null (anonymous) when there is none. */
	protected CredentialsProvider getCredentialsProvider(AuthenticationInfo authenticationInfo) {
		if (authenticationInfo == null) {
			return null;
		}
		CredentialsProvider credentialsProvider = new BasicCredentialsProvider();
		credentialsProvider.setCredentials(AuthScope.ANY,
				new UsernamePasswordCredentials(authenticationInfo.getLogin(), authenticationInfo.getPassword()));
		return credentialsProvider;
	}

	protected RequestConfig getRequestConfig() {
		int timeout = config.getSynchronizationSiteTimeout();
		return RequestConfig.custom()
				.setConnectTimeout(timeout)
				.setConnectionRequestTimeout(timeout)
				.setSocketTimeout(timeout)
				.build();
	}

	/** The URI of the given path (starting with '/') on the remote server. */
	protected URI getPathUri(String path) {
		try {
			return new URI(getRemoteUrl() + path);
		}
		catch (URISyntaxException e) {
			throw new AdagioTechnicalException(e);
		}
	}

	protected Gson getGson() {
		if (gson == null) {
			gson = GsonUtils.newBuilder().create();
		}
		return gson;
	}
}
