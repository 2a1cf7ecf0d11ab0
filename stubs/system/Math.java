// Stand-in for .NET System.Math (converter runtime), on java.lang.Math; Round rounds half to even like .NET.
package system;

import java.math.RoundingMode;

public final class Math
{
	private Math()
	{
	}

	public static double Abs(double v)
	{
		return java.lang.Math.abs(v);
	}

	public static double Floor(double v)
	{
		return java.lang.Math.floor(v);
	}

	public static double Sqrt(double v)
	{
		return java.lang.Math.sqrt(v);
	}

	public static double Pow(double x, double y)
	{
		return java.lang.Math.pow(x, y);
	}

	public static double Sin(double v)
	{
		return java.lang.Math.sin(v);
	}

	public static double Log10(double v)
	{
		return java.lang.Math.log10(v);
	}

	public static double Max(double a, double b)
	{
		return java.lang.Math.max(a, b);
	}

	public static float Max(float a, float b)
	{
		return java.lang.Math.max(a, b);
	}

	public static double Min(double a, double b)
	{
		return java.lang.Math.min(a, b);
	}

	public static Decimal Max(Decimal a, Decimal b)
	{
		return (Decimal) (a.compareTo(b) >= 0 ? a : b).__Clone__();
	}

	public static Decimal Min(Decimal a, Decimal b)
	{
		return (Decimal) (a.compareTo(b) <= 0 ? a : b).__Clone__();
	}

	public static int Max(int a, int b)
	{
		return java.lang.Math.max(a, b);
	}

	public static long Max(long a, long b)
	{
		return java.lang.Math.max(a, b);
	}

	public static int Min(int a, int b)
	{
		return java.lang.Math.min(a, b);
	}

	// to the nearest integer, halves to even
	public static double Round(double v)
	{
		return java.lang.Math.rint(v);
	}

	// to the given number of fractional digits (0..15), halves to even, like .NET
	public static double Round(double v, int digits)
	{
		if (digits < 0 || digits > 15)
			throw new ArgumentException("Rounding digits must be between 0 and 15, inclusive.");
		if (java.lang.Math.abs(v) >= 1e16)
			return v;
		double p = java.lang.Math.pow(10, digits);
		return java.lang.Math.rint(v * p) / p;
	}

	public static Decimal Round(Decimal d, int decimals)
	{
		if (decimals < 0 || decimals > 28)
			throw new ArgumentException("Decimal can only round to between 0 and 28 digits of precision.");
		return d.value.scale() <= decimals ? (Decimal) d.__Clone__() : new Decimal(d.value.setScale(decimals, RoundingMode.HALF_EVEN));
	}
}
