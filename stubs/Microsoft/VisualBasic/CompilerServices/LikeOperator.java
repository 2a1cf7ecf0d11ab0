// Stand-in for .NET Microsoft.VisualBasic.CompilerServices.LikeOperator (converter runtime): VB "Like" patterns on java.util.regex.
package Microsoft.VisualBasic.CompilerServices;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import system.ArgumentException;

public final class LikeOperator
{
	private static final Map<String, Pattern> CACHE = new ConcurrentHashMap<>();

	private LikeOperator()
	{
	}

	// ? one character, * any run, # one digit, [list] / [!list] with ranges a-z; compareOption 1 = Text (case-insensitive)
	public static boolean LikeString(String source, String pattern, int compareOption)
	{
		String p = pattern == null ? "" : pattern;
		Pattern re = CACHE.computeIfAbsent(compareOption + p, k -> compile(p, compareOption == 1));
		return re.matcher(source == null ? "" : source).matches();
	}

	private static Pattern compile(String p, boolean text)
	{
		StringBuilder re = new StringBuilder();
		for (int i = 0; i < p.length(); i++)
		{
			char c = p.charAt(i);
			if (c == '?')
				re.append('.');
			else if (c == '*')
				re.append(".*");
			else if (c == '#')
				re.append("[0-9]");
			else if (c == '[')
			{
				int j = p.indexOf(']', i + 1);
				if (j < 0)
					throw new ArgumentException("Argument 'Pattern' is not a valid value.");
				String set = p.substring(i + 1, j);
				i = j;
				boolean neg = set.startsWith("!");
				if (neg)
					set = set.substring(1);
				if (set.isEmpty())
				{
					if (neg)
						re.append('.');
					continue; // "[]" matches the empty string
				}
				re.append(neg ? "[^" : "[");
				for (int k = 0; k < set.length(); k++)
				{
					char a = set.charAt(k);
					if (k + 2 < set.length() && set.charAt(k + 1) == '-')
					{
						char b = set.charAt(k + 2);
						if (b < a)
							throw new ArgumentException("Argument 'Pattern' is not a valid value.");
						re.append(quote(a)).append('-').append(quote(b));
						k += 2;
					}
					else
						re.append(quote(a));
				}
				re.append(']');
			}
			else
				re.append(quote(c));
		}
		// Text mode here only folds case, unlike .NET, where a Text compare in Like follows the
		// current culture's comparison rules.
		return Pattern.compile(re.toString(), Pattern.DOTALL | (text ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0));
	}

	private static String quote(char c)
	{
		return "\\x{" + Integer.toHexString(c) + "}";
	}
}
