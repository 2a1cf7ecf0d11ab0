// Stand-in for .NET System.Text.RegularExpressions.Regex (converter runtime), on java.util.regex.
package system.Text.RegularExpressions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex
{
	// the static methods' cache of compiled patterns, as .NET keeps one
	private static final ConcurrentHashMap<String, Regex> cache = new ConcurrentHashMap<String, Regex>();

	private final Pattern pattern;

	public Regex(String pattern)
	{
		this(pattern, 0);
	}

	// options: IgnoreCase 1, Multiline 2, Singleline 16, IgnorePatternWhitespace 32 (Compiled, CultureInvariant... need nothing)
	public Regex(String pattern, int options)
	{
		if (pattern == null)
			throw new system.ArgumentNullException("pattern");
		int f = Pattern.UNICODE_CHARACTER_CLASS;
		// Only these four flags change matching: ExplicitCapture (4), RightToLeft (64) and
		// ECMAScript (256) are ignored rather than applied as in .NET, and undefined option bits
		// pass without the ArgumentOutOfRangeException that .NET throws for them.
		if ((options & 1) != 0)
			f |= Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
		if ((options & 2) != 0)
			f |= Pattern.MULTILINE;
		if ((options & 16) != 0)
			f |= Pattern.DOTALL;
		if ((options & 32) != 0)
			f |= Pattern.COMMENTS;
		try
		{
			this.pattern = Pattern.compile(translate(pattern), f);
		}
		catch (java.util.regex.PatternSyntaxException e)
		{
			// An invalid pattern throws system.Exception here, whereas .NET throws an
			// ArgumentException.
			throw new system.Exception("parsing \"" + pattern + "\" - " + e.getDescription(), e);
		}
	}

	// .NET syntax that java.util.regex reads otherwise: '[' inside a class and '{' that starts no quantifier are literals
	private static String translate(String p)
	{
		StringBuilder sb = new StringBuilder(p.length() + 8);
		boolean inClass = false;
		int first = 0; // index of a class's first character, where ']' is literal
		for (int i = 0; i < p.length(); i++)
		{
			char c = p.charAt(i);
			if (c == '\\' && i + 1 < p.length())
			{
				char e = p.charAt(++i);
				sb.append(c).append(e);
				// \p{Name} is copied whole
				int close = p.indexOf('}', i);
				if ((e == 'p' || e == 'P') && i + 1 < p.length() && p.charAt(i + 1) == '{' && close > 0)
				{
					sb.append(p, i + 1, close + 1);
					i = close;
				}
				continue;
			}
			if (inClass)
			{
				if (c == '[' || (c == '&' && i + 1 < p.length() && p.charAt(i + 1) == '&'))
					sb.append('\\');
				else if (c == ']' && i != first)
					inClass = false;
			}
			else if (c == '[')
			{
				inClass = true;
				first = i + 1 < p.length() && p.charAt(i + 1) == '^' ? i + 2 : i + 1;
			}
			else if (c == '{' && !p.substring(i).matches("(?s)\\{\\d+(,\\d*)?\\}.*"))
				sb.append('\\');
			sb.append(c);
		}
		return sb.toString();
	}

	private static Regex cached(String pattern, int options)
	{
		String key = options + ":" + pattern;
		Regex r = cache.get(key);
		if (r == null)
		{
			// Unlike the .NET cache, which holds 15 entries by default and drops the least
			// recently used one, this cache empties completely once it passes 200 entries.
			if (cache.size() > 200)
				cache.clear();
			cache.put(key, r = new Regex(pattern, options));
		}
		return r;
	}

	private Matcher matcher(String input)
	{
		if (input == null)
			throw new system.ArgumentNullException("input");
		return pattern.matcher(input);
	}

	// java.util.regex recurses per repetition where .NET does not: a match too deep for the caller's stack runs again on a big one
	private static <T> T run(Supplier<T> job)
	{
		try
		{
			return job.get();
		}
		catch (StackOverflowError e)
		{
			Object[] result = new Object[2];
			Thread t = new Thread(null, () ->
			{
				try
				{
					result[0] = job.get();
				}
				catch (RuntimeException | StackOverflowError x)
				{
					result[1] = x;
				}
			}, "Regex", 1L << 28);
			t.start();
			try
			{
				t.join();
			}
			catch (InterruptedException x)
			{
				Thread.currentThread().interrupt();
				throw new system.Exception("Regex interrupted", x);
			}
			if (result[1] instanceof RuntimeException)
				throw (RuntimeException) result[1];
			if (result[1] != null)
				throw (StackOverflowError) result[1];
			@SuppressWarnings("unchecked")
			T r = (T) result[0];
			return r;
		}
	}

	public boolean IsMatch(String input)
	{
		Matcher m = matcher(input);
		return run(() -> m.find());
	}

	public Match Match(String input)
	{
		Matcher m = matcher(input);
		return run(() -> new Match(m.find(0) ? m.toMatchResult() : null, m.groupCount()));
	}

	public MatchCollection Matches(String input)
	{
		Matcher m = matcher(input);
		return run(() ->
		{
			List<Match> l = new ArrayList<Match>();
			m.reset();
			while (m.find())
				l.add(new Match(m.toMatchResult(), m.groupCount()));
			return new MatchCollection(l);
		});
	}

	// .NET substitutions: $n, ${name}, $$, $&, $`, $', $+, $_
	public String Replace(String input, String replacement)
	{
		if (replacement == null)
			throw new system.ArgumentNullException("replacement");
		Matcher m = matcher(input);
		return run(() ->
		{
			StringBuilder sb = new StringBuilder();
			int last = 0;
			m.reset();
			while (m.find())
			{
				sb.append(input, last, m.start());
				expand(m, input, replacement, sb);
				last = m.end();
			}
			return sb.append(input, last, input.length()).toString();
		});
	}

	private static void expand(Matcher m, String input, String rep, StringBuilder sb)
	{
		int n = rep.length(), groups = m.groupCount();
		for (int i = 0; i < n; i++)
		{
			char c = rep.charAt(i);
			if (c != '$' || i + 1 >= n)
			{
				sb.append(c);
				continue;
			}
			char d = rep.charAt(i + 1);
			String v = null;
			int skip = 1; // characters taken after '$'; 0 = a literal '$'
			if (d == '$')
				v = "$";
			else if (d == '&')
				v = m.group();
			else if (d == '`')
				v = input.substring(0, m.start());
			else if (d == '\'')
				v = input.substring(m.end());
			else if (d == '+')
				v = m.group(groups);
			else if (d == '_')
				v = input;
			else if (d >= '0' && d <= '9')
			{
				// the longest digit run that names an existing group
				int g = -1, k = i + 1, num = 0;
				while (k < n && Character.isDigit(rep.charAt(k)) && (num = num * 10 + (rep.charAt(k) - '0')) <= groups)
				{
					g = num;
					k++;
				}
				skip = g < 0 ? 0 : k - i - 1;
				if (g >= 0)
					v = m.group(g);
			}
			else if (d == '{')
			{
				int close = rep.indexOf('}', i + 2);
				skip = 0;
				if (close > 0)
				{
					String name = rep.substring(i + 2, close);
					try
					{
						v = name.matches("\\d+") ? m.group(Integer.parseInt(name)) : m.group(name);
						skip = close - i;
					}
					catch (RuntimeException e)
					{
						skip = 0;
					}
				}
			}
			else
				skip = 0;
			if (skip == 0)
			{
				sb.append(c);
				continue;
			}
			sb.append(v == null ? "" : v);
			i += skip;
		}
	}

	public static boolean IsMatch(String input, String pattern)
	{
		return cached(pattern, 0).IsMatch(input);
	}

	public static Match Match(String input, String pattern, int options)
	{
		return cached(pattern, options).Match(input);
	}

	public static MatchCollection Matches(String input, String pattern, int options)
	{
		return cached(pattern, options).Matches(input);
	}

	public static String Replace(String input, String pattern, String replacement)
	{
		return cached(pattern, 0).Replace(input, replacement);
	}

	public static String Replace(String input, String pattern, String replacement, int options)
	{
		return cached(pattern, options).Replace(input, replacement);
	}
}
