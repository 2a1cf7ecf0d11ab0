// Stand-in for .NET System.IO.FileSystemInfo (converter runtime), on java.io.File.
package system.IO;

public abstract class FileSystemInfo
{
	protected final java.io.File file;

	protected FileSystemInfo(String path)
	{
		file = Path.file(path);
	}

	public String get_FullName()
	{
		return file.getPath();
	}

	public String get_Name()
	{
		String n = file.getName();
		return n.length() == 0 ? file.getPath() : n;
	}

	public String get_Extension()
	{
		return Path.GetExtension(file.getName());
	}

	// local time; 1601-01-01 UTC when missing, as .NET
	public system.DateTime get_LastWriteTime()
	{
		return system.DateTime.fromMillis(file.exists() ? file.lastModified() : -11644473600000L);
	}
}
