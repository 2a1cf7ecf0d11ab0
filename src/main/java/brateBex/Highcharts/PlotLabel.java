/*
 * Declares the plot band and plot line label type on system.Object, with no members. The nested
 * __Attrib gives the runtime its full name, System.Object as its base type and one constructor
 * description.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;

// Highcharts label of a plot band or plot line (PlotMarkerBase.label).
public class PlotLabel extends system.Object implements ITypeableImplementable, Cloneable
{
	public PlotLabel()
	{
		super();
	}

	public PlotLabel(ITypeable dummy)
	{
		super(dummy);
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		/**
		 * A single __Attrib instance is held for the type. It is built once, when the nested class
		 * is first loaded.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();

		public void createTypeData()
		{
			addTypeData("brateBex.Highcharts.PlotLabel", "brateBex", 1, null, null, null);
			addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null}, null);
		}
	}
}
