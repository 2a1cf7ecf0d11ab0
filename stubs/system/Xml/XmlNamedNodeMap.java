// Stand-in for .NET System.Xml.XmlNamedNodeMap / XmlAttributeCollection (converter runtime): the attributes of an element, in .NET order.
package system.Xml;

import java.util.List;
import org.w3c.dom.Attr;
import org.w3c.dom.Node;

public class XmlNamedNodeMap
{
	private final XmlElement owner;

	XmlNamedNodeMap(XmlElement owner)
	{
		this.owner = owner;
	}

	private List<Attr> list()
	{
		return XmlElement.attrs(owner.el());
	}

	public int get_Count()
	{
		return owner.el().getAttributes().getLength();
	}

	public XmlAttribute get_ItemOf(int i)
	{
		List<Attr> l = list();
		return i >= 0 && i < l.size() ? (XmlAttribute) XmlNode.wrap(l.get(i)) : null;
	}

	public XmlAttribute get_ItemOf(String name)
	{
		return (XmlAttribute) XmlNode.wrap(owner.el().getAttributeNode(name));
	}

	public XmlAttribute Append(XmlAttribute a)
	{
		return owner.append(a);
	}

	public XmlNode RemoveNamedItem(String name)
	{
		Attr a = owner.el().getAttributeNode(name);
		if (a == null)
			return null;
		owner.RemoveAttribute(name);
		return XmlNode.wrap(a);
	}

	public XmlAttribute Remove(XmlAttribute a)
	{
		if (a == null || a.get_OwnerElement() != owner)
			return null;
		owner.RemoveAttribute(a.get_Name());
		return a;
	}

	public void RemoveAll()
	{
		owner.RemoveAllAttributes();
	}

	public system.Collections.IEnumerator GetEnumerator()
	{
		return new XmlNodeList(list().toArray(new Node[0])).GetEnumerator();
	}
}
