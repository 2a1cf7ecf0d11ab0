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
	private final Stream body;

	WebResponse(HttpURLConnection conn)
	{
		this.conn = conn;
		this.body = null;
	}

	// an answer already read (the body of an error status)
	WebResponse(Stream body)
	{
		this.conn = null;
		this.body = body;
	}

	// the whole body, read from the connection (of an error status: its error body)
	public Stream GetResponseStream()
	{
		if (conn == null)
			return body;
		try (InputStream in = conn.getResponseCode() >= 400 ? conn.getErrorStream() : conn.getInputStream())
		{
			byte[] body = in == null ? new byte[0] : in.readAllBytes();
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
