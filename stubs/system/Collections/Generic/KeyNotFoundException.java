// Stand-in for .NET System.Collections.Generic.KeyNotFoundException (converter runtime).
package system.Collections.Generic;

public class KeyNotFoundException extends system.Exception
{
	public KeyNotFoundException()
	{
		super("The given key was not present in the dictionary.");
	}
}
