// Stand-in for .NET System.OverflowException (converter runtime).
package system;

public class OverflowException extends Exception
{
	public OverflowException()
	{
		super("Arithmetic operation resulted in an overflow.");
	}

	public OverflowException(String message)
	{
		super(message);
	}
}
