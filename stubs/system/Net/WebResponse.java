// Stand-in for .NET System.Net.WebResponse (converter runtime): the answer of an HttpWebRequest.
package system.Net;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import system.IO.MemoryStream;
import system.IO.Stream;

public class WebResponse
{
	private final HttpURLConnection conn;

	WebResponse(HttpURLConnection conn)
	{
		this.conn = conn;
	}

	// the whole body, read from the connection
	public Stream GetResponseStream()
	{
		try (InputStream in = conn.getInputStream())
		{
			byte[] body = in.readAllBytes();
			return new MemoryStream(new system.ClrUInt8Array(body), 0, body.length);
		}
		catch (IOException e)
		{
			throw new WebException("The connection was closed unexpectedly: " + e.getMessage(), e);
		}
		finally
		{
			conn.disconnect();
		}
	}
}
