package brateBex;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import system.DateTime;
import system.ObjectRefWrapper;
import system.Globalization.CultureInfo;
import system.Text.Encoding;
import system.Xml.XmlConvert;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;

// Engine helpers: super-element templates and their modifier files, encoding, file access and value formatting.
public class rdUtility extends system.Object
{
	private static final Map<String, Object[]> templates = new ConcurrentHashMap<>();
	private static final Pattern NUMBER = Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");
	private static final Pattern STANDARD_NUMBER = Pattern.compile("[CcDdEeFfGgNnPpXx]\\d{0,2}");
	private static final Pattern DATE_FORMAT = Pattern.compile("[yMdHhmsft]|^[dDfFgGmMrRsStTuUyY]$");

	public rdUtility()
	{
	}

	// The super-element template <app>/rdTemplate/<relPath>, a fresh copy for each caller; cached until the file
	// changes or bForceReload
	public static XmlDocument GetSuperElementTemplate(String sRelativePath, boolean bForceReload)
	{
		File f = new File(new File(rdState.sGetPhysicalPath(), "rdTemplate"), sRelativePath.replace('/', File.separatorChar).replace('\\', File.separatorChar));
		if (!f.isFile())
			throw new system.Exception("The template file " + f.getPath() + " was not found.");
		Object[] c = templates.get(f.getPath());
		if (bForceReload || c == null || (Long)c[0] != f.lastModified())
		{
			XmlDocument d = new XmlDocument();
			d.Load(f.getPath());
			c = new Object[] { f.lastModified(), d.get_OuterXml() };
			templates.put(f.getPath(), c);
		}
		XmlDocument doc = new XmlDocument();
		doc.LoadXml((String)c[1]);
		return doc;
	}

	// Applies the Template Modifier File named by the definition element's TemplateModifierFile attribute to the template
	public static void ApplyTemplateModifier(rdState st, rdDebug dbug, XmlElement eleDef, ObjectRefWrapper eleTemplateRoot)
	{
		if (eleDef == null || eleTemplateRoot == null || eleTemplateRoot.getValue() == null)
			return;
		String sFile = eleDef.GetAttribute("TemplateModifierFile");
		if (sFile.length() == 0)
			return;
		ApplyModifierFile(st, dbug, ResolveFile(st, sFile), (XmlElement)eleTemplateRoot.getValue(), "Template Modifier");
	}

	// Applies the Definition Modifier Files named by the definition's root (DefinitionModifierFile, several separated
	// by commas) to the element in eleTargetRef (the definition itself or a template it uses)
	public static void ApplyDefinitionModifierFiles(rdState st, rdDebug dbug, ObjectRefWrapper xmlDefinitionRef, ObjectRefWrapper eleTargetRef)
	{
		XmlDocument def = xmlDefinitionRef == null ? null : (XmlDocument)xmlDefinitionRef.getValue();
		if (def == null || def.get_DocumentElement() == null || eleTargetRef == null || eleTargetRef.getValue() == null)
			return;
		String sFiles = def.get_DocumentElement().GetAttribute("DefinitionModifierFile");
		for (String sFile : sFiles.split(","))
			if (sFile.trim().length() != 0)
				ApplyModifierFile(st, dbug, ResolveFile(st, sFile.trim()), (XmlElement)eleTargetRef.getValue(), "Definition Modifier");
	}

	// A modifier file name with tokens replaced; a relative name is looked up in the application folder, then in _SupportFiles
	private static File ResolveFile(rdState st, String sFile)
	{
		if (st != null && sFile.indexOf('@') != -1)
			sFile = st.sReplaceTokens(sFile, false, null, null, false, null, false, false);
		File f = new File(sFile);
		if (!f.isAbsolute())
		{
			File app = new File(rdState.sGetPhysicalPath());
			f = new File(app, sFile);
			if (!f.isFile())
				f = new File(new File(app, "_SupportFiles"), sFile);
		}
		if (!f.isFile())
			throw new system.Exception("The modifier file " + sFile + " was not found.");
		return f;
	}

