// Stand-in for .NET System.Reflection.AssemblyProductAttribute (converter runtime): keeps the value it is given.
package system.Reflection;

public class AssemblyProductAttribute extends system.Attribute
{
	private final String product;

	public AssemblyProductAttribute(String product)
	{
		this.product = product;
	}
}
