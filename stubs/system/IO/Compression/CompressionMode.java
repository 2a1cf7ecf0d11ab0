// Stand-in for .NET enum System.IO.Compression.CompressionMode (converter runtime): int constants and a box.
package system.IO.Compression;

public final class CompressionMode
{
	public static final int Decompress = 0, Compress = 1;

	public final int value__;

	private CompressionMode(int value)
	{
		value__ = value;
	}

	public static CompressionMode Box(int value)
	{
		return new CompressionMode(value);
	}

	public int getValue()
	{
		return value__;
	}

	public boolean equals(Object o)
	{
		return o instanceof CompressionMode && ((CompressionMode) o).value__ == value__;
	}

	public int hashCode()
	{
		return value__;
	}
}
