// Stand-in for .NET System.Xml.XmlNodeList (converter runtime): a live org.w3c.dom.NodeList or a snapshot of XPath results.
package system.Xml;

import java.util.Arrays;
import java.util.List;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlNodeList
{
	private final NodeList live;
	private final List<Node> nodes;

	XmlNodeList(NodeList live)
	{
		this.live = live;
		this.nodes = null;
	}

	XmlNodeList(List<Node> nodes)
	{
		this.live = null;
		this.nodes = nodes;
	}

	XmlNodeList(Node[] nodes)
	{
		this(Arrays.asList(nodes));
	}

	public int get_Count()
	{
		return live != null ? live.getLength() : nodes.size();
	}

	public XmlNode get_ItemOf(int i)
	{
		if (i < 0 || i >= get_Count())
			return null;
		return XmlNode.wrap(live != null ? live.item(i) : nodes.get(i));
	}

	public system.Collections.IEnumerator GetEnumerator()
	{
		return new system.Collections.IEnumerator()
		{
			private int pos = -1;

			public boolean MoveNext()
			{
				if (pos < get_Count())
					pos++;
				return pos < get_Count();
			}

			public Object get_Current()
			{
				if (pos < 0 || pos >= get_Count())
					throw new system.Exception("Enumeration has either not started or has already finished.");
				return get_ItemOf(pos);
			}

			public void Reset()
			{
				pos = -1;
			}
		};
	}
}
