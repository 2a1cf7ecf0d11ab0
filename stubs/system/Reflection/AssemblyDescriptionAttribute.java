// Stand-in for .NET System.Reflection.AssemblyDescriptionAttribute (converter runtime): keeps the value it is given.
package system.Reflection;

public class AssemblyDescriptionAttribute extends system.Attribute
{
	private final String description;

	public AssemblyDescriptionAttribute(String description)
	{
		this.description = description;
	}
}
