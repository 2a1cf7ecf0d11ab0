// Stand-in for .NET System.Web.HttpContext (converter runtime), bound to the servlet request the current thread serves.
package system.Web;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import system.Collections.Hashtable;
import system.Web.SessionState.HttpSessionState;

public class HttpContext
{
	private static final ThreadLocal<HttpContext> current = new ThreadLocal<>();
	final HttpServletRequest servletRequest;
	final HttpServletResponse servletResponse;
	final ServletContext servletContext;
	private final HttpRequest request;
	private final HttpResponse response;
	private final HttpServerUtility server;
	private final HttpApplicationState application;
	private final Hashtable items = new Hashtable();
	private HttpSessionState session;

	private HttpContext(HttpServletRequest req, HttpServletResponse resp, ServletContext app)
	{
		servletRequest = req;
		servletResponse = resp;
		servletContext = app;
		request = new HttpRequest(this);
		response = new HttpResponse(this);
		server = new HttpServerUtility(this);
		application = new HttpApplicationState(app);
	}

	// Called by the web server start for each request: binds the request, response and application to this thread.
	public static HttpContext Bind(HttpServletRequest req, HttpServletResponse resp, ServletContext app)
	{
		// .NET defaults: UTF-8 request and response, text/html output
		try
		{
			if (req.getCharacterEncoding() == null)
				req.setCharacterEncoding("UTF-8");
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			throw new IllegalStateException(e);
		}
		resp.setContentType("text/html");
		resp.setCharacterEncoding("UTF-8");
		HttpContext ctx = new HttpContext(req, resp, app);
		current.set(ctx);
		return ctx;
	}

	// Called by the web server start when the request is done: sends buffered output, ends an abandoned session.
	public static void Unbind()
	{
		HttpContext ctx = current.get();
		current.remove();
		if (ctx == null)
			return;
		try
		{
			ctx.response.FlushBuffer();
		}
		finally
		{
			if (ctx.session != null)
				ctx.session.EndRequest();
		}
	}

	// the context of the request this thread serves, or null
	public static HttpContext get_Current()
	{
		return current.get();
	}

	public HttpRequest get_Request()
	{
		return request;
	}

	public HttpResponse get_Response()
	{
		return response;
	}

	public HttpServerUtility get_Server()
	{
		return server;
	}

	public HttpApplicationState get_Application()
	{
		return application;
	}

	public Hashtable get_Items()
	{
		return items;
	}

	public HttpSessionState get_Session()
	{
		if (session == null)
			session = new HttpSessionState(servletRequest.getSession(true));
		return session;
	}

	public HttpServletRequest getServletRequest()
	{
		return servletRequest;
	}

	public HttpServletResponse getServletResponse()
	{
		return servletResponse;
	}
}
