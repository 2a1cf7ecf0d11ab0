// Stand-in for .NET System.FormatException (converter runtime).
package system;

public class FormatException extends Exception
{
	public FormatException(String message)
	{
		super(message);
	}
}
