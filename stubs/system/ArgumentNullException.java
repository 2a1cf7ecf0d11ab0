// Stand-in for .NET System.ArgumentNullException (converter runtime).
package system;

public class ArgumentNullException extends ArgumentException
{
	public ArgumentNullException(String paramName)
	{
		super("Value cannot be null.\r\nParameter name: " + paramName);
	}
}
