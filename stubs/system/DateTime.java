// Stand-in for .NET System.DateTime (converter runtime), a value type of 100-ns ticks since 0001-01-01 plus a Kind, on java.time.
package system;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import system.Globalization.CultureInfo;
import system.Globalization.DateTimeFormatInfo;

public final class DateTime extends ValueType implements Comparable<DateTime>
{
	// DateTimeKind
	private static final int UNSPECIFIED = 0, UTC = 1, LOCAL = 2;
	private static final long EPOCH_TICKS = 621355968000000000L, MAX_TICKS = 3155378975999999999L;
	private static final long TPS = TimeSpan.TICKS_PER_SECOND;
	public static final DateTime MinValue = new DateTime(0L, UNSPECIFIED);
	public static final DateTime MaxValue = new DateTime(MAX_TICKS, UNSPECIFIED);
	private long ticks;
	private int kind;

	public DateTime()
	{
	}

	private DateTime(long ticks, int kind)
	{
		// Out-of-range ticks throw ArgumentException here. .NET throws ArgumentOutOfRangeException
		// for these, and also for the bad dates, month counts and added amounts rejected below.
		if (ticks < 0 || ticks > MAX_TICKS)
			throw new ArgumentException("The added or subtracted value results in an un-representable DateTime.");
		this.ticks = ticks;
		this.kind = kind;
	}

	private static DateTime of(LocalDateTime l, int kind)
	{
		return new DateTime(ticksOf(l), kind);
	}

	private static long ticksOf(LocalDateTime l)
	{
		return l.toEpochSecond(ZoneOffset.UTC) * TPS + l.getNano() / 100 + EPOCH_TICKS;
	}

	private LocalDateTime local()
	{
		long t = ticks - EPOCH_TICKS;
		return LocalDateTime.ofEpochSecond(java.lang.Math.floorDiv(t, TPS), (int) java.lang.Math.floorMod(t, TPS) * 100, ZoneOffset.UTC);
	}

