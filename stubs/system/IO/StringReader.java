// Stand-in for .NET System.IO.StringReader (converter runtime).
package system.IO;

public class StringReader extends TextReader
{
	public StringReader(String s)
	{
		super(new java.io.StringReader(check(s)));
	}

	private static String check(String s)
	{
		if (s == null)
			throw new system.ArgumentNullException("s");
		return s;
	}
}
