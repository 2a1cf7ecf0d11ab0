// Stand-in for .NET System.Configuration.SettingsBase (converter runtime).
package system.Configuration;

import clr.compiler.ITypeable;

public abstract class SettingsBase extends system.Object
{
	protected SettingsBase()
	{
	}

	protected SettingsBase(ITypeable wrapper)
	{
		super(wrapper);
	}

	// the stand-in settings classes are thread-safe already, so the instance is its own synchronized wrapper
	public static SettingsBase Synchronized(SettingsBase settingsBase)
	{
		return settingsBase;
	}
}
