// Stand-in for .NET System.Xml.XPath.XPathDocument (converter runtime): a read-only document (an XmlDocument without whitespace nodes).
package system.Xml.XPath;

import system.Xml.XmlDocument;

public class XPathDocument
{
	private final XmlDocument doc = new XmlDocument();

	public XPathDocument(system.IO.Stream input)
	{
		doc.Load(input);
	}

	public XPathNavigator CreateNavigator()
	{
		return new XPathNavigator(doc);
	}
}
