// Stand-in for .NET System.Globalization.DateTimeFormatInfo (converter runtime), from java.text.DateFormatSymbols and CLDR patterns.
package system.Globalization;

import java.text.DateFormatSymbols;
import java.time.Month;
import java.time.chrono.IsoChronology;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.Arrays;
import java.util.Locale;

public class DateTimeFormatInfo extends system.Object
{
	final String[] monthNames = new String[13], genitiveMonthNames, abbrMonthNames, dayNames, abbrDayNames;
	final String am, pm;
	final String shortDate, longDate, shortTime, longTime, monthDay, yearMonth, dateSep, timeSep;

	DateTimeFormatInfo(Locale locale, boolean invariant)
	{
		Locale l = invariant ? Locale.US : locale;
		DateFormatSymbols s = DateFormatSymbols.getInstance(l);
		for (int i = 0; i < 12; i++)
			monthNames[i] = DateTimeFormatter.ofPattern("LLLL", l).format(Month.of(i + 1));
		monthNames[12] = "";
		genitiveMonthNames = Arrays.copyOf(s.getMonths(), 13);
		abbrMonthNames = Arrays.copyOf(s.getShortMonths(), 13);
		dayNames = Arrays.copyOfRange(s.getWeekdays(), 1, 8);
		abbrDayNames = Arrays.copyOfRange(s.getShortWeekdays(), 1, 8);
		am = s.getAmPmStrings()[0];
		pm = s.getAmPmStrings()[1];
		if (invariant)
		{
			shortDate = "MM/dd/yyyy";
			longDate = "dddd, dd MMMM yyyy";
			shortTime = "HH:mm";
			longTime = "HH:mm:ss";
			monthDay = "MMMM dd";
			yearMonth = "yyyy MMMM";
		}
		else
		{
			shortDate = toNet(pattern(FormatStyle.SHORT, null, l));
			longDate = toNet(pattern(FormatStyle.FULL, null, l));
			shortTime = toNet(pattern(null, FormatStyle.SHORT, l));
			longTime = toNet(pattern(null, FormatStyle.MEDIUM, l));
			// Here the month-day pattern is guessed from the long date pattern and the year-month
			// pattern is always MMMM yyyy, while .NET reads both from each culture's data, so a
			// culture such as ja-JP gets other patterns there.
			monthDay = longDate.contains("d. MMMM") ? "d. MMMM" : longDate.indexOf('d') < longDate.indexOf("MMMM") ? "d MMMM" : "MMMM d";
			yearMonth = "MMMM yyyy";
		}
		dateSep = separator(shortDate, "yMd", "/");
		timeSep = separator(longTime, "Hhms", ":");
	}

	private static String pattern(FormatStyle date, FormatStyle time, Locale l)
	{
		return DateTimeFormatterBuilder.getLocalizedDateTimePattern(date, time, IsoChronology.INSTANCE, l);
	}

	// a CLDR pattern in .NET notation: y -> yyyy, E -> ddd/dddd, a -> tt; quotes kept
	private static String toNet(String p)
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < p.length(); )
		{
			char c = p.charAt(i);
			int j = i;
			if (c == '\'')
			{
				j = p.indexOf('\'', i + 1);
				j = j < 0 ? p.length() : j + 1;
				sb.append(p, i, j);
				i = j;
				continue;
			}
			while (j < p.length() && p.charAt(j) == c)
				j++;
			int n = j - i;
			switch (c)
			{
				case 'y': case 'u': sb.append("yyyy"); break;
				case 'L': sb.append("MMMM", 0, java.lang.Math.min(n, 4)); break;
				case 'E': case 'c': case 'e': sb.append(n >= 4 ? "dddd" : "ddd"); break;
				case 'a': case 'b': case 'B': sb.append("tt"); break;
				case 'G': case 'z': case 'v': case 'V': case 'O': case 'X': case 'x': case 'Z': break;
				case 'K': sb.append("h".repeat(n)); break;
				case 'k': sb.append("H".repeat(n)); break;
				default: sb.append(p, i, j);
			}
			i = j;
		}
		return sb.toString().trim();
	}

	// the text between the first two fields of a pattern
	private static String separator(String p, String fields, String dflt)
	{
		int i = 0;
		while (i < p.length() && fields.indexOf(p.charAt(i)) < 0)
			i++;
		while (i < p.length() && fields.indexOf(p.charAt(i)) >= 0)
			i++;
		int j = i;
		while (j < p.length() && fields.indexOf(p.charAt(j)) < 0 && p.charAt(j) != '\'')
			j++;
		return j > i && j < p.length() ? p.substring(i, j) : dflt;
	}

	public String[] get_MonthNames()
	{
		return monthNames.clone();
	}

	public String[] get_MonthGenitiveNames()
	{
		return genitiveMonthNames.clone();
	}

	public String[] get_AbbreviatedMonthNames()
	{
		return abbrMonthNames.clone();
	}

	public String[] get_DayNames()
	{
		return dayNames.clone();
	}

	public String[] get_AbbreviatedDayNames()
	{
		return abbrDayNames.clone();
	}

	public String get_AMDesignator()
	{
		return am;
	}

	public String get_PMDesignator()
	{
		return pm;
	}

	public String get_ShortDatePattern()
	{
		return shortDate;
	}

	public String get_LongDatePattern()
	{
		return longDate;
	}

	public String get_ShortTimePattern()
	{
		return shortTime;
	}

	public String get_LongTimePattern()
	{
		return longTime;
	}

	public String get_MonthDayPattern()
	{
		return monthDay;
	}

	public String get_YearMonthPattern()
	{
		return yearMonth;
	}

	public String get_DateSeparator()
	{
		return dateSep;
	}

	public String get_TimeSeparator()
	{
		return timeSep;
	}
}
