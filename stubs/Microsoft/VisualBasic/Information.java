// Stand-in for .NET Microsoft.VisualBasic.Information (converter runtime).
package Microsoft.VisualBasic;

import clr.compiler.Boxer;
import java.lang.reflect.Array;
import system.ArgumentException;
import system.ArgumentNullException;
import system.DateTime;

public final class Information
{
	private Information()
	{
	}

	public static ErrObject Err()
	{
		return ErrObject.INSTANCE;
	}

	public static boolean IsDate(Object expression)
	{
		Object v = Boxer.Unbox(expression);
		return v instanceof DateTime || v instanceof String && DateTime.TryParse((String)v, new DateTime());
	}

	public static boolean IsNothing(Object expression)
	{
		return expression == null;
	}

	// Highest index of dimension rank (1-based) of the array
	public static int UBound(Object array, int rank)
	{
		if (array == null)
			throw new ArgumentNullException("Array");
		Object a = array;
		// Ranks above 1 step into element 0, so a jagged array answers rank 2 here, where VB
		// throws.
		for (int r = 1; a != null && a.getClass().isArray() && rank >= 1; r++)
		{
			if (r == rank)
				return Array.getLength(a) - 1;
			a = Array.getLength(a) > 0 ? Array.get(a, 0) : null;
		}
		throw new ArgumentException("Argument 'Rank' is not valid.");
	}
}
