// Stand-in for .NET enum System.IO.FileMode (converter runtime): int constants and a box.
package system.IO;

public final class FileMode
{
	public static final int CreateNew = 1, Create = 2, Open = 3, OpenOrCreate = 4, Truncate = 5, Append = 6;

	public final int value__;

	private FileMode(int value)
	{
		value__ = value;
	}

	public static FileMode Box(int value)
	{
		return new FileMode(value);
	}

	public int getValue()
	{
		return value__;
	}

	public boolean equals(Object o)
	{
		return o instanceof FileMode && ((FileMode) o).value__ == value__;
	}

	public int hashCode()
	{
		return value__;
	}
}
