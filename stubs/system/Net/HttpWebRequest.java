// Stand-in for .NET System.Net.HttpWebRequest (converter runtime), on HttpURLConnection; hosts named in brateBex.hosts go to loopback stand-ins.
package system.Net;

import java.io.IOException;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

public class HttpWebRequest extends WebRequest
{
	private final String uri;
	private int timeout = 100000;
	private ICredentials credentials;
	private String method = "GET";
	private String contentType;
	private system.IO.MemoryStream body;

	HttpWebRequest(String uri)
	{
		this.uri = uri;
	}

	public void set_Timeout(int milliseconds)
	{
		timeout = milliseconds;
	}

	public void set_Credentials(ICredentials value)
	{
		credentials = value;
	}

	public void set_Method(String value)
	{
		method = value;
	}

	public void set_ContentType(String value)
	{
		contentType = value;
	}

	// the request body (POST), sent by GetResponse
	public system.IO.Stream GetRequestStream()
	{
		if (body == null)
			body = new system.IO.MemoryStream();
		return body;
	}

	// the URL to open: a host named in brateBex.hosts goes to its stand-in address, over http
	static URL target(String uri) throws IOException
	{
		// as .NET Uri: characters not allowed in a URL (spaces, <, >, non-ASCII...) are sent %-escaped (UTF-8)
		StringBuilder sb = new StringBuilder();
		for (byte b : uri.getBytes(java.nio.charset.StandardCharsets.UTF_8))
			if (b <= ' ' || "\"<>\\^`{|}".indexOf(b) >= 0)
				sb.append('%').append(String.format("%02X", b & 0xFF));
			else
				sb.append((char)b);
		URL url = new URL(sb.toString());
		String hosts = System.getProperty("brateBex.hosts", "");
		for (String entry : hosts.split(","))
		{
			int eq = entry.indexOf('=');
			if (eq > 0 && entry.substring(0, eq).trim().equalsIgnoreCase(url.getHost()))
				return new URL("http://" + entry.substring(eq + 1).trim() + url.getFile());
		}
		return url;
	}

	// sends the GET; an HTTP error status throws WebException("The remote server returned an error: (401) Unauthorized.")
	public WebResponse GetResponse()
	{
		HttpURLConnection conn = null;
		try
		{
			conn = (HttpURLConnection) target(uri).openConnection();
			conn.setConnectTimeout(timeout);
			conn.setReadTimeout(timeout);
			conn.setInstanceFollowRedirects(true);
			if (credentials == null)
				conn.setAuthenticator(new Authenticator()
				{
				});
			conn.setRequestMethod(method);
			if (contentType != null)
				conn.setRequestProperty("Content-Type", contentType);
			if (body != null)
			{
				conn.setDoOutput(true);
				try (java.io.OutputStream out = conn.getOutputStream())
				{
					out.write(body.ToArray().getArray());
				}
			}
			int status = conn.getResponseCode();
			if (status >= 400)
			{
				String reason = conn.getResponseMessage();
				throw new WebException("The remote server returned an error: (" + status + ") " + (reason == null ? "" : reason) + ".", null, new WebResponse(new WebResponse(conn).GetResponseStream()));
			}
			return new WebResponse(conn);
		}
		catch (SocketTimeoutException e)
		{
			throw new WebException("The operation has timed out", e);
		}
		catch (IOException e)
		{
			throw new WebException("Unable to connect to the remote server", e);
		}
	}
}
