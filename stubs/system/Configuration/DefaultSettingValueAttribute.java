// Stand-in for .NET System.Configuration.DefaultSettingValueAttribute (converter runtime).
package system.Configuration;

public class DefaultSettingValueAttribute extends system.Attribute
{
	private final String value;

	public DefaultSettingValueAttribute(String value)
	{
		this.value = value;
	}

	public String get_Value()
	{
		return value;
	}
}
