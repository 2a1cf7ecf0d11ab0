// Stand-in for .NET Microsoft.VisualBasic.Conversion (converter runtime): Int, Str, Val.
package Microsoft.VisualBasic;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import clr.compiler.Boxer;
import system.ArgumentNullException;
import system.Decimal;
import system.InvalidCastException;

public final class Conversion
{
	private Conversion()
	{
	}

	public static double Int(double number)
	{
		return Math.floor(number);
	}

	// Invariant number text with a leading space for non-negative values
	public static String Str(Object number)
	{
		Object v = Boxer.Unbox(number);
		if (v == null)
			throw new ArgumentNullException("Number");
		if (v instanceof Boolean)
			return (Boolean)v ? "True" : "False";
		if (v instanceof String)
			v = Conversions.ToDouble(v);
		if (!(v instanceof Number || v instanceof Decimal))
			throw new InvalidCastException("Argument 'Number' cannot be converted to a numeric value.");
		String s = Conversions.ToString(v);
		return s.startsWith("-") ? s : " " + s;
	}

	public static double Val(Object expression)
	{
		Object v = Boxer.Unbox(expression);
		if (v instanceof Number)
			return ((Number)v).doubleValue();
		return Val(v instanceof String ? (String)v : Conversions.ToString(v));
	}

	// The leading number of the text: blanks anywhere are skipped, "." is the decimal point, E or D an exponent, &H/&O hex or octal
	public static double Val(String s)
	{
		if (s == null)
			return 0;
		int i = 0, n = s.length();
		while (i < n && blank(s.charAt(i)))
			i++;
		if (i + 1 < n && s.charAt(i) == '&')
			return radix(s, i + 1);
		StringBuilder b = new StringBuilder();
		if (i < n && (s.charAt(i) == '-' || s.charAt(i) == '+'))
			b.append(s.charAt(i++));
		boolean digits = false, point = false;
		for (; i < n; i++)
		{
			char c = s.charAt(i);
			if (c >= '0' && c <= '9')
			{
				b.append(c);
				digits = true;
			}
			else if (c == '.' && !point)
			{
				b.append(c);
				point = true;
			}
			else if (!blank(c))
				break;
		}
		if (!digits)
			return 0;
		if (i < n && "eEdD".indexOf(s.charAt(i)) >= 0)
		{
			StringBuilder e = new StringBuilder();
			for (i++; i < n; i++)
			{
				char c = s.charAt(i);
				if (c >= '0' && c <= '9' || (c == '-' || c == '+') && e.length() == 0)
					e.append(c);
				else if (!blank(c))
					break;
			}
			if (e.length() > 0 && Character.isDigit(e.charAt(e.length() - 1)))
				b.append('E').append(e);
		}
		return Double.parseDouble(b.toString());
	}

	private static boolean blank(char c)
	{
		return c == ' ' || c == '\t' || c == '\n' || c == '\r' || c == '\u3000';
	}

	// &H / &O digits (blanks skipped); up to 4 hex (6 octal) digits read as Short, up to 8 (11) as Integer, like VB
	private static double radix(String s, int i)
	{
		char k = Character.toLowerCase(s.charAt(i));
		int base = k == 'h' ? 16 : k == 'o' ? 8 : 0;
		if (base == 0)
			return 0;
		long v = 0;
		int digits = 0;
		for (i++; i < s.length(); i++)
		{
			char c = s.charAt(i);
			int d = Character.digit(c, base);
			if (d >= 0 && c < 128)
			{
				v = v * base + d;
				digits++;
			}
			else if (!blank(c))
				break;
		}
		if (digits <= (base == 16 ? 4 : 6) && v <= 0xFFFF)
			return (short)v;
		if (digits <= (base == 16 ? 8 : 11) && v <= 0xFFFFFFFFL)
			return (int)v;
		return v;
	}
}
