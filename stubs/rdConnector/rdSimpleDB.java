// Stand-in for the maker's rdConnector.rdSimpleDB (DataLayer.SimpleDB): runs an Amazon SimpleDB Select into rdData rows.
package rdConnector;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

public class rdSimpleDB
{
	private static final String HOST = "sdb.amazonaws.com";

	// Connection (Type="SimpleDB"): AccessKey, SecretKey. DataLayer: ConnectionID, Source (select expression), MaxRows.
	// One row per item: ItemName and its attributes (several values of one attribute joined by ",").
	public XmlDocument subRunDataLayerSimpleDB(XmlElement eleDataLayer, String sID, XmlDocument xmlSettings)
	{
		XmlElement con = rdConnectorHelper.Connection(xmlSettings, rdConnectorHelper.Attr(eleDataLayer, "ConnectionID", ""));
		String sSelect = rdConnectorHelper.Attr(eleDataLayer, "Source", "");
		if (sSelect.length() == 0)
			throw new system.Exception("DataLayer.SimpleDB " + sID + " needs a select expression in Source.");
		Map<String, String> p = new TreeMap<>();
		p.put("Action", "Select");
		p.put("SelectExpression", sSelect);
		p.put("AWSAccessKeyId", con.GetAttribute("AccessKey"));
		p.put("SignatureMethod", "HmacSHA256");
		p.put("SignatureVersion", "2");
		p.put("Timestamp", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
		p.put("Version", "2009-04-15");
		// signature version 2: HMAC-SHA256 of GET, host, path and the sorted, encoded parameters
		StringBuilder query = new StringBuilder();
		for (Map.Entry<String, String> e : p.entrySet())
			query.append(query.length() == 0 ? "" : "&").append(Encode(e.getKey())).append('=').append(Encode(e.getValue()));
		try
		{
			Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(new SecretKeySpec(con.GetAttribute("SecretKey").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
			String sig = Base64.getEncoder().encodeToString(mac.doFinal(("GET\n" + HOST + "\n/\n" + query).getBytes(StandardCharsets.UTF_8)));
			query.append("&Signature=").append(Encode(sig));
		}
		catch (java.security.GeneralSecurityException e)
		{
			throw new system.Exception("The SimpleDB request could not be signed: " + e.getMessage());
		}
		Element result = ((org.w3c.dom.Document) rdConnectorHelper.Get("https://" + HOST + "/?" + query, 0).dom()).getDocumentElement();
		XmlDocument xml = rdConnectorHelper.NewData();
		NodeList items = result.getElementsByTagNameNS("*", "Item");
		int nMax = rdConnectorHelper.MaxRows(eleDataLayer);
		for (int i = 0; i < items.getLength() && i < nMax; i++)
		{
			Element row = rdConnectorHelper.AddRow(xml, sID);
			for (Node c = items.item(i).getFirstChild(); c != null; c = c.getNextSibling())
				if (c.getNodeType() == Node.ELEMENT_NODE && c.getLocalName().equals("Name"))
					row.setAttribute("ItemName", c.getTextContent());
				else if (c.getNodeType() == Node.ELEMENT_NODE && c.getLocalName().equals("Attribute"))
				{
					String name = ((Element) c).getElementsByTagNameNS("*", "Name").item(0).getTextContent();
					String value = ((Element) c).getElementsByTagNameNS("*", "Value").item(0).getTextContent();
					String key = name.replaceAll("[^A-Za-z0-9_.-]", "_").replaceFirst("^(?=[0-9.-]|$)", "_");
					row.setAttribute(key, row.hasAttribute(key) ? row.getAttribute(key) + "," + value : value);
				}
		}
		return xml;
	}

	private static String Encode(String s)
	{
		return rdConnectorHelper.Q(s).replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
	}
}
