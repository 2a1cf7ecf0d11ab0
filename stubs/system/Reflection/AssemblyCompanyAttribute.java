// Stand-in for .NET System.Reflection.AssemblyCompanyAttribute (converter runtime): keeps the value it is given.
package system.Reflection;

public class AssemblyCompanyAttribute extends system.Attribute
{
	private final String company;

	public AssemblyCompanyAttribute(String company)
	{
		this.company = company;
	}
}
