/*
 * Copies the date and time patterns, separators, AM/PM designators, and month and day names of a
 * DateTimeFormatInfo into read-only fields exposed through get_ accessors. The nested __Attrib
 * registers the type and its fourteen properties with TypeInfo, each property mapped to its get_
 * method, so a serializer driven by that metadata can write them.
 */
package brateBex;

import clr.compiler.TypeInfo;
import system.Globalization.DateTimeFormatInfo;

// The date and time patterns and names of a culture as plain properties, serialized into the page script (rdLocalization).
public class DTFormatInfo extends system.Object
{
	/**
	 * Every value is read once, in the constructor.
	 */
	private final String amDesignator, pmDesignator, dateSeparator, timeSeparator, shortDatePattern, longDatePattern,
		shortTimePattern, longTimePattern, monthDayPattern, yearMonthPattern;
	private final String[] monthNames, abbreviatedMonthNames, dayNames, abbreviatedDayNames;

	public DTFormatInfo(DateTimeFormatInfo info)
	{
		amDesignator = info.get_AMDesignator();
		pmDesignator = info.get_PMDesignator();
		dateSeparator = info.get_DateSeparator();
		timeSeparator = info.get_TimeSeparator();
		shortDatePattern = info.get_ShortDatePattern();
		longDatePattern = info.get_LongDatePattern();
		shortTimePattern = info.get_ShortTimePattern();
		longTimePattern = info.get_LongTimePattern();
		monthDayPattern = info.get_MonthDayPattern();
		yearMonthPattern = info.get_YearMonthPattern();
		// The arrays are stored and returned as received, and this class makes no copies.
		monthNames = info.get_MonthNames();
		abbreviatedMonthNames = info.get_AbbreviatedMonthNames();
		dayNames = info.get_DayNames();
		abbreviatedDayNames = info.get_AbbreviatedDayNames();
	}

	public String get_AMDesignator()
	{
		return amDesignator;
	}

	public String get_PMDesignator()
	{
		return pmDesignator;
	}

	public String get_DateSeparator()
	{
		return dateSeparator;
	}

	public String get_TimeSeparator()
	{
		return timeSeparator;
	}

	public String get_ShortDatePattern()
	{
		return shortDatePattern;
	}

	public String get_LongDatePattern()
	{
		return longDatePattern;
	}

	public String get_ShortTimePattern()
	{
		return shortTimePattern;
	}

	public String get_LongTimePattern()
	{
		return longTimePattern;
	}

	public String get_MonthDayPattern()
	{
		return monthDayPattern;
	}

	public String get_YearMonthPattern()
	{
		return yearMonthPattern;
	}

	public String[] get_MonthNames()
	{
		return monthNames;
	}

	public String[] get_AbbreviatedMonthNames()
	{
		return abbreviatedMonthNames;
	}

	public String[] get_DayNames()
	{
		return dayNames;
	}

	public String[] get_AbbreviatedDayNames()
	{
		return abbreviatedDayNames;
	}

	// The properties JsonSerializer writes
	public static class __Attrib extends TypeInfo
	{
		/**
		 * This is the single shared metadata instance for the type.
		 */
		public static final __Attrib _INSTANCE = new __Attrib();

		public void createTypeData()
		{
			// The type is registered under its name and namespace, with System.Object as its base.
			addTypeData("brateBex.DTFormatInfo", "brateBex", 1, null, null, null);
			addBaseType("System.Object");
		}

		public void createPropertyData()
		{
			// These are the ten string properties, each read through the method named get_ plus
			// the property name.
			for (String p : new String[] { "AMDesignator", "PMDesignator", "DateSeparator", "TimeSeparator", "ShortDatePattern", "LongDatePattern",
				"ShortTimePattern", "LongTimePattern", "MonthDayPattern", "YearMonthPattern" })
				addPropertyData(p, "System.String", 0, "get_" + p, null, null, null);
			// These are the four name lists, registered as string arrays.
			for (String p : new String[] { "MonthNames", "AbbreviatedMonthNames", "DayNames", "AbbreviatedDayNames" })
				addPropertyData(p, "System.String[]", 0, "get_" + p, null, null, null);
		}
	}
}
