// Stand-in for the maker's rdConnector.rdLdap (DataLayer.Ldap and LdapAuthentication): asks the directory service over HTTP.
package rdConnector;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

public class rdLdap
{
	// Connection (Type="LDAP"): Server (host[:port]), UserName (bind DN, blank = anonymous), Password, SearchBase.
	// Ldap: SearchBase, SearchFilter (default (objectClass=*)), SearchScope (Base, OneLevel, Subtree), Attributes, MaxRows;
	// one row per entry (dn and its attributes). LdapAuthentication: UserName (a DN, or uid/sAMAccountName/cn/mail
	// looked up under SearchBase), Password; one row: Authenticated True with the user's entry, or False.
	public XmlDocument subRunDataLayerLdap(XmlElement eleDataLayer, String sID, XmlDocument xmlSettings)
	{
		XmlElement con = rdConnectorHelper.Connection(xmlSettings, rdConnectorHelper.Attr(eleDataLayer, "ConnectionID", ""));
		String sServer = "http://" + rdConnectorHelper.Attr(con, "Server", "localhost");
		String sBase = rdConnectorHelper.Attr(eleDataLayer, "SearchBase", rdConnectorHelper.Attr(con, "SearchBase", ""));
		XmlDocument xml = rdConnectorHelper.NewData();
		if (!eleDataLayer.GetAttribute("Type").equalsIgnoreCase("LdapAuthentication"))
		{
			String scope = rdConnectorHelper.Attr(eleDataLayer, "SearchScope", "Subtree");
			scope = scope.equalsIgnoreCase("Base") ? "base" : scope.equalsIgnoreCase("OneLevel") ? "one" : "sub";
			int nMax = rdConnectorHelper.MaxRows(eleDataLayer);
			Rows(xml, sID, Search(sServer, con.GetAttribute("UserName"), con.GetAttribute("Password"), sBase, scope, rdConnectorHelper.Attr(eleDataLayer, "SearchFilter", "(objectClass=*)"), rdConnectorHelper.Attr(eleDataLayer, "Attributes", ""), nMax), null);
			return xml;
		}
		String sUser = rdConnectorHelper.Attr(eleDataLayer, "UserName", ""), sPassword = new brateBex.rdState().sGetAttribute(eleDataLayer, "Password", "");
		String dn = sUser;
		if (!sUser.contains("="))
		{
			String u = Escape(sUser);
			Element found = First(Search(sServer, con.GetAttribute("UserName"), con.GetAttribute("Password"), sBase, "sub", "(|(uid=" + u + ")(sAMAccountName=" + u + ")(cn=" + u + ")(mail=" + u + "))", "dn", 1));
			dn = found == null ? "" : found.getAttribute("dn");
		}
		boolean ok = sUser.length() > 0 && sPassword.length() > 0 && dn.length() > 0 && "True".equals(((org.w3c.dom.Document) rdConnectorHelper.Get(sServer + "/ldap/bind?user=" + rdConnectorHelper.Q(dn) + "&password=" + rdConnectorHelper.Q(sPassword), 0).dom()).getDocumentElement().getAttribute("Success"));
		if (ok)
			Rows(xml, sID, Search(sServer, dn, sPassword, dn, "base", "(objectClass=*)", "", 1), "True");
		else
		{
			Element row = rdConnectorHelper.AddRow(xml, sID);
			row.setAttribute("UserName", sUser);
			row.setAttribute("Authenticated", "False");
		}
		return xml;
	}

	private static Element Search(String sServer, String sBindDn, String sPassword, String sBase, String sScope, String sFilter, String sAttrs, int nMax)
	{
		String url = sServer + "/ldap/search?user=" + rdConnectorHelper.Q(sBindDn) + "&password=" + rdConnectorHelper.Q(sPassword) + "&base=" + rdConnectorHelper.Q(sBase) + "&scope=" + sScope + "&filter=" + rdConnectorHelper.Q(sFilter) + "&attrs=" + rdConnectorHelper.Q(sAttrs) + (nMax < Integer.MAX_VALUE ? "&limit=" + nMax : "");
		return ((org.w3c.dom.Document) rdConnectorHelper.Get(url, 0).dom()).getDocumentElement();
	}

	private static Element First(Element result)
	{
		for (Node c = result.getFirstChild(); c != null; c = c.getNextSibling())
			if (c.getNodeType() == Node.ELEMENT_NODE)
				return (Element) c;
		return null;
	}

	// one row per Entry with its attributes (and Authenticated when given)
	private static void Rows(XmlDocument xml, String sID, Element result, String sAuthenticated)
	{
		for (Node c = result.getFirstChild(); c != null; c = c.getNextSibling())
			if (c.getNodeType() == Node.ELEMENT_NODE)
			{
				Element row = rdConnectorHelper.AddRow(xml, sID);
				NamedNodeMap a = c.getAttributes();
				for (int i = 0; i < a.getLength(); i++)
					rdConnectorHelper.Set(row, a.item(i).getNodeName(), a.item(i).getNodeValue());
				if (sAuthenticated != null)
					row.setAttribute("Authenticated", sAuthenticated);
			}
	}

	// RFC 4515 escapes for a value inside a filter
	private static String Escape(String s)
	{
		StringBuilder sb = new StringBuilder();
		for (char ch : s.toCharArray())
			sb.append("*()\\\0".indexOf(ch) >= 0 ? String.format("\\%02x", (int) ch) : String.valueOf(ch));
		return sb.toString();
	}
}
