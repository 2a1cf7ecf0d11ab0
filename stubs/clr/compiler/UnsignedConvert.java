// Stand-in for the converter runtime's clr.compiler.UnsignedConvert: widening of unsigned values (UInt32 bits to UInt64).
package clr.compiler;

public final class UnsignedConvert
{
	private UnsignedConvert()
	{
	}

	public static long toULong(int v)
	{
		return v & 0xFFFFFFFFL;
	}
}
