/*
 * Declares the error bar options type as a PlotSeriesOptions subclass with nothing of its own. The
 * nested __Attrib records the type name, PlotSeriesOptions as base and one constructor.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;

// Highcharts errorbar (whiskers) options: base of WhiskersSeries.
public class WhiskersOptions extends PlotSeriesOptions implements ITypeableImplementable, Cloneable
{
	/**
	 * Runs the PlotSeriesOptions constructor, which nulls the inherited colour, colour list and
	 * marker.
	 */
	public WhiskersOptions()
	{
		super();
	}

	public WhiskersOptions(ITypeable dummy)
	{
		super(dummy);
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public void createTypeData()
		{
			addTypeData("brateBex.Highcharts.WhiskersOptions", "brateBex", 1, null, null, null);
			addBaseType("brateBex.Highcharts.PlotSeriesOptions");
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null}, null);
		}
	}
}
