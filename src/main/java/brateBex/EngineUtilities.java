package brateBex;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import system.Decimal;
import system.Guid;
import system.ObjectRefWrapper;
import system.IO.MemoryStream;
import system.IO.Stream;
import system.Xml.XmlReader;
import system.Xml.XmlReaderSettings;
import system.Xml.XmlNodeType;

// Helpers of the data engine: temporary data files, reading rdData streams, invariant value conversions.
public class EngineUtilities extends system.Object
{
	// A new unique file name <folder><prefix><guid>.xml for a temporary data file (the folder is created)
	public static String TempXmlFileName(String sFolder, String sPrefix)
	{
		return TempFileName(sFolder, sPrefix, ".xml");
	}

	// A new unique file name <folder><prefix><guid><extension> (the folder is created)
	public static String TempFileName(String sFolder, String sPrefix, String sExtension)
	{
		File folder = new File(sFolder == null || sFolder.length() == 0 ? rdState.sGetPhysicalPath() + "rdDataCache" : sFolder);
		folder.mkdirs();
		String ext = sExtension == null ? "" : sExtension.length() == 0 || sExtension.startsWith(".") ? sExtension : "." + sExtension;
		return new File(folder, (sPrefix == null ? "" : sPrefix) + Guid.NewGuid().toString() + ext).getPath();
	}

	// An XmlReader over the data stream from its start (whitespace and comments skipped). bCloseInput: closing the
	// reader closes the stream (the last pass over it); otherwise the stream stays open for another pass.
	public static XmlReader OpenInputXmlStream(ObjectRefWrapper streamRef, boolean bCloseInput)
	{
		Stream s = Seekable(streamRef);
		s.set_Position(0);
		XmlReaderSettings settings = new XmlReaderSettings();
		settings.set_CloseInput(bCloseInput);
		settings.set_IgnoreWhitespace(true);
		settings.set_IgnoreComments(true);
		return XmlReader.Create(s, settings);
	}

	// The number of rows (elements under the root) of a data stream; the stream is left at its start
	public static int CountXmlRows(ObjectRefWrapper streamRef)
	{
		if (streamRef == null || streamRef.getValue() == null)
			return 0;
		XmlReader r = OpenInputXmlStream(streamRef, false);
		int n = 0;
		while (r.Read())
			if (r.get_NodeType() == XmlNodeType.Element && r.get_Depth() == 1)
				n++;
		r.Close();
		((Stream)streamRef.getValue()).set_Position(0);
		return n;
	}

	// The stream of the reference; a stream that cannot seek is copied into memory (and the reference set to the copy)
	private static Stream Seekable(ObjectRefWrapper streamRef)
	{
		Stream s = streamRef == null ? null : (Stream)streamRef.getValue();
		if (s == null)
			throw new system.ArgumentNullException("The data stream is missing.");
		if (s.get_CanSeek())
			return s;
		MemoryStream m = new MemoryStream();
		try
		{
			s.getInputStream().transferTo(m.getOutputStream());
		}
		catch (java.io.IOException e)
		{
			throw new system.IO.IOException("Could not read the data stream: " + e.getMessage(), e);
		}
		s.Close();
		streamRef.setValue(m);
		return m;
	}

	// The value without the characters XML 1.0 does not allow (control characters, lone surrogates, U+FFFE/FFFF);
	// the reference gets the filtered value too
	public static String FilterXml(ObjectRefWrapper sValueRef)
	{
		String s = sValueRef == null || sValueRef.getValue() == null ? "" : String.valueOf(sValueRef.getValue());
		StringBuilder sb = null;
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			boolean ok = c == 0x9 || c == 0xA || c == 0xD || c >= 0x20 && c <= 0xD7FF || c >= 0xE000 && c <= 0xFFFD;
			if (Character.isHighSurrogate(c) && i + 1 < s.length() && Character.isLowSurrogate(s.charAt(i + 1)))
			{
				if (sb != null)
					sb.append(c).append(s.charAt(i + 1));
				i++;
				continue;
			}
			if (!ok && sb == null)
				sb = new StringBuilder(s.substring(0, i));
			else if (ok && sb != null)
				sb.append(c);
		}
		if (sb == null)
			return s;
		if (sValueRef != null)
			sValueRef.setValue(sb.toString());
		return sb.toString();
	}

	// True/False, Yes/No, On/Off, 1/0 (any case); anything else gives the default
	public static boolean ConvertToBoolean(String sValue, boolean bDefault)
	{
		String s = sValue == null ? "" : sValue.trim().toLowerCase(java.util.Locale.ROOT);
		switch (s)
		{
			case "true": case "yes": case "on": case "1": case "-1": return true;
			case "false": case "no": case "off": case "0": return false;
			default: return bDefault;
		}
	}

	// An invariant number (e.g. a data value); empty or invalid gives 0, or an exception with bThrowOnError
	public static double ConvertToDouble(String sValue, boolean bThrowOnError)
	{
		BigDecimal d = Parse(sValue);
		if (d == null)
		{
			if (bThrowOnError)
				throw new system.FormatException("'" + sValue + "' is not a number.");
			return 0.0;
		}
		return d.doubleValue();
	}

	// An invariant number as Decimal; empty or invalid gives 0
	public static Decimal ConvertToDecimal(String sValue)
	{
		BigDecimal d = Parse(sValue);
		return new Decimal(d == null ? BigDecimal.ZERO : d);
	}

	// An invariant number rounded to an integer (half to even, as CInt); empty or invalid gives 0
	public static int ConvertToInteger(String sValue)
	{
		BigDecimal d = Parse(sValue);
		return d == null ? 0 : d.setScale(0, RoundingMode.HALF_EVEN).intValue();
	}

	// A comma-separated list, items trimmed, empty items dropped
	public static String[] SplitString(String sList)
	{
		java.util.List<String> r = new java.util.ArrayList<>();
		if (sList != null)
			for (String s : sList.split(","))
				if (s.trim().length() != 0)
					r.add(s.trim());
		return r.toArray(new String[0]);
	}

	private static BigDecimal Parse(String s)
	{
		if (s == null || s.trim().length() == 0)
			return null;
		String t = s.trim();
		try
		{
			return new BigDecimal(t.startsWith("+") ? t.substring(1) : t);
		}
		catch (NumberFormatException e)
		{
			try
			{
				// thousands separators
				return t.matches("[+-]?\\d{1,3}(,\\d{3})+(\\.\\d*)?") ? new BigDecimal(t.replace(",", "").replace("+", "")) : null;
			}
			catch (NumberFormatException e2)
			{
				return null;
			}
		}
	}
}
