// Stand-in for .NET System.Globalization.NumberFormatInfo (converter runtime), from java.text.DecimalFormatSymbols.
package system.Globalization;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberFormatInfo extends system.Object
{
	private final String decimalSep, groupSep, negative, currency, percent;

	NumberFormatInfo(Locale locale, boolean invariant)
	{
		DecimalFormatSymbols s = DecimalFormatSymbols.getInstance(invariant ? Locale.US : locale);
		decimalSep = String.valueOf(s.getDecimalSeparator());
		groupSep = String.valueOf(s.getGroupingSeparator());
		negative = String.valueOf(s.getMinusSign());
		currency = invariant ? "\u00a4" : s.getCurrencySymbol();
		percent = String.valueOf(s.getPercent());
	}

	public String get_NumberDecimalSeparator()
	{
		return decimalSep;
	}

	public String get_NumberGroupSeparator()
	{
		return groupSep;
	}

	public String get_NegativeSign()
	{
		return negative;
	}

	public String get_PositiveSign()
	{
		// The sign is a fixed "+" for every culture, where .NET reads the positive sign from each
		// culture's data.
		return "+";
	}

	public String get_CurrencySymbol()
	{
		return currency;
	}

	public String get_PercentSymbol()
	{
		return percent;
	}
}
