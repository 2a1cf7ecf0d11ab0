// Stand-in for .NET System.InvalidCastException (converter runtime).
package system;

public class InvalidCastException extends Exception
{
	public InvalidCastException(String message)
	{
		super(message);
	}
}
