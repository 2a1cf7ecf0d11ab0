// Stand-in for the converter runtime's system.ClrDouble: boxed/by-reference .NET Double with the static members of System.Double.
package system;

import java.math.BigDecimal;
import java.math.MathContext;

public class ClrDouble extends ValueType implements IClrDouble, IComparable, Comparable<java.lang.Object>
{
	private double value;

	public ClrDouble()
	{
	}

	public ClrDouble(double value)
	{
		this.value = value;
	}

	public double getValue()
	{
		return value;
	}

	public void setValue(double value)
	{
		this.value = value;
	}

	// Double.ToString(): general format with 15 significant digits (.NET Framework)
	public static String toString(double v)
	{
		if (Double.isNaN(v))
			return "NaN";
		if (Double.isInfinite(v))
			return v > 0 ? "Infinity" : "-Infinity";
		if (v == 0)
			return "0";
		BigDecimal d = new BigDecimal(v).round(new MathContext(15)).stripTrailingZeros();
		int exp = d.precision() - d.scale() - 1;
		if (exp >= -5 && exp < 15)
			return d.toPlainString();
		String m = d.movePointLeft(exp).toPlainString();
		return m + "E" + (exp < 0 ? "-" : "+") + (java.lang.Math.abs(exp) < 10 ? "0" : "") + java.lang.Math.abs(exp);
	}

	// Double.ToString(format): standard or custom numeric format
	public String ToString(String format)
	{
		if (format == null || format.isEmpty())
			return toString(getValue());
		return clr.System.StringStaticWrapper.Format("{0:" + format + "}", getValue());
	}

	// Double.TryParse with NumberStyles.Float | AllowThousands, invariant/en-US symbols
	public static boolean TryParse(String s, ClrDouble result)
	{
		Double v = ParseDouble(s);
		result.setValue(v == null ? 0 : v);
		return v != null;
	}

	public static double Parse(String s)
	{
		if (s == null)
			throw new Exception("Value cannot be null.\r\nParameter name: s");
		Double v = ParseDouble(s);
		if (v == null)
			throw new Exception("Input string was not in a correct format.");
		return v;
	}

	private static Double ParseDouble(String s)
	{
		if (s == null)
			return null;
		s = s.trim();
		if (s.equals("NaN"))
			return Double.NaN;
		if (s.equals("Infinity") || s.equals("+Infinity"))
			return Double.POSITIVE_INFINITY;
		if (s.equals("-Infinity"))
			return Double.NEGATIVE_INFINITY;
		if (!s.matches("[+-]?(\\d[\\d,]*)?(\\.\\d*)?([eE][+-]?\\d+)?") || !s.matches("[^\\d]*\\d.*") || s.matches("[+-]?,.*"))
			return null;
		return Double.parseDouble(s.replace(",", ""));
	}

	public int CompareTo(java.lang.Object o)
	{
		if (o == null)
			return 1;
		if (!(o instanceof IClrDouble))
			throw new Exception("Object must be of type Double.");
		return Double.compare(getValue(), ((IClrDouble)o).getValue());
	}

	public int compareTo(java.lang.Object o)
	{
		return CompareTo(o);
	}

	public boolean equals(java.lang.Object o)
	{
		return o instanceof ClrDouble && Double.compare(((ClrDouble)o).getValue(), getValue()) == 0;
	}

	public int hashCode()
	{
		return Double.hashCode(getValue());
	}

	public String toString()
	{
		return toString(getValue());
	}
}
