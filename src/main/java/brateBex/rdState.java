package brateBex;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import system.ObjectRefWrapper;
import system.Web.HttpContext;
import system.Web.HttpUtility;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNamedNodeMap;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;

// State of the request the engine serves: attributes with @-tokens resolved, request/session/application values,
// definitions read from the application folder, and the data cache and download folders.
public class rdState extends system.Object
{
	// set by a definition list while it reads every definition of a folder: those are not kept in the definition cache
	public boolean bDefinionListAsParent;

	private static final Pattern TOKEN = Pattern.compile("@(Request|Session|Constant|Data|Function|Local)\\.([^~@\\r\\n]*)~");
	// definition file -> {last modified, length, text}
	private static final ConcurrentHashMap<String, Object[]> definitionCache = new ConcurrentHashMap<>();
	// settings file -> {last modified, length, constants, Path attributes}
	private static Object[] settingsInfo;
	// request-scoped values when no request is bound to the thread
	private static final ThreadLocal<Map<String, String>> threadScope = ThreadLocal.withInitial(HashMap::new);
	private int nDepth;

	// ---------- attributes and tokens ----------

	// The attribute's value (the default when absent or empty), with its tokens replaced.
	public String sGetAttribute(XmlElement ele, String sName, String sDefault)
	{
		String s = ele == null ? "" : ele.GetAttribute(sName);
		if (s == null || s.length() == 0)
			s = sDefault;
		return sReplaceTokens(s, false, null, null, false, null, false, false);
	}

