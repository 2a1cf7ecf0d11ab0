// Stand-in for .NET System.IO.FileStream (converter runtime), on java.io.RandomAccessFile.
package system.IO;

import java.io.RandomAccessFile;

public class FileStream extends Stream
{
	private final String name;
	private final int access;
	private RandomAccessFile raf;
	private long appendStart;

	public FileStream(String path, int mode)
	{
		this(path, mode, mode == FileMode.Append ? FileAccess.Write : FileAccess.ReadWrite, FileShare.Read);
	}

	public FileStream(String path, int mode, int access)
	{
		this(path, mode, access, FileShare.Read);
	}

	// FileShare is accepted; sharing between openers is not enforced
	public FileStream(String path, int mode, int access, int share)
	{
		java.io.File f = Path.file(path);
		this.name = f.getPath();
		this.access = access;
		// Bad mode or access values and bad combinations throw IOException here, while .NET throws
		// ArgumentOutOfRangeException and ArgumentException and also rejects Append with any
		// access but Write.
		if (access < FileAccess.Read || access > FileAccess.ReadWrite || mode < FileMode.CreateNew || mode > FileMode.Append)
			throw new IOException("Invalid FileMode or FileAccess for '" + path + "'.");
		if (access == FileAccess.Read && mode != FileMode.Open && mode != FileMode.OpenOrCreate)
			throw new IOException("Combining FileMode " + mode + " with FileAccess Read is invalid.");
		boolean exists = f.isFile();
		if (f.isDirectory())
			throw new IOException("Access to the path '" + name + "' is denied.");
		if (mode == FileMode.CreateNew && exists)
			throw new IOException("The file '" + name + "' already exists.");
		if ((mode == FileMode.Open || mode == FileMode.Truncate) && !exists)
			throw new IOException("Could not find file '" + name + "'.");
		java.io.File dir = f.getParentFile();
		if (dir != null && !dir.isDirectory())
			throw new IOException("Could not find a part of the path '" + name + "'.");
		try
		{
			raf = new RandomAccessFile(f, access == FileAccess.Read ? "r" : "rw");
			if (mode == FileMode.Create || mode == FileMode.Truncate)
				raf.setLength(0);
			if (mode == FileMode.Append)
				raf.seek(appendStart = raf.length());
		}
		catch (java.io.IOException e)
		{
			throw io(e);
		}
	}

	private RandomAccessFile file()
	{
		if (raf == null)
			throw new IOException("Cannot access a closed file.");
		return raf;
	}

	protected int readBytes(byte[] b, int off, int len)
	{
		if ((access & FileAccess.Read) == 0)
			throw new IOException("Stream does not support reading.");
		try
		{
			int total = 0;
			while (total < len)
			{
				int n = file().read(b, off + total, len - total);
				if (n <= 0)
					break;
				total += n;
			}
			return total;
		}
		catch (java.io.IOException e)
		{
			throw io(e);
		}
	}

	protected void writeBytes(byte[] b, int off, int len)
	{
		if ((access & FileAccess.Write) == 0)
			throw new IOException("Stream does not support writing.");
		try
		{
			file().write(b, off, len);
		}
		catch (java.io.IOException e)
		{
			throw io(e);
		}
	}

	public String get_Name()
	{
		return name;
	}

	public boolean get_CanRead()
	{
		return raf != null && (access & FileAccess.Read) != 0;
	}

	public boolean get_CanSeek()
	{
		return raf != null;
	}

	public long get_Length()
	{
		try
		{
			return file().length();
		}
		catch (java.io.IOException e)
		{
			throw io(e);
		}
	}

	public long get_Position()
	{
		try
		{
			return file().getFilePointer();
		}
		catch (java.io.IOException e)
		{
			throw io(e);
		}
	}

	public void set_Position(long value)
	{
		// A negative value throws IOException here, where .NET throws ArgumentOutOfRangeException.
		Seek(value, 0);
	}

	public long Seek(long offset, int origin)
	{
		try
		{
			long p = (origin == 0 ? 0 : origin == 1 ? file().getFilePointer() : file().length()) + offset;
			if (p < appendStart)
				throw new IOException("An attempt was made to move the position before the beginning of the stream.");
			file().seek(p);
			return p;
		}
		catch (java.io.IOException e)
		{
			throw io(e);
		}
	}

	public void Flush()
	{
		file();
	}

	public void Close()
	{
		if (raf == null)
			return;
		try
		{
			raf.close();
		}
		catch (java.io.IOException e)
		{
			throw io(e);
		}
		finally
		{
			raf = null;
		}
	}
}
