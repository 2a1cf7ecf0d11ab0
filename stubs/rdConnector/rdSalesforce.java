// Stand-in for the maker's rdConnector.rdSalesforce (Salesforce DataLayer): runs a SOQL query at the Salesforce service into a DataSet.
package rdConnector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import system.Data.DataSet;
import system.Data.DataTable;
import system.ObjectRefWrapper;
import system.Xml.XmlDocument;

public class rdSalesforce
{
	// Connection (Type="Salesforce"): UserName, Password, SecurityToken (sent after the password, as Salesforce wants).
	// sSource is the SOQL query; nMaxRows -1 = no limit; nTimeout in seconds (0 = default). Fills a table named sID.
	public void subRunSql(ObjectRefWrapper dsResultSet, String sConnectionID, String sSource, int nMaxRows, int nTimeout, String sID, XmlDocument xmlSettings)
	{
		system.Xml.XmlElement con = rdConnectorHelper.Connection(xmlSettings, sConnectionID);
		if (sSource == null || sSource.trim().length() == 0)
			throw new system.Exception("The Salesforce DataLayer " + sID + " needs a SOQL query in Source.");
		String url = "https://login.salesforce.com/services/data/query?user=" + rdConnectorHelper.Q(con.GetAttribute("UserName")) + "&password=" + rdConnectorHelper.Q(con.GetAttribute("Password") + con.GetAttribute("SecurityToken")) + "&q=" + rdConnectorHelper.Q(sSource.trim()) + (nMaxRows > 0 ? "&limit=" + nMaxRows : "");
		Element result = ((org.w3c.dom.Document) rdConnectorHelper.Get(url, nTimeout * 1000).dom()).getDocumentElement();
		DataTable table = ((DataSet) dsResultSet.getValue()).get_Tables().Add(sID == null || sID.length() == 0 ? "Table1" : sID);
		NodeList cols = result.getElementsByTagName("Column");
		for (int i = 0; i < cols.getLength(); i++)
			table.get_Columns().Add(((Element) cols.item(i)).getAttribute("Name"));
		NodeList recs = result.getElementsByTagName("Record");
		for (int i = 0; i < recs.getLength() && (nMaxRows <= 0 || i < nMaxRows); i++)
		{
			NodeList vals = ((Element) recs.item(i)).getElementsByTagName("Value");
			Object[] values = new Object[vals.getLength()];
			for (int j = 0; j < values.length; j++)
				values[j] = vals.item(j).getTextContent();
			table.get_Rows().Add(values);
		}
	}
}
