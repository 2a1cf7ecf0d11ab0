// Stand-in for .NET System.Configuration.SpecialSettingAttribute (converter runtime); special: SpecialSetting enum value.
package system.Configuration;

public class SpecialSettingAttribute extends system.Attribute
{
	private final int specialSetting;

	public SpecialSettingAttribute(int specialSetting)
	{
		this.specialSetting = specialSetting;
	}
}
