// Stand-in for .NET System.Reflection.AssemblyCopyrightAttribute (converter runtime): keeps the value it is given.
package system.Reflection;

public class AssemblyCopyrightAttribute extends system.Attribute
{
	private final String copyright;

	public AssemblyCopyrightAttribute(String copyright)
	{
		this.copyright = copyright;
	}
}
