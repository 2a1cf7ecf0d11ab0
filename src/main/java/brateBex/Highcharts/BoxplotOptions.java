/*
 * Declares the boxplot series options type as a memberless subclass of PlotSeriesOptions. Its
 * nested __Attrib records the type's name, its base type and a single constructor entry for the
 * runtime's type data.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;

// Highcharts boxplot options: base of BoxplotSeries.
public class BoxplotOptions extends PlotSeriesOptions implements ITypeableImplementable, Cloneable
{
	public BoxplotOptions()
	{
		super();
	}

	/**
	 * The ITypeable argument goes straight to the PlotSeriesOptions constructor. That constructor
	 * leaves the inherited fields at their Java defaults.
	 */
	public BoxplotOptions(ITypeable dummy)
	{
		super(dummy);
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public void createTypeData()
		{
			addTypeData("brateBex.Highcharts.BoxplotOptions", "brateBex", 1, null, null, null);
			addBaseType("brateBex.Highcharts.PlotSeriesOptions");
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null}, null);
		}
	}
}