	// Replaces @Request, @Session, @Constant, @Data (from eleDataRow), @Function and @Local tokens.
	// bDuplicateSingleQuotes: ' becomes '' in the values (SQL). sScriptLanguage (JavaScript/VBScript): a value inside a
	// string literal of the formula is escaped for it. bAssumeNonQuotedAsNumeric: an empty value outside quotes becomes 0.
	// TokenList: only these token types ("@Data." or "Data"), null for all. bSqlInjectionGuard: ' becomes '' in a value
	// outside double quotes, so that it can neither end nor begin SQL text; with bAssumeNonQuotedAsNumeric (SQL), a value
	// outside quotes must be a number. bKeepMissing: a token without a value stays as it is. @Data tokens stay when no row is given.
	public String sReplaceTokens(String sText, boolean bDuplicateSingleQuotes, XmlElement eleDataRow, String sScriptLanguage, boolean bAssumeNonQuotedAsNumeric, String[] TokenList, boolean bSqlInjectionGuard, boolean bKeepMissing)
	{
		if (sText == null || sText.indexOf('@') < 0 || sText.indexOf('~') < 0)
			return sText;
		if (nDepth > 10)
			return sText;
		nDepth++;
		try
		{
			String sLang = sScriptLanguage == null ? "" : sScriptLanguage.toLowerCase(Locale.ROOT);
			boolean bJs = sLang.equals("javascript") || sLang.equals("jscript");
			boolean bVb = sLang.equals("vbscript");
			StringBuilder sb = new StringBuilder();
			Matcher m = TOKEN.matcher(sText);
			int pos = 0;
			char quote = 0;
			while (m.find())
			{
				quote = Quote(sText, pos, m.start(), quote);
				sb.append(sText, pos, m.start());
				pos = m.end();
				String sType = m.group(1), sName = m.group(2);
				String sValue = (TokenList == null || InList(TokenList, sType)) ? sTokenValue(sType, sName, eleDataRow) : null;
				if (sValue == null || (bKeepMissing && sValue.length() == 0))
				{
					sb.append(m.group());
					continue;
				}
				if (quote == 0)
				{
					if (sValue.length() == 0 && bAssumeNonQuotedAsNumeric)
						sValue = "0";
					else if (bSqlInjectionGuard && bAssumeNonQuotedAsNumeric && !sValue.trim().matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?"))
						throw new system.Exception("The value of the token " + m.group() + " is not a number and may not be inserted outside quotes.");
				}
				else if (bJs)
					sValue = sValue.replace("\\", "\\\\").replace(String.valueOf(quote), "\\" + quote).replace("\r", "\\r").replace("\n", "\\n");
				else if ((bVb || bSqlInjectionGuard) && quote == '"')
					sValue = sValue.replace("\"", "\"\"");
				if (bDuplicateSingleQuotes || (bSqlInjectionGuard && quote != '"'))
					sValue = sValue.replace("'", "''");
				sb.append(sValue);
			}
			if (pos == 0)
				return sText;
			sb.append(sText, pos, sText.length());
			return sb.toString();
		}
		finally
		{
			nDepth--;
		}
	}

	// quote state (0, ' or ") after scanning sText from..to, starting in state q
	private static char Quote(String sText, int from, int to, char q)
	{
		for (int i = from; i < to; i++)
		{
			char c = sText.charAt(i);
			if (q == 0 && (c == '\'' || c == '"'))
				q = c;
			else if (q != 0 && c == q)
				q = 0;
		}
		return q;
	}

	private static boolean InList(String[] list, String sType)
	{
		for (String s : list)
			if (s != null && s.replace("@", "").replace(".", "").trim().equalsIgnoreCase(sType))
				return true;
		return false;
	}

	// value of one token, "" when it has none, null when it stays unresolved
	private String sTokenValue(String sType, String sName, XmlElement eleDataRow)
	{
		switch (sType)
		{
			case "Request":
				return sGetRequestVar(sName, 0);
			case "Session":
				return sGetSessionVar(sName);
			case "Constant":
				return sReplaceTokens(GetApplicationConstant("rdConstant-" + sName), false, null, null, false, null, false, false);
			case "Local":
				return Scoped("rdLocal-" + sName);
			case "Data":
				return eleDataRow == null ? null : eleDataRow.GetAttribute(sName);
			default:
				return sFunctionValue(sName);
		}
	}

	private static String sFunctionValue(String sName)
	{
		HttpContext ctx = HttpContext.get_Current();
		Date now = new Date();
		switch (sName.toLowerCase(Locale.ROOT))
		{
			case "appphysicalpath":
				String p = sGetPhysicalPath();
				return p.substring(0, p.length() - 1);
			case "appvirtualpath":
				return AppVirtualPath();
			case "appdownloadpath":
				return AppVirtualPath() + "/rdDownload";
			case "datetime":
				return new SimpleDateFormat("M/d/yyyy h:mm:ss a", Locale.US).format(now);
			case "date":
				return new SimpleDateFormat("M/d/yyyy", Locale.US).format(now);
			case "time":
				return new SimpleDateFormat("h:mm:ss a", Locale.US).format(now);
			case "guid":
				return UUID.randomUUID().toString();
			case "sessionid":
				return ctx == null ? "" : ctx.get_Session().get_SessionID();
			case "username":
				Object sec = ctx == null ? null : ctx.get_Session().get_Item("rdSecurity");
				if (sec instanceof rdSecurity && ((rdSecurity)sec).UserName != null && ((rdSecurity)sec).UserName.length() > 0)
					return ((rdSecurity)sec).UserName;
				Object user = ctx == null ? null : ctx.get_Session().get_Item("rdUsername");
				if (user == null && ctx != null)
					user = ctx.getServletRequest().getRemoteUser();
				return user == null ? "" : user.toString();
			default:
				return null;
		}
	}

	private static String AppVirtualPath()
	{
		HttpContext ctx = HttpContext.get_Current();
		String s = ctx == null ? "" : ctx.get_Request().get_ApplicationPath();
		return s.endsWith("/") ? s.substring(0, s.length() - 1) : s;
	}

	// Encodes a resolved token value in place for each encoding listed ("Html", "Xml", "Url", "JavaScript", "Sql").
	public void subEncodeResolvedToken(ObjectRefWrapper sValue, String sEncodings)
	{
		String s = sValue.getValue() == null ? "" : sValue.getValue().toString();
		for (String enc : (sEncodings == null ? "" : sEncodings).split("[,;| ]+"))
		{
			switch (enc.toLowerCase(Locale.ROOT).replace("encode", ""))
			{
				case "html":
				case "xml":
					s = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
					break;
				case "url":
					s = HttpUtility.UrlEncode(s);
					break;
				case "javascript":
				case "jscript":
				case "js":
					s = s.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"").replace("\r", "\\r").replace("\n", "\\n");
					break;
				case "sql":
					s = s.replace("'", "''");
					break;
				default:
					break;
			}
		}
		sValue.setValue(s);
	}

