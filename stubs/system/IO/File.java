// Stand-in for .NET System.IO.File (converter runtime), on java.io.File / java.nio.file.Files.
package system.IO;

import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class File
{
	private File()
	{
	}

	// the file, which must exist
	private static java.io.File existing(String path)
	{
		java.io.File f = Path.file(path);
		// A missing file throws IOException here, where .NET throws FileNotFoundException.
		if (!f.exists())
			throw new IOException("Could not find file '" + f.getPath() + "'.");
		return f;
	}

	public static boolean Exists(String path)
	{
		try
		{
			return path != null && path.length() > 0 && Path.file(path).isFile();
		}
		catch (RuntimeException e)
		{
			return false;
		}
	}

	public static void Delete(String path)
	{
		java.io.File f = Path.file(path);
		java.io.File dir = f.getParentFile();
		// These throw IOException here, while .NET throws DirectoryNotFoundException for a missing
		// folder and UnauthorizedAccessException for a directory or a read-only file.
		if (dir != null && !dir.isDirectory())
			throw new IOException("Could not find a part of the path '" + f.getPath() + "'.");
		if (f.isDirectory() || (f.exists() && !f.canWrite()))
			throw new IOException("Access to the path '" + f.getPath() + "' is denied.");
		try
		{
			Files.deleteIfExists(f.toPath());
		}
		catch (java.io.IOException e)
		{
			throw Stream.io(e);
		}
	}

	public static void Copy(String sourceFileName, String destFileName, boolean overwrite)
	{
		java.io.File src = existing(sourceFileName), dst = Path.file(destFileName);
		if (dst.exists() && !overwrite)
			throw new IOException("The file '" + dst.getPath() + "' already exists.");
		try
		{
			if (overwrite)
				Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
			else
				Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.COPY_ATTRIBUTES);
		}
		catch (java.io.IOException e)
		{
			throw Stream.io(e);
		}
	}

	public static void Move(String sourceFileName, String destFileName)
	{
		java.io.File src = existing(sourceFileName), dst = Path.file(destFileName);
		if (dst.exists())
			throw new IOException("Cannot create a file when that file already exists.");
		try
		{
			Files.move(src.toPath(), dst.toPath());
		}
		catch (java.io.IOException e)
		{
			throw Stream.io(e);
		}
	}

	public static FileStream Create(String path)
	{
		return new FileStream(path, FileMode.Create, FileAccess.ReadWrite, FileShare.None);
	}

	public static FileStream OpenRead(String path)
	{
		return new FileStream(path, FileMode.Open, FileAccess.Read, FileShare.Read);
	}

	public static StreamReader OpenText(String path)
	{
		return new StreamReader(path);
	}

	public static String ReadAllText(String path)
	{
		StreamReader r = new StreamReader(path);
		try
		{
			return r.ReadToEnd();
		}
		finally
		{
			r.Close();
		}
	}

	// FileAttributes: ReadOnly 1, Hidden 2, Directory 16, Normal 128
	public static int GetAttributes(String path)
	{
		java.io.File f = existing(path);
		int a = (f.isDirectory() ? 16 : 0) | (f.canWrite() ? 0 : 1) | (f.isHidden() ? 2 : 0);
		return a == 0 ? 128 : a;
	}

	public static void SetAttributes(String path, int fileAttributes)
	{
		// Only the ReadOnly bit takes effect here, and other attributes such as Hidden are
		// ignored, unlike .NET.
		existing(path).setWritable((fileAttributes & 1) == 0);
	}

	public static system.DateTime GetLastWriteTimeUtc(String path)
	{
		java.io.File f = Path.file(path);
		// .NET answers 1601-01-01 UTC for a missing file
		return system.DateTime.fromMillis(f.exists() ? f.lastModified() : -11644473600000L).ToUniversalTime();
	}

	public static void SetLastWriteTime(String path, system.DateTime lastWriteTime)
	{
		existing(path).setLastModified(lastWriteTime.toMillis());
	}
}
