// Stand-in for the converter runtime's static wrapper of .NET System.String members, on java.lang.String.
package clr.System;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.Collator;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import system.IClrByte;
import system.IClrDouble;
import system.IClrInt;
import system.IClrLong;
import system.IClrShort;

public final class StringStaticWrapper
{
	public static final String Empty = "";

	private StringStaticWrapper()
	{
	}

	// StringComparison values 1, 3 and 5 ignore case
	private static boolean ignoreCase(int comparison)
	{
		return (comparison & 1) == 1;
	}

	// Char.IsWhiteSpace
	private static boolean isWhite(char c)
	{
		return (c >= 9 && c <= 13) || c == 0x85 || Character.isSpaceChar(c);
	}

	private static boolean inChars(char c, char[] chars)
	{
		if (chars == null || chars.length == 0)
			return isWhite(c);
		for (char x : chars)
			if (x == c)
				return true;
		return false;
	}

	public static int get_Length(String s)
	{
		return s.length();
	}

	public static char get_Chars(String s, int index)
	{
		return s.charAt(index);
	}

	public static boolean IsNullOrEmpty(String s)
	{
		return s == null || s.isEmpty();
	}

	public static String StringCastClass(Object o)
	{
		return (String)o;
	}

	public static String StringCtor(char[] chars)
	{
		return chars == null ? "" : new String(chars);
	}

	public static char[] ToCharArray(String s)
	{
		return s.toCharArray();
	}

	public static String Concat(String... parts)
	{
		StringBuilder sb = new StringBuilder();
		for (String p : parts)
			if (p != null)
				sb.append(p);
		return sb.toString();
	}