	// ---------- request, session and application values ----------

	// A request variable (query string, form, cookie, server variable), then a bookmark's or the report's default, else "".
	public String sGetRequestVar(String sName, int nOption)
	{
		HttpContext ctx = HttpContext.get_Current();
		String s = ctx == null ? null : ctx.get_Request().get_Item(sName);
		if (s == null)
			s = Scoped("rdBookmarkRequest-" + sName);
		if (s.length() == 0)
			s = Scoped("rdDefaultRequest-" + sName);
		return s;
	}

	public String sGetSessionVar(String sName)
	{
		HttpContext ctx = HttpContext.get_Current();
		if (ctx == null)
			return Scoped("rdSession-" + sName);
		Object o = ctx.get_Session().get_Item(sName);
		return o == null ? "" : o.toString();
	}

	public void subSetSessionVar(String sName, String sValue)
	{
		HttpContext ctx = HttpContext.get_Current();
		if (ctx == null)
			SetScoped("rdSession-" + sName, sValue);
		else
			ctx.get_Session().set_Item(sName, sValue);
	}

	// values of the current request (HttpContext items), or of this thread when no request is bound
	private static String Scoped(String sKey)
	{
		HttpContext ctx = HttpContext.get_Current();
		Object o = ctx == null ? threadScope.get().get(sKey) : ctx.get_Items().get_Item(sKey);
		return o == null ? "" : o.toString();
	}

	private static void SetScoped(String sKey, String sValue)
	{
		HttpContext ctx = HttpContext.get_Current();
		if (ctx == null)
			threadScope.get().put(sKey, sValue);
		else
			ctx.get_Items().set_Item(sKey, sValue);
	}

	// An Application item by its full key ("rdConstant-X"); without one, a settings constant; else "".
	public static String GetApplicationConstant(String sKey)
	{
		HttpContext ctx = HttpContext.get_Current();
		Object o = ctx == null ? null : ctx.get_Application().get_Item(sKey);
		if (o == null && sKey.startsWith("rdConstant-"))
			o = ((Map<?, ?>)Settings()[2]).get(sKey.substring(11));
		return o == null ? "" : o.toString();
	}

	// Copies the settings' Constants attributes to the Application items rdConstant-<name>.
	public void subSetConstants(XmlDocument xmlSettings)
	{
		HttpContext ctx = HttpContext.get_Current();
		if (ctx == null || xmlSettings == null)
			return;
		XmlNodeList nl = xmlSettings.SelectNodes("/Setting/Constants");
		for (int i = 0; i < nl.get_Count(); i++)
		{
			XmlNamedNodeMap atts = nl.get_ItemOf(i).get_Attributes();
			for (int j = 0; j < atts.get_Count(); j++)
			{
				XmlAttribute att = atts.get_ItemOf(j);
				ctx.get_Application().set_Item("rdConstant-" + att.get_Name(), sReplaceTokens(att.get_Value(), false, null, null, false, null, false, false));
			}
		}
	}

