// Stand-in for the converter runtime's clr.compiler.UnsignedCompare: unsigned comparisons (.NET cgt.un).
package clr.compiler;

public final class UnsignedCompare
{
	private UnsignedCompare()
	{
	}

	public static boolean cmpGT(int a, int b)
	{
		return Integer.compareUnsigned(a, b) > 0;
	}
}
