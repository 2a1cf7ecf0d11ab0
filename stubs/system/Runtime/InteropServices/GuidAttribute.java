// Stand-in for .NET System.Runtime.InteropServices.GuidAttribute (converter runtime): keeps the value it is given.
package system.Runtime.InteropServices;

public class GuidAttribute extends system.Attribute
{
	private final String guid;

	public GuidAttribute(String guid)
	{
		this.guid = guid;
	}
}
