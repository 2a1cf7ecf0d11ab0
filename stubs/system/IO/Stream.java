// Stand-in for .NET System.IO.Stream (converter runtime), with java.io bridges.
package system.IO;

import system.ClrUInt8Array;

public abstract class Stream implements system.IDisposable
{
	// the byte[] primitives every stream implements
	protected abstract int readBytes(byte[] b, int off, int len);
	protected abstract void writeBytes(byte[] b, int off, int len);

	public abstract boolean get_CanRead();
	public abstract boolean get_CanSeek();
	public abstract long get_Length();
	public abstract long get_Position();
	public abstract void set_Position(long value);
	public abstract long Seek(long offset, int origin);
	public abstract void Flush();

	public int Read(ClrUInt8Array buffer, int offset, int count)
	{
		return readBytes(buffer.getArray(), offset, count);
	}

	public void Write(ClrUInt8Array buffer, int offset, int count)
	{
		writeBytes(buffer.getArray(), offset, count);
	}

	public int ReadByte()
	{
		byte[] b = new byte[1];
		return readBytes(b, 0, 1) <= 0 ? -1 : b[0] & 0xFF;
	}

	public void WriteByte(byte value)
	{
		writeBytes(new byte[] { value }, 0, 1);
	}

	// .NET: Close releases the stream; Dispose calls Close
	public void Close()
	{
	}

	public void Dispose()
	{
		Close();
	}

	public void Dispose$V$Stream$$()
	{
		Close();
	}

	static IOException io(java.io.IOException e)
	{
		return new IOException(e.getMessage(), e);
	}

	// java.io view reading through this stream
	public java.io.InputStream getInputStream()
	{
		final Stream s = this;
		return new java.io.InputStream()
		{
			public int read()
			{
				return s.ReadByte();
			}
			public int read(byte[] b, int off, int len)
			{
				if (len == 0)
					return 0;
				int n = s.readBytes(b, off, len);
				return n <= 0 ? -1 : n;
			}
			// the .NET owner closes the Stream, not the Java reader of the view
			public void close()
			{
			}
		};
	}

	// java.io view writing through this stream
	public java.io.OutputStream getOutputStream()
	{
		final Stream s = this;
		return new java.io.OutputStream()
		{
			public void write(int b)
			{
				s.WriteByte((byte) b);
			}
			public void write(byte[] b, int off, int len)
			{
				s.writeBytes(b, off, len);
			}
			public void flush()
			{
				s.Flush();
			}
			public void close()
			{
				s.Flush();
			}
		};
	}
}
