// Stand-in for .NET System.ArgumentException (converter runtime).
package system;

public class ArgumentException extends Exception
{
	public ArgumentException(String message)
	{
		super(message);
	}
}
