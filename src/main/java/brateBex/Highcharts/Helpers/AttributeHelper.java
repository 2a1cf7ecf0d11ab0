package brateBex.Highcharts.Helpers;

import clr.compiler.Boxer;

import java.util.regex.Pattern;

import system.Nullable_1;
import system.Type;

// Checks and conversions of Chart Canvas series attribute values.
public class AttributeHelper extends system.Object
{
	// A whole number (pixels), or a number with a percent sign
	private static final Pattern NumberOrPercent = Pattern.compile("\\d+|\\d+(\\.\\d+)?%");

	// Throws when value is not strictly a whole number or a percentage (e.g. "120", "50%"); element and seriesName name the source
	public static void VerifyStrictIsNumberOrPercent(String element, String seriesName, String value)
	{
		if (value == null || !NumberOrPercent.matcher(value).matches())
			throw new system.Exception("The " + element + " value \"" + value + "\" of the series \"" + seriesName + "\" must be a number or a percentage (such as 120 or 50%).");
	}

	// Opacity (Double?) for a transparency percentage: 0 is opaque, 100 fully transparent; values outside 0..100 are clamped
	public static Nullable_1 GetAlphaTransperency(int transparency)
	{
		int t = Math.max(0, Math.min(100, transparency));
		return Nullable_1.op_Implicit(Boxer.Box((100 - t) / 100.0), Type.GetType("System.Nullable`1[System.Double]", true));
	}
}
