package brateBex;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Logger;
import system.Guid;
import system.ObjectRefWrapper;
import system.IO.Stream;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;

// The debugger trace: messages of a request are kept in the session (item rdDebugMessages) for the rdDebug.aspx page.
public class rdDebug extends system.Object
{
	private static final String SESSION_KEY = "rdDebugMessages";
	private static final int MAX_MESSAGES = 5000;
	private static final int MAX_DETAIL = 1 << 20;
	private static final Logger LOG = Logger.getLogger("brateBex");
	// no request bound: messages and transaction of the thread
	private static final ThreadLocal<XmlDocument> threadMessages = new ThreadLocal<>();
	private static final ThreadLocal<String> threadGuid = new ThreadLocal<>();
	private static File settingsFile;
	private static long settingsStamp;
	private static String settingsStyle = "";

	public rdDebug()
	{
	}

	// On when the request asks for it (rdDebug=True, or a link of a debugged page with rdDebugGuid), the session is
	// in debug mode (rdDebugSession), or the debugger style (session rdDebuggerStyle, else the settings' Debugger/@DebuggerStyle) shows debugger links.
	public boolean DebuggingEnabled()
	{
		HttpContext http = HttpContext.get_Current();
		String style = null;
		if (http != null)
		{
			String req = http.get_Request().get_Item("rdDebug");
			if (req != null && req.equalsIgnoreCase("True"))
				return true;
			String guid = http.get_Request().get_Item("rdDebugGuid");
			if (guid != null && guid.length() != 0)
				return true;
			java.lang.Object session = http.get_Session().get_Item("rdDebugSession");
			if (session != null && String.valueOf(session).equalsIgnoreCase("True"))
				return true;
			java.lang.Object s = http.get_Session().get_Item("rdDebuggerStyle");
			style = s == null ? null : String.valueOf(s);
		}
		if (style == null || style.length() == 0)
			style = SettingsDebuggerStyle();
		return style.startsWith("DebuggerLinks");
	}

	// The GUID of the current debug transaction (shared by all rdDebug objects of a request)
	public String get_DebugGuid()
	{
		HttpContext http = HttpContext.get_Current();
		if (http == null)
		{
			if (threadGuid.get() == null)
				threadGuid.set(Guid.NewGuid().toString());
			return threadGuid.get();
		}
		java.lang.Object g = http.get_Items().get_Item("rdDebugGuid");
		if (g == null)
		{
			String req = http.get_Request().get_Item("rdDebugGuid");
			g = req != null && req.length() != 0 ? req : Guid.NewGuid().toString();
			http.get_Items().set_Item("rdDebugGuid", g);
		}
		return String.valueOf(g);
	}

	// Starts a new debug transaction. bClearMessages drops the messages kept so far; bKeepRequestGuid continues
	// the transaction named by the request's rdDebugGuid (a page opened from a debugged page).
	public void NewTransaction(boolean bClearMessages, boolean bKeepRequestGuid)
	{
		HttpContext http = HttpContext.get_Current();
		String guid = null;
		if (http != null)
		{
			if (bKeepRequestGuid)
				guid = http.get_Request().get_Item("rdDebugGuid");
			// the session follows the settings' debugger style until a page changes it
			if (http.get_Session().get_Item("rdDebuggerStyle") == null && SettingsDebuggerStyle().length() != 0)
				http.get_Session().set_Item("rdDebuggerStyle", SettingsDebuggerStyle());
		}
		if (guid == null || guid.length() == 0)
			guid = Guid.NewGuid().toString();
		if (http != null)
			http.get_Items().set_Item("rdDebugGuid", guid);
		else
			threadGuid.set(guid);
		if (bClearMessages)
		{
			XmlDocument doc = GetSessionMessages();
			synchronized (doc)
			{
				doc.LoadXml("<rdDebug />");
			}
		}
	}

