// Stand-in for .NET Microsoft.VisualBasic.CompilerServices.Operators (converter runtime): VB string and late-bound Object operators.
package Microsoft.VisualBasic.CompilerServices;

import clr.compiler.Boxer;
import java.math.BigDecimal;
import java.text.Collator;
import java.util.Locale;
import system.DateTime;
import system.Decimal;
import system.InvalidCastException;

public final class Operators
{
	/**
	 * Text compares here always use US English collation, unlike .NET, which compares with the
	 * current culture.
	 */
	private static final Collator TEXT = Collator.getInstance(Locale.US);

	static
	{
		TEXT.setStrength(Collator.SECONDARY);
	}

	private Operators()
	{
	}

	// Nothing equals ""; binary = ordinal, text = culture compare ignoring case and width; -1, 0 or 1
	public static int CompareString(String left, String right, boolean textCompare)
	{
		if (left == null)
			left = "";
		if (right == null)
			right = "";
		return Integer.signum(textCompare ? TEXT.compare(left, right) : left.compareTo(right));
	}

	public static Object ConcatenateObject(Object left, Object right)
	{
		return str(left) + str(right);
	}

	public static Object AndObject(Object left, Object right)
	{
		Object x = Boxer.Unbox(left), y = Boxer.Unbox(right);
		if ((x instanceof Boolean || y instanceof Boolean) && (x == null || x instanceof Boolean || x instanceof String) && (y == null || y instanceof Boolean || y instanceof String))
			return Boxer.Box(Conversions.ToBoolean(x) & Conversions.ToBoolean(y));
		long r = Conversions.toIntegral(x, "Long", Long.MIN_VALUE, Long.MAX_VALUE) & Conversions.toIntegral(y, "Long", Long.MIN_VALUE, Long.MAX_VALUE);
		// Byte and Short operands give an Integer here, unlike .NET, where the result takes the
		// wider operand type, so Byte And Byte stays a Byte.
		return small(x) && small(y) ? (Object)Boxer.Box((int)r) : Boxer.Box(r);
	}

	public static Object CompareObjectNotEqual(Object left, Object right, boolean textCompare)
	{
		return Boxer.Box(compare(left, right, textCompare, "<>") != 0);
	}

	public static boolean ConditionalCompareObjectEqual(Object left, Object right, boolean textCompare)
	{
		return compare(left, right, textCompare, "=") == 0;
	}

	public static boolean ConditionalCompareObjectLess(Object left, Object right, boolean textCompare)
	{
		return compare(left, right, textCompare, "<") == -1;
	}

	private static boolean small(Object v)
	{
		return v == null || v instanceof Integer || v instanceof Short || v instanceof Byte || v instanceof Boolean;
	}

	private static String str(Object o)
	{
		String s = Conversions.ToString(o);
		return s == null ? "" : s;
	}

	// VB Object comparison: -1, 0, 1, or 2 when unordered (NaN)
	private static int compare(Object left, Object right, boolean textCompare, String op)
	{
		Object x = Boxer.Unbox(left), y = Boxer.Unbox(right);
		if (x == null && y == null)
			return 0;
		if (x instanceof Character && (y == null || y instanceof String || y instanceof Character))
			x = x.toString();
		if (y instanceof Character && (x == null || x instanceof String))
			y = y.toString();
		if (x == null)
			x = empty(y);
		if (y == null)
			y = empty(x);
		if (x instanceof String && y instanceof String)
			return CompareString((String)x, (String)y, textCompare);
		if (x instanceof String)
			x = like((String)x, y);
		if (y instanceof String)
			y = like((String)y, x);
		if (x instanceof DateTime && y instanceof DateTime)
			return Long.signum(((DateTime)x).get_Ticks() - ((DateTime)y).get_Ticks());
		Object a = num(x), b = num(y);
		if (a == null || b == null)
			throw new InvalidCastException("Operator '" + op + "' is not defined for type '" + Conversions.typeName(x) + "' and type '" + Conversions.typeName(y) + "'.");
		if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float)
		{
			double p = Conversions.ToDouble(a), q = Conversions.ToDouble(b);
			return p < q ? -1 : p > q ? 1 : p == q ? 0 : 2;
		}
		if (a instanceof BigDecimal || b instanceof BigDecimal)
			return big(a).compareTo(big(b));
		return Long.compare(((Number)a).longValue(), ((Number)b).longValue());
	}

	private static Object empty(Object other)
	{
		return other instanceof String ? "" : other instanceof Boolean ? Boolean.FALSE : other instanceof DateTime ? new DateTime() : (Object)0;
	}

	// a string compared with a non-string takes the other operand's kind
	private static Object like(String s, Object other)
	{
		return other instanceof Boolean ? (Object)Conversions.ToBoolean(s) : other instanceof DateTime ? Conversions.ToDate(s) : (Object)Conversions.ToDouble(s);
	}

	private static Object num(Object v)
	{
		return v instanceof Boolean ? (Object)((Boolean)v ? -1 : 0) : v instanceof Decimal ? Conversions.toBig(v) : v instanceof Number ? v : null;
	}

	private static BigDecimal big(Object n)
	{
		return n instanceof BigDecimal ? (BigDecimal)n : BigDecimal.valueOf(((Number)n).longValue());
	}
}
