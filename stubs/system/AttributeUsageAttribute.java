// Stand-in for .NET System.AttributeUsageAttribute (converter runtime): keeps the value it is given.
package system;

public class AttributeUsageAttribute extends Attribute
{
	private final int validOn;

	public AttributeUsageAttribute(int validOn)
	{
		this.validOn = validOn;
	}
}
