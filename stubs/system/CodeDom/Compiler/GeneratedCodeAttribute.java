// Stand-in for .NET System.CodeDom.Compiler.GeneratedCodeAttribute (converter runtime): metadata only.
package system.CodeDom.Compiler;

public class GeneratedCodeAttribute extends system.Attribute
{
	private final String tool, version;

	public GeneratedCodeAttribute(String tool, String version)
	{
		this.tool = tool;
		this.version = version;
	}
}
