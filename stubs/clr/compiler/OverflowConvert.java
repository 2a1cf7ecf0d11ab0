// Stand-in for the converter runtime's clr.compiler.OverflowConvert: checked (.NET conv.ovf.*) numeric conversions.
package clr.compiler;

public final class OverflowConvert
{
	private OverflowConvert()
	{
	}

	// conv.ovf.i4: truncates toward zero, overflow outside Int32
	public static int signed_to_i4(double v)
	{
		if (Double.isNaN(v) || v <= Integer.MIN_VALUE - 1.0 || v >= Integer.MAX_VALUE + 1.0)
			throw new system.OverflowException();
		return (int)v;
	}

	public static int signed_to_i4(long v)
	{
		if (v < Integer.MIN_VALUE || v > Integer.MAX_VALUE)
			throw new system.OverflowException();
		return (int)v;
	}

	// conv.ovf.i8: truncates toward zero, overflow outside Int64
	public static long signed_to_i8(double v)
	{
		if (Double.isNaN(v) || v < -9.223372036854775808E18 || v >= 9.223372036854775808E18)
			throw new system.OverflowException();
		return (long)v;
	}

	// conv.ovf.u4 of a signed value: UInt32 bits in an int, overflow when negative
	public static int signed_to_u4(int v)
	{
		if (v < 0)
			throw new system.OverflowException();
		return v;
	}

	public static int signed_to_u4(long v)
	{
		if (v < 0 || v > 0xFFFFFFFFL)
			throw new system.OverflowException();
		return (int)v;
	}

	// conv.ovf.u4.un of an unsigned 64-bit value
	public static int to_u4(long v)
	{
		if (Long.compareUnsigned(v, 0xFFFFFFFFL) > 0)
			throw new system.OverflowException();
		return (int)v;
	}
}