	public static String Join(String separator, String[] values)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < values.length; i++)
		{
			if (i > 0 && separator != null)
				sb.append(separator);
			if (values[i] != null)
				sb.append(values[i]);
		}
		return sb.toString();
	}

	public static String Substring(String s, int start)
	{
		return s.substring(start);
	}

	public static String Substring(String s, int start, int length)
	{
		if (length < 0)
			throw new StringIndexOutOfBoundsException("length");
		return s.substring(start, start + length);
	}

	public static String Insert(String s, int index, String value)
	{
		return s.substring(0, index) + value + s.substring(index);
	}

	public static String Remove(String s, int start, int count)
	{
		if (count < 0)
			throw new StringIndexOutOfBoundsException("count");
		return s.substring(0, start) + s.substring(start + count);
	}

	public static String Replace(String s, String oldValue, String newValue)
	{
		if (oldValue.isEmpty())
			throw new system.ArgumentException("String cannot be of zero length.");
		return s.replace(oldValue, newValue == null ? "" : newValue);
	}

	public static String PadLeft(String s, int totalWidth, char c)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = s.length(); i < totalWidth; i++)
			sb.append(c);
		return sb.append(s).toString();
	}

	public static String PadRight(String s, int totalWidth, char c)
	{
		StringBuilder sb = new StringBuilder(s);
		while (sb.length() < totalWidth)
			sb.append(c);
		return sb.toString();
	}

	public static String ToLower(String s)
	{
		return s.toLowerCase(Locale.getDefault());
	}

	public static String ToUpper(String s)
	{
		return s.toUpperCase(Locale.getDefault());
	}

	public static String ToUpper(String s, system.Globalization.CultureInfo culture)
	{
		return culture == system.Globalization.CultureInfo.get_InvariantCulture() ? s.toUpperCase(Locale.ROOT) : s.toUpperCase(Locale.getDefault());
	}

	public static String ToUpperInvariant(String s)
	{
		return s.toUpperCase(Locale.ROOT);
	}

	public static String Trim(String s)
	{
		return Trim(s, null);
	}

	public static String Trim(String s, char[] chars)
	{
		return TrimEnd(TrimStart(s, chars), chars);
	}

	public static String TrimStart(String s, char[] chars)
	{
		int i = 0;
		while (i < s.length() && inChars(s.charAt(i), chars))
			i++;
		return s.substring(i);
	}

	public static String TrimEnd(String s, char[] chars)
	{
		int i = s.length();
		while (i > 0 && inChars(s.charAt(i - 1), chars))
			i--;
		return s.substring(0, i);
	}

	public static boolean Contains(String s, String value)
	{
		return s.contains(value);
	}

	public static boolean StartsWith(String s, String value)
	{
		return s.startsWith(value);
	}

	public static boolean StartsWith(String s, String value, int comparison)
	{
		return s.regionMatches(ignoreCase(comparison), 0, value, 0, value.length());
	}

	public static boolean EndsWith(String s, String value)
	{
		return s.endsWith(value);
	}

	public static boolean EndsWith(String s, String value, int comparison)
	{
		int from = s.length() - value.length();
		return from >= 0 && s.regionMatches(ignoreCase(comparison), from, value, 0, value.length());
	}

	public static boolean Equals(String a, String b)
	{
		return a == null ? b == null : a.equals(b);
	}

	public static boolean Equals(String a, String b, int comparison)
	{
		if (a == null || b == null)
			return a == b;
		return ignoreCase(comparison) ? a.equalsIgnoreCase(b) : a.equals(b);
	}

	// String.Compare(a, b, ignoreCase): culture-sensitive, null sorts first
	public static int Compare(String a, String b, boolean ignoreCase)
	{
		if (a == null || b == null)
			return a == b ? 0 : (a == null ? -1 : 1);
		Collator c = Collator.getInstance();
		c.setStrength(ignoreCase ? Collator.SECONDARY : Collator.TERTIARY);
		return Integer.signum(c.compare(a, b));
	}

	public static int IndexOf(String s, String value)
	{
		return s.indexOf(value);
	}

	public static int IndexOf(String s, char value)
	{
		return s.indexOf(value);
	}

	public static int IndexOf(String s, String value, int startIndex)
	{
		if (startIndex < 0 || startIndex > s.length())
			throw new StringIndexOutOfBoundsException("startIndex");
		return s.indexOf(value, startIndex);
	}

	public static int IndexOf$I$String$LSystem_String$$LSystem_StringComparison$$$(String s, String value, int comparison)
	{
		return IndexOf(s, value, 0, comparison);
	}

	public static int IndexOf(String s, String value, int startIndex, int comparison)
	{
		if (startIndex < 0 || startIndex > s.length())
			throw new StringIndexOutOfBoundsException("startIndex");
		if (!ignoreCase(comparison))
			return s.indexOf(value, startIndex);
		for (int i = startIndex; i + value.length() <= s.length(); i++)
			if (s.regionMatches(true, i, value, 0, value.length()))
				return i;
		return -1;
	}

	public static int LastIndexOf(String s, String value)
	{
		return s.lastIndexOf(value);
	}

	public static int LastIndexOf(String s, char value)
	{
		return s.lastIndexOf(value);
	}

	public static int LastIndexOfAny(String s, char[] anyOf)
	{
		for (int i = s.length() - 1; i >= 0; i--)
			for (char c : anyOf)
				if (s.charAt(i) == c)
					return i;
		return -1;
	}

	public static String[] Split(String s, char[] separator)
	{
		return Split$ALSystem_String$$$String$ACLSystem_StringSplitOptions$$$(s, separator, 0);
	}

	// String.Split(char[], StringSplitOptions): options 1 = RemoveEmptyEntries; no separator splits on white space
	public static String[] Split$ALSystem_String$$$String$ACLSystem_StringSplitOptions$$$(String s, char[] separator, int options)
	{
		ArrayList<String> parts = new ArrayList<>();
		int start = 0;
		for (int i = 0; i <= s.length(); i++)
			if (i == s.length() || inChars(s.charAt(i), separator))
			{
				if (options != 1 || i > start)
					parts.add(s.substring(start, i));
				start = i + 1;
			}
		return parts.toArray(new String[0]);
	}

	// String.Split(string[], StringSplitOptions): the earliest (then longest listed first) separator wins at each position
	public static String[] Split(String s, String[] separator, int options)
	{
		if (separator == null || separator.length == 0)
			return Split$ALSystem_String$$$String$ACLSystem_StringSplitOptions$$$(s, null, options);
		ArrayList<String> parts = new ArrayList<>();
		int start = 0, i = 0;
		while (i < s.length())
		{
			String hit = null;
			for (String sep : separator)
				if (sep != null && !sep.isEmpty() && s.startsWith(sep, i))
				{
					hit = sep;
					break;
				}
			if (hit == null)
			{
				i++;
				continue;
			}
			if (options != 1 || i > start)
				parts.add(s.substring(start, i));
			i += hit.length();
			start = i;
		}
		if (options != 1 || s.length() > start)
			parts.add(s.substring(start));
		return parts.toArray(new String[0]);
	}

	// String.Format: {index[,alignment][:format]} items, {{ and }} escapes
	public static String Format(String format, Object... args)
	{
		if (format == null)
			throw new system.ArgumentNullException("format");
		if (args == null)
			args = new Object[] {null};
		StringBuilder sb = new StringBuilder();
		int n = format.length();
		for (int i = 0; i < n; i++)
		{
			char c = format.charAt(i);
			if (c == '}')
			{
				if (i + 1 < n && format.charAt(i + 1) == '}')
				{
					sb.append('}');
					i++;
					continue;
				}
				throw new system.FormatException("Input string was not in a correct format.");
			}
			if (c != '{')
			{
				sb.append(c);
				continue;
			}
			if (i + 1 < n && format.charAt(i + 1) == '{')
			{
				sb.append('{');
				i++;
				continue;
			}
			int close = format.indexOf('}', i);
			if (close < 0)
				throw new system.FormatException("Input string was not in a correct format.");
			String item = format.substring(i + 1, close);
			i = close;
			String fmt = null;
			int colon = item.indexOf(':');
			if (colon >= 0)
			{
				fmt = item.substring(colon + 1);
				item = item.substring(0, colon);
			}
			int align = 0, comma = item.indexOf(',');
			int index;
			try
			{
				if (comma >= 0)
				{
					align = Integer.parseInt(item.substring(comma + 1).trim());
					item = item.substring(0, comma);
				}
				index = Integer.parseInt(item.trim());
			}
			catch (NumberFormatException e)
			{
				throw new system.FormatException("Input string was not in a correct format.");
			}
			if (index < 0 || index >= args.length)
				throw new system.FormatException("Index (zero based) must be greater than or equal to zero and less than the size of the argument list.");
			String v = args[index] == null ? "" : (fmt == null || fmt.isEmpty() ? ToStr(args[index]) : FormatValue(args[index], fmt));
			for (int p = v.length(); p < align; p++)
				sb.append(' ');
			sb.append(v);
			for (int p = v.length(); p < -align; p++)
				sb.append(' ');
		}
		return sb.toString();
	}

	// Converter boxes to java.lang numbers
	static Object unbox(Object o)
	{
		if (o instanceof IClrInt)
			return ((IClrInt)o).getValue();
		if (o instanceof IClrDouble)
			return ((IClrDouble)o).getValue();
		if (o instanceof IClrLong)
			return ((IClrLong)o).getValue();
		if (o instanceof IClrShort)
			return ((IClrShort)o).getValue();
		if (o instanceof IClrByte)
			return ((IClrByte)o).getValue() & 0xFF;
		return o;
	}

	private static DecimalFormatSymbols symbols()
	{
		return DecimalFormatSymbols.getInstance(Locale.getDefault(Locale.Category.FORMAT));
	}

	// Object.ToString() of a value: .NET spelling of booleans and floating point numbers
	static String ToStr(Object o)
	{
		Object v = unbox(o);
		if (v instanceof Boolean)
			return (Boolean)v ? "True" : "False";
		if (v instanceof Double || v instanceof Float)
		{
			double d = ((Number)v).doubleValue();
			if (Double.isNaN(d))
				return "NaN";
			if (Double.isInfinite(d))
				return d > 0 ? "Infinity" : "-Infinity";
			if (d == 0)
				return "0";
			BigDecimal b = new BigDecimal(d).round(new MathContext(v instanceof Float ? 7 : 15, RoundingMode.HALF_EVEN)).stripTrailingZeros();
			int exp = b.precision() - b.scale() - 1;
			char dec = symbols().getDecimalSeparator();
			if (exp >= (v instanceof Float ? 7 : 15) || exp < -5)
			{
				String digits = b.unscaledValue().abs().toString();
				String m = digits.length() > 1 ? digits.charAt(0) + String.valueOf(dec) + digits.substring(1) : digits;
				return (b.signum() < 0 ? "-" : "") + m + "E" + (exp < 0 ? "-" : "+") + (Math.abs(exp) < 10 ? "0" : "") + Math.abs(exp);
			}
			return b.toPlainString().replace('.', dec);
		}
		return o.toString();
	}

	// Value.ToString(format): standard (D, N, F, X) and custom numeric formats; other values through their ToString(String)
	static String FormatValue(Object o, String fmt)
	{
		Object v = unbox(o);
		if (v instanceof Number)
		{
			Number num = (Number)v;
			boolean integral = !(v instanceof Double || v instanceof Float || v instanceof BigDecimal);
			if (fmt.matches("[DdNnFfXx]\\d{0,2}"))
			{
				char kind = Character.toUpperCase(fmt.charAt(0));
				int prec = fmt.length() > 1 ? Integer.parseInt(fmt.substring(1)) : -1;
				if (kind == 'D' || kind == 'X')
				{
					if (!integral)
						throw new system.FormatException("Format specifier was invalid.");
					long l = num.longValue();
					String digits = kind == 'D' ? Long.toString(Math.abs(l)) : Long.toHexString(l);
					if (kind == 'X')
					{
						if (v instanceof Integer)
							digits = Integer.toHexString((int)l);
						if (fmt.charAt(0) == 'X')
							digits = digits.toUpperCase(Locale.ROOT);
					}
					StringBuilder sb = new StringBuilder();
					for (int i = digits.length(); i < prec; i++)
						sb.append('0');
					return (kind == 'D' && l < 0 ? String.valueOf(symbols().getMinusSign()) : "") + sb + digits;
				}
				if (prec < 0)
					prec = 2;
				StringBuilder p = new StringBuilder(kind == 'N' ? "#,##0" : "0");
				if (prec > 0)
					p.append('.');
				for (int i = 0; i < prec; i++)
					p.append('0');
				fmt = p.toString();
			}
			DecimalFormat df = new DecimalFormat(fmt, symbols());
			df.setRoundingMode(RoundingMode.HALF_UP);
			if (v instanceof BigDecimal || v instanceof BigInteger)
				return df.format(v);
			return integral ? df.format(num.longValue()) : df.format(new BigDecimal(ToStr(v).replace(symbols().getDecimalSeparator(), '.')));
		}
		try
		{
			java.lang.reflect.Method m = o.getClass().getMethod("ToString", String.class);
			return String.valueOf(m.invoke(o, fmt));
		}
		catch (NoSuchMethodException | IllegalAccessException e)
		{
			return ToStr(o);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			throw ExceptionStaticWrapper.SetThrowed(e.getCause());
		}
	}
}
