// Stand-in for .NET System.IndexOutOfRangeException (converter runtime).
package system;

public class IndexOutOfRangeException extends Exception
{
	public IndexOutOfRangeException()
	{
		super("Index was outside the bounds of the array.");
	}
}
