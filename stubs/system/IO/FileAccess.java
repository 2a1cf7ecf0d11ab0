// Stand-in for .NET enum System.IO.FileAccess (converter runtime): int constants and a box.
package system.IO;

public final class FileAccess
{
	public static final int Read = 1, Write = 2, ReadWrite = 3;

	public final int value__;

	private FileAccess(int value)
	{
		value__ = value;
	}

	public static FileAccess Box(int value)
	{
		return new FileAccess(value);
	}

	public int getValue()
	{
		return value__;
	}

	public boolean equals(Object o)
	{
		return o instanceof FileAccess && ((FileAccess) o).value__ == value__;
	}

	public int hashCode()
	{
		return value__;
	}
}
