// Stand-in for .NET System.IO.StreamWriter (converter runtime): UTF-8 without byte order mark unless an encoding is given.
package system.IO;

public class StreamWriter extends TextWriter
{
	private final Stream stream;

	public StreamWriter(String path)
	{
		this(new FileStream(path, FileMode.Create, FileAccess.Write, FileShare.Read), new system.Text.UTF8Encoding(false));
	}

	// writes the encoding's preamble when the stream is at its start
	public StreamWriter(Stream stream, system.Text.Encoding encoding)
	{
		super(null);
		if (stream == null || encoding == null)
			throw new system.ArgumentNullException(stream == null ? "stream" : "encoding");
		this.stream = stream;
		system.ClrUInt8Array bom = encoding.GetPreamble();
		if (bom.getLength() > 0 && (!stream.get_CanSeek() || stream.get_Position() == 0))
			stream.Write(bom, 0, bom.getLength());
		writer = new java.io.BufferedWriter(new java.io.OutputStreamWriter(stream.getOutputStream(), encoding.getCharset()));
	}

	// flushes, then closes the stream too
	public void Close()
	{
		if (writer == null)
			return;
		try
		{
			super.Close();
		}
		finally
		{
			stream.Close();
		}
	}
}
