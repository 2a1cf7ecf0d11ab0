// Stand-in for the converter runtime's system.ClrInt32: boxed/by-reference .NET Int32 with the static members of System.Int32.
package system;

public class ClrInt32 extends ValueType implements IClrInt, IComparable, Comparable<java.lang.Object>
{
	private int value;

	public ClrInt32()
	{
	}

	public ClrInt32(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}

	public void setValue(int value)
	{
		this.value = value;
	}

	public static String toString(int v)
	{
		return Integer.toString(v);
	}

	public static String ToString(int v, String format)
	{
		return Format(v, 32, format);
	}

	// Int32.ToString(IFormatProvider): the "G" format, digits alike in every culture
	public static String ToString(int v, system.Globalization.CultureInfo provider)
	{
		return Format(v, 32, "G");
	}

	public static boolean Equals(int a, int b)
	{
		return a == b;
	}

	// Int32.TryParse with NumberStyles.Integer: blanks, a sign, digits
	public static boolean TryParse(String s, ClrInt32 result)
	{
		Long v = ParseInteger(s, Integer.MIN_VALUE, Integer.MAX_VALUE);
		result.setValue(v == null ? 0 : v.intValue());
		return v != null;
	}

	static Long ParseInteger(String s, long min, long max)
	{
		if (s == null)
			return null;
		s = s.trim();
		if (!s.matches("[+-]?\\d+"))
			return null;
		try
		{
			long v = new java.math.BigInteger(s.startsWith("+") ? s.substring(1) : s).longValueExact();
			return v < min || v > max ? null : v;
		}
		catch (ArithmeticException e)
		{
			return null;
		}
	}

	// .NET standard (X, x, D, N, F) and custom ("000") integer formats; bits is the width of the type for hex of negatives
	static String Format(long v, int bits, String format)
	{
		if (format == null || format.isEmpty() || format.equalsIgnoreCase("G"))
			return Long.toString(v);
		char f = format.charAt(0);
		String rest = format.substring(1);
		if ((f == 'X' || f == 'x' || f == 'D' || f == 'd') && rest.matches("\\d*"))
		{
			int prec = rest.isEmpty() ? 0 : Integer.parseInt(rest);
			String s;
			if (f == 'D' || f == 'd')
				s = Long.toString(java.lang.Math.abs(v));
			else
			{
				long u = bits == 64 ? v : v & ((1L << bits) - 1);
				s = Long.toHexString(u);
				if (f == 'X')
					s = s.toUpperCase();
			}
			StringBuilder sb = new StringBuilder();
			for (int i = s.length(); i < prec; i++)
				sb.append('0');
			return ((f == 'D' || f == 'd') && v < 0 ? "-" : "") + sb + s;
		}
		if ((f == 'N' || f == 'n' || f == 'F' || f == 'f') && rest.matches("\\d*"))
		{
			int prec = rest.isEmpty() ? 2 : Integer.parseInt(rest);
			StringBuilder p = new StringBuilder(f == 'N' || f == 'n' ? "#,##0" : "0");
			for (int i = 0; i < prec; i++)
				p.append(i == 0 ? "." : "").append('0');
			return new java.text.DecimalFormat(p.toString(), java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US)).format(v);
		}
		return new java.text.DecimalFormat(format, java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US)).format(v);
	}

	// Int32.Equals(Int32)
	public boolean Equals(int obj)
	{
		return getValue() == obj;
	}

	public int CompareTo(java.lang.Object o)
	{
		if (o == null)
			return 1;
		if (!(o instanceof IClrInt))
			throw new Exception("Object must be of type Int32.");
		return Integer.compare(getValue(), ((IClrInt)o).getValue());
	}

	public int compareTo(java.lang.Object o)
	{
		return CompareTo(o);
	}

	public boolean equals(java.lang.Object o)
	{
		return o instanceof ClrInt32 && ((ClrInt32)o).getValue() == getValue();
	}

	public int hashCode()
	{
		return getValue();
	}

	public String toString()
	{
		return Integer.toString(getValue());
	}
}
