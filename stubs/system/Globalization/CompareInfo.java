// Stand-in for .NET System.Globalization.CompareInfo (converter runtime), on java.text.Collator.
package system.Globalization;

import java.text.Collator;
import java.util.Locale;

public class CompareInfo extends system.Object
{
	// CompareOptions flags
	private static final int IGNORE_CASE = 1, IGNORE_NON_SPACE = 2, IGNORE_SYMBOLS = 4, ORDINAL_IGNORE_CASE = 0x10000000, ORDINAL = 0x40000000;
	private final Locale locale;

	CompareInfo(Locale locale)
	{
		this.locale = locale;
	}

	// culture-sensitive comparison; StringSort, IgnoreKanaType and IgnoreWidth need nothing more here
	public int Compare(String a, String b, int options)
	{
		if (a == null || b == null)
			return a == b ? 0 : a == null ? -1 : 1;
		if ((options & ORDINAL) != 0)
			return Integer.signum(a.compareTo(b));
		if ((options & ORDINAL_IGNORE_CASE) != 0)
			return Integer.signum(a.toUpperCase(Locale.ROOT).compareTo(b.toUpperCase(Locale.ROOT)));
		if ((options & IGNORE_SYMBOLS) != 0)
		{
			a = a.replaceAll("[^\\p{L}\\p{N}]", "");
			b = b.replaceAll("[^\\p{L}\\p{N}]", "");
		}
		Collator c = Collator.getInstance(locale);
		// PRIMARY strength also ignores case, so IgnoreNonSpace alone compares case-insensitively
		// here, unlike .NET, where it ignores only diacritics.
		c.setStrength((options & IGNORE_NON_SPACE) != 0 ? Collator.PRIMARY : (options & IGNORE_CASE) != 0 ? Collator.SECONDARY : Collator.TERTIARY);
		return Integer.signum(c.compare(a, b));
	}
}
