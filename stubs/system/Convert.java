// Stand-in for .NET System.Convert (converter runtime): .NET rounding (half to even) and overflow checks.
package system;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Base64;

public final class Convert
{
	private Convert()
	{
	}

	// rounds half to even; OverflowException outside Int32 (and for NaN)
	public static int ToInt32(double value)
	{
		if (!(value >= -2147483648.5 && value < 2147483647.5))
			throw new OverflowException("Value was either too large or too small for an Int32.");
		return (int) java.lang.Math.rint(value);
	}

	public static int ToInt32(Decimal value)
	{
		BigDecimal r = value.value.setScale(0, RoundingMode.HALF_EVEN);
		if (r.compareTo(BigDecimal.valueOf(Integer.MIN_VALUE)) < 0 || r.compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) > 0)
			throw new OverflowException("Value was either too large or too small for an Int32.");
		return r.intValue();
	}

	// null -> 0; strings parsed in the current culture (Int32.Parse); numbers rounded half to even
	public static int ToInt32(java.lang.Object value)
	{
		if (value == null)
			return 0;
		if (value instanceof ClrBoolean)
			return ((ClrBoolean) value).getValue() != 0 ? 1 : 0;
		if (value instanceof Boolean)
			return (Boolean) value ? 1 : 0;
		if (value instanceof ClrChar)
			return ((ClrChar) value).getValue();
		if (value instanceof Character)
			return (Character) value;
		if (value instanceof Decimal)
			return ToInt32((Decimal) value);
		if (value instanceof String)
			return parseInt((String) value);
		if (value instanceof IClrDouble)
			return ToInt32(((IClrDouble) value).getValue());
		if (value instanceof Double || value instanceof Float)
			return ToInt32(((Number) value).doubleValue());
		long v;
		if (value instanceof IClrInt)
			v = ((IClrInt) value).getValue();
		else if (value instanceof IClrLong)
			v = ((IClrLong) value).getValue();
		else if (value instanceof IClrShort)
			v = ((IClrShort) value).getValue();
		else if (value instanceof IClrByte)
			v = ((IClrByte) value).getValue() & 0xff;
		else if (value instanceof Number)
			v = ((Number) value).longValue();
		else
			throw new InvalidCastException("Unable to cast object of type '" + value.getClass().getName() + "' to type 'System.IConvertible'.");
		if (v < Integer.MIN_VALUE || v > Integer.MAX_VALUE)
			throw new OverflowException("Value was either too large or too small for an Int32.");
		return (int) v;
	}

	// NumberStyles.Integer: white space and a leading sign
	private static int parseInt(String s)
	{
		String t = s.trim();
		String neg = system.Globalization.CultureInfo.get_CurrentCulture().get_NumberFormat().get_NegativeSign();
		if (t.startsWith(neg) && !neg.equals("-"))
			t = "-" + t.substring(neg.length());
		if (!t.matches("[-+]?[0-9]+"))
			throw new FormatException("Input string was not in a correct format.");
		try
		{
			return Integer.parseInt(t);
		}
		catch (NumberFormatException e)
		{
			throw new OverflowException("Value was either too large or too small for an Int32.");
		}
	}

	// base 2, 8, 10 or 16; other bases than 10 read the 32-bit two's complement ("FFFFFFFF" -> -1), base 16 allows "0x"
	public static int ToInt32(String value, int fromBase)
	{
		if (fromBase != 2 && fromBase != 8 && fromBase != 10 && fromBase != 16)
			throw new ArgumentException("Invalid Base.");
		if (value == null)
			return 0;
		String s = value;
		boolean neg = false;
		// For other bases a leading '-' fails the digit check with FormatException here; .NET
		// throws ArgumentException for a minus sign outside base 10.
		if (fromBase == 10 && s.startsWith("-"))
		{
			neg = true;
			s = s.substring(1);
		}
		if (fromBase == 16 && (s.startsWith("0x") || s.startsWith("0X")))
			s = s.substring(2);
		if (s.isEmpty())
			throw new ArgumentException("String cannot be of zero length.");
		long v = 0;
		for (int i = 0; i < s.length(); i++)
		{
			int d = Character.digit(s.charAt(i), fromBase);
			if (d < 0 || s.charAt(i) > 0x7f)
				throw new FormatException(i == 0 ? "Could not find any recognizable digits." : "Additional non-parsable characters are at the end of the string.");
			v = v * fromBase + d;
			if (v > 0xFFFFFFFFL)
				throw new OverflowException("Value was either too large or too small for an Int32.");
		}
		if (fromBase == 10)
		{
			v = neg ? -v : v;
			if (v < Integer.MIN_VALUE || v > Integer.MAX_VALUE)
				throw new OverflowException("Value was either too large or too small for an Int32.");
		}
		return (int) v;
	}

	public static double ToDouble(Decimal value)
	{
		return value.value.doubleValue();
	}

	public static Decimal ToDecimal(double value)
	{
		return new Decimal(Decimal.ofDouble(value));
	}

	public static String ToBase64String(ClrUInt8Array bytes)
	{
		if (bytes == null)
			throw new ArgumentNullException("inArray");
		return Base64.getEncoder().encodeToString(bytes.getArray());
	}

	// white space inside the text is ignored, like .NET
	public static ClrUInt8Array FromBase64String(String s)
	{
		if (s == null)
			throw new ArgumentNullException("s");
		try
		{
			// Java's basic decoder also accepts text without '=' padding, such as "QQ", which .NET
			// rejects with FormatException.
			return new ClrUInt8Array(Base64.getDecoder().decode(s.replaceAll("[ \\t\\r\\n]", "")));
		}
		catch (IllegalArgumentException e)
		{
			throw new FormatException("The input is not a valid Base-64 string as it contains a non-base 64 character, more than two padding characters, or an illegal character among the padding characters.");
		}
	}
}