	// Adds a message to the trace. detail: text, "file:<path>", a Stream (its content, the position is kept),
	// an XmlNode/XmlDocument (its XML) or null; element: the definition element the message is about, or null.
	public void AddDebugMessage(String sEvent, String sObject, String sMessage, java.lang.Object detail, java.lang.Object element)
	{
		if (DebuggingEnabled())
			Add(sEvent, sObject, sMessage, detail, element, null);
	}

	// Like AddDebugMessage, and also written to the server log
	public void LogDebugMessage(String sEvent, String sObject, String sMessage, java.lang.Object detail, java.lang.Object element)
	{
		LOG.info(Join(sEvent, sObject, sMessage));
		AddDebugMessage(sEvent, sObject, sMessage, detail, element);
	}

	// A caption row separating parts of the trace, shown with the given CSS style
	public void AddDivider(String sCaption, String sStyle)
	{
		if (DebuggingEnabled())
			Add("Divider", "", sCaption, null, null, sStyle);
	}

	// Writes the error page for the exception in errRef into rdDownload and names it in Items["rdDebuggerFile"].
	// bIncludeTrace adds the trace of the current transaction, bIncludeStack the Java stack trace.
	public void subReportGeneralError(ObjectRefWrapper errRef, boolean bIncludeTrace, boolean bIncludeStack)
	{
		Throwable err = errRef == null ? null : (Throwable)errRef.getValue();
		String message = err == null ? "Unknown error." : err.getMessage() == null ? err.toString() : err.getMessage();
		LOG.warning("brateBex error: " + message);
		Add("Error", "", message, null, null, null);
		String guid = get_DebugGuid();
		StringBuilder html = new StringBuilder("<html><head><title>brateBex Debugger</title></head><body>\n<h2>Error</h2>\n<p class=\"rdDebugError\">");
		html.append(rdUtility.HtmlEncode4(message, false)).append("</p>\n");
		if (bIncludeStack && err != null)
		{
			java.io.StringWriter sw = new java.io.StringWriter();
			err.printStackTrace(new java.io.PrintWriter(sw));
			html.append("<pre>").append(rdUtility.HtmlEncode4(sw.toString(), false)).append("</pre>\n");
		}
		if (bIncludeTrace)
		{
			html.append("<h3>Debugger Trace</h3>\n<table border=\"1\" cellspacing=\"0\"><tr><th>Time</th><th>Event</th><th>Object</th><th>Message</th></tr>\n");
			XmlDocument doc = GetSessionMessages();
			synchronized (doc)
			{
				XmlNodeList list = doc.SelectNodes("/rdDebug/DebugMessage[@Transaction='" + guid.replace("'", "") + "']");
				for (int i = 0; i < list.get_Count(); i++)
				{
					XmlElement m = (XmlElement)list.get_ItemOf(i);
					html.append("<tr><td>").append(rdUtility.HtmlEncode4(m.GetAttribute("Time"), false)).append("</td><td>").append(rdUtility.HtmlEncode4(m.GetAttribute("Type"), false))
						.append("</td><td>").append(rdUtility.HtmlEncode4(m.GetAttribute("Object"), false)).append("</td><td>").append(rdUtility.HtmlEncode4(m.GetAttribute("Message"), false)).append("</td></tr>\n");
				}
			}
			html.append("</table>\n");
		}
		html.append("</body></html>\n");
		File folder = new File(rdState.sGetPhysicalPath(), "rdDownload");
		folder.mkdirs();
		File file = new File(folder, "rdDebug-" + Guid.NewGuid().toString() + ".htm");
		try
		{
			Files.write(file.toPath(), html.toString().getBytes(StandardCharsets.UTF_8));
		}
		catch (java.io.IOException e)
		{
			throw new system.Exception("Could not write the debugger file " + file.getPath() + ": " + e.getMessage(), e);
		}
		HttpContext http = HttpContext.get_Current();
		if (http != null)
			http.get_Items().set_Item("rdDebuggerFile", file.getPath());
	}

