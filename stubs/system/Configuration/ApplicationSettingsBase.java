// Stand-in for .NET System.Configuration.ApplicationSettingsBase (converter runtime): settings valued by their DefaultSettingValueAttribute.
package system.Configuration;

import clr.compiler.ITypeable;
import java.util.HashMap;
import system.Reflection.PropertyInfo;
import system.Type;

public abstract class ApplicationSettingsBase extends SettingsBase
{
	private final HashMap<String, Object> values = new HashMap<>();

	protected ApplicationSettingsBase()
	{
	}

	protected ApplicationSettingsBase(ITypeable wrapper)
	{
		super(wrapper);
	}

	// the value of the subclass property's DefaultSettingValueAttribute (there is no app.config here)
	public synchronized Object get_Item(String propertyName)
	{
		if (!values.containsKey(propertyName))
		{
			Type attr = Type.GetType("System.Configuration.DefaultSettingValueAttribute", true);
			PropertyInfo found = null;
			for (PropertyInfo p : Type.ForObject(this).GetProperties())
				if (p.get_Name().equals(propertyName))
					found = p;
			// A missing property throws a plain Exception here, where .NET throws
			// SettingsPropertyNotFoundException.
			if (found == null)
				throw new system.Exception("The settings property '" + propertyName + "' was not found.");
			Object[] attrs = found.GetCustomAttributes(attr, false);
			Object value = null;
			for (Object a : attrs)
				if (a instanceof DefaultSettingValueAttribute)
					value = ((DefaultSettingValueAttribute) a).get_Value();
			// Caches the raw attribute string; .NET converts it to the property's type.
			values.put(propertyName, value);
		}
		return values.get(propertyName);
	}
}
