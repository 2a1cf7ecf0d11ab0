// Stand-in for the converter runtime's clr.compiler.Compare: .NET ceq/cgt/clt comparisons of primitive values.
package clr.compiler;

public final class Compare
{
	private Compare()
	{
	}

	public static boolean cmp(int a, int b)
	{
		return a == b;
	}

	// a three-way result (-1, 0, 1) of an ordered compare tested for "not greater" (VB a <= b)
	public static boolean cmp(int order)
	{
		return order <= 0;
	}

	public static boolean cmp(java.lang.Object a, java.lang.Object b)
	{
		return a == b;
	}

	public static boolean cmp(long a, long b)
	{
		return a == b;
	}

	public static boolean cmp(double a, double b)
	{
		return a == b;
	}

	public static boolean cmp(boolean a, boolean b)
	{
		return a == b;
	}

	public static boolean cmpGT(int a, int b)
	{
		return a > b;
	}

	public static boolean cmpGT(long a, long b)
	{
		return a > b;
	}

	public static boolean cmpGT(double a, double b)
	{
		return a > b;
	}

	public static boolean cmpLT(int a, int b)
	{
		return a < b;
	}

	public static boolean cmpLT(long a, long b)
	{
		return a < b;
	}

	public static boolean cmpLT(double a, double b)
	{
		return a < b;
	}
}
