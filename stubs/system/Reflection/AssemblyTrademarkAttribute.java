// Stand-in for .NET System.Reflection.AssemblyTrademarkAttribute (converter runtime): keeps the value it is given.
package system.Reflection;

public class AssemblyTrademarkAttribute extends system.Attribute
{
	private final String trademark;

	public AssemblyTrademarkAttribute(String trademark)
	{
		this.trademark = trademark;
	}
}
