// Stand-in for .NET System.IO.BinaryReader (converter runtime).
package system.IO;

import system.ClrUInt8Array;

public class BinaryReader implements system.IDisposable
{
	private Stream stream;

	public BinaryReader(Stream input)
	{
		if (input == null || !input.get_CanRead())
			throw new system.ArgumentException("Stream was not readable.");
		stream = input;
	}

	// up to count bytes; fewer at the end of the stream
	public ClrUInt8Array ReadBytes(int count)
	{
		if (stream == null)
			throw new IOException("Cannot access a closed file.");
		byte[] b = new byte[count];
		int n = 0;
		for (int r; n < count && (r = stream.readBytes(b, n, count - n)) > 0;)
			n += r;
		return new ClrUInt8Array(n == count ? b : java.util.Arrays.copyOf(b, n));
	}

	public void Close()
	{
		if (stream != null)
			stream.Close();
		stream = null;
	}

	public void Dispose()
	{
		Close();
	}
}
