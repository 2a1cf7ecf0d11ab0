// Stand-in for .NET System.InvalidOperationException (converter runtime).
package system;

public class InvalidOperationException extends Exception
{
	public InvalidOperationException(String message)
	{
		super(message);
	}
}
