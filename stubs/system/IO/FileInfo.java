// Stand-in for .NET System.IO.FileInfo (converter runtime), on java.io.File.
package system.IO;

public class FileInfo extends FileSystemInfo
{
	public FileInfo(String fileName)
	{
		super(fileName);
	}

	public boolean get_Exists()
	{
		return file.isFile();
	}

	public long get_Length()
	{
		// This throws IOException here, not FileNotFoundException as in .NET.
		if (!file.isFile())
			throw new IOException("Could not find file '" + file.getPath() + "'.");
		return file.length();
	}

	public String get_DirectoryName()
	{
		return file.getParent();
	}

	public void Delete()
	{
		File.Delete(file.getPath());
	}
}
