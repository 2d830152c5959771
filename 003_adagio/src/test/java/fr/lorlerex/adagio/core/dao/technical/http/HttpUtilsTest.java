/*
 * Tests HttpUtils.executeRequest against an in-process JDK HttpServer that answers each path with
 * a fixed status and body. A String result keeps the body raw, other types are parsed from JSON,
 * and an empty body gives null. Credentials are sent with the first request, without waiting for a
 * challenge. An error status, a closed port and a body that cannot be parsed all end in
 * AdagioTechnicalException. The server starts once for the class, on a free port, and stops after
 * the last test.
 */
package fr.lorlerex.adagio.core.dao.technical.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import fr.lorlerex.adagio.core.AdagioTechnicalException;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * HttpUtils: how a body is read, credentials sent up front, and the failed calls (error status,
 * no server, bad JSON).
 */
public class HttpUtilsTest {

	private static HttpServer server;

	private static String url;

	private final Gson gson = new Gson();

	@BeforeClass
	public static void startServer() throws IOException {
		// Port 0 lets the system pick a free port, and a backlog of 0 leaves the system default.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		reply("/text", 200, "\"1.2\"");
		reply("/json", 200, "{\"message\":\"hello\"}");
		reply("/empty", 200, "");
		reply("/denied", 403, "no");
		// Answers with the credentials the request came with, without asking for them
		server.createContext("/whoami", exchange -> {
			// String.valueOf turns a missing header into the text "null" instead of failing.
			byte[] bytes = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		// The real port is known only once the server is bound, so the base URL is built from its
		// address.
		url = "http://localhost:" + server.getAddress().getPort();
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	@Test
	public void readsRawTextJsonOrNothing() throws IOException {
		try (CloseableHttpClient client = HttpClients.createDefault()) {
			// With String as the target the body is returned unparsed, so the JSON quotes stay in
			// it.
			assertEquals("\"1.2\"", HttpUtils.executeRequest(client, new HttpGet(url + "/text"), gson, String.class));
			assertEquals("hello", HttpUtils.executeRequest(client, new HttpGet(url + "/json"), gson, Map.class).get("message"));
			// An empty body gives null rather than an empty map.
			assertNull(HttpUtils.executeRequest(client, new HttpGet(url + "/empty"), gson, Map.class));
		}
	}

	@Test
	public void credentialsSentWithFirstRequest() throws IOException {
		BasicCredentialsProvider credentials = new BasicCredentialsProvider();
		credentials.setCredentials(AuthScope.ANY, new UsernamePasswordCredentials("demo", "demo"));
		try (CloseableHttpClient client = HttpClients.custom().setDefaultCredentialsProvider(credentials).build()) {
			// /whoami never answers 401, so the Authorization header it echoes can only come from
			// the client sending credentials up front.
			assertEquals("Basic ZGVtbzpkZW1v", HttpUtils.executeRequest(client, new HttpGet(url + "/whoami"), gson, String.class));
		}
	}

	@Test
	public void failedCallsThrowTechnicalException() throws IOException {
		int freePort;
		// Opens and closes a socket just to obtain a port that nothing listens on afterwards.
		try (ServerSocket socket = new ServerSocket(0)) {
			freePort = socket.getLocalPort();
		}
		try (CloseableHttpClient client = HttpClients.createDefault()) {
			AdagioTechnicalException e = assertThrows(AdagioTechnicalException.class,
					() -> HttpUtils.executeRequest(client, new HttpGet(url + "/denied")));
			// The message holds the method, the URI and the status line of the refused request.
			assertEquals("Request [GET " + url + "/denied] failed: HTTP 403 Forbidden", e.getMessage());
			assertThrows(AdagioTechnicalException.class,
					() -> HttpUtils.executeRequest(client, new HttpGet("http://localhost:" + freePort + "/x"), gson, String.class));
			assertThrows(AdagioTechnicalException.class,
					() -> HttpUtils.executeRequest(client, new HttpGet(url + "/text"), gson, Integer.class));
		}
	}

	private static void reply(String path, int status, String body) {
		server.createContext(path, exchange -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			// In the JDK server a length of -1 means no body at all, whereas 0 would mean a
			// chunked body of unknown length.
			exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
	}
}
