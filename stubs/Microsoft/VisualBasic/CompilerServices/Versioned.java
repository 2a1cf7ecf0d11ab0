// Stand-in for .NET Microsoft.VisualBasic.CompilerServices.Versioned (converter runtime).
package Microsoft.VisualBasic.CompilerServices;

import clr.compiler.Boxer;
import system.Decimal;

public final class Versioned
{
	private Versioned()
	{
	}

	// Numbers and Booleans are numeric; strings and chars when they parse as a number or &H/&O value
	public static boolean IsNumeric(Object expression)
	{
		Object v = Boxer.Unbox(expression);
		if (v instanceof Number || v instanceof Boolean || v instanceof Decimal)
			return true;
		if (!(v instanceof String || v instanceof Character))
			return false;
		String s = v.toString();
		try
		{
			if (Conversions.hex(s, "Double") != null)
				return true;
		}
		catch (RuntimeException e)
		{
			return false;
		}
		return Conversions.tryParseDouble(s) != null;
	}
}
