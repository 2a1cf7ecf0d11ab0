package brateBex;

import java.util.Locale;
import system.Text.RegularExpressions.Regex;

// Shared names and helpers of the Chart Canvas (Highcharts) elements
public class rdHighCharts extends system.Object
{
	// Series attributes naming the data columns of each value
	public static final String DataColumnX = "ChartXDataColumn";
	public static final String DataColumnY = "ChartYDataColumn";
	public static final String DataColumnLow = "ChartLowDataColumn";
	public static final String DataColumnHigh = "ChartHighDataColumn";
	public static final String DataColumnLower = "ChartLowerQuartileDataColumn";
	public static final String DataColumnUpper = "ChartUpperQuartileDataColumn";
	public static final String DataColumnMedian = "ChartMedianDataColumn";
	public static final String DataColumnSize = "ChartSizeDataColumn";

	// @Chart.column~ token; group 1 is the column name
	public static final Regex rxColumnInToken = new Regex("@Chart\\.([^~@]+)~");

	// The colour as a CSS rgba() value with the transparency applied (0..1, or a percentage above 1).
	// Colours that cannot be read, and an empty or invalid transparency, give the colour back unchanged.
	public static String GetRGBAColor(String color, String transparency)
	{
		if (color == null || transparency == null)
			return color;
		String c = color.trim();
		double t;
		try
		{
			t = Double.parseDouble(transparency.trim());
		}
		catch (NumberFormatException e)
		{
			return color;
		}
		if (t > 1)
			t = t / 100.0;
		double alpha = Math.max(0.0, Math.min(1.0, 1.0 - t));
		int[] rgb = ParseRGB(c);
		if (rgb == null)
			return color;
		String a = String.format(Locale.ROOT, "%.3f", alpha).replaceAll("0+$", "").replaceAll("\\.$", "");
		return "rgba(" + rgb[0] + "," + rgb[1] + "," + rgb[2] + "," + a + ")";
	}

	// red, green, blue of #rgb, #rrggbb, rgb()/rgba() or a known colour name; null when unreadable
	private static int[] ParseRGB(String c)
	{
		try
		{
			if (c.startsWith("#"))
			{
				String h = c.substring(1);
				if (h.length() == 3)
					h = "" + h.charAt(0) + h.charAt(0) + h.charAt(1) + h.charAt(1) + h.charAt(2) + h.charAt(2);
				if (h.length() == 8)
					h = h.substring(2);
				if (h.length() != 6)
					return null;
				int v = Integer.parseInt(h, 16);
				return new int[] { v >> 16 & 255, v >> 8 & 255, v & 255 };
			}
			String l = c.toLowerCase(Locale.ROOT);
			if (l.startsWith("rgb"))
			{
				String[] p = l.substring(l.indexOf('(') + 1, l.indexOf(')')).split(",");
				return new int[] { Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim()) };
			}
			system.Drawing.Color k = system.Drawing.Color.FromName(c);
			int argb = k.ToArgb();
			if (argb == 0)
				return null;
			return new int[] { argb >> 16 & 255, argb >> 8 & 255, argb & 255 };
		}
		catch (RuntimeException e)
		{
			return null;
		}
	}
}
