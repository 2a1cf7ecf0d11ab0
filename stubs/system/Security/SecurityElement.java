// Stand-in for .NET System.Security.SecurityElement (converter runtime).
package system.Security;

public final class SecurityElement
{
	/**
	 * Unlike .NET's SecurityElement, this stub cannot be created; it offers only Escape.
	 */
	private SecurityElement()
	{
	}

	// replaces the XML-invalid characters < > " ' &
	public static String Escape(String str)
	{
		if (str == null)
			return null;
		StringBuilder sb = new StringBuilder(str.length() + 16);
		for (char c : str.toCharArray())
			switch (c)
			{
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&apos;"); break;
				case '&': sb.append("&amp;"); break;
				default: sb.append(c);
			}
		return sb.toString();
	}
}
