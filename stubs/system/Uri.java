// Stand-in for .NET System.Uri (converter runtime), on java.net.URI: absolute URIs only, like new Uri(string).
package system;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;

public class Uri extends Object
{
	private final URI uri;
	private final String original;

	// an absolute URI ("scheme:...", a drive path "C:\..." or a UNC path "\\server\..."); else UriFormatException (a FormatException)
	public Uri(String uriString)
	{
		if (uriString == null)
			throw new ArgumentNullException("uriString");
		original = uriString;
		String s = uriString.trim();
		try
		{
			if (s.matches("(?s)[A-Za-z]:[\\\\/].*"))
				uri = new URI("file", null, "/" + s.replace('\\', '/'), null);
			else if (s.startsWith("\\\\"))
			{
				String p = s.substring(2).replace('\\', '/');
				int i = p.indexOf('/');
				uri = new URI("file", i < 0 ? p : p.substring(0, i), i < 0 ? "/" : p.substring(i), null);
			}
			else if (s.matches("(?s)[A-Za-z][A-Za-z0-9+.-]*:.+"))
				uri = new URI(escape(s));
			else
				throw new FormatException("Invalid URI: The format of the URI could not be determined.");
		}
		catch (URISyntaxException e)
		{
			throw new FormatException("Invalid URI: " + e.getReason());
		}
	}

	// %-escapes the characters java.net.URI refuses (spaces, non-ASCII, ...) like .NET does
	private static String escape(String s)
	{
		StringBuilder sb = new StringBuilder();
		for (byte b : s.getBytes(StandardCharsets.UTF_8))
		{
			int c = b & 0xff;
			if (c <= 0x20 || c >= 0x7f || "\"<>\\^`{|}".indexOf(c) >= 0)
				sb.append(String.format("%%%02X", c));
			else
				sb.append((char) c);
		}
		return sb.toString();
	}

	public String get_OriginalString()
	{
		return original;
	}

	// the escaped path and query
	public String get_PathAndQuery()
	{
		return rawPath() + get_Query();
	}

	// the escaped path split after each "/": "/a/b.aspx" -> "/", "a/", "b.aspx"
	public String[] get_Segments()
	{
		java.util.List<String> l = new java.util.ArrayList<>();
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("[^/]*/|[^/]+$").matcher(rawPath());
		while (m.find())
			l.add(m.group());
		return l.toArray(new String[0]);
	}

	private String rawPath()
	{
		String p = uri.getRawPath();
		return p == null || p.isEmpty() ? "/" : p;
	}

	public boolean get_IsAbsoluteUri()
	{
		return uri.isAbsolute();
	}

	// the unescaped path; a file URI gives the local file path
	public String get_LocalPath()
	{
		if ("file".equalsIgnoreCase(uri.getScheme()))
		{
			String p = uri.getPath();
			if (uri.getHost() != null && !uri.getHost().isEmpty())
				return "\\\\" + uri.getHost() + p.replace('/', '\\');
			return p.matches("/[A-Za-z]:.*") ? p.substring(1).replace('/', '\\') : p;
		}
		String p = uri.getPath();
		return p == null || p.isEmpty() ? "/" : p;
	}

	// "?" and the escaped query, or ""
	public String get_Query()
	{
		return uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery();
	}
}
