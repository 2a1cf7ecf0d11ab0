// Stand-in for .NET System.Decimal (converter runtime), a value type on java.math.BigDecimal with .NET decimal range and rounding.
package system;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public final class Decimal extends ValueType implements Comparable<Decimal>
{
	public static final Decimal Zero = new Decimal(BigDecimal.ZERO);
	public static final Decimal One = new Decimal(BigDecimal.ONE);
	private static final int MAX_SCALE = 28;
	BigDecimal value = BigDecimal.ZERO;

	public Decimal()
	{
	}

	// the decimal of a BigDecimal (rounded to the decimal's 96-bit mantissa and scale 0..28)
	public Decimal(BigDecimal v)
	{
		value = fit(v);
	}

	// the BigDecimal of this decimal (keeps the scale)
	public BigDecimal getValue()
	{
		return value;
	}

	public void __Ctor__(int v, vmw.corlib_impl.PrivateTag_I$ tag)
	{
		value = BigDecimal.valueOf(v);
	}

	public void __Ctor__(long v, java.lang.Object tag)
	{
		value = BigDecimal.valueOf(v);
	}

	// like .NET: rounded to 15 significant digits, no trailing zeros
	public void __Ctor__(double v)
	{
		value = ofDouble(v);
	}

	static BigDecimal ofDouble(double v)
	{
		if (Double.isNaN(v) || Double.isInfinite(v) || java.lang.Math.abs(v) >= 7.9228162514264338E28)
			throw new OverflowException("Value was either too large or too small for a Decimal.");
		BigDecimal b = new BigDecimal(v).round(new MathContext(15, RoundingMode.HALF_EVEN)).stripTrailingZeros();
		return fit(b.scale() < 0 ? b.setScale(0) : b);
	}

	// to the .NET decimal range: scale 0..28, mantissa below 2^96 (rounding half to even), else OverflowException
	static BigDecimal fit(BigDecimal b)
	{
		if (b.scale() < 0)
			b = b.setScale(0);
		if (b.scale() > MAX_SCALE)
			b = b.setScale(MAX_SCALE, RoundingMode.HALF_EVEN);
		while (b.unscaledValue().abs().bitLength() > 96)
		{
			if (b.scale() == 0)
				throw new OverflowException("Value was either too large or too small for a Decimal.");
			b = b.setScale(b.scale() - 1, RoundingMode.HALF_EVEN);
		}
		return b;
	}

	public static Decimal Add(Decimal a, Decimal b)
	{
		return new Decimal(a.value.add(b.value));
	}

	public static Decimal Subtract(Decimal a, Decimal b)
	{
		return new Decimal(a.value.subtract(b.value));
	}

	public static Decimal Multiply(Decimal a, Decimal b)
	{
		return new Decimal(a.value.multiply(b.value));
	}

	// exact quotient at the preferred scale when it terminates, else 29 significant digits
	public static Decimal Divide(Decimal a, Decimal b)
	{
		if (b.value.signum() == 0)
			throw new java.lang.ArithmeticException("Attempted to divide by zero.");
		BigDecimal q;
		try
		{
			q = a.value.divide(b.value);
			if (q.precision() > 29)
				q = a.value.divide(b.value, new MathContext(29, RoundingMode.HALF_EVEN));
		}
		catch (java.lang.ArithmeticException e)
		{
			q = a.value.divide(b.value, new MathContext(29, RoundingMode.HALF_EVEN));
		}
		return new Decimal(q);
	}

	public static int Compare(Decimal a, Decimal b)
	{
		return a.value.compareTo(b.value);
	}

	// NumberStyles.Number with the current culture: white space, leading or trailing sign, group separators, decimal point
	public static boolean TryParse(String s, Decimal result)
	{
		BigDecimal b = parse(s, system.Globalization.CultureInfo.get_CurrentCulture().get_NumberFormat());
		result.value = b == null ? BigDecimal.ZERO : b;
		return b != null;
	}

	static BigDecimal parse(String s, system.Globalization.NumberFormatInfo nf)
	{
		if (s == null)
			return null;
		s = s.trim();
		boolean neg = false;
		String ns = nf.get_NegativeSign(), ps = nf.get_PositiveSign();
		if (s.startsWith(ns) || s.startsWith(ps))
		{
			neg = s.startsWith(ns);
			s = s.substring((neg ? ns : ps).length()).trim();
		}
		else if (s.endsWith(ns) || s.endsWith(ps))
		{
			neg = s.endsWith(ns);
			s = s.substring(0, s.length() - (neg ? ns : ps).length()).trim();
		}
		String dec = nf.get_NumberDecimalSeparator(), grp = nf.get_NumberGroupSeparator();
		int d = s.indexOf(dec);
		String ip = d < 0 ? s : s.substring(0, d), fp = d < 0 ? "" : s.substring(d + dec.length());
		if (!grp.isEmpty() && !ip.isEmpty() && Character.isDigit(ip.charAt(0)))
			ip = ip.replace(grp, "");
		if (!ip.matches("[0-9]*") || !fp.matches("[0-9]*") || ip.isEmpty() && fp.isEmpty())
			return null;
		try
		{
			BigDecimal b = new BigDecimal((ip.isEmpty() ? "0" : ip) + (fp.isEmpty() ? "" : "." + fp));
			return fit(neg ? b.negate() : b);
		}
		catch (OverflowException e)
		{
			return null;
		}
	}

	public int compareTo(Decimal o)
	{
		return value.compareTo(o.value);
	}

	// by value: 1.0 equals 1.00
	public boolean equals(java.lang.Object o)
	{
		return o instanceof Decimal && value.compareTo(((Decimal) o).value) == 0;
	}

	public int hashCode()
	{
		return value.signum() == 0 ? 0 : value.stripTrailingZeros().hashCode();
	}

	// .NET ToString(): plain digits with the scale kept, current culture's decimal separator
	public String toString()
	{
		String s = value.toPlainString();
		String sep = system.Globalization.CultureInfo.get_CurrentCulture().get_NumberFormat().get_NumberDecimalSeparator();
		return sep.equals(".") ? s : s.replace(".", sep);
	}

	public void __ZeroInit__()
	{
		value = BigDecimal.ZERO;
	}

	public boolean __Equals__(java.lang.Object o)
	{
		return equals(o);
	}

	public void __Copy__(java.lang.Object o)
	{
		value = ((Decimal) o).value;
	}

	public java.lang.Object __Clone__()
	{
		Decimal d = new Decimal();
		d.value = value;
		return d;
	}

	public int __GetHashCode__()
	{
		return hashCode();
	}
}
