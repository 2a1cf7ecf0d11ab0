package brateBex;

import java.lang.reflect.Proxy;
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

	interface Handler
	{
		Object call(String name, Object[] args);
	}

	// a servlet object (request, response, session, context) whose methods answer through the handler: a thread
	// bound to it serves a request without the server
	@SuppressWarnings("unchecked")
	static <T> T proxy(Class<T> type, Handler h)
	{
		return (T)Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, args) -> {
			Object r = h.call(m.getName(), args);
			return r != null ? r : m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType() == int.class ? (Object)0 : m.getReturnType() == java.util.Enumeration.class ? java.util.Collections.emptyEnumeration() : null;
		});
	}

	String get(String pathAndQuery) throws Exception
	{
		return request(pathAndQuery).body();
	}
}
