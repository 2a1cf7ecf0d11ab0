package brateBex;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

// Test support: the start (rdWebServer) on a free loopback port serving src/test/resources/app,
// and a browser-like client that keeps its own session cookie.
class WebClient
{
	private static Server server;
	private final HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

	static synchronized String base() throws Exception
	{
		if (server == null)
			server = rdWebServer.Start(0, "src/test/resources/app");
		return "http://127.0.0.1:" + ((ServerConnector)server.getConnectors()[0]).getLocalPort() + "/";
	}

	HttpResponse<String> request(String pathAndQuery) throws Exception
	{
		return http.send(HttpRequest.newBuilder(URI.create(base() + pathAndQuery)).build(), HttpResponse.BodyHandlers.ofString());
	}

	String get(String pathAndQuery) throws Exception
	{
		return request(pathAndQuery).body();
	}
}
