// Stand-in for .NET System.Globalization.GregorianCalendar (converter runtime).
package system.Globalization;

import system.DateTime;

public class GregorianCalendar extends system.Object
{
	public GregorianCalendar()
	{
	}

	// rule: CalendarWeekRule FirstDay 0, FirstFullWeek 1, FirstFourDayWeek 2; firstDayOfWeek: DayOfWeek 0 (Sunday) .. 6
	public int GetWeekOfYear(DateTime time, int rule, int firstDayOfWeek)
	{
		// Bad values throw ArgumentException here, where .NET throws ArgumentOutOfRangeException.
		if (firstDayOfWeek < 0 || firstDayOfWeek > 6)
			throw new system.ArgumentException("Valid values are between 0 and 6, inclusive.");
		if (rule < 0 || rule > 2)
			throw new system.ArgumentException("Valid values are between 0 and 2, inclusive.");
		int dayOfYear = time.get_DayOfYear() - 1;
		int dayForJan1 = time.get_DayOfWeek() - dayOfYear % 7;
		if (rule == 0)
			return (dayOfYear + (dayForJan1 - firstDayOfWeek + 14) % 7) / 7 + 1;
		int fullDays = rule == 1 ? 7 : 4;
		int offset = (firstDayOfWeek - dayForJan1 + 14) % 7;
		if (offset != 0 && offset >= fullDays)
			offset -= 7;
		int day = dayOfYear - offset;
		if (day >= 0)
			return day / 7 + 1;
		// the last week of the previous year
		return GetWeekOfYear(time.AddDays(-(dayOfYear + 1)), rule, firstDayOfWeek);
	}
}