	// An attribute of the settings' Connection element with that ID (tokens replaced), "" when there is none.
	public String sGetConnectionInfo(XmlDocument xmlSettings, String sAttribute, String sConnectionID)
	{
		if (xmlSettings == null)
		{
			xmlSettings = new XmlDocument();
			xmlSettings.LoadXml(sGetDefinition("_Settings", "Reports", true, false, false, true, null, false));
		}
		XmlNodeList nl = xmlSettings.SelectNodes("/Setting/Connections/Connection");
		for (int i = 0; i < nl.get_Count(); i++)
		{
			XmlElement ele = (XmlElement)nl.get_ItemOf(i);
			if (ele.GetAttribute("ID").equals(sConnectionID))
				return sGetAttribute(ele, sAttribute, "");
		}
		return "";
	}

	// ---------- report start-up ----------

	// Report start-up: DefaultRequestParameters give the request values the request lacks; the first row of
	// LocalData's DataLayer gives the @Local tokens.
	public void subGetReportStartupParams(XmlElement eleRoot, rdDb9 db, XmlDocument xmlSettings)
	{
		if (eleRoot == null)
			return;
		XmlNodeList nl = eleRoot.SelectNodes("DefaultRequestParameters");
		for (int i = 0; i < nl.get_Count(); i++)
		{
			XmlNamedNodeMap atts = nl.get_ItemOf(i).get_Attributes();
			for (int j = 0; j < atts.get_Count(); j++)
				SetScoped("rdDefaultRequest-" + atts.get_ItemOf(j).get_Name(), sReplaceTokens(atts.get_ItemOf(j).get_Value(), false, null, null, false, null, false, false));
		}
		if (db == null || eleRoot.SelectSingleNode("LocalData/DataLayer") == null)
			return;
		XmlDocument xd = db.xmlGetDataDocument(eleRoot, "LocalData/DataLayer");
		XmlNode row = xd == null || xd.get_DocumentElement() == null ? null : xd.get_DocumentElement().SelectSingleNode("descendant::*[@*][1]");
		if (row == null)
			return;
		XmlNamedNodeMap atts = row.get_Attributes();
		for (int j = 0; j < atts.get_Count(); j++)
			SetScoped("rdLocal-" + atts.get_ItemOf(j).get_Name(), atts.get_ItemOf(j).get_Value());
	}

	// A bookmark run (request rdBookmarkID, rdBookmarkCollection): its saved Request values become request values.
	public void subGetBoookmarkParams()
	{
		String sID = sGetRequestVar("rdBookmarkID", 0);
		if (sID.length() == 0)
			return;
		XmlDocument xmlSettings = new XmlDocument();
		xmlSettings.LoadXml(sGetDefinition("_Settings", "Reports", true, false, false, true, null, false));
		XmlDocument xmlDL = new XmlDocument();
		xmlDL.LoadXml("<DataLayer Type=\"Bookmarks\"/>");
		xmlDL.get_DocumentElement().SetAttribute("BookmarkCollection", rdBookmark.GetCollectionNameFromAttr(this, null, sGetRequestVar("rdBookmarkCollection", 0)));
		XmlDocument xmlBookmarks = rdBookmark.subRunDataLayerBookmarks(xmlDL.get_DocumentElement(), xmlSettings, true, false);
		XmlNodeList nl = xmlBookmarks.SelectNodes("/rdBookmarks/Bookmark");
		for (int i = 0; i < nl.get_Count(); i++)
		{
			XmlElement ele = (XmlElement)nl.get_ItemOf(i);
			if (!ele.GetAttribute("BookmarkID").equals(sID))
				continue;
			XmlNodeList reqs = ele.SelectNodes("Request");
			for (int k = 0; k < reqs.get_Count(); k++)
			{
				XmlNamedNodeMap atts = reqs.get_ItemOf(k).get_Attributes();
				for (int j = 0; j < atts.get_Count(); j++)
					SetScoped("rdBookmarkRequest-" + atts.get_ItemOf(j).get_Name(), atts.get_ItemOf(j).get_Value());
			}
			return;
		}
		throw new system.Exception("The bookmark \"" + sID + "\" was not found.");
	}

