// Stand-in for .NET System.IO.IOException (converter runtime).
package system.IO;

public class IOException extends system.Exception
{
	public IOException(String message)
	{
		super(message);
	}

	public IOException(String message, Throwable innerException)
	{
		super(message, innerException);
	}
}