	// the local DateTime of a java time in epoch milliseconds
	public static DateTime fromMillis(long epochMillis)
	{
		return of(LocalDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.systemDefault()), LOCAL);
	}

	// epoch milliseconds: UTC values as UTC, others as local time
	public long toMillis()
	{
		return instant().toEpochMilli();
	}

	private Instant instant()
	{
		return kind == UTC ? local().toInstant(ZoneOffset.UTC) : local().atZone(ZoneId.systemDefault()).toInstant();
	}

	private void set(int year, int month, int day, int hour, int minute, int second, int ms, int kind)
	{
		if (ms < 0 || ms > 999)
			throw new ArgumentException("Valid values are between 0 and 999, inclusive.");
		if (kind < 0 || kind > 2)
			throw new ArgumentException("Invalid DateTimeKind value.");
		try
		{
			ticks = ticksOf(LocalDateTime.of(year, month, day, hour, minute, second, ms * 1000000));
		}
		catch (java.time.DateTimeException e)
		{
			// A bad hour, minute or second (such as 25) also fails in LocalDateTime.of and gets
			// the year, month and day message. .NET names hour, minute and second for that case.
			throw new ArgumentException("Year, Month, and Day parameters describe an un-representable DateTime.");
		}
		if (year < 1 || year > 9999)
			throw new ArgumentException("Year, Month, and Day parameters describe an un-representable DateTime.");
		this.kind = kind;
	}

	public void __Ctor__(int year, int month, int day)
	{
		set(year, month, day, 0, 0, 0, 0, UNSPECIFIED);
	}

	public void __Ctor__(int year, int month, int day, int hour, int minute, int second)
	{
		set(year, month, day, hour, minute, second, 0, UNSPECIFIED);
	}

	public void __Ctor__(int year, int month, int day, int hour, int minute, int second, int kind, vmw.corlib_impl.PrivateTag_IIIIIILSystem_DateTimeKind$$$ tag)
	{
		set(year, month, day, hour, minute, second, 0, kind);
	}

	public void __Ctor__(int year, int month, int day, int hour, int minute, int second, int millisecond, int kind)
	{
		set(year, month, day, hour, minute, second, millisecond, kind);
	}

	public void __Ctor__(long ticks, java.lang.Object tag)
	{
		DateTime d = new DateTime(ticks, UNSPECIFIED);
		this.ticks = d.ticks;
		this.kind = UNSPECIFIED;
	}

	public static DateTime get_Now()
	{
		return of(LocalDateTime.now(), LOCAL);
	}

	public static DateTime get_Today()
	{
		return of(LocalDate.now().atStartOfDay(), LOCAL);
	}

	public static int DaysInMonth(int year, int month)
	{
		if (month < 1 || month > 12)
			throw new ArgumentException("Month must be between one and twelve.");
		if (year < 1 || year > 9999)
			throw new ArgumentException("Year must be between 1 and 9999.");
		return java.time.YearMonth.of(year, month).lengthOfMonth();
	}

	public static int Compare(DateTime a, DateTime b)
	{
		return Long.compare(a.ticks, b.ticks);
	}

	public long get_Ticks()
	{
		return ticks;
	}

	public int get_Year()
	{
		return local().getYear();
	}

	public int get_Month()
	{
		return local().getMonthValue();
	}

	public int get_Day()
	{
		return local().getDayOfMonth();
	}

	public int get_Hour()
	{
		return local().getHour();
	}

	public int get_Minute()
	{
		return local().getMinute();
	}

	public int get_Second()
	{
		return local().getSecond();
	}

	public int get_Millisecond()
	{
		return local().getNano() / 1000000;
	}

	// DayOfWeek: Sunday = 0
	public int get_DayOfWeek()
	{
		return local().getDayOfWeek().getValue() % 7;
	}

	public int get_DayOfYear()
	{
		return local().getDayOfYear();
	}

	public DateTime get_Date()
	{
		return new DateTime(ticks - ticks % TimeSpan.TICKS_PER_DAY, kind);
	}

	public DateTime Add(TimeSpan value)
	{
		return new DateTime(ticks + value.ticks, kind);
	}

	// like .NET: the value in milliseconds rounded half away from zero
	private DateTime add(double value, long scaleMs)
	{
		double ms = value * scaleMs + (value >= 0 ? 0.5 : -0.5);
		if (ms <= -315537897600000.0 || ms >= 315537897600000.0)
			throw new ArgumentException("Value to add was out of range.");
		return new DateTime(ticks + (long) ms * TimeSpan.TICKS_PER_MS, kind);
	}

	public DateTime AddDays(double value)
	{
		return add(value, 86400000L);
	}

	public DateTime AddMinutes(double value)
	{
		return add(value, 60000L);
	}

	public DateTime AddSeconds(double value)
	{
		return add(value, 1000L);
	}

	public DateTime AddMonths(int months)
	{
		if (months < -120000 || months > 120000)
			throw new ArgumentException("Months value must be between +/-120000.");
		LocalDateTime l = local().plusMonths(months);
		if (l.getYear() < 1 || l.getYear() > 9999)
			throw new ArgumentException("The added or subtracted value results in an un-representable DateTime.");
		return of(l, kind);
	}

	public DateTime AddYears(int years)
	{
		if (years < -10000 || years > 10000)
			throw new ArgumentException("The added or subtracted value results in an un-representable DateTime.");
		return AddMonths(years * 12);
	}

	public TimeSpan Subtract(DateTime value)
	{
		return new TimeSpan(ticks - value.ticks);
	}

	public DateTime Subtract(TimeSpan value)
	{
		return new DateTime(ticks - value.ticks, kind);
	}

	public DateTime ToUniversalTime()
	{
		if (kind == UTC)
			return new DateTime(ticks, UTC);
		return of(LocalDateTime.ofInstant(instant(), ZoneOffset.UTC), UTC);
	}

	public String ToShortDateString()
	{
		DateTimeFormatInfo f = CultureInfo.get_CurrentCulture().get_DateTimeFormat();
		return format(f.get_ShortDatePattern(), f);
	}

	public String ToString(String format)
	{
		return ToString(format, CultureInfo.get_CurrentCulture().get_DateTimeFormat());
	}

	public String ToString(String format, CultureInfo provider)
	{
		return ToString(format, (provider == null ? CultureInfo.get_CurrentCulture() : provider).get_DateTimeFormat());
	}

	// standard (one letter) or custom .NET format
	public String ToString(String format, DateTimeFormatInfo f)
	{
		if (f == null)
			f = CultureInfo.get_CurrentCulture().get_DateTimeFormat();
		if (format == null || format.isEmpty())
			format = "G";
		if (format.length() > 1)
			return format(format, f);
		DateTimeFormatInfo inv = CultureInfo.get_InvariantCulture().get_DateTimeFormat();
		switch (format.charAt(0))
		{
			case 'd': return format(f.get_ShortDatePattern(), f);
			case 'D': return format(f.get_LongDatePattern(), f);
			case 'f': return format(f.get_LongDatePattern() + " " + f.get_ShortTimePattern(), f);
			// 'F' and 'U' join the long date and long time patterns here. .NET uses the culture's
			// FullDateTimePattern for both, and that pattern can differ.
			case 'F': return format(f.get_LongDatePattern() + " " + f.get_LongTimePattern(), f);
			case 'g': return format(f.get_ShortDatePattern() + " " + f.get_ShortTimePattern(), f);
			case 'G': return format(f.get_ShortDatePattern() + " " + f.get_LongTimePattern(), f);
			case 'm': case 'M': return format(f.get_MonthDayPattern(), f);
			case 'y': case 'Y': return format(f.get_YearMonthPattern(), f);
			case 't': return format(f.get_ShortTimePattern(), f);
			case 'T': return format(f.get_LongTimePattern(), f);
			case 'o': case 'O': return format("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'fffffffK", inv);
			case 'r': case 'R': return format("ddd, dd MMM yyyy HH':'mm':'ss 'GMT'", inv);
			case 's': return format("yyyy'-'MM'-'dd'T'HH':'mm':'ss", inv);
			case 'u': return format("yyyy'-'MM'-'dd HH':'mm':'ss'Z'", inv);
			case 'U': return ToUniversalTime().format(f.get_LongDatePattern() + " " + f.get_LongTimePattern(), f);
			default: throw new FormatException("Input string was not in a correct format.");
		}
	}

	// .NET default ToString(): "G" in the current culture
	public String toString()
	{
		return ToString("G", CultureInfo.get_CurrentCulture().get_DateTimeFormat());
	}

	// a .NET custom format
	private String format(String p, DateTimeFormatInfo f)
	{
		LocalDateTime l = local();
		StringBuilder sb = new StringBuilder();
		boolean genitive = Pattern.compile("(^|[^d])dd?([^d]|$)").matcher(p).find();
		for (int i = 0; i < p.length(); )
		{
			char c = p.charAt(i);
			int n = 1;
			while (i + n < p.length() && p.charAt(i + n) == c && "dfFhHKmMstyz".indexOf(c) >= 0)
				n++;
			switch (c)
			{
				case 'd':
					sb.append(n == 1 ? String.valueOf(l.getDayOfMonth()) : n == 2 ? pad(l.getDayOfMonth(), 2) : (n == 3 ? f.get_AbbreviatedDayNames() : f.get_DayNames())[get_DayOfWeek()]);
					break;
				case 'f': case 'F':
					if (n > 7)
						throw new FormatException("Input string was not in a correct format.");
					String frac = pad(ticks % TPS, 7).substring(0, n);
					if (c == 'F')
					{
						frac = frac.replaceAll("0+$", "");
						if (frac.isEmpty() && sb.length() > 0 && sb.charAt(sb.length() - 1) == '.')
							sb.setLength(sb.length() - 1);
					}
					sb.append(frac);
					break;
				case 'h':
					sb.append(pad(l.getHour() % 12 == 0 ? 12 : l.getHour() % 12, java.lang.Math.min(n, 2)));
					break;
				case 'H':
					sb.append(pad(l.getHour(), java.lang.Math.min(n, 2)));
					break;
				case 'm':
					sb.append(pad(l.getMinute(), java.lang.Math.min(n, 2)));
					break;
				case 's':
					sb.append(pad(l.getSecond(), java.lang.Math.min(n, 2)));
					break;
				case 'M':
					int mo = l.getMonthValue() - 1;
					sb.append(n <= 2 ? pad(mo + 1, n) : (n == 3 ? f.get_AbbreviatedMonthNames() : genitive ? f.get_MonthGenitiveNames() : f.get_MonthNames())[mo]);
					break;
				case 't':
					String des = l.getHour() < 12 ? f.get_AMDesignator() : f.get_PMDesignator();
					sb.append(n == 1 ? des.isEmpty() ? "" : des.substring(0, 1) : des);
					break;
				case 'y':
					sb.append(n <= 2 ? pad(l.getYear() % 100, n) : pad(l.getYear(), n));
					break;
				case 'z':
					long off = kind == UTC ? 0 : ZoneId.systemDefault().getRules().getOffset(instant()).getTotalSeconds() / 60;
					String sign = off < 0 ? "-" : "+";
					off = java.lang.Math.abs(off);
					sb.append(sign).append(n == 1 ? String.valueOf(off / 60) : pad(off / 60, 2)).append(n >= 3 ? ":" + pad(off % 60, 2) : "");
					break;
				case 'K':
					if (kind == UTC)
						sb.append('Z');
					else if (kind == LOCAL)
						sb.append(format("zzz", f));
					break;
				case ':':
					sb.append(f.get_TimeSeparator());
					break;
				case '/':
					sb.append(f.get_DateSeparator());
					break;
				case '\'': case '"':
					int e = i + 1;
					StringBuilder lit = new StringBuilder();
					while (e < p.length() && p.charAt(e) != c)
					{
						if (p.charAt(e) == '\\' && e + 1 < p.length())
							e++;
						lit.append(p.charAt(e++));
					}
					if (e >= p.length())
						throw new FormatException("Cannot find a matching quote character for the character '" + c + "'.");
					sb.append(lit);
					n = e - i + 1;
					break;
				case '%':
					if (i + 1 >= p.length() || p.charAt(i + 1) == '%')
						throw new FormatException("Input string was not in a correct format.");
					sb.append(format(p.substring(i + 1, i + 2), f));
					n = 2;
					break;
				case '\\':
					if (i + 1 >= p.length())
						throw new FormatException("Input string was not in a correct format.");
					sb.append(p.charAt(i + 1));
					n = 2;
					break;
				default:
					// Letters with no case here, such as the era 'g', are copied literally. .NET
					// writes the era name for 'g'.
					sb.append(c);
			}
			i += n;
		}
		return sb.toString();
	}

	private static String pad(long v, int width)
	{
		String s = Long.toString(v);
		return s.length() >= width ? s : "0".repeat(width - s.length()) + s;
	}

	public static DateTime Parse(String s)
	{
		if (s == null)
			throw new ArgumentNullException("s");
		DateTime d = parse(s, CultureInfo.get_CurrentCulture().get_DateTimeFormat());
		if (d == null)
			throw new FormatException("String was not recognized as a valid DateTime.");
		return d;
	}

	public static boolean TryParse(String s, DateTime result)
	{
		DateTime d = s == null ? null : parse(s, CultureInfo.get_CurrentCulture().get_DateTimeFormat());
		result.__Copy__(d == null ? MinValue : d);
		return d != null;
	}

	private static final Pattern TIME = Pattern.compile("(?i)(?<![\\d.])(\\d{1,2})\\s*:\\s*(\\d{1,2})(?:\\s*:\\s*(\\d{1,2})(?:[.,](\\d{1,7})\\d*)?)?(?:\\s*(AM|PM|A|P)\\b)?");
	private static final Pattern ZONE = Pattern.compile("(?i)\\s*(Z|GMT|UTC|[+-]\\d{1,2}(?::?\\d{2})?)(?![\\w:])");
	private static final Pattern TOKEN = Pattern.compile("\\d+|\\p{L}+\\.?");

	// the lenient .NET DateTime.Parse: date by the culture's field order, optional time, optional designator and zone
	private static DateTime parse(String s, DateTimeFormatInfo f)
	{
		s = s.trim();
		if (s.isEmpty())
			return null;
		int hour = 0, minute = 0, second = 0, frac = 0;
		boolean hasTime = false;
		String rest = s;
		Integer offsetMin = null;
		Matcher t = TIME.matcher(s);
		if (t.find())
		{
			hasTime = true;
			hour = Integer.parseInt(t.group(1));
			minute = Integer.parseInt(t.group(2));
			second = t.group(3) == null ? 0 : Integer.parseInt(t.group(3));
			frac = t.group(4) == null ? 0 : Integer.parseInt((t.group(4) + "000000").substring(0, 7));
			String ap = t.group(5), after = s.substring(t.end()).trim();
			if (ap == null)
				// the culture's own designators
				for (String d : new String[] { f.get_AMDesignator(), f.get_PMDesignator() })
					if (!d.isEmpty() && after.regionMatches(true, 0, d, 0, d.length()))
					{
						ap = d.equalsIgnoreCase(f.get_AMDesignator()) ? "AM" : "PM";
						after = after.substring(d.length());
						break;
					}
			if (ap != null)
			{
				if (hour > 12)
					return null;
				hour = hour % 12 + (Character.toUpperCase(ap.charAt(0)) == 'P' ? 12 : 0);
			}
			Matcher z = ZONE.matcher(after);
			if (z.lookingAt())
			{
				String zs = z.group(1).toUpperCase(Locale.ROOT);
				if (zs.equals("Z") || zs.equals("GMT") || zs.equals("UTC"))
					offsetMin = 0;
				else
				{
					String dg = zs.substring(1).replace(":", "");
					int h = Integer.parseInt(dg.length() <= 2 ? dg : dg.substring(0, dg.length() - 2));
					int m = dg.length() <= 2 ? 0 : Integer.parseInt(dg.substring(dg.length() - 2));
					offsetMin = (h * 60 + m) * (zs.charAt(0) == '-' ? -1 : 1);
				}
				after = after.substring(z.end());
			}
			rest = s.substring(0, t.start()) + " " + after;
		}
		// ISO "T" between date and time
		rest = rest.replaceAll("(?<=\\d)T\\s*$", " ").replaceAll("(?<=\\d)T(?=\\s)", " ");
		int[] nums = new int[3];
		int[] lens = new int[3];
		int count = 0, month = 0;
		Matcher m = TOKEN.matcher(rest);
		int last = 0;
		while (m.find())
		{
			String sep = rest.substring(last, m.start()).trim();
			if (!sep.isEmpty() && !sep.matches("[-/.,\\s]+") && !sep.equals(f.get_DateSeparator()))
				return null;
			last = m.end();
			String tok = m.group();
			if (Character.isDigit(tok.charAt(0)))
			{
				if (count == 3)
					return null;
				lens[count] = tok.length();
				nums[count++] = tok.length() > 9 ? Integer.MAX_VALUE : Integer.parseInt(tok);
				continue;
			}
			String w = tok.endsWith(".") ? tok.substring(0, tok.length() - 1) : tok;
			int mo = find(w, f.get_MonthNames(), f.get_MonthGenitiveNames(), f.get_AbbreviatedMonthNames());
			if (mo >= 0 && month == 0)
				month = mo + 1;
			else if (find(w, f.get_DayNames(), f.get_AbbreviatedDayNames()) < 0 && !w.equalsIgnoreCase("T"))
				return null;
		}
		if (!rest.substring(last).trim().matches("[-/.,\\s]*"))
			return null;
		LocalDate today = LocalDate.now();
		int year, mon, day;
		String order = order(f.get_ShortDatePattern());
		if (month > 0)
		{
			mon = month;
			if (count == 0)
				return null;
			if (count == 1)
			{
				// "May 2020" or "5 May"
				if (lens[0] >= 3 || nums[0] > 31)
				{
					year = nums[0];
					day = 1;
				}
				else
				{
					year = today.getYear();
					day = nums[0];
				}
			}
			else if (count == 2)
			{
				boolean yFirst = lens[0] >= 3 || nums[0] > 31;
				year = yFirst ? nums[0] : nums[1];
				day = yFirst ? nums[1] : nums[0];
				if (!yFirst && lens[1] <= 2)
					year = twoDigit(year);
			}
			else
				return null;
		}
		else if (count == 3)
		{
			if (lens[0] >= 3)
				order = "yMd";
			int y = order.indexOf('y'), mo = order.indexOf('M'), d = order.indexOf('d');
			year = lens[y] <= 2 ? twoDigit(nums[y]) : nums[y];
			mon = nums[mo];
			day = nums[d];
		}
		else if (count == 2)
		{
			if (lens[0] >= 3)
			{
				year = nums[0];
				mon = nums[1];
				day = 1;
			}
			else if (lens[1] >= 3)
			{
				year = nums[1];
				mon = nums[0];
				day = 1;
			}
			else
			{
				year = today.getYear();
				boolean dayFirst = order.indexOf('d') < order.indexOf('M');
				mon = dayFirst ? nums[1] : nums[0];
				day = dayFirst ? nums[0] : nums[1];
			}
		}
		else if (count == 0 && hasTime)
		{
			year = today.getYear();
			mon = today.getMonthValue();
			day = today.getDayOfMonth();
		}
		else
			return null;
		if (year < 1 || year > 9999 || mon < 1 || mon > 12 || day < 1 || day > java.time.YearMonth.of(year, mon).lengthOfMonth() || hour > 23 || minute > 59 || second > 59)
			return null;
		LocalDateTime l = LocalDateTime.of(year, mon, day, hour, minute, second, frac * 100);
		if (offsetMin == null)
			return of(l, UNSPECIFIED);
		Instant in = l.toInstant(ZoneOffset.ofTotalSeconds(offsetMin * 60));
		return of(LocalDateTime.ofInstant(in, ZoneId.systemDefault()), LOCAL);
	}

	private static int twoDigit(int y)
	{
		return y < 100 ? (y <= 29 ? 2000 + y : 1900 + y) : y;
	}

	// the order of year, month and day in a pattern, e.g. "Mdy"
	private static String order(String pattern)
	{
		StringBuilder sb = new StringBuilder();
		for (char c : pattern.toCharArray())
			if ("yMd".indexOf(c) >= 0 && sb.indexOf(String.valueOf(c)) < 0)
				sb.append(c);
		return sb.length() == 3 ? sb.toString() : "Mdy";
	}

	private static int find(String w, String[]... lists)
	{
		for (String[] names : lists)
			for (int i = 0; i < names.length; i++)
				if (!names[i].isEmpty() && (names[i].equalsIgnoreCase(w) || names[i].equalsIgnoreCase(w + ".")))
					return i;
		return -1;
	}

	public int compareTo(DateTime o)
	{
		return Long.compare(ticks, o.ticks);
	}

	// like .NET Equals: by ticks, whatever the Kind
	public boolean equals(java.lang.Object o)
	{
		return o instanceof DateTime && ((DateTime) o).ticks == ticks;
	}

	public int hashCode()
	{
		return Long.hashCode(ticks);
	}

	public void __ZeroInit__()
	{
		ticks = 0;
		kind = UNSPECIFIED;
	}

	public boolean __Equals__(java.lang.Object o)
	{
		return equals(o);
	}

	public void __Copy__(java.lang.Object o)
	{
		ticks = ((DateTime) o).ticks;
		kind = ((DateTime) o).kind;
	}

	public java.lang.Object __Clone__()
	{
		return new DateTime(ticks, kind);
	}

	public int __GetHashCode__()
	{
		return hashCode();
	}
}
