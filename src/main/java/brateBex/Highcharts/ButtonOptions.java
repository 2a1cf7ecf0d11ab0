/*
 * Declares the navigation button options type directly on system.Object, with no members of its
 * own. The nested __Attrib registers the type's name, System.Object as its base and one
 * constructor entry.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;

// Highcharts navigation.buttonOptions (Navigation.buttonOptions).
public class ButtonOptions extends system.Object implements ITypeableImplementable, Cloneable
{
	public ButtonOptions()
	{
		super();
	}

	public ButtonOptions(ITypeable dummy)
	{
		super(dummy);
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		/**
		 * One shared __Attrib is created when the class loads. Its create methods supply the type
		 * and constructor data.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();

		public void createTypeData()
		{
			addTypeData("brateBex.Highcharts.ButtonOptions", "brateBex", 1, null, null, null);
			addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null}, null);
		}
	}
}
