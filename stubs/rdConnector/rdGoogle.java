// Stand-in for the maker's rdConnector.rdGoogle (DataLayer.GoogleSpreadsheet): reads a worksheet's list feed into rdData rows.
package rdConnector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

public class rdGoogle
{
	private static final String GSX = "http://schemas.google.com/spreadsheets/2006/extended";

	// DataLayer attributes: ConnectionID (Connection Type="GoogleDocs" UserName, Password), SpreadsheetName,
	// WorksheetName (default the first), Query (list feed structured query, e.g. amount > 10 and region = "East"),
	// SortColumn, SortDirection (Descending), MaxRows. Columns are the feed's names (lower case, no spaces).
	public XmlDocument subRunDataLayerGoogleSpreadsheet(XmlElement eleDataLayer, String sID, XmlDocument xmlSettings)
	{
		XmlElement con = rdConnectorHelper.Connection(xmlSettings, rdConnectorHelper.Attr(eleDataLayer, "ConnectionID", ""));
		String sSheet = rdConnectorHelper.Attr(eleDataLayer, "SpreadsheetName", "");
		if (sSheet.length() == 0)
			throw new system.Exception("DataLayer.GoogleSpreadsheet " + sID + " needs a SpreadsheetName.");
		StringBuilder url = new StringBuilder("https://spreadsheets.google.com/feeds/list/" + rdConnectorHelper.Q(sSheet) + "/" + rdConnectorHelper.Q(rdConnectorHelper.Attr(eleDataLayer, "WorksheetName", "default")) + "/private/full");
		url.append("?user=").append(rdConnectorHelper.Q(con.GetAttribute("UserName"))).append("&password=").append(rdConnectorHelper.Q(con.GetAttribute("Password")));
		String sQuery = rdConnectorHelper.Attr(eleDataLayer, "Query", "");
		if (sQuery.length() > 0)
			url.append("&sq=").append(rdConnectorHelper.Q(sQuery));
		String sSort = rdConnectorHelper.Attr(eleDataLayer, "SortColumn", "");
		if (sSort.length() > 0)
			url.append("&orderby=column:").append(rdConnectorHelper.Q(sSort)).append("&reverse=").append(rdConnectorHelper.Attr(eleDataLayer, "SortDirection", "").equalsIgnoreCase("Descending"));
		int nMax = rdConnectorHelper.MaxRows(eleDataLayer);
		if (nMax < Integer.MAX_VALUE)
			url.append("&max-results=").append(nMax);
		XmlDocument feed = rdConnectorHelper.Get(url.toString(), 0);
		XmlDocument xml = rdConnectorHelper.NewData();
		NodeList entries = ((org.w3c.dom.Document) feed.dom()).getElementsByTagNameNS("http://www.w3.org/2005/Atom", "entry");
		for (int i = 0; i < entries.getLength() && i < nMax; i++)
		{
			Element row = rdConnectorHelper.AddRow(xml, sID);
			for (Node c = entries.item(i).getFirstChild(); c != null; c = c.getNextSibling())
				if (c.getNodeType() == Node.ELEMENT_NODE && GSX.equals(c.getNamespaceURI()))
					rdConnectorHelper.Set(row, c.getLocalName(), c.getTextContent());
		}
		return xml;
	}
}
