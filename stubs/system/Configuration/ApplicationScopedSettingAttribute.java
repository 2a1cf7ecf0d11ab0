// Stand-in for .NET System.Configuration.ApplicationScopedSettingAttribute (converter runtime).
package system.Configuration;

public class ApplicationScopedSettingAttribute extends system.Attribute
{
	public ApplicationScopedSettingAttribute()
	{
	}
}
