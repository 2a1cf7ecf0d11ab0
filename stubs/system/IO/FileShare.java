// Stand-in for .NET enum System.IO.FileShare (converter runtime): int constants and a box.
package system.IO;

public final class FileShare
{
	public static final int None = 0, Read = 1, Write = 2, ReadWrite = 3, Delete = 4;

	public final int value__;

	private FileShare(int value)
	{
		value__ = value;
	}

	public static FileShare Box(int value)
	{
		return new FileShare(value);
	}

	public int getValue()
	{
		return value__;
	}

	public boolean equals(Object o)
	{
		return o instanceof FileShare && ((FileShare) o).value__ == value__;
	}

	public int hashCode()
	{
		return value__;
	}
}
