// Stand-in for .NET enum System.Security.Cryptography.CryptoStreamMode (converter runtime): int constants and a box.
package system.Security.Cryptography;

public final class CryptoStreamMode
{
	public static final int Read = 0, Write = 1;

	public final int value__;

	private CryptoStreamMode(int value)
	{
		value__ = value;
	}

	public static CryptoStreamMode Box(int value)
	{
		return new CryptoStreamMode(value);
	}

	public int getValue()
	{
		return value__;
	}

	public boolean equals(Object o)
	{
		return o instanceof CryptoStreamMode && ((CryptoStreamMode) o).value__ == value__;
	}

	public int hashCode()
	{
		return value__;
	}
}
