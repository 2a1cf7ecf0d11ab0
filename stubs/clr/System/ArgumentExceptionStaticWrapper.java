// Stand-in for the converter runtime's static wrapper of .NET System.ArgumentException constructors.
package clr.System;

public final class ArgumentExceptionStaticWrapper
{
	private ArgumentExceptionStaticWrapper()
	{
	}

	public static system.ArgumentException ArgumentExceptionCtor(String message)
	{
		return new system.ArgumentException(message);
	}
}