	// Runs the directives of a modifier file (SetAttribute, RemoveElement, AppendChildElement, PrependChildElement,
	// InsertBeforeElement, InsertAfterElement) on the elements picked by ID or XPath inside the target
	private static void ApplyModifierFile(rdState st, rdDebug dbug, File f, XmlElement target, String sKind)
	{
		XmlDocument mod = new XmlDocument();
		mod.Load(f.getPath());
		if (dbug != null)
			dbug.AddDebugMessage(sKind, f.getName(), "Applied", "file:" + f.getPath(), null);
		XmlNodeList cmds = mod.get_DocumentElement().SelectNodes("*");
		for (int i = 0; i < cmds.get_Count(); i++)
		{
			XmlElement cmd = (XmlElement)cmds.get_ItemOf(i);
			String name = cmd.get_Name();
			if (name.endsWith("Element") && !name.equals("RemoveElement"))
				name = name.substring(0, name.length() - "Element".length());
			for (XmlElement t : Targets(cmd, target))
			{
				XmlDocument owner = t.get_OwnerDocument();
				switch (name)
				{
					case "SetAttribute":
						XmlNodeList attrs = cmd.SelectNodes("@*");
						for (int a = 0; a < attrs.get_Count(); a++)
						{
							String an = attrs.get_ItemOf(a).get_Name();
							if (!an.equals("XPath") && !(an.equals("ID") && cmd.GetAttribute("XPath").length() == 0))
								t.SetAttribute(an, attrs.get_ItemOf(a).get_Value());
						}
						break;
					case "RemoveElement":
						if (t.get_ParentNode() != null)
							t.get_ParentNode().RemoveChild(t);
						break;
					case "AppendChild":
					case "PrependChild":
					case "InsertBefore":
					case "InsertAfter":
						XmlNode src = cmd.SelectSingleNode("NewElement");
						XmlNodeList news = (src == null ? cmd : src).SelectNodes("*");
						XmlNode anchor = name.equals("PrependChild") ? t.get_FirstChild() : name.equals("InsertAfter") ? t.get_NextSibling() : t;
						for (int n = 0; n < news.get_Count(); n++)
						{
							XmlNode copy = owner.ImportNode(news.get_ItemOf(n), true);
							if (name.equals("AppendChild") || name.equals("PrependChild") && anchor == null)
								t.AppendChild(copy);
							else if (name.equals("PrependChild"))
								t.InsertBefore(copy, anchor);
							else if (anchor != null)
								t.get_ParentNode().InsertBefore(copy, anchor);
							else
								t.get_ParentNode().AppendChild(copy);
						}
						break;
					default:
						throw new system.Exception("Unknown " + sKind + " directive " + cmd.get_Name() + " in " + f.getPath() + ".");
				}
			}
		}
	}

	// The elements a directive applies to: by ID, else by XPath (relative to the target, absolute in its document), inside the target
	private static List<XmlElement> Targets(XmlElement cmd, XmlElement target)
	{
		List<XmlElement> r = new ArrayList<>();
		String id = cmd.GetAttribute("ID"), xpath = cmd.GetAttribute("XPath");
		XmlNodeList nodes = xpath.length() != 0 ? target.SelectNodes(xpath) : target.SelectNodes("descendant-or-self::*[@ID]");
		for (int i = 0; i < nodes.get_Count(); i++)
		{
			if (!(nodes.get_ItemOf(i) instanceof XmlElement))
				continue;
			XmlElement e = (XmlElement)nodes.get_ItemOf(i);
			if (xpath.length() == 0 && !e.GetAttribute("ID").equals(id))
				continue;
			for (XmlNode p = e; p != null; p = p.get_ParentNode())
				if (p.dom() == target.dom())
				{
					r.add(e);
					break;
				}
		}
		return r;
	}

