// Stand-in for .NET System.Xml.XPath.XPathNodeIterator (converter runtime): iterates the nodes an XPath expression selected.
package system.Xml.XPath;

import java.util.List;
import system.Xml.XmlNode;

public class XPathNodeIterator
{
	private final List<XmlNode> nodes;
	private int pos = -1;
	private XPathNavigator current;

	XPathNodeIterator(List<XmlNode> nodes)
	{
		this.nodes = nodes;
	}

	public boolean MoveNext()
	{
		if (pos + 1 >= nodes.size())
		{
			pos = nodes.size();
			current = null;
			return false;
		}
		current = new XPathNavigator(nodes.get(++pos));
		return true;
	}

	public XPathNavigator get_Current()
	{
		return current;
	}
}
