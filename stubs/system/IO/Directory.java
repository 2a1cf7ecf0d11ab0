// Stand-in for .NET System.IO.Directory (converter runtime), on java.io.File.
package system.IO;

public final class Directory
{
	private Directory()
	{
	}

	public static boolean Exists(String path)
	{
		try
		{
			return path != null && path.length() > 0 && Path.file(path).isDirectory();
		}
		catch (RuntimeException e)
		{
			return false;
		}
	}

	// searchOption: 0 = TopDirectoryOnly, 1 = AllDirectories; names are path joined with the file name, as .NET
	public static String[] GetFiles(String path, String searchPattern, int searchOption)
	{
		java.util.List<String> r = new java.util.ArrayList<String>();
		collect(path, searchPattern, searchOption == 1, r);
		return r.toArray(new String[0]);
	}

	private static void collect(String path, String pattern, boolean deep, java.util.List<String> r)
	{
		java.io.File dir = Path.file(path);
		for (java.io.File f : list(dir, pattern, true))
			r.add(Path.Combine(path, f.getName()));
		if (deep)
			for (java.io.File d : list(dir, "*", false))
				collect(Path.Combine(path, d.getName()), pattern, true, r);
	}

	// files (or directories) of dir whose names match a .NET wildcard pattern (case-insensitive, '*' and '?')
	static java.io.File[] list(java.io.File dir, String pattern, final boolean files)
	{
		if (!dir.isDirectory())
			throw new IOException("Could not find a part of the path '" + dir.getPath() + "'.");
		String p = pattern.equals("*.*") ? "*" : pattern;
		StringBuilder rx = new StringBuilder();
		for (char c : p.toCharArray())
			rx.append(c == '*' ? ".*" : c == '?' ? "." : java.util.regex.Pattern.quote(String.valueOf(c)));
		// Names match case-insensitively on every platform here, while .NET matches
		// case-sensitively on Unix by default.
		final java.util.regex.Pattern m = java.util.regex.Pattern.compile(rx.toString(), java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.UNICODE_CASE | java.util.regex.Pattern.DOTALL);
		java.io.File[] l = dir.listFiles(f -> (files ? f.isFile() : f.isDirectory()) && m.matcher(f.getName()).matches());
		if (l == null)
			l = new java.io.File[0];
		java.util.Arrays.sort(l, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
		return l;
	}
}
