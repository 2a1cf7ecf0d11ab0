// Stand-in for .NET System.ApplicationException (converter runtime).
package system;

public class ApplicationException extends Exception
{
	public ApplicationException(String message)
	{
		super(message);
	}
}
