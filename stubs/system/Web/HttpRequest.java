// Stand-in for .NET System.Web.HttpRequest (converter runtime), on the bound HttpServletRequest.
package system.Web;

import java.io.File;
import java.util.Collections;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.Part;
import system.Collections.Specialized.NameValueCollection;

public class HttpRequest
{
	private final HttpContext ctx;
	private final HttpServletRequest req;
	private NameValueCollection queryString, form, headers, serverVariables;
	private HttpFileCollection files;

	HttpRequest(HttpContext ctx)
	{
		this.ctx = ctx;
		this.req = ctx.servletRequest;
	}

	// Request["x"]: QueryString, then Form, then Cookies, then ServerVariables
	public String get_Item(String key)
	{
		String v = get_QueryString().get_Item(key);
		if (v == null)
			v = get_Form().get_Item(key);
		if (v == null && req.getCookies() != null)
			for (Cookie c : req.getCookies())
				if (c.getName().equalsIgnoreCase(key))
					return c.getValue();
		if (v == null)
			v = get_ServerVariables().get_Item(key);
		return v;
	}

	public NameValueCollection get_QueryString()
	{
		if (queryString == null)
		{
			queryString = new NameValueCollection();
			String q = req.getQueryString();
			if (q != null)
				for (String part : q.split("&"))
				{
					if (part.isEmpty())
						continue;
					int eq = part.indexOf('=');
					if (eq < 0)
						queryString.Add(null, HttpUtility.UrlDecode(part));
					else
						queryString.Add(HttpUtility.UrlDecode(part.substring(0, eq)), HttpUtility.UrlDecode(part.substring(eq + 1)));
				}
		}
		return queryString;
	}

	// the posted form fields: the servlet parameters less the query string's (which the servlet API lists first)
	public NameValueCollection get_Form()
	{
		if (form == null)
		{
			form = new NameValueCollection();
			for (String name : Collections.list(req.getParameterNames()))
			{
				String[] values = req.getParameterValues(name);
				int skip = Math.min(values.length, countQueryValues(name));
				for (int i = skip; i < values.length; i++)
					form.Add(name, values[i]);
			}
		}
		return form;
	}

	private int countQueryValues(String name)
	{
		int n = 0;
		String q = req.getQueryString();
		if (q == null)
			return 0;
		for (String part : q.split("&"))
		{
			int eq = part.indexOf('=');
			if (HttpUtility.UrlDecode(eq < 0 ? part : part.substring(0, eq)).equals(name))
				n++;
		}
		return n;
	}

	public HttpFileCollection get_Files()
	{
		if (files == null)
		{
			files = new HttpFileCollection();
			String type = req.getContentType();
			if (type != null && type.toLowerCase().startsWith("multipart/form-data"))
				try
				{
					for (Part p : req.getParts())
						if (p.getSubmittedFileName() != null)
							files.add(p.getName(), new HttpPostedFile(p));
				}
				catch (Exception e)
				{
					throw new system.Exception("Cannot read the posted files: " + e.getMessage(), e);
				}
		}
		return files;
	}

	public NameValueCollection get_Headers()
	{
		if (headers == null)
		{
			headers = new NameValueCollection();
			for (String name : Collections.list(req.getHeaderNames()))
				for (String v : Collections.list(req.getHeaders(name)))
					headers.Add(name, v);
		}
		return headers;
	}

	public NameValueCollection get_ServerVariables()
	{
		if (serverVariables == null)
		{
			NameValueCollection sv = new NameValueCollection();
			String q = req.getQueryString();
			sv.Add("HTTPS", req.isSecure() ? "on" : "off");
			sv.Add("REQUEST_METHOD", req.getMethod());
			sv.Add("QUERY_STRING", q == null ? "" : q);
			sv.Add("URL", req.getRequestURI());
			sv.Add("PATH_INFO", req.getRequestURI());
			sv.Add("SCRIPT_NAME", req.getRequestURI());
			// APPL_MD_PATH is the servlet context path here, where IIS gives the application's
			// metabase path.
			sv.Add("APPL_MD_PATH", req.getContextPath());
			sv.Add("APPL_PHYSICAL_PATH", get_PhysicalApplicationPath());
			sv.Add("PATH_TRANSLATED", ctx.servletContext.getRealPath(req.getServletPath()));
			sv.Add("REMOTE_ADDR", req.getRemoteAddr());
			sv.Add("REMOTE_HOST", req.getRemoteHost());
			sv.Add("REMOTE_PORT", String.valueOf(req.getRemotePort()));
			sv.Add("REMOTE_USER", req.getRemoteUser() == null ? "" : req.getRemoteUser());
			sv.Add("LOGON_USER", req.getRemoteUser() == null ? "" : req.getRemoteUser());
			sv.Add("AUTH_TYPE", req.getAuthType() == null ? "" : req.getAuthType());
			sv.Add("LOCAL_ADDR", req.getLocalAddr());
			sv.Add("SERVER_NAME", req.getServerName());
			sv.Add("SERVER_PORT", String.valueOf(req.getServerPort()));
			sv.Add("SERVER_PORT_SECURE", req.isSecure() ? "1" : "0");
			sv.Add("SERVER_PROTOCOL", req.getProtocol());
			sv.Add("SERVER_SOFTWARE", ctx.servletContext.getServerInfo());
			sv.Add("CONTENT_TYPE", req.getContentType() == null ? "" : req.getContentType());
			sv.Add("CONTENT_LENGTH", String.valueOf(Math.max(0, req.getContentLength())));
			// ALL_HTTP and ALL_RAW are not set here, where IIS provides them.
			for (String name : Collections.list(req.getHeaderNames()))
				sv.Add("HTTP_" + name.toUpperCase().replace('-', '_'), req.getHeader(name));
			serverVariables = sv;
		}
		return serverVariables;
	}

	public system.Uri get_Url()
	{
		String q = req.getQueryString();
		return new system.Uri(req.getRequestURL() + (q == null ? "" : "?" + q));
	}

	public String get_RawUrl()
	{
		String q = req.getQueryString();
		return req.getRequestURI() + (q == null ? "" : "?" + q);
	}

	// the application's virtual root, "/" for the root application
	public String get_ApplicationPath()
	{
		String p = req.getContextPath();
		return p == null || p.isEmpty() ? "/" : p;
	}

	// the application's folder, ending with a separator
	public String get_PhysicalApplicationPath()
	{
		// When the container has no folder for the application, this returns null, where .NET
		// always returns a path.
		String p = ctx.servletContext.getRealPath("/");
		if (p == null)
			return null;
		return p.endsWith(File.separator) ? p : p + File.separator;
	}

	public String get_UserHostAddress()
	{
		return req.getRemoteAddr();
	}

	public String get_UserHostName()
	{
		return req.getRemoteHost();
	}

	// the Accept-Language entries as sent (with any ";q=" part), or null without the header
	public String[] get_UserLanguages()
	{
		String h = req.getHeader("Accept-Language");
		if (h == null || h.trim().isEmpty())
			return null;
		String[] langs = h.split(",");
		for (int i = 0; i < langs.length; i++)
			langs[i] = langs[i].trim();
		return langs;
	}
}
