// Stand-in for .NET System.Security.Cryptography.CryptoStream (converter runtime), on javax.crypto.Cipher.
package system.Security.Cryptography;

import javax.crypto.Cipher;
import system.ClrUInt8Array;
import system.IO.IOException;
import system.IO.Stream;

public class CryptoStream extends Stream
{
	private Stream stream;
	private final Cipher cipher;
	private final int mode;
	private boolean finalBlock;
	private byte[] pending = new byte[0];
	private int pendingPos;

	// mode: CryptoStreamMode.Read 0, Write 1
	public CryptoStream(Stream stream, ICryptoTransform transform, int mode)
	{
		if (stream == null)
			throw new system.ArgumentNullException("stream");
		this.stream = stream;
		this.cipher = transform.getCipher();
		this.mode = mode;
	}

	private Stream open()
	{
		if (stream == null)
			throw new IOException("Cannot access a closed Stream.");
		return stream;
	}

	private void put(byte[] b)
	{
		if (b != null && b.length > 0)
			open().Write(new ClrUInt8Array(b), 0, b.length);
	}

	protected void writeBytes(byte[] b, int off, int len)
	{
		// Using the stream in the wrong direction throws IOException in this stub, and so does
		// reading a write stream; .NET throws NotSupportedException.
		if (mode != CryptoStreamMode.Write)
			throw new IOException("Stream does not support writing.");
		put(cipher.update(b, off, len));
	}

	protected int readBytes(byte[] b, int off, int len)
	{
		if (mode != CryptoStreamMode.Read)
			throw new IOException("Stream does not support reading.");
		int done = 0;
		ClrUInt8Array chunk = null;
		while (done < len)
		{
			if (pendingPos >= pending.length)
			{
				if (finalBlock)
					break;
				if (chunk == null)
					chunk = new ClrUInt8Array(4096);
				int n = open().Read(chunk, 0, 4096);
				pending = n > 0 ? cipher.update(chunk.getArray(), 0, n) : doFinal();
				if (pending == null)
					pending = new byte[0];
				pendingPos = 0;
				continue;
			}
			int n = Math.min(len - done, pending.length - pendingPos);
			System.arraycopy(pending, pendingPos, b, off + done, n);
			pendingPos += n;
			done += n;
		}
		return done;
	}

	private byte[] doFinal()
	{
		finalBlock = true;
		try
		{
			return cipher.doFinal();
		}
		catch (java.security.GeneralSecurityException e)
		{
			// A bad padding or block length comes out as a plain system.Exception here, where .NET
			// throws CryptographicException.
			throw new system.Exception(e.getMessage(), e);
		}
	}

	public void FlushFinalBlock()
	{
		if (finalBlock)
			throw new system.InvalidOperationException("FlushFinalBlock() method was called twice on a CryptoStream. It can only be called once.");
		put(doFinal());
		open().Flush();
	}

	public boolean get_CanRead()
	{
		return stream != null && mode == CryptoStreamMode.Read;
	}

	public boolean get_CanSeek()
	{
		return false;
	}

	/**
	 * The seeking members throw IOException in this stub, whereas .NET's CryptoStream throws
	 * NotSupportedException.
	 */
	public long get_Length()
	{
		throw new IOException("Stream does not support seeking.");
	}

	public long get_Position()
	{
		throw new IOException("Stream does not support seeking.");
	}

	public void set_Position(long value)
	{
		throw new IOException("Stream does not support seeking.");
	}

	public long Seek(long offset, int origin)
	{
		throw new IOException("Stream does not support seeking.");
	}

	// .NET's CryptoStream.Flush leaves the transform alone
	public void Flush()
	{
	}

	// writes the final block if still due, then closes the stream
	public void Close()
	{
		if (stream == null)
			return;
		try
		{
			if (mode == CryptoStreamMode.Write && !finalBlock)
				FlushFinalBlock();
		}
		finally
		{
			stream.Close();
			stream = null;
		}
	}
}
