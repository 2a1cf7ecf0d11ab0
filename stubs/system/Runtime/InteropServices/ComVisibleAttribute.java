// Stand-in for .NET System.Runtime.InteropServices.ComVisibleAttribute (converter runtime): keeps the value it is given.
package system.Runtime.InteropServices;

public class ComVisibleAttribute extends system.Attribute
{
	private final boolean visibility;

	public ComVisibleAttribute(boolean visibility)
	{
		this.visibility = visibility;
	}
}
