// Stand-in for .NET System.Xml.XmlConvert (converter runtime): XML name encoding and date formatting.
package system.Xml;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class XmlConvert
{
	private static final Pattern ESCAPED = Pattern.compile("_[Xx]([0-9a-fA-F]{4}|[0-9a-fA-F]{8})_");
	private static final long EPOCH_TICKS = 621355968000000000L;

	private XmlConvert()
	{
	}

	public static String ToString(system.DateTime value, String format)
	{
		return value.ToString(format);
	}

	/** XmlDateTimeSerializationMode: 0 Local, 1 Utc, 2 Unspecified, 3 RoundtripKind (1 is the one used: yyyy-MM-ddTHH:mm:ss.FFFFFFFZ). */
	public static String ToString(system.DateTime value, int mode)
	{
		// Only mode 1 converts (to UTC) and adds a suffix (Z). In .NET, Local converts to local
		// time and appends the local offset, and RoundtripKind appends Z or an offset according to
		// the value's Kind; this stub writes neither for modes 0 and 3.
		long ticks = (mode == 1 ? value.ToUniversalTime() : value).get_Ticks();
		long t = ticks - EPOCH_TICKS;
		LocalDateTime d = LocalDateTime.ofEpochSecond(Math.floorDiv(t, 10_000_000L), 0, ZoneOffset.UTC);
		String s = String.format("%04d-%02d-%02dT%02d:%02d:%02d", d.getYear(), d.getMonthValue(), d.getDayOfMonth(), d.getHour(), d.getMinute(), d.getSecond());
		long frac = Math.floorMod(t, 10_000_000L);
		if (frac != 0)
			s += "." + String.format("%07d", frac).replaceAll("0+$", "");
		return mode == 1 ? s + "Z" : s;
	}

	/** Encodes characters not allowed in an XML local name (and ':') as _xHHHH_. */
	public static String EncodeLocalName(String name)
	{
		if (name == null || name.isEmpty())
			return name;
		StringBuilder sb = new StringBuilder();
		Matcher m = ESCAPED.matcher(name);
		for (int i = 0; i < name.length(); i++)
		{
			char c = name.charAt(i);
			if (c == '_' && m.find(i) && m.start() == i)
				sb.append("_x005F_");
			else if (Character.isHighSurrogate(c) && i + 1 < name.length() && Character.isLowSurrogate(name.charAt(i + 1)))
			{
				sb.append(String.format("_x%08X_", name.codePointAt(i)));
				i++;
			}
			else if (i == 0 ? isStart(c) : isStart(c) || isNameChar(c))
				sb.append(c);
			else
				sb.append(String.format("_x%04X_", (int) c));
		}
		return sb.toString();
	}

	private static boolean isStart(char c)
	{
		return c == '_' || Character.isLetter(c);
	}

	private static boolean isNameChar(char c)
	{
		if (c == '-' || c == '.' || c == '\u00B7' || Character.isDigit(c))
			return true;
		int t = Character.getType(c);
		return t == Character.NON_SPACING_MARK || t == Character.COMBINING_SPACING_MARK || t == Character.ENCLOSING_MARK || t == Character.MODIFIER_LETTER;
	}

	/** Decodes _xHHHH_ / _xHHHHHHHH_ escapes. */
	public static String DecodeName(String name)
	{
		if (name == null || name.indexOf('_') < 0)
			return name;
		Matcher m = ESCAPED.matcher(name);
		StringBuilder sb = new StringBuilder();
		while (m.find())
		{
			long cp = Long.parseLong(m.group(1), 16);
			m.appendReplacement(sb, Matcher.quoteReplacement(cp <= Character.MAX_CODE_POINT ? new String(Character.toChars((int) cp)) : m.group()));
		}
		m.appendTail(sb);
		return sb.toString();
	}
}
