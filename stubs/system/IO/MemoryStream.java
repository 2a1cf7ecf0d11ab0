// Stand-in for .NET System.IO.MemoryStream (converter runtime): a resizable, seekable byte buffer.
package system.IO;

import system.ClrUInt8Array;

public class MemoryStream extends Stream
{
	private byte[] buf;
	private final int origin;
	private int pos, len, capacity;
	private final boolean expandable, writable;
	private boolean open = true;

	public MemoryStream()
	{
		buf = new byte[256];
		origin = 0;
		capacity = buf.length;
		expandable = writable = true;
	}

	// wraps buffer[index..index+count), not resizable
	public MemoryStream(ClrUInt8Array buffer, int index, int count)
	{
		buf = buffer.getArray();
		if (index < 0 || count < 0 || index + count > buf.length)
			throw new IndexOutOfBoundsException("Offset and length were out of bounds for the array.");
		origin = pos = index;
		len = capacity = index + count;
		expandable = false;
		writable = true;
	}

	/**
	 * A closed stream throws IOException here, where .NET throws ObjectDisposedException, which is
	 * not an IOException.
	 */
	private void ensureOpen()
	{
		if (!open)
			throw new IOException("Cannot access a closed Stream.");
	}

	protected int readBytes(byte[] b, int off, int count)
	{
		ensureOpen();
		int n = Math.min(len - pos, count);
		if (n <= 0)
			return 0;
		System.arraycopy(buf, pos, b, off, n);
		pos += n;
		return n;
	}

	protected void writeBytes(byte[] b, int off, int count)
	{
		ensureOpen();
		if (!writable)
			throw new IOException("Stream does not support writing.");
		int end = pos + count;
		if (end > capacity)
		{
			// Growing a fixed-size stream throws IOException in this stub, where .NET throws
			// NotSupportedException.
			if (!expandable)
				throw new IOException("Memory stream is not expandable.");
			int c = Math.max(end, Math.max(256, capacity * 2));
			buf = java.util.Arrays.copyOf(buf, c);
			capacity = c;
		}
		if (pos > len)
			java.util.Arrays.fill(buf, len, pos, (byte) 0);
		System.arraycopy(b, off, buf, pos, count);
		pos = end;
		if (end > len)
			len = end;
	}

	public boolean get_CanRead()
	{
		return open;
	}

	public boolean get_CanSeek()
	{
		return open;
	}

	public long get_Length()
	{
		ensureOpen();
		return len - origin;
	}

	public long get_Position()
	{
		ensureOpen();
		return pos - origin;
	}

	public void set_Position(long value)
	{
		ensureOpen();
		if (value < 0 || value > Integer.MAX_VALUE)
			throw new IndexOutOfBoundsException("Position must be non-negative and less than 2^31.");
		pos = origin + (int) value;
	}

	public long Seek(long offset, int loc)
	{
		ensureOpen();
		// Any loc other than 0 or 1 counts as End here, where .NET throws ArgumentException for an
		// undefined SeekOrigin.
		long p = (loc == 0 ? origin : loc == 1 ? pos : len) + offset;
		if (p < origin)
			throw new IOException("An attempt was made to move the position before the beginning of the stream.");
		pos = (int) p;
		return pos - origin;
	}

	public void Flush()
	{
	}

	public void Close()
	{
		open = false;
	}

	// a copy of the contents, also after Close
	public ClrUInt8Array ToArray()
	{
		return new ClrUInt8Array(java.util.Arrays.copyOfRange(buf, origin, len));
	}

	public void WriteTo(Stream stream)
	{
		ensureOpen();
		stream.writeBytes(buf, origin, len - origin);
	}
}
