package brateBex;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Proxy;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.stream.Stream;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

// Test support: the test application, the start (rdWebServer) on a free loopback port serving it,
// and a browser-like client that keeps its own session cookie.
class WebClient
{
	private static Server server;
	private static File app;
	private final HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

	static synchronized String base() throws Exception
	{
		if (server == null)
			server = rdWebServer.Start(0, app().getPath());
		return "http://127.0.0.1:" + ((ServerConnector)server.getConnectors()[0]).getLocalPort() + "/";
	}

	// the test application, assembled once a run in target/test/app: the engine's own files of src/main/webapp, then
	// src/test/resources/app (the tests' definitions and data) over them
	static synchronized File app()
	{
		if (app == null)
			try
			{
				Path to = Path.of("target", "test", "app").toAbsolutePath();
				if (Files.exists(to))
					try (Stream<Path> old = Files.walk(to))
					{
						for (Path p : old.sorted(Comparator.reverseOrder()).toList())
							Files.delete(p);
					}
				for (String from : new String[] { "src/main/webapp", "src/test/resources/app" })
					try (Stream<Path> files = Files.walk(Path.of(from)))
					{
						for (Path p : files.toList())
						{
							Path q = to.resolve(Path.of(from).relativize(p));
							if (Files.isDirectory(p))
								Files.createDirectories(q);
							else
								Files.copy(p, q, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
						}
					}
				app = to.toFile();
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
		return app;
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
