// Stand-in for .NET Microsoft.VisualBasic.CompilerServices.Conversions (converter runtime): VB conversion rules, invariant culture.
package Microsoft.VisualBasic.CompilerServices;

import clr.compiler.Boxer;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import system.DateTime;
import system.Decimal;
import system.InvalidCastException;
import system.Reflection.MethodInfo;
import system.Type;

public final class Conversions
{
	/**
	 * Only '$' as currency sign, '.' as decimal point and ',' as thousands separator are read
	 * here, whatever the culture, unlike .NET, where VB string-to-number conversions follow the
	 * current culture's number format.
	 */
	private static final Pattern NUMBER = Pattern.compile("(\\()?\\s*([-+])?\\s*\\$?\\s*([-+])?((?:\\d[\\d,]*)?(?:\\.\\d*)?)(?:[eE]([-+]?\\d+))?\\s*\\$?\\s*([-+])?\\s*(\\))?");

	private Conversions()
	{
	}

	public static boolean ToBoolean(Object value)
	{
		Object v = Boxer.Unbox(value);
		if (v == null)
			return false;
		if (v instanceof Boolean)
			return (Boolean)v;
		if (v instanceof String)
		{
			String s = (String)v;
			if (s.equalsIgnoreCase("True"))
				return true;
			if (s.equalsIgnoreCase("False"))
				return false;
			Long h = hex(s, "Boolean");
			return h != null ? h != 0 : parseDouble(s, "Boolean") != 0;
		}
		if (v instanceof Number)
			return ((Number)v).doubleValue() != 0;
		if (v instanceof Decimal)
			return toBig(v).signum() != 0;
		throw cast(v, "Boolean");
	}

	public static char ToChar(String value)
	{
		return value == null || value.isEmpty() ? '\0' : value.charAt(0);
	}

	public static char[] ToCharArrayRankOne(String value)
	{
		return value == null ? new char[0] : value.toCharArray();
	}

	public static DateTime ToDate(Object value)
	{
		Object v = Boxer.Unbox(value);
		if (v == null)
			return new DateTime();
		if (v instanceof DateTime)
			return (DateTime)v;
		if (v instanceof String)
		{
			DateTime d = new DateTime();
			if (DateTime.TryParse((String)v, d))
				return d;
			throw new InvalidCastException(stringMessage((String)v, "Date"));
		}
		throw cast(v, "Date");
	}

	public static Decimal ToDecimal(String value)
	{
		if (value == null)
			return new Decimal();
		Long h = hex(value, "Decimal");
		String n = h != null ? h.toString() : clean(value.trim());
		if (n == null)
			throw new InvalidCastException(stringMessage(value, "Decimal"));
		return dec(new BigDecimal(n));
	}

	public static double ToDouble(Object value)
	{
		Object v = Boxer.Unbox(value);
		if (v == null)
			return 0;
		if (v instanceof Boolean)
			return (Boolean)v ? -1 : 0;
		if (v instanceof Number)
			return ((Number)v).doubleValue();
		if (v instanceof Decimal)
			return toBig(v).doubleValue();
		if (v instanceof String)
		{
			Long h = hex((String)v, "Double");
			return h != null ? h : parseDouble((String)v, "Double");
		}
		throw cast(v, "Double");
	}

	public static int ToInteger(Object value)
	{
		return (int)toIntegral(value, "Integer", Integer.MIN_VALUE, Integer.MAX_VALUE);
	}

	public static String ToString(Object value)
	{
		Object v = Boxer.Unbox(value);
		if (v == null || v instanceof String)
			return (String)v;
		if (v instanceof Boolean)
			return (Boolean)v ? "True" : "False";
		// The decimal point is always '.' here, unlike .NET, where Conversions.ToString formats
		// numbers with the current culture.
		if (v instanceof Double)
			return format((Double)v, 15);
		if (v instanceof Float)
			return format((Float)v, 7);
		if (v instanceof Number || v instanceof Character || v instanceof Decimal)
			return v.toString();
		if (v instanceof char[])
			return new String((char[])v);
		if (v instanceof DateTime)
		{
			// VB: time only when the date is 1/1/0001 (or the OLE zero date 12/30/1899), date only when the time is midnight
			DateTime d = (DateTime)v;
			long t = d.get_Ticks(), tod = t % 864000000000L;
			if (tod == t || LocalDate.of(1, 1, 1).plusDays(t / 864000000000L).equals(LocalDate.of(1899, 12, 30)))
				return d.ToString("T");
			return d.ToString(tod == 0 ? "d" : "G");
		}
		throw cast(v, "String");
	}

