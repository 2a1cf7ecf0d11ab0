package brateBex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;

// Builds the HTML of a definition element's Action: an <a href="…" id="…"> link to its target.
public class PageBuilder extends system.Object
{
	private static final Pattern TOKEN = Pattern.compile("@[A-Za-z]+\\.[^~]*~");
	private final rdDebug dbug;
	private final XmlDocument xmlDefinition;
	// the page the request asked for (e.g. rdPage.aspx); links to reports go to it
	public String msRequestedPage = "";

	public PageBuilder(rdDebug dbug, XmlDocument xmlDefinition)
	{
		this.dbug = dbug;
		this.xmlDefinition = xmlDefinition;
	}

	// The anchor for the Action child of eleParent around sCaption (the caption alone when there is no Action).
	// Action types: Link, Report, Process, SubmitForm, Javascript; LinkParams become query parameters (tokens are kept).
	public String sSetAction(XmlElement eleParent, String sCaption)
	{
		XmlElement action = eleParent == null ? null : (XmlElement)eleParent.SelectSingleNode("Action");
		if (action == null)
			return sCaption == null ? "" : sCaption;
		XmlElement target = (XmlElement)action.SelectSingleNode("Target");
		if (target == null)
			target = action;
		String type = action.GetAttribute("Type");
		StringBuilder params = new StringBuilder();
		XmlNodeList lp = action.SelectNodes("LinkParams/@* | Target/LinkParams/@*");
		for (int i = 0; i < lp.get_Count(); i++)
		{
			XmlNode a = lp.get_ItemOf(i);
			params.append('&').append(rdUtility.UrlEncode4(a.get_Name())).append('=').append(EncodeKeepingTokens(a.get_Value()));
		}
		String page = msRequestedPage != null && msRequestedPage.toLowerCase().endsWith(".aspx") ? msRequestedPage : "rdPage.aspx";
		String url;
		boolean htmlEncode = false;
		switch (type)
		{
			case "Link":
				url = target.GetAttribute("Link");
				if (params.length() != 0)
					url = url + (url.indexOf('?') == -1 ? "?" + params.substring(1) : params.toString());
				htmlEncode = true;
				break;
			case "Javascript":
				url = "javascript:" + action.GetAttribute("Javascript").replace("\"", "'");
				htmlEncode = true;
				break;
			case "Report":
				url = page + "?rdReport=" + rdUtility.UrlEncode4(ReportName(target)) + params;
				break;
			case "SubmitForm":
				url = "javascript:SubmitForm('" + page + "?rdReport=" + rdUtility.UrlEncode4(ReportName(target)) + params + "','" + FrameName(target) + "','false','',null,null);";
				break;
			case "Process":
				String process = target.GetAttribute("Process");
				if (process.length() == 0)
					throw new system.Exception("Target.Process is missing the Process definition attribute.");
				url = "javascript:SubmitForm('rdProcess.aspx?rdProcess=" + rdUtility.UrlEncode4(process) + "&rdTaskID=" + rdUtility.UrlEncode4(target.GetAttribute("TaskID")) + params
					+ "','" + FrameName(target) + "','false','',null,null);";
				break;
			default:
				throw new system.Exception("Unknown Action type '" + type + "'.");
		}
		if (dbug != null)
			dbug.AddDebugMessage("Action", type, url, null, action);
		String id = action.GetAttribute("ID").length() != 0 ? action.GetAttribute("ID") : "rdAction";
		String frame = type.equals("Link") || type.equals("Report") ? FrameName(target) : "";
		return "<a href=\"" + (htmlEncode ? rdUtility.HtmlEncode4(url, false) : url) + "\" id=\"" + rdUtility.HtmlEncode4(id, false) + "\""
			+ (frame.length() != 0 ? " target=\"" + rdUtility.HtmlEncode4(frame, false) + "\"" : "") + ">" + (sCaption == null ? "" : sCaption) + "</a>";
	}

	// Target@Report; empty or CurrentReport means the definition being built (else the requested report)
	private String ReportName(XmlElement target)
	{
		String report = target.GetAttribute("Report");
		if (report.length() != 0 && !report.equals("CurrentReport"))
			return report;
		if (xmlDefinition != null && xmlDefinition.get_DocumentElement() != null && xmlDefinition.get_DocumentElement().GetAttribute("ID").length() != 0)
			return xmlDefinition.get_DocumentElement().GetAttribute("ID");
		HttpContext http = HttpContext.get_Current();
		String req = http == null ? null : http.get_Request().get_Item("rdReport");
		if (req == null || req.length() == 0)
			throw new system.Exception("Target.Report is missing the Report definition file attribute.");
		return req;
	}

	// Target@FrameID: NewWindow opens a new window
	private static String FrameName(XmlElement target)
	{
		String f = target.GetAttribute("FrameID");
		return f.equals("NewWindow") ? "_blank" : f;
	}

	// URL-encodes a parameter value but leaves @Xxx.Yyy~ tokens for later replacement
	private static String EncodeKeepingTokens(String s)
	{
		StringBuilder sb = new StringBuilder();
		Matcher m = TOKEN.matcher(s);
		int last = 0;
		while (m.find())
		{
			sb.append(rdUtility.UrlEncode4(s.substring(last, m.start()))).append(m.group());
			last = m.end();
		}
		return sb.append(rdUtility.UrlEncode4(s.substring(last))).toString();
	}
}
