// Stand-in for the converter runtime's clr.compiler.OverflowArithmetics: checked (.NET add.ovf/sub.ovf/mul.ovf) integer arithmetic.
package clr.compiler;

public final class OverflowArithmetics
{
	private OverflowArithmetics()
	{
	}

	public static int add(int a, int b)
	{
		int r = a + b;
		if (((a ^ r) & (b ^ r)) < 0)
			throw new system.OverflowException();
		return r;
	}

	public static long add(long a, long b)
	{
		long r = a + b;
		if (((a ^ r) & (b ^ r)) < 0)
			throw new system.OverflowException();
		return r;
	}

	public static int sub(int a, int b)
	{
		int r = a - b;
		if (((a ^ b) & (a ^ r)) < 0)
			throw new system.OverflowException();
		return r;
	}

	public static long sub(long a, long b)
	{
		long r = a - b;
		if (((a ^ b) & (a ^ r)) < 0)
			throw new system.OverflowException();
		return r;
	}

	public static int mul(int a, int b)
	{
		long r = (long)a * b;
		if ((int)r != r)
			throw new system.OverflowException();
		return (int)r;
	}

	public static long mul(long a, long b)
	{
		long hi = Math.multiplyHigh(a, b), r = a * b;
		if ((hi != 0 || r < 0) && (hi != -1 || r >= 0))
			throw new system.OverflowException();
		return r;
	}
}
