/*
 * Holds the three pie size settings as untyped objects on top of the PlotSeriesOptions fields. The
 * nested __Attrib registers the type, its base, one constructor and the three properties. Each
 * property is paired by string with its get_ and set_ methods.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;

// Highcharts pie options: base of PieSeries. Sizes are a pixel number or a percentage string.
public class PieOptions extends PlotSeriesOptions implements ITypeableImplementable, Cloneable
{
	/**
	 * Declared as Object because a size may be a number of pixels or a percentage string. Nothing
	 * here checks which kind is stored.
	 */
	private Object _size;
	private Object _innerSize;
	private Object _minSize;

	public PieOptions()
	{
		super();
		// The no-argument path clears all three sizes explicitly. The ITypeable path leaves them
		// at Java's default, which is also null.
		_size = null;
		_innerSize = null;
		_minSize = null;
	}

	public PieOptions(ITypeable dummy)
	{
		super(dummy);
	}

	public final Object get_size()
	{
		return _size;
	}

	public final void set_size(Object value)
	{
		// Each setter passes the value through RuntimeHelpers.GetObjectValue before storing it.
		// The getters return the stored reference unchanged.
		_size = RuntimeHelpers.GetObjectValue(value);
	}

	public final Object get_innerSize()
	{
		return _innerSize;
	}

	public final void set_innerSize(Object value)
	{
		_innerSize = RuntimeHelpers.GetObjectValue(value);
	}

	public final Object get_minSize()
	{
		return _minSize;
	}

	public final void set_minSize(Object value)
	{
		_minSize = RuntimeHelpers.GetObjectValue(value);
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public void createTypeData()
		{
			addTypeData("brateBex.Highcharts.PieOptions", "brateBex", 1, null, null, null);
			addBaseType("brateBex.Highcharts.PlotSeriesOptions");
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null}, null);
		}

		public void createPropertyData()
		{
			// The accessor names are given as strings, so renaming get_size or set_size without
			// editing these entries would break the property's link to its methods.
			addPropertyData("size", "System.Object", 0, "get_size", "set_size", null, null);
			addPropertyData("innerSize", "System.Object", 0, "get_innerSize", "set_innerSize", null, null);
			addPropertyData("minSize", "System.Object", 0, "get_minSize", "set_minSize", null, null);
		}
	}
}
