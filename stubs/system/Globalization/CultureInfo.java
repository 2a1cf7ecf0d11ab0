// Stand-in for .NET System.Globalization.CultureInfo (converter runtime), on java.util.Locale.
package system.Globalization;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CultureInfo extends system.Object
{
	private static final Map<Locale, CultureInfo> cache = new ConcurrentHashMap<>();
	private static final CultureInfo invariant = new CultureInfo(Locale.ROOT, true);
	private static final ThreadLocal<CultureInfo> current = new ThreadLocal<>();
	// the usual region of a neutral culture where it is not the language's own code
	private static final Map<String, String> regions = Map.of("en", "US", "zh", "CN", "ja", "JP", "ko", "KR", "pt", "BR", "sv", "SE", "da", "DK", "el", "GR", "cs", "CZ", "he", "IL");
	private final Locale locale;
	private final boolean isInvariant;
	private DateTimeFormatInfo dateTimeFormat;
	private NumberFormatInfo numberFormat;

	private CultureInfo(Locale locale, boolean isInvariant)
	{
		this.locale = locale;
		this.isInvariant = isInvariant;
	}

	private static CultureInfo of(Locale l)
	{
		return cache.computeIfAbsent(l, k -> new CultureInfo(k, false));
	}

	public static CultureInfo get_InvariantCulture()
	{
		return invariant;
	}

	// the thread's culture, by default the JVM's format locale
	public static CultureInfo get_CurrentCulture()
	{
		CultureInfo c = current.get();
		return c != null ? c : of(Locale.getDefault(Locale.Category.FORMAT));
	}

	public static void set_CurrentCulture(CultureInfo value)
	{
		if (value == null)
			throw new system.ArgumentNullException("value");
		current.set(value);
	}

	// a culture by name ("de-DE", "fr"); a neutral name gets its usual region
	public static CultureInfo CreateSpecificCulture(String name)
	{
		if (name == null)
			throw new system.ArgumentNullException("name");
		if (name.isEmpty())
			return invariant;
		Locale l = Locale.forLanguageTag(name.trim().replace('_', '-'));
		if (l.getLanguage().isEmpty() || !Arrays.asList(Locale.getISOLanguages()).contains(l.getLanguage()))
			throw new system.ArgumentException("Culture is not supported.\r\nParameter name: name\r\n" + name + " is an invalid culture identifier.");
		// If the guessed region's locale is not available, the culture stays neutral here, while
		// .NET's CreateSpecificCulture maps every supported neutral name to a specific culture.
		if (l.getCountry().isEmpty())
		{
			String r = regions.getOrDefault(l.getLanguage(), l.getLanguage().toUpperCase(Locale.ROOT));
			Locale s = new Locale(l.getLanguage(), r);
			if (Arrays.asList(Locale.getAvailableLocales()).contains(s))
				l = s;
		}
		return of(l);
	}

	public String get_Name()
	{
		return isInvariant ? "" : locale.toLanguageTag();
	}

	public DateTimeFormatInfo get_DateTimeFormat()
	{
		if (dateTimeFormat == null)
			dateTimeFormat = new DateTimeFormatInfo(locale, isInvariant);
		return dateTimeFormat;
	}

	public NumberFormatInfo get_NumberFormat()
	{
		if (numberFormat == null)
			numberFormat = new NumberFormatInfo(locale, isInvariant);
		return numberFormat;
	}

	/**
	 * Each call gives a new CompareInfo, where .NET gives the same instance for the culture each
	 * time.
	 */
	public CompareInfo get_CompareInfo()
	{
		return new CompareInfo(locale);
	}

	// the java.util.Locale of this culture (Locale.ROOT for the invariant culture)
	public Locale getLocale()
	{
		return locale;
	}
}
