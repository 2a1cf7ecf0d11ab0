// Stand-in for the maker's rdConnector.rdWebFeed (DataLayer.WebFeed): reads an RSS or Atom feed into rdData rows.
package rdConnector;

import java.util.ArrayList;
import java.util.List;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

public class rdWebFeed
{
	// DataLayer attributes: Url (http(s) URL or file path; else the connection's Url), MaxRows.
	// One row per item (RSS) or entry (Atom): its values as item_<name>, the feed's own as channel_<name>.
	public XmlDocument subRunDataLayerWebFeed(XmlElement eleDataLayer, String sID, XmlDocument xmlSettings, XmlElement eleConnection)
	{
		String sUrl = rdConnectorHelper.Attr(eleDataLayer, "Url", rdConnectorHelper.Attr(eleConnection, "Url", ""));
		if (sUrl.length() == 0)
			throw new system.Exception("DataLayer.WebFeed " + sID + " needs a Url.");
		XmlDocument feed;
		if (sUrl.toLowerCase().matches("https?://.*"))
			feed = rdConnectorHelper.Get(sUrl, 0);
		else
		{
			feed = new XmlDocument();
			feed.Load(rdConnectorHelper.FilePath(sUrl));
		}
		Element root = (Element) ((org.w3c.dom.Document) feed.dom()).getDocumentElement();
		// channel: RSS 2.0 rss/channel, RSS 1.0 rdf:RDF/channel, Atom feed; items inside it or (RSS 1.0) beside it
		Node channel = root.getLocalName().equals("feed") ? root : Child(root, "channel");
		if (channel == null)
			throw new system.Exception(sUrl + " is not an RSS or Atom feed.");
		List<Node> items = new ArrayList<>();
		for (Node parent : channel == root ? new Node[] { root } : new Node[] { channel, root })
			for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling())
				if (c.getNodeType() == Node.ELEMENT_NODE && (c.getLocalName().equals("item") || c.getLocalName().equals("entry")))
					items.add(c);
		// the feed's values without its items
		Node head = channel.cloneNode(true);
		for (Node c = head.getFirstChild(), next; c != null; c = next)
		{
			next = c.getNextSibling();
			if (c.getNodeType() == Node.ELEMENT_NODE && (c.getLocalName().equals("item") || c.getLocalName().equals("entry") || c.getLocalName().equals("items")))
				head.removeChild(c);
		}
		XmlDocument xml = rdConnectorHelper.NewData();
		int nMax = rdConnectorHelper.MaxRows(eleDataLayer);
		for (Node item : items)
		{
			if (xml.get_DocumentElement().get_ChildNodes().get_Count() == nMax)
				break;
			Element row = rdConnectorHelper.AddRow(xml, sID);
			rdConnectorHelper.Flatten(row, item, "item");
			Link(row, item, "item");
			rdConnectorHelper.Flatten(row, head, "channel");
			Link(row, channel, "channel");
		}
		return xml;
	}

	private static Node Child(Node n, String sLocalName)
	{
		for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
			if (c.getNodeType() == Node.ELEMENT_NODE && c.getLocalName().equals(sLocalName))
				return c;
		return null;
	}

	// Atom links carry the address in href: prefix_link is the alternate (else the first) link's href
	private static void Link(Element row, Node n, String prefix)
	{
		String href = null;
		for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
			if (c.getNodeType() == Node.ELEMENT_NODE && c.getLocalName().equals("link") && ((Element) c).hasAttribute("href"))
			{
				String rel = ((Element) c).getAttribute("rel");
				if (href == null || rel.isEmpty() || rel.equals("alternate"))
					href = ((Element) c).getAttribute("href");
				if (rel.isEmpty() || rel.equals("alternate"))
					break;
			}
		if (href != null)
			row.setAttribute(prefix + "_link", href);
	}
}
