// Stand-in for .NET System.IO.Compression.GZipStream (converter runtime), on java.util.zip.
package system.IO.Compression;

import system.IO.IOException;
import system.IO.Stream;

public class GZipStream extends Stream
{
	private Stream stream;
	private final int mode;
	private java.util.zip.GZIPOutputStream out;
	private java.util.zip.GZIPInputStream in;

	// mode: CompressionMode.Decompress 0, Compress 1; closing closes the stream as well
	public GZipStream(Stream stream, int mode)
	{
		if (stream == null)
			throw new system.ArgumentNullException("stream");
		// Unlike .NET, the base stream is not checked here for read or write support.
		if (mode != CompressionMode.Compress && mode != CompressionMode.Decompress)
			throw new system.ArgumentException("Enum value was out of legal range.");
		this.stream = stream;
		this.mode = mode;
	}

	private Stream open()
	{
		if (stream == null)
			throw new IOException("Cannot access a closed Stream.");
		return stream;
	}

	protected int readBytes(byte[] b, int off, int len)
	{
		// This throws IOException here, where .NET throws InvalidOperationException.
		if (mode != CompressionMode.Decompress)
			throw new IOException("Reading from the compression stream is not supported.");
		try
		{
			if (in == null)
				in = new java.util.zip.GZIPInputStream(open().getInputStream());
			int n = in.read(b, off, len);
			return n < 0 ? 0 : n;
		}
		catch (java.io.IOException e)
		{
			throw new IOException(e.getMessage(), e);
		}
	}

	protected void writeBytes(byte[] b, int off, int len)
	{
		if (mode != CompressionMode.Compress)
			throw new IOException("Writing to the compression stream is not supported.");
		try
		{
			if (out == null)
				out = new java.util.zip.GZIPOutputStream(open().getOutputStream());
			out.write(b, off, len);
		}
		catch (java.io.IOException e)
		{
			throw new IOException(e.getMessage(), e);
		}
	}

	public boolean get_CanRead()
	{
		return stream != null && mode == CompressionMode.Decompress;
	}

	public boolean get_CanSeek()
	{
		return false;
	}

	/**
	 * Length, Position and Seek throw IOException here, where .NET throws NotSupportedException.
	 */
	public long get_Length()
	{
		throw new IOException("This operation is not supported.");
	}

	public long get_Position()
	{
		throw new IOException("This operation is not supported.");
	}

	public void set_Position(long value)
	{
		throw new IOException("This operation is not supported.");
	}

	public long Seek(long offset, int origin)
	{
		throw new IOException("This operation is not supported.");
	}

	public void Flush()
	{
		try
		{
			if (out != null)
				out.flush();
		}
		catch (java.io.IOException e)
		{
			throw new IOException(e.getMessage(), e);
		}
	}

	// writes the gzip trailer, then closes the stream
	public void Close()
	{
		if (stream == null)
			return;
		try
		{
			if (out != null)
				out.finish();
		}
		catch (java.io.IOException e)
		{
			throw new IOException(e.getMessage(), e);
		}
		finally
		{
			stream.Close();
			stream = null;
		}
	}
}
