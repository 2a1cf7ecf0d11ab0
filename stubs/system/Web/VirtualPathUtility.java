// Stand-in for .NET System.Web.VirtualPathUtility (converter runtime).
package system.Web;

import java.util.ArrayDeque;
import java.util.Deque;

public class VirtualPathUtility
{
	// "~/x" becomes applicationPath + "/x"; rooted paths stay; ".." and "." segments are reduced
	public static String ToAbsolute(String virtualPath, String applicationPath)
	{
		if (virtualPath == null || virtualPath.isEmpty())
			throw new system.ArgumentNullException("virtualPath");
		String p = virtualPath;
		if (p.equals("~") || p.startsWith("~/"))
		{
			String app = applicationPath == null || applicationPath.isEmpty() ? "/" : applicationPath;
			if (!app.endsWith("/"))
				app += "/";
			p = app + (p.length() > 2 ? p.substring(2) : "");
		}
		else if (!p.startsWith("/"))
			throw new system.ArgumentException("The relative virtual path '" + virtualPath + "' is not allowed here.");
		return Reduce(p);
	}

	// resolves "." and ".." segments of a rooted virtual path
	static String Reduce(String path)
	{
		String query = "";
		int q = path.indexOf('?');
		if (q >= 0)
		{
			query = path.substring(q);
			path = path.substring(0, q);
		}
		Deque<String> segs = new ArrayDeque<>();
		for (String s : path.split("/"))
		{
			if (s.isEmpty() || s.equals("."))
				continue;
			if (s.equals(".."))
			{
				if (segs.isEmpty())
					throw new system.Exception("Cannot use a leading .. to exit above the top directory.");
				segs.removeLast();
			}
			else
				segs.addLast(s);
		}
		String r = "/" + String.join("/", segs);
		if (path.endsWith("/") && !r.endsWith("/"))
			r += "/";
		return r + query;
	}
}
