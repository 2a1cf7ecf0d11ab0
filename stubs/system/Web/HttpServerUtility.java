// Stand-in for .NET System.Web.HttpServerUtility (converter runtime): paths of the bound servlet application.
package system.Web;

import java.io.File;

public class HttpServerUtility
{
	private final HttpContext ctx;

	HttpServerUtility(HttpContext ctx)
	{
		this.ctx = ctx;
	}

	// "~/x" and "/app/x" are application paths, "x" is relative to the requested page's folder
	public String MapPath(String path)
	{
		String p = path == null ? "" : path.replace('\\', '/');
		String app = ctx.servletRequest.getContextPath();
		if (p.startsWith("~"))
			p = p.substring(1);
		else if (p.startsWith("/"))
		{
			if (!app.isEmpty() && (p.equals(app) || p.startsWith(app + "/")))
				p = p.substring(app.length());
		}
		else
		{
			String page = ctx.servletRequest.getRequestURI().substring(app.length());
			p = page.substring(0, page.lastIndexOf('/') + 1) + p;
		}
		String virtual = VirtualPathUtility.Reduce(p.startsWith("/") ? p : "/" + p);
		String real = ctx.servletContext.getRealPath(virtual);
		if (real == null)
			real = new File(ctx.servletContext.getRealPath("/"), virtual.substring(1)).getPath();
		boolean dir = virtual.endsWith("/");
		if (dir && !real.endsWith(File.separator))
			real += File.separator;
		else if (!dir && real.endsWith(File.separator))
			real = real.substring(0, real.length() - 1);
		return real;
	}

	public String HtmlDecode(String s)
	{
		return HttpUtility.HtmlDecode(s);
	}

	public String UrlDecode(String s)
	{
		return HttpUtility.UrlDecode(s);
	}
}