	public static String ToString$LSystem_String$$$Conversions$I$(int value)
	{
		return Integer.toString(value);
	}

	// Conversions.ToGenericParameter(Of T): T is the type argument of the generic method instance
	public static Object ToGenericParameter_1(Object value, MethodInfo method)
	{
		Type[] args = method.GetGenericArguments();
		Class<?> c = args.length > 0 ? args[0].getJavaClass() : null;
		if (c == null)
			return value;
		if (c == int.class || c == Integer.class)
			return Boxer.Box(ToInteger(value));
		if (c == long.class || c == Long.class)
			return Boxer.Box(toIntegral(value, "Long", Long.MIN_VALUE, Long.MAX_VALUE));
		if (c == short.class || c == Short.class)
			return Boxer.Box((short)toIntegral(value, "Short", Short.MIN_VALUE, Short.MAX_VALUE));
		if (c == byte.class || c == Byte.class)
			return Boxer.Box((byte)toIntegral(value, "Byte", 0, 255));
		if (c == double.class || c == Double.class || c == float.class || c == Float.class)
			return Boxer.Box(c == float.class || c == Float.class ? (double)(float)ToDouble(value) : ToDouble(value));
		if (c == boolean.class || c == Boolean.class)
			return Boxer.Box(ToBoolean(value));
		if (c == char.class || c == Character.class)
		{
			Object v = Boxer.Unbox(value);
			if (v == null || v instanceof Character)
				return Boxer.Box(v == null ? '\0' : (char)(Character)v);
			if (v instanceof String)
				return Boxer.Box(ToChar((String)v));
			throw cast(v, "Char");
		}
		if (c == String.class)
			return ToString(value);
		if (c == DateTime.class)
			return ToDate(value);
		if (c == Decimal.class)
		{
			Object v = Boxer.Unbox(value);
			if (v == null || v instanceof Decimal)
				return v == null ? new Decimal() : v;
			if (v instanceof String)
				return ToDecimal((String)v);
			if (v instanceof Double || v instanceof Float)
				return dec(new BigDecimal(((Number)v).doubleValue()).round(new MathContext(15)).stripTrailingZeros());
			return new Decimal(BigDecimal.valueOf(toIntegral(v, "Decimal", Long.MIN_VALUE, Long.MAX_VALUE)));
		}
		if (value != null && !c.isInstance(value))
			throw cast(value, c.getSimpleName());
		return value;
	}

	// CInt/CLng/CShort/CByte from Object: banker's rounding, True = -1, overflow checked
	static long toIntegral(Object value, String target, long min, long max)
	{
		Object v = Boxer.Unbox(value);
		long r;
		if (v == null)
			return 0;
		if (v instanceof Boolean)
			r = (Boolean)v ? -1 : 0;
		else if (v instanceof Double || v instanceof Float)
			r = round(((Number)v).doubleValue(), min, max);
		else if (v instanceof Number)
			r = ((Number)v).longValue();
		else if (v instanceof Decimal)
		{
			BigDecimal b = toBig(v).setScale(0, RoundingMode.HALF_EVEN);
			if (b.compareTo(BigDecimal.valueOf(min)) < 0 || b.compareTo(BigDecimal.valueOf(max)) > 0)
				throw overflow();
			r = b.longValue();
		}
		else if (v instanceof String)
		{
			Long h = hex((String)v, target);
			r = h != null ? h : round(parseDouble((String)v, target), min, max);
		}
		else
			throw cast(v, target);
		if (r < min || r > max)
			throw overflow();
		return r;
	}

