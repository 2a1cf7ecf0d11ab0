package brateBex;

import system.Globalization.CultureInfo;
import system.Globalization.DateTimeFormatInfo;
import system.Web.HttpContext;

// Cultures of a request: the user's (setting constant UserCulture, else the browser's first language) and the invariant
// culture the engine works in.
public class rdInternational extends system.Object
{
	// 1: the thread works in the user's culture; 2: back to the invariant culture of the engine
	public static void SetCulture(int eCulture)
	{
		CultureInfo.set_CurrentCulture(eCulture == 1 ? UserCulture() : CultureInfo.get_InvariantCulture());
	}

	// A specific culture by name ("fr", "de-CH"); an empty name gives the user's culture
	public static CultureInfo GetSpecificCulture(String sCulture)
	{
		return sCulture == null || sCulture.trim().length() == 0 ? UserCulture() : CultureInfo.CreateSpecificCulture(sCulture.trim());
	}

	// The user's pattern for a named date/time format (Short Date, Long Date, Short Time, Long Time, General Date,
	// Month Day, Year Month); any other text is already a pattern and comes back unchanged
	public static String GetSpecificBrowserDateFormat(String sFormat)
	{
		DateTimeFormatInfo f = UserCulture().get_DateTimeFormat();
		switch (sFormat == null ? "" : sFormat.trim().toLowerCase(java.util.Locale.ROOT))
		{
			case "short date": return f.get_ShortDatePattern();
			case "long date": return f.get_LongDatePattern();
			case "short time": return f.get_ShortTimePattern();
			case "long time": return f.get_LongTimePattern();
			case "general date": return f.get_ShortDatePattern() + " " + f.get_LongTimePattern();
			case "month day": return f.get_MonthDayPattern();
			case "year month": return f.get_YearMonthPattern();
			default: return sFormat;
		}
	}

	// The list separator of the user's culture: ";" where the decimal separator is a comma, else ","
	public static String get_BrowserListSeparatorCharacter()
	{
		return UserCulture().get_NumberFormat().get_NumberDecimalSeparator().equals(",") ? ";" : ",";
	}

	private static CultureInfo UserCulture()
	{
		HttpContext http = HttpContext.get_Current();
		if (http != null)
		{
			java.lang.Object constant = http.get_Application().get_Item("rdConstant-UserCulture");
			String name = constant == null ? "" : String.valueOf(constant).trim();
			if (name.indexOf('@') != -1)
				name = new rdState().sReplaceTokens(name, false, null, null, false, null, false, false).trim();
			if (name.length() == 0 && http.get_Request().get_UserLanguages() != null)
				name = http.get_Request().get_UserLanguages()[0].split(";")[0].trim();
			if (name.length() != 0 && !name.equals("*"))
				try
				{
					return CultureInfo.CreateSpecificCulture(name);
				}
				catch (system.ArgumentException e)
				{
					// an unknown language: the server's culture
				}
		}
		try
		{
			return CultureInfo.CreateSpecificCulture(java.util.Locale.getDefault(java.util.Locale.Category.FORMAT).toLanguageTag());
		}
		catch (system.ArgumentException e)
		{
			return CultureInfo.get_InvariantCulture();
		}
	}
}
