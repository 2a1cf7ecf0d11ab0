// Stand-in for .NET System.CLSCompliantAttribute (converter runtime): keeps the value it is given.
package system;

public class CLSCompliantAttribute extends Attribute
{
	private final boolean isCompliant;

	public CLSCompliantAttribute(boolean isCompliant)
	{
		this.isCompliant = isCompliant;
	}
}
