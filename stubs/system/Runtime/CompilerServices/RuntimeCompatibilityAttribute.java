// Stand-in for .NET System.Runtime.CompilerServices.RuntimeCompatibilityAttribute (converter runtime): keeps the value it is given.
package system.Runtime.CompilerServices;

public class RuntimeCompatibilityAttribute extends system.Attribute
{
	private boolean wrapNonExceptionThrows;

	public RuntimeCompatibilityAttribute()
	{
	}

	public void set_WrapNonExceptionThrows(boolean value)
	{
		wrapNonExceptionThrows = value;
	}
}