	private static long round(double d, long min, long max)
	{
		double r = Math.rint(d);
		if (Double.isNaN(r) || r < min || r > max)
			throw overflow();
		return (long)r;
	}

	private static ArithmeticException overflow()
	{
		return new ArithmeticException("Arithmetic operation resulted in an overflow.");
	}

	// .NET decimals have no negative scale
	private static Decimal dec(BigDecimal b)
	{
		return new Decimal(b.scale() < 0 ? b.setScale(0) : b);
	}

	static BigDecimal toBig(Object decimal)
	{
		return ((Decimal)decimal).getValue();
	}

	// .NET "G" formatting with the given precision (15 for Double, 7 for Single)
	static String format(double d, int precision)
	{
		if (Double.isNaN(d))
			return "NaN";
		if (Double.isInfinite(d))
			return d > 0 ? "Infinity" : "-Infinity";
		if (d == 0)
			return "0";
		BigDecimal b = new BigDecimal(d).round(new MathContext(precision, RoundingMode.HALF_UP)).stripTrailingZeros();
		int e = b.precision() - b.scale() - 1;
		if (e > -5 && e < precision)
			return b.toPlainString();
		String u = b.unscaledValue().abs().toString();
		return (b.signum() < 0 ? "-" : "") + u.charAt(0) + (u.length() > 1 ? "." + u.substring(1) : "") + "E" + (e < 0 ? "-" : "+") + (Math.abs(e) < 10 ? "0" : "") + Math.abs(e);
	}

	// "&Hxx" / "&Oxx" strings (leading spaces allowed): the value, or null when the string is not of that form
	static Long hex(String s, String target)
	{
		int i = 0, n = s.length();
		while (i < n && (s.charAt(i) == ' ' || s.charAt(i) == '\u3000'))
			i++;
		if (i + 2 >= n || s.charAt(i) != '&')
			return null;
		char k = Character.toLowerCase(s.charAt(i + 1));
		try
		{
			if (k == 'h' || k == 'o')
				return Long.parseUnsignedLong(s.substring(i + 2), k == 'h' ? 16 : 8);
		}
		catch (NumberFormatException e)
		{
		}
		throw new InvalidCastException(stringMessage(s, target));
	}

	// Double.Parse with VB's styles (sign before or after, parentheses, thousands separators, exponent, currency symbol); null if not a number
	static Double tryParseDouble(String s)
	{
		String t = s.trim();
		if (t.equals("Infinity") || t.equals("-Infinity") || t.equals("NaN"))
			return Double.valueOf(t);
		String c = clean(t);
		return c == null ? null : Double.valueOf(c);
	}

	private static String clean(String t)
	{
		Matcher m = NUMBER.matcher(t);
		if (!m.matches() || m.group(4).replace(".", "").isEmpty() || (m.group(1) == null) != (m.group(7) == null))
			return null;
		int signs = (m.group(2) != null ? 1 : 0) + (m.group(3) != null ? 1 : 0) + (m.group(6) != null ? 1 : 0) + (m.group(1) != null ? 1 : 0);
		if (signs > 1)
			return null;
		boolean neg = m.group(1) != null || "-".equals(m.group(2)) || "-".equals(m.group(3)) || "-".equals(m.group(6));
		return (neg ? "-" : "") + m.group(4).replace(",", "") + (m.group(5) != null ? "E" + m.group(5) : "");
	}

	private static double parseDouble(String s, String target)
	{
		Double d = tryParseDouble(s);
		if (d == null)
			throw new InvalidCastException(stringMessage(s, target));
		return d;
	}

	private static String stringMessage(String s, String target)
	{
		return "Conversion from string \"" + (s.length() > 32 ? s.substring(0, 32) : s) + "\" to type '" + target + "' is not valid.";
	}

	static InvalidCastException cast(Object v, String target)
	{
		return new InvalidCastException("Conversion from type '" + typeName(v) + "' to type '" + target + "' is not valid.");
	}

	static String typeName(Object v)
	{
		String n = v.getClass().getSimpleName();
		switch (n)
		{
			case "Character": return "Char";
			case "Float": return "Single";
			case "DateTime": return "Date";
			default: return n;
		}
	}
}
