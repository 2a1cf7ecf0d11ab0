// Stand-in for .NET System.IO.Path (converter runtime); both '\' and '/' count as separators, as on Windows.
package system.IO;

public final class Path
{
	public static final char DirectorySeparatorChar = java.io.File.separatorChar;

	private Path()
	{
	}

	static boolean isSep(char c)
	{
		return c == '\\' || c == '/';
	}

	private static int lastSep(String p)
	{
		for (int i = p.length() - 1; i >= 0; i--)
			if (isSep(p.charAt(i)) || p.charAt(i) == ':')
				return i;
		return -1;
	}

	// length of the root: "/", "\\", "C:", "C:\", "\\server\share\"
	private static int rootLength(String p)
	{
		int n = p.length();
		if (n >= 2 && p.charAt(1) == ':' && Character.isLetter(p.charAt(0)))
			return n >= 3 && isSep(p.charAt(2)) ? 3 : 2;
		if (n >= 2 && isSep(p.charAt(0)) && isSep(p.charAt(1)))
		{
			int i = 2, parts = 0;
			while (i < n && parts < 2)
			{
				if (isSep(p.charAt(i)))
					parts++;
				i++;
			}
			return i;
		}
		return n >= 1 && isSep(p.charAt(0)) ? 1 : 0;
	}

	// java.io.File for a .NET path; backslashes become the platform separator
	static java.io.File file(String path)
	{
		if (path == null)
			throw new system.ArgumentNullException("path");
		if (path.trim().length() == 0)
			throw new system.ArgumentException("The path is not of a legal form.");
		String p = java.io.File.separatorChar == '/' ? path.replace('\\', '/') : path;
		return new java.io.File(p).getAbsoluteFile().toPath().normalize().toFile();
	}

	public static String Combine(String path1, String path2)
	{
		if (path1 == null || path2 == null)
			throw new system.ArgumentNullException(path1 == null ? "path1" : "path2");
		if (path2.length() == 0)
			return path1;
		if (path1.length() == 0 || rootLength(path2) > 0)
			return path2;
		char c = path1.charAt(path1.length() - 1);
		return isSep(c) || c == ':' ? path1 + path2 : path1 + DirectorySeparatorChar + path2;
	}

	public static String GetFileName(String path)
	{
		if (path == null)
			return null;
		return path.substring(lastSep(path) + 1);
	}

	public static String GetExtension(String path)
	{
		if (path == null)
			return null;
		int dot = path.lastIndexOf('.');
		if (dot <= lastSep(path) || dot == path.length() - 1)
			return "";
		return path.substring(dot);
	}

	/**
	 * The separators stay as given, where .NET on Windows returns the directory with each '/'
	 * turned into a backslash.
	 */
	public static String GetDirectoryName(String path)
	{
		if (path == null)
			return null;
		int root = rootLength(path);
		if (path.length() <= root)
			return null;
		int i = path.length() - 1;
		while (i >= root && !isSep(path.charAt(i)))
			i--;
		if (i < root)
			return path.substring(0, root);
		int end = i;
		while (end > root && isSep(path.charAt(end - 1)))
			end--;
		return path.substring(0, end);
	}

	/**
	 * Gives the Windows set of 41 characters on every platform, while .NET on Unix returns only
	 * the null character and '/'.
	 */
	public static char[] GetInvalidFileNameChars()
	{
		char[] c = new char[41];
		String s = "\"<>|:*?\\/";
		for (int i = 0; i < 32; i++)
			c[i] = (char) i;
		s.getChars(0, s.length(), c, 32);
		return c;
	}
}
