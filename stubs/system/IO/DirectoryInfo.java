// Stand-in for .NET System.IO.DirectoryInfo (converter runtime), on java.io.File.
package system.IO;

public class DirectoryInfo extends FileSystemInfo
{
	public DirectoryInfo(String path)
	{
		super(path);
	}

	// null for a root folder, as .NET
	public DirectoryInfo get_Parent()
	{
		java.io.File p = file.getAbsoluteFile().getParentFile();
		return p == null ? null : new DirectoryInfo(p.getPath());
	}

	public boolean get_Exists()
	{
		return file.isDirectory();
	}

	public FileInfo[] GetFiles(String searchPattern)
	{
		java.io.File[] l = Directory.list(file, searchPattern, true);
		FileInfo[] r = new FileInfo[l.length];
		for (int i = 0; i < l.length; i++)
			r[i] = new FileInfo(l[i].getPath());
		return r;
	}

	public DirectoryInfo[] GetDirectories(String searchPattern)
	{
		java.io.File[] l = Directory.list(file, searchPattern, false);
		DirectoryInfo[] r = new DirectoryInfo[l.length];
		for (int i = 0; i < l.length; i++)
			r[i] = new DirectoryInfo(l[i].getPath());
		return r;
	}

	public void Delete(boolean recursive)
	{
		if (!file.isDirectory())
			throw new IOException("Could not find a part of the path '" + file.getPath() + "'.");
		String[] children = file.list();
		if (!recursive && children != null && children.length > 0)
			throw new IOException("The directory is not empty.");
		delete(file);
	}

	private static void delete(java.io.File f)
	{
		java.io.File[] children = f.isDirectory() && !java.nio.file.Files.isSymbolicLink(f.toPath()) ? f.listFiles() : null;
		if (children != null)
			for (java.io.File c : children)
				delete(c);
		if (!f.delete())
			throw new IOException("Access to the path '" + f.getPath() + "' is denied.");
	}
}
