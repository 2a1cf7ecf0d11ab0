// Stand-in for .NET Microsoft.VisualBasic.DateAndTime (converter runtime).
package Microsoft.VisualBasic;

import system.DateTime;

public final class DateAndTime
{
	private DateAndTime()
	{
	}

	public static DateTime get_Now()
	{
		return DateTime.get_Now();
	}
}