	// HTML-encodes text (&, <, >, quotes); bLineBreaks turns line feeds into <br>
	public static String HtmlEncode4(String s, boolean bLineBreaks)
	{
		if (s == null)
			return "";
		StringBuilder sb = new StringBuilder(s.length() + 16);
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				case '\r': if (!bLineBreaks) sb.append(c); break;
				case '\n': sb.append(bLineBreaks ? "<br>" : "\n"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	// URL-encodes a query string value as UTF-8 (spaces as %20, so it also fits in JavaScript strings)
	public static String UrlEncode4(String s)
	{
		if (s == null)
			return "";
		StringBuilder sb = new StringBuilder();
		for (byte b : s.getBytes(StandardCharsets.UTF_8))
		{
			int c = b & 0xFF;
			if (c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9' || "-_.!*()".indexOf(c) >= 0)
				sb.append((char)c);
			else
				sb.append('%').append(Character.forDigit(c >> 4, 16)).append(Character.forDigit(c & 15, 16));
		}
		return sb.toString();
	}

	// A column name as a valid XML attribute name of a data row (XmlConvert.EncodeLocalName; readers decode it with DecodeName)
	public static String EncodeDataColumnName(ObjectRefWrapper sColumnName)
	{
		String s = sColumnName == null || sColumnName.getValue() == null ? "" : String.valueOf(sColumnName.getValue());
		return s.length() == 0 ? s : XmlConvert.EncodeLocalName(s);
	}

	// Marks a file as used now (the cleanup deletes files by age)
	public static void RefreshFileModifiedDate(String sFilename)
	{
		File f = new File(sFilename);
		if (f.exists())
			f.setLastModified(System.currentTimeMillis());
	}

	// The text of a file (UTF-8 unless it starts with a byte order mark)
	public static String ReadFile(String sFilename)
	{
		try
		{
			byte[] b = Files.readAllBytes(new File(sFilename).toPath());
			if (b.length >= 3 && (b[0] & 0xFF) == 0xEF && (b[1] & 0xFF) == 0xBB && (b[2] & 0xFF) == 0xBF)
				return new String(b, 3, b.length - 3, StandardCharsets.UTF_8);
			if (b.length >= 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE)
				return new String(b, 2, b.length - 2, StandardCharsets.UTF_16LE);
			if (b.length >= 2 && (b[0] & 0xFF) == 0xFE && (b[1] & 0xFF) == 0xFF)
				return new String(b, 2, b.length - 2, StandardCharsets.UTF_16BE);
			return new String(b, StandardCharsets.UTF_8);
		}
		catch (java.io.IOException e)
		{
			throw new system.IO.IOException("Could not read file " + sFilename + ": " + e.getMessage());
		}
	}

	// Writes text to a file in the named encoding (UTF-8 when empty), with the encoding's byte order mark
	public static void WriteFile(String sFilename, String sText, String sEncoding)
	{
		Encoding enc = sEncoding == null || sEncoding.length() == 0 ? Encoding.get_UTF8() : Encoding.GetEncoding(sEncoding);
		try (java.io.OutputStream out = new java.io.FileOutputStream(sFilename))
		{
			out.write(enc.GetPreamble().getArray());
			out.write(enc.GetBytes(sText == null ? "" : sText).getArray());
		}
		catch (java.io.IOException e)
		{
			throw new system.IO.IOException("Could not write file " + sFilename + ": " + e.getMessage());
		}
	}

	// True when the text is a date (ISO 8601 or the current culture's form, not a plain number); the date goes to dtResult
	public static boolean isFormattableDateValue(ObjectRefWrapper sValue, DateTime dtResult)
	{
		String s = sValue == null || sValue.getValue() == null ? "" : String.valueOf(sValue.getValue()).trim();
		if (s.length() == 0 || NUMBER.matcher(s).matches())
			return false;
		LocalDateTime ldt = null;
		for (DateTimeFormatter f : new DateTimeFormatter[] { DateTimeFormatter.ISO_LOCAL_DATE_TIME, DateTimeFormatter.ISO_OFFSET_DATE_TIME, DateTimeFormatter.ISO_LOCAL_DATE })
			try
			{
				TemporalAccessor t = f.parse(s);
				ldt = f == DateTimeFormatter.ISO_OFFSET_DATE_TIME ? OffsetDateTime.from(t).toLocalDateTime() : f == DateTimeFormatter.ISO_LOCAL_DATE ? java.time.LocalDate.from(t).atStartOfDay() : LocalDateTime.from(t);
				break;
			}
			catch (java.time.DateTimeException e)
			{
				ldt = null;
			}
		if (ldt != null)
		{
			DateTime d = new DateTime();
			d.__Ctor__(ldt.getYear(), ldt.getMonthValue(), ldt.getDayOfMonth(), ldt.getHour(), ldt.getMinute(), ldt.getSecond(), ldt.getNano() / 1000000, 0);
			if (dtResult != null)
				dtResult.__Copy__(d);
			return true;
		}
		DateTime d = new DateTime();
		if (!DateTime.TryParse(s, d))
			return false;
		if (dtResult != null)
			dtResult.__Copy__(d);
		return true;
	}

	// Formats a value with a named format (General Number, Currency, Fixed, Standard, Percent, Scientific, Yes/No,
	// True/False, On/Off, General/Long/Medium/Short Date, Long/Medium/Short Time, HTML, Preserve Line Feeds) or a .NET
	// numeric or date format, in the current culture. A value that does not fit the format is left as it is.
	// bHtml encodes the result for HTML, bNoBreak then keeps it on one line (non-breaking spaces).
	public static String sFormatValue(String sValue, String sFormat, boolean bHtml, boolean bNoBreak)
	{
		if (sValue == null)
			sValue = "";
		String f = sFormat == null ? "" : sFormat.trim();
		if (f.equalsIgnoreCase("HTML"))
			return sValue;
		String r = f.length() == 0 || sValue.length() == 0 ? sValue : Format(sValue, f);
		if (f.equalsIgnoreCase("Preserve Line Feeds"))
			return HtmlEncode4(sValue, true);
		if (!bHtml)
			return r;
		r = HtmlEncode4(r, false);
		return bNoBreak ? r.replace(" ", "&nbsp;") : r;
	}

	private static String Format(String v, String f)
	{
		String t = v.trim();
		BigDecimal num = NUMBER.matcher(t).matches() ? new BigDecimal(t) : null;
		DateTime date = new DateTime();
		switch (f.toLowerCase(Locale.ROOT))
		{
			case "general number": return num == null ? v : FormatNumber(num, "G");
			case "currency": return num == null ? v : FormatNumber(num, "C");
			case "fixed": return num == null ? v : FormatNumber(num, "F2");
			case "standard": return num == null ? v : FormatNumber(num, "N2");
			case "percent": return num == null ? v : FormatNumber(num, "0.00%");
			case "scientific": return num == null ? v : FormatNumber(num, "0.00E+00");
			case "yes/no": return YesNo(t, num, "Yes", "No");
			case "true/false": return YesNo(t, num, "True", "False");
			case "on/off": return YesNo(t, num, "On", "Off");
			case "general date": return !isFormattableDateValue(new ObjectRefWrapper(t), date) ? v : date.ToString(date.get_Hour() + date.get_Minute() + date.get_Second() == 0 ? "d" : "G");
			case "long date": return FormatDate(t, v, "D");
			case "medium date": return FormatDate(t, v, "dd-MMM-yy");
			case "short date": return FormatDate(t, v, "d");
			case "long time": return FormatDate(t, v, "T");
			case "medium time": return FormatDate(t, v, "hh:mm tt");
			case "short time": return FormatDate(t, v, "HH:mm");
			case "preserve line feeds": return v;
		}
		boolean numberFormat = STANDARD_NUMBER.matcher(f).matches() || f.replaceAll("'[^']*'|\"[^\"]*\"", "").matches("[#0.,%\u2030Ee+\\-;\\s\\p{Sc}()]*[#0][#0.,%\u2030Ee+\\-;\\s\\p{Sc}()]*");
		if (num != null && numberFormat)
			return FormatNumber(num, f);
		if ((!numberFormat || f.length() == 1) && DATE_FORMAT.matcher(f).find())
			return FormatDate(t, v, f);
		return v;
	}

	private static String YesNo(String t, BigDecimal num, String yes, String no)
	{
		if (num != null)
			return num.signum() != 0 ? yes : no;
		if (t.equalsIgnoreCase("True") || t.equalsIgnoreCase(yes))
			return yes;
		return t.equalsIgnoreCase("False") || t.equalsIgnoreCase(no) ? no : t;
	}

	private static String FormatDate(String t, String v, String f)
	{
		DateTime d = new DateTime();
		return isFormattableDateValue(new ObjectRefWrapper(t), d) ? d.ToString(f) : v;
	}

	// .NET standard (C, D, E, F, G, N, P, X with precision) and custom numeric formats, current culture, rounding half away from zero
	private static String FormatNumber(BigDecimal n, String f)
	{
		Locale loc = CultureInfo.get_CurrentCulture().getLocale();
		DecimalFormatSymbols sym = DecimalFormatSymbols.getInstance(loc);
		if (STANDARD_NUMBER.matcher(f).matches())
		{
			char k = Character.toUpperCase(f.charAt(0));
			int p = f.length() > 1 ? Integer.parseInt(f.substring(1)) : -1;
			String zeros = "0".repeat(Math.max(p < 0 ? (k == 'E' ? 6 : 2) : p, 0));
			String dec = zeros.length() == 0 ? "" : "." + zeros;
			switch (k)
			{
				case 'C':
					NumberFormat c = NumberFormat.getCurrencyInstance(loc);
					c.setMinimumFractionDigits(zeros.length());
					c.setMaximumFractionDigits(zeros.length());
					c.setRoundingMode(RoundingMode.HALF_UP);
					return c.format(n);
				case 'D':
					String digits = n.setScale(0, RoundingMode.HALF_UP).abs().toPlainString();
					return (n.signum() < 0 ? "-" : "") + "0".repeat(Math.max(p - digits.length(), 0)) + digits;
				case 'X':
					String hex = n.toBigInteger().toString(16);
					hex = "0".repeat(Math.max(p - hex.length(), 0)) + hex;
					return f.charAt(0) == 'X' ? hex.toUpperCase(Locale.ROOT) : hex;
				case 'G':
					BigDecimal g = p > 0 ? n.round(new java.math.MathContext(p, RoundingMode.HALF_UP)) : n;
					String s = g.stripTrailingZeros().toPlainString();
					return s.replace('.', sym.getDecimalSeparator());
				case 'E': f = "0" + dec + (f.charAt(0) == 'e' ? "e+000" : "E+000"); break;
				case 'F': f = "0" + dec; break;
				case 'N': f = "#,##0" + dec; break;
				case 'P': f = "#,##0" + dec + "%"; break;
			}
		}
		String[] parts = f.split(";", -1);
		String pat = parts.length > 1 && n.signum() < 0 ? parts[1] : parts.length > 2 && n.signum() == 0 ? parts[2] : parts[0];
		boolean ownSign = parts.length > 1 && n.signum() < 0;
		// .NET exponent forms (E+00, e-0) as DecimalFormat's E00
		java.util.regex.Matcher em = Pattern.compile("[Ee]([+-]?)(0+)").matcher(pat);
		String exp = null;
		if (em.find())
		{
			exp = em.group(1);
			pat = pat.substring(0, em.start()) + "E" + em.group(2) + pat.substring(em.end());
		}
		DecimalFormat df = new DecimalFormat(pat.replace("\"", "'"), sym);
		df.setRoundingMode(RoundingMode.HALF_UP);
		String r = df.format(ownSign ? n.abs() : n);
		if (exp != null)
		{
			int e = r.indexOf('E');
			String lower = f.contains("e") && !f.contains("E") ? "e" : "E";
			if (e >= 0)
				r = r.substring(0, e) + lower + (r.charAt(e + 1) == '-' ? "-" + r.substring(e + 2) : (exp.equals("+") ? "+" : "") + r.substring(e + 1));
		}
		return r;
	}
}