	// Loads the settings' FormulaScriptFile elements (ScriptFile attribute) into the evaluator.
	public static void subLoadFormulaScriptFiles(rdScriptEvaluator evl)
	{
		XmlDocument xmlSettings = new XmlDocument();
		xmlSettings.LoadXml(new rdState().sGetDefinition("_Settings", "Reports", true, false, false, true, null, false));
		XmlNodeList nl = xmlSettings.SelectNodes("/Setting//FormulaScriptFile");
		rdState st = new rdState();
		for (int i = 0; i < nl.get_Count(); i++)
		{
			String sFile = st.sGetAttribute((XmlElement)nl.get_ItemOf(i), "ScriptFile", "");
			if (sFile.length() > 0)
				evl.LoadScriptFile(sFile);
		}
	}

	// ---------- definitions ----------

	// The XML text of a definition: "_Settings" is _Definitions/_Settings.lgx, others _Definitions/_<sType>/<name>.lgx
	// (a name may also be a file's path; "a.b" may be the file b.lgx of the folder a), looked up in sDefinitionFolder
	// when given, then the application folder, then the settings' Path/@AlternativeDefinitionFolder. Encrypted files
	// are decrypted. bCache keeps the text until the file changes; a missing definition throws when bThrowIfMissing,
	// else gives "". bParentDefinition and bReserved do not change the loading.
	public String sGetDefinition(String sName, String sType, boolean bCache, boolean bParentDefinition, boolean bFilePath, boolean bThrowIfMissing, String sDefinitionFolder, boolean bReserved)
	{
		File f = FindDefinition(sName, sType, bFilePath, sDefinitionFolder);
		if (f == null)
		{
			if (!bThrowIfMissing)
				return "";
			throw new system.Exception("The definition \"" + sName + "\" was not found in " + sGetPhysicalPath() + "_Definitions" + File.separator + ("_Settings".equalsIgnoreCase(sName) ? "" : "_" + sType + File.separator) + ".");
		}
		String sPath = f.getAbsolutePath();
		Object[] cached = definitionCache.get(sPath);
		if (cached != null && (Long)cached[0] == f.lastModified() && (Long)cached[1] == f.length())
			return (String)cached[2];
		String sText = ReadDefinition(sPath);
		if (bCache && !bDefinionListAsParent)
			definitionCache.put(sPath, new Object[] {f.lastModified(), f.length(), sText});
		return sText;
	}

	private static File FindDefinition(String sName, String sType, boolean bFilePath, String sDefinitionFolder)
	{
		if (sName == null || sName.trim().length() == 0)
			return null;
		sName = sName.trim();
		File given = new File(sName);
		if ((bFilePath || given.isAbsolute() || sName.toLowerCase(Locale.ROOT).endsWith(".lgx")) && given.isFile())
			return given;
		String sBase = sName.toLowerCase(Locale.ROOT).endsWith(".lgx") ? sName.substring(0, sName.length() - 4) : sName;
		boolean bSettings = sBase.equalsIgnoreCase("_Settings");
		String sSub = bSettings ? "" : "_" + (sType == null || sType.length() == 0 ? "Reports" : sType.replace("_", "")) + File.separator;
		java.util.List<String> folders = new java.util.ArrayList<>();
		if (sDefinitionFolder != null && sDefinitionFolder.length() > 0)
			folders.add(sDefinitionFolder + File.separator);
		folders.add(sGetPhysicalPath() + "_Definitions" + File.separator + sSub);
		if (!bSettings)
		{
			String sAlt = (String)((Map<?, ?>)Settings()[3]).get("AlternativeDefinitionFolder");
			if (sAlt != null && sAlt.length() > 0)
				folders.add(Absolute(sAlt) + File.separator + "_Definitions" + File.separator + sSub);
		}
		for (String sFolder : folders)
		{
			File f = FileIgnoringCase(new File(sFolder), sBase + ".lgx");
			if (f == null && sBase.indexOf('.') > 0)
				f = FileIgnoringCase(new File(sFolder + sBase.substring(0, sBase.lastIndexOf('.')).replace('.', File.separatorChar)), sBase.substring(sBase.lastIndexOf('.') + 1) + ".lgx");
			if (f != null)
				return f;
		}
		return null;
	}

