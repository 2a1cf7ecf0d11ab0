// Stand-in for .NET System.Net.WebRequest (converter runtime): creates the request for an http(s) URI.
package system.Net;

public abstract class WebRequest
{
	public static WebRequest Create(String requestUriString)
	{
		if (requestUriString == null)
			throw new system.ArgumentNullException("requestUriString");
		String s = requestUriString.trim().toLowerCase();
		if (!s.startsWith("http://") && !s.startsWith("https://"))
			throw new system.Exception("The URI prefix is not recognized.");
		return new HttpWebRequest(requestUriString.trim());
	}

	public abstract WebResponse GetResponse();
}