	// The messages kept for the current session (for the rdDebug.aspx page), or for the thread when no request is bound
	public static XmlDocument GetSessionMessages()
	{
		HttpContext http = HttpContext.get_Current();
		if (http == null)
		{
			if (threadMessages.get() == null)
				threadMessages.set(NewDocument());
			return threadMessages.get();
		}
		synchronized (rdDebug.class)
		{
			java.lang.Object o = http.get_Session().get_Item(SESSION_KEY);
			if (o instanceof XmlDocument)
				return (XmlDocument)o;
			XmlDocument doc = NewDocument();
			http.get_Session().set_Item(SESSION_KEY, doc);
			return doc;
		}
	}

	private static XmlDocument NewDocument()
	{
		XmlDocument doc = new XmlDocument();
		doc.LoadXml("<rdDebug />");
		return doc;
	}

	private void Add(String sEvent, String sObject, String sMessage, java.lang.Object detail, java.lang.Object element, String sStyle)
	{
		String guid = get_DebugGuid();
		String text = DetailText(detail);
		XmlDocument doc = GetSessionMessages();
		synchronized (doc)
		{
			XmlElement root = doc.get_DocumentElement();
			XmlElement m = doc.CreateElement("DebugMessage");
			m.SetAttribute("Time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()));
			m.SetAttribute("Type", sEvent == null ? "" : sEvent);
			m.SetAttribute("Object", sObject == null ? "" : sObject);
			m.SetAttribute("Message", sMessage == null ? "" : sMessage);
			m.SetAttribute("Transaction", guid);
			if (sStyle != null)
				m.SetAttribute("Style", sStyle);
			if (detail instanceof String && ((String)detail).startsWith("file:"))
				m.SetAttribute("DataFile", ((String)detail).substring(5));
			else if (text != null)
				m.set_InnerText(text);
			if (element instanceof XmlNode)
				m.SetAttribute("Element", ((XmlNode)element).get_OuterXml());
			else if (element != null)
				m.SetAttribute("Element", String.valueOf(element));
			root.AppendChild(m);
			XmlNodeList all = root.get_ChildNodes();
			while (all.get_Count() > MAX_MESSAGES)
				root.RemoveChild(root.get_FirstChild());
		}
	}

	// The text of a message's detail; a Stream is read from its start and put back where it was
	private static String DetailText(java.lang.Object detail)
	{
		if (detail == null)
			return null;
		if (detail instanceof String)
			return (String)detail;
		if (detail instanceof XmlNode)
			return ((XmlNode)detail).get_OuterXml();
		if (detail instanceof Stream)
		{
			Stream s = (Stream)detail;
			if (!s.get_CanSeek() || !s.get_CanRead())
				return null;
			long pos = s.get_Position();
			try
			{
				s.set_Position(0);
				java.io.InputStream in = s.getInputStream();
				byte[] b = in.readNBytes(MAX_DETAIL);
				return new String(b, StandardCharsets.UTF_8);
			}
			catch (java.io.IOException e)
			{
				return null;
			}
			finally
			{
				s.set_Position(pos);
			}
		}
		return String.valueOf(detail);
	}

	private static String Join(String a, String b, String c)
	{
		return (a == null ? "" : a) + " | " + (b == null ? "" : b) + " | " + (c == null ? "" : c);
	}

	// The settings' Debugger/@DebuggerStyle, reread when _Settings.lgx changes
	private static synchronized String SettingsDebuggerStyle()
	{
		File f = new File(new File(rdState.sGetPhysicalPath(), "_Definitions"), "_Settings.lgx");
		if (!f.equals(settingsFile) || f.lastModified() != settingsStamp)
		{
			settingsFile = f;
			settingsStamp = f.lastModified();
			settingsStyle = "";
			if (f.isFile())
			{
				XmlDocument doc = new XmlDocument();
				doc.Load(f.getPath());
				XmlElement d = (XmlElement)doc.SelectSingleNode("/Setting/Debugger");
				if (d != null)
					settingsStyle = d.GetAttribute("DebuggerStyle");
			}
		}
		return settingsStyle;
	}
}
