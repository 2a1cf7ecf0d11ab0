package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.util.ArrayList;
import java.util.List;

import system.Reflection.ParameterInfo;
import system.Xml.XmlElement;

// Highcharts series options common to every series type: base of the *Options and *Series classes.
public class PlotSeriesOptions extends system.Object implements ITypeableImplementable, Cloneable
{
	protected String _color;
	private String[] _colors;
	private Marker _marker;

	public PlotSeriesOptions()
	{
		super();
		_color = null;
		_colors = null;
		_marker = null;
	}

	public PlotSeriesOptions(ITypeable dummy)
	{
		super(dummy);
	}

	// The series colour (overridden by PieSeries)
	public String get_color()
	{
		return _color;
	}

	public void set_color(String value)
	{
		_color = value;
	}

	// One colour per point (pie, funnel, pyramid)
	public final String[] get_colors()
	{
		return _colors;
	}

	public final Marker get_marker()
	{
		return _marker;
	}

	public final void set_marker(Marker value)
	{
		_marker = value;
	}

	// Sets the point colours from a comma separated list; blank entries are dropped, an empty list clears them
	protected final void SetColorsInternal(String colors)
	{
		List<String> list = new ArrayList<>();
		if (colors != null)
			for (String c : colors.split(","))
				if (!c.trim().isEmpty())
					list.add(c.trim());
		_colors = list.isEmpty() ? null : list.toArray(new String[0]);
	}

	// Hook run after the options common to all series were read from the series element; series types override it
	public void PopulateCustomOptionsAfterCommon(XmlElement seriesContent)
	{
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public void createTypeData()
		{
			addTypeData("brateBex.Highcharts.PlotSeriesOptions", "brateBex", 1, null, null, null);
			addBaseType("System.Object");
		}

		public void createConstructorData()
		{
			addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null}, null);
		}

		public void createPropertyData()
		{
			addPropertyData("color", "System.String", 0, "get_color", "set_color", null, null);
			addPropertyData("colors", "System.String[]", 0, "get_colors", null, null, null);
			addPropertyData("marker", "brateBex.Highcharts.Marker", 0, "get_marker", "set_marker", null, null);
		}
	}
}
