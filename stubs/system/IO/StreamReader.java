// Stand-in for .NET System.IO.StreamReader (converter runtime): byte order marks decide the encoding, else the given one (UTF-8 by default).
package system.IO;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class StreamReader extends TextReader
{
	private final Stream stream;

	public StreamReader(Stream stream)
	{
		this(stream, system.Text.Encoding.get_UTF8());
	}

	public StreamReader(String path)
	{
		this(new FileStream(path, FileMode.Open, FileAccess.Read, FileShare.Read), system.Text.Encoding.get_UTF8());
	}

	public StreamReader(Stream stream, system.Text.Encoding encoding)
	{
		super(null);
		if (stream == null || encoding == null)
			throw new system.ArgumentNullException(stream == null ? "stream" : "encoding");
		this.stream = stream;
		reader = open(stream.getInputStream(), encoding.getCharset());
	}

	private static java.io.Reader open(java.io.InputStream s, Charset cs)
	{
		try
		{
			// Up to four bytes are read from the stream here, in the constructor, to look for a
			// byte order mark, where .NET waits for the first read.
			java.io.PushbackInputStream in = new java.io.PushbackInputStream(s, 4);
			byte[] b = new byte[4];
			int n = 0;
			for (int r; n < 4 && (r = in.read(b, n, 4 - n)) > 0;)
				n += r;
			int skip = 0;
			if (n >= 3 && (b[0] & 0xFF) == 0xEF && (b[1] & 0xFF) == 0xBB && (b[2] & 0xFF) == 0xBF)
			{
				cs = StandardCharsets.UTF_8;
				skip = 3;
			}
			else if (n >= 4 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE && b[2] == 0 && b[3] == 0)
			{
				cs = Charset.forName("UTF-32LE");
				skip = 4;
			}
			else if (n >= 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE)
			{
				cs = StandardCharsets.UTF_16LE;
				skip = 2;
			}
			else if (n >= 2 && (b[0] & 0xFF) == 0xFE && (b[1] & 0xFF) == 0xFF)
			{
				cs = StandardCharsets.UTF_16BE;
				skip = 2;
			}
			else if (n >= 4 && b[0] == 0 && b[1] == 0 && (b[2] & 0xFF) == 0xFE && (b[3] & 0xFF) == 0xFF)
			{
				cs = Charset.forName("UTF-32BE");
				skip = 4;
			}
			if (n > skip)
				in.unread(b, skip, n - skip);
			return new java.io.InputStreamReader(in, cs);
		}
		catch (java.io.IOException e)
		{
			throw Stream.io(e);
		}
	}

	// closes the stream too
	public void Close()
	{
		super.Close();
		stream.Close();
	}
}
