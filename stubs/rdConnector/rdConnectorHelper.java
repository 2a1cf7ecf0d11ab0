// Stand-in for the shared plumbing of the maker's rdConnector library: settings, web requests, rdData rows.
package rdConnector;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import system.Net.HttpWebRequest;
import system.Net.WebRequest;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNodeList;

final class rdConnectorHelper
{
	private rdConnectorHelper()
	{
	}

	// a new document with an empty <rdData> root
	static XmlDocument NewData()
	{
		XmlDocument x = new XmlDocument();
		Document d = (Document) x.dom();
		d.appendChild(d.createElement("rdData"));
		return x;
	}

	// appends a row element (named after the DataLayer's ID when it is an XML name) to the rdData root
	static Element AddRow(XmlDocument x, String sID)
	{
		Document d = (Document) x.dom();
		String name = sID != null && sID.matches("[A-Za-z_][A-Za-z0-9_.-]*") ? sID : "dt";
		return (Element) d.getDocumentElement().appendChild(d.createElement(name));
	}

	// sets a column of a row; names that are no XML names get their bad characters replaced by '_'
	static void Set(Element row, String name, String value)
	{
		String n = name.replaceAll("[^A-Za-z0-9_.-]", "_");
		if (n.isEmpty() || !Character.isLetter(n.charAt(0)) && n.charAt(0) != '_')
			n = "_" + n;
		row.setAttribute(n, value == null ? "" : value);
	}

	// adds the leaf elements (and attributes) under node as columns prefix_name (WebFeed, Twitter)
	static void Flatten(Element row, Node n, String prefix)
	{
		if (n.getAttributes() != null)
			for (int i = 0; i < n.getAttributes().getLength(); i++)
			{
				Node a = n.getAttributes().item(i);
				if (!a.getNodeName().startsWith("xmlns"))
					Set(row, prefix.isEmpty() ? a.getLocalName() : prefix + "_" + a.getLocalName(), a.getNodeValue());
			}
		for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
		{
			if (c.getNodeType() != Node.ELEMENT_NODE)
				continue;
			String p = prefix.isEmpty() ? c.getLocalName() : prefix + "_" + c.getLocalName();
			boolean leaf = true;
			for (Node g = c.getFirstChild(); g != null; g = g.getNextSibling())
				leaf &= g.getNodeType() != Node.ELEMENT_NODE;
			if (leaf && !row.hasAttribute(p) && c.getTextContent().trim().length() > 0)
				Set(row, p, c.getTextContent().trim());
			if (!leaf || c.getAttributes().getLength() > 0)
				Flatten(row, c, p);
		}
	}

	// the settings' Connection element of that ID
	static XmlElement Connection(XmlDocument xmlSettings, String sConnectionID)
	{
		if (xmlSettings != null)
		{
			XmlNodeList nl = xmlSettings.SelectNodes("/Setting/Connections/Connection");
			for (int i = 0; i < nl.get_Count(); i++)
				if (((XmlElement) nl.get_ItemOf(i)).GetAttribute("ID").equals(sConnectionID))
					return (XmlElement) nl.get_ItemOf(i);
		}
		throw new system.Exception("The connection '" + sConnectionID + "' is not defined in _Settings.");
	}

	// an attribute (its @Request, @Constant... tokens replaced), or the default when it is missing or blank
	static String Attr(XmlElement ele, String sName, String sDefault)
	{
		String s = ele == null ? "" : new brateBex.rdState().sGetAttribute(ele, sName, "").trim();
		return s.length() == 0 ? sDefault : s;
	}

	// MaxRows of the DataLayer; none or not positive means no limit
	static int MaxRows(XmlElement ele)
	{
		try
		{
			int n = Integer.parseInt(Attr(ele, "MaxRows", "0"));
			return n > 0 ? n : Integer.MAX_VALUE;
		}
		catch (NumberFormatException e)
		{
			return Integer.MAX_VALUE;
		}
	}

	static String Q(String s)
	{
		return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
	}

	// GETs the URL through the System.Net stand-in (timeout in ms, 0 = default) and parses the answer as XML
	static XmlDocument Get(String url, int timeout)
	{
		WebRequest req = WebRequest.Create(url);
		if (timeout > 0)
			((HttpWebRequest) req).set_Timeout(timeout);
		XmlDocument x = new XmlDocument();
		x.Load(req.GetResponse().GetResponseStream());
		return x;
	}

	// a file path: @Function.AppPhysicalPath~ and relative paths are taken from the application folder
	static String FilePath(String sPath)
	{
		HttpContext ctx = HttpContext.get_Current();
		String app = ctx == null ? null : ctx.get_Request().get_PhysicalApplicationPath();
		if (app == null || app.length() == 0)
			app = System.getProperty("brateBex.appPath", "src/main/webapp");
		app = new File(app).getAbsolutePath();
		String s = sPath.replace("@Function.AppPhysicalPath~", app).replace('\\', File.separatorChar);
		return new File(s).isAbsolute() ? s : new File(app, s).getPath();
	}
}