	private static File FileIgnoringCase(File folder, String sName)
	{
		File f = new File(folder, sName);
		if (f.isFile())
			return f;
		File[] all = folder.listFiles();
		if (all != null)
			for (File a : all)
				if (a.isFile() && a.getName().equalsIgnoreCase(sName))
					return a;
		return null;
	}

	// text of a definition file: decrypted (lgxEncryption) when encrypted, decoded by its BOM or XML declaration, else UTF-8
	private static String ReadDefinition(String sPath)
	{
		byte[] b;
		try
		{
			b = lgxEncryption.IsEncrypted(sPath) ? lgxEncryption.DecryptFile(sPath).ToArray().getArray() : Files.readAllBytes(new File(sPath).toPath());
		}
		catch (java.io.IOException e)
		{
			throw new system.Exception("The definition file " + sPath + " cannot be read: " + e.getMessage(), e);
		}
		if (b.length >= 3 && (b[0] & 0xff) == 0xEF && (b[1] & 0xff) == 0xBB && (b[2] & 0xff) == 0xBF)
			return new String(b, 3, b.length - 3, StandardCharsets.UTF_8);
		if (b.length >= 2 && (((b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xFE) || ((b[0] & 0xff) == 0xFE && (b[1] & 0xff) == 0xFF)))
			return new String(b, StandardCharsets.UTF_16);
		Matcher m = Pattern.compile("^<\\?xml[^>]*encoding=[\"']([A-Za-z0-9._-]+)[\"']").matcher(new String(b, 0, Math.min(b.length, 200), StandardCharsets.ISO_8859_1));
		Charset cs = StandardCharsets.UTF_8;
		if (m.find() && Charset.isSupported(m.group(1)) && !m.group(1).toLowerCase(Locale.ROOT).startsWith("utf-16"))
			cs = Charset.forName(m.group(1));
		return new String(b, cs);
	}

	// settings file facts: {last modified, length, constants (name -> value), Path attributes (name -> value)}
	private static synchronized Object[] Settings()
	{
		File f = FindDefinition("_Settings", "Reports", false, null);
		long mod = f == null ? -1 : f.lastModified(), len = f == null ? -1 : f.length();
		if (settingsInfo != null && (Long)settingsInfo[0] == mod && (Long)settingsInfo[1] == len && java.util.Objects.equals(f == null ? null : f.getAbsolutePath(), settingsInfo[4]))
			return settingsInfo;
		Map<String, String> constants = new LinkedHashMap<>(), paths = new LinkedHashMap<>();
		if (f != null)
		{
			XmlDocument xd = new XmlDocument();
			xd.LoadXml(ReadDefinition(f.getAbsolutePath()));
			Collect(xd.SelectNodes("/Setting/Constants"), constants);
			Collect(xd.SelectNodes("/Setting/Path"), paths);
		}
		settingsInfo = new Object[] {mod, len, constants, paths, f == null ? null : f.getAbsolutePath()};
		return settingsInfo;
	}

	private static void Collect(XmlNodeList nl, Map<String, String> map)
	{
		for (int i = 0; i < nl.get_Count(); i++)
		{
			XmlNamedNodeMap atts = nl.get_ItemOf(i).get_Attributes();
			for (int j = 0; j < atts.get_Count(); j++)
				map.put(atts.get_ItemOf(j).get_Name(), atts.get_ItemOf(j).get_Value());
		}
	}

	// ---------- folders and files ----------

	// The application folder, ending with a separator: the bound request's, else the property brateBex.appPath, else src/main/webapp.
	public static String sGetPhysicalPath()
	{
		HttpContext ctx = HttpContext.get_Current();
		String s = ctx == null ? null : ctx.get_Request().get_PhysicalApplicationPath();
		if (s == null || s.length() == 0)
			s = System.getProperty("brateBex.appPath");
		if (s == null || s.length() == 0)
			s = "src/main/webapp";
		s = new File(s).getAbsolutePath();
		return s.endsWith(File.separator) ? s : s + File.separator;
	}

	public static String GetSlash()
	{
		return File.separator;
	}

	private static String Absolute(String sPath)
	{
		File f = new File(sPath);
		String s = (f.isAbsolute() ? f : new File(sGetPhysicalPath() + sPath)).getAbsolutePath();
		return s.endsWith(File.separator) && s.length() > 1 ? s.substring(0, s.length() - 1) : s;
	}

	// The data cache folder without a trailing separator (created): Path/@rdDataCache of the settings given
	// (an XmlDocument; else the application's settings), else <app>/rdDataCache.
	public String DataCacheLocation(Object oSettings)
	{
		return CacheFolder(oSettings instanceof XmlDocument ? (XmlDocument)oSettings : null);
	}

	private static String CacheFolder(XmlDocument xmlSettings)
	{
		String s = null;
		if (xmlSettings != null)
		{
			XmlNode att = xmlSettings.SelectSingleNode("/Setting/Path/@rdDataCache");
			s = att == null ? null : new rdState().sReplaceTokens(att.get_Value(), false, null, null, false, null, false, false);
		}
		else
		{
			s = (String)((Map<?, ?>)Settings()[3]).get("rdDataCache");
			s = s == null ? null : new rdState().sReplaceTokens(s, false, null, null, false, null, false, false);
		}
		s = s == null || s.trim().length() == 0 ? sGetPhysicalPath() + "rdDataCache" : Absolute(s.trim());
		new File(s).mkdirs();
		return s;
	}

	// A new unique file path in the data cache folder with that extension ("xml" or ".xml").
	public static String GetNewDataCacheFilename(String sExtension)
	{
		return CacheFolder(null) + File.separator + UUID.randomUUID().toString().replace("-", "") + Ext(sExtension);
	}

	private static String Ext(String sExtension)
	{
		return sExtension == null || sExtension.length() == 0 ? "" : sExtension.startsWith(".") ? sExtension : "." + sExtension;
	}

	// A new unique file in <app>/rdDownload: its URL relative to the application (rdDownload/<name>) and its path;
	// sFolder gets the folder. bOwnFolder puts the file in a new folder of its own.
	public static void MakeTempDownloadFilename(String sExtension, ObjectRefWrapper sUrl, ObjectRefWrapper sFilename, ObjectRefWrapper sFolder, boolean bOwnFolder)
	{
		MakeDownload("rd", sExtension, sUrl, sFilename, sFolder, bOwnFolder);
	}

	// As MakeTempDownloadFilename, for an export (rdExport-<id>.<ext>).
	public static void MakeTempExportDownloadFilename(String sExtension, ObjectRefWrapper sUrl, ObjectRefWrapper sFilename)
	{
		MakeDownload("rdExport-", sExtension, sUrl, sFilename, null, false);
	}

	private static void MakeDownload(String sPrefix, String sExtension, ObjectRefWrapper sUrl, ObjectRefWrapper sFilename, ObjectRefWrapper sFolder, boolean bOwnFolder)
	{
		String sID = UUID.randomUUID().toString().replace("-", "");
		String sRel = bOwnFolder ? sID + "/" : "";
		File folder = new File(sGetPhysicalPath() + "rdDownload" + File.separator + sRel.replace("/", File.separator));
		folder.mkdirs();
		String sName = sPrefix + sID + Ext(sExtension);
		sUrl.setValue("rdDownload/" + sRel + sName);
		sFilename.setValue(new File(folder, sName).getAbsolutePath());
		if (sFolder != null)
			sFolder.setValue(folder.getAbsolutePath());
	}
}
