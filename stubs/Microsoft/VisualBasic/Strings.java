// Stand-in for .NET Microsoft.VisualBasic.Strings (converter runtime).
package Microsoft.VisualBasic;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import java.nio.charset.Charset;
import java.util.ArrayList;
import system.ArgumentException;
import system.DateTime;

public final class Strings
{
	private static final Charset ANSI = Charset.forName("windows-1252");

	private Strings()
	{
	}

	// Character code of the first character in the ANSI code page (1252)
	public static int Asc(String s)
	{
		if (s == null || s.isEmpty())
			throw new ArgumentException("Length of argument 'String' must be greater than zero.");
		char c = s.charAt(0);
		if (c < 128)
			return c;
		byte[] b = String.valueOf(c).getBytes(ANSI);
		return b.length == 1 ? b[0] & 0xFF : (b[0] & 0xFF) << 8 | b[1] & 0xFF;
	}

	public static String Format(DateTime expression, String style)
	{
		return style == null || style.isEmpty() ? Conversions.ToString(expression) : expression.ToString(style);
	}

	public static String Join(String[] sourceArray, String delimiter)
	{
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < sourceArray.length; i++)
		{
			if (i > 0 && delimiter != null)
				b.append(delimiter);
			if (sourceArray[i] != null)
				b.append(sourceArray[i]);
		}
		return b.toString();
	}

	public static int Len(String expression)
	{
		return expression == null ? 0 : expression.length();
	}

	// The text from position start (1-based) with at most count (-1 = all) occurrences replaced; compare 1 = case-insensitive
	public static String Replace(String expression, String find, String replacement, int start, int count, int compare)
	{
		if (count < -1)
			throw new ArgumentException("Argument 'Count' must be greater or equal to -1.");
		if (start <= 0)
			throw new ArgumentException("Argument 'Start' must be greater than zero.");
		if (expression == null || start > expression.length())
			return null;
		String s = expression.substring(start - 1);
		if (find == null || find.isEmpty() || count == 0)
			return s;
		String r = replacement == null ? "" : replacement;
		StringBuilder b = new StringBuilder();
		int from = 0, done = 0, at;
		while ((count == -1 || done < count) && (at = indexOf(s, find, from, compare == 1)) >= 0)
		{
			b.append(s, from, at).append(r);
			from = at + find.length();
			done++;
		}
		return b.append(s.substring(from)).toString();
	}

	public static String Space(int number)
	{
		if (number < 0)
			throw new ArgumentException("Argument 'Number' must be greater or equal to zero.");
		return " ".repeat(number);
	}

	// Pieces between delimiters; at most limit pieces (-1 = all), the last one keeps the rest
	public static String[] Split(String expression, String delimiter, int limit, int compare)
	{
		if (expression == null || expression.isEmpty())
			return new String[] {""};
		if (delimiter == null || delimiter.isEmpty() || limit == 1)
			return new String[] {expression};
		ArrayList<String> parts = new ArrayList<>();
		int from = 0, at;
		while ((limit <= 0 || parts.size() < limit - 1) && (at = indexOf(expression, delimiter, from, compare == 1)) >= 0)
		{
			parts.add(expression.substring(from, at));
			from = at + delimiter.length();
		}
		parts.add(expression.substring(from));
		return parts.toArray(new String[0]);
	}

	private static int indexOf(String s, String find, int from, boolean ignoreCase)
	{
		if (!ignoreCase)
			return s.indexOf(find, from);
		for (int i = from; i + find.length() <= s.length(); i++)
			if (s.regionMatches(true, i, find, 0, find.length()))
				return i;
		return -1;
	}
}
