// Stand-in for .NET System.Reflection.MemberInfo (converter runtime): base of Type and the member descriptions.
package system.Reflection;

public abstract class MemberInfo extends system.Object
{
	public abstract String get_Name();

	public abstract java.lang.Object[] GetCustomAttributes(system.Type attributeType, boolean inherit);
}
