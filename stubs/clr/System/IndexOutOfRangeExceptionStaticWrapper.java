// Stand-in for the converter runtime's static wrapper of .NET System.IndexOutOfRangeException constructors.
package clr.System;

public final class IndexOutOfRangeExceptionStaticWrapper
{
	private IndexOutOfRangeExceptionStaticWrapper()
	{
	}

	public static system.IndexOutOfRangeException IndexOutOfRangeExceptionCtor()
	{
		return new system.IndexOutOfRangeException();
	}
}
