// Stand-in for .NET System.Reflection.DefaultMemberAttribute (converter runtime): keeps the member name.
package system.Reflection;

public class DefaultMemberAttribute extends system.Attribute
{
	private final String memberName;

	public DefaultMemberAttribute(String memberName)
	{
		this.memberName = memberName;
	}
}
