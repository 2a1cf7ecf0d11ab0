// Stand-in for .NET System.Xml.XmlElement (converter runtime), on org.w3c.dom.Element; keeps the attribute order of .NET.
package system.Xml;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class XmlElement extends XmlNode
{
	// The JDK DOM sorts attributes by name; .NET keeps document/insertion order, recorded here per element.
	private static final Map<Element, List<String>> ORDERS = new WeakHashMap<>();
	static final String FULL = "system.Xml.XmlElement.full";

	XmlElement(Element e)
	{
		super(e);
	}

	static void setOrder(Element e, List<String> names)
	{
		synchronized (ORDERS)
		{
			ORDERS.put(e, names);
		}
	}

	/** The attribute names in .NET order, created from the DOM if not recorded yet. */
	static List<String> order(Element e)
	{
		synchronized (ORDERS)
		{
			List<String> l = ORDERS.get(e);
			if (l == null)
			{
				l = new ArrayList<>();
				NamedNodeMap m = e.getAttributes();
				for (int i = 0; i < m.getLength(); i++)
					l.add(m.item(i).getNodeName());
				ORDERS.put(e, l);
			}
			return l;
		}
	}

	/** Gives a copy (clone or import) the attribute order of its source, through the whole subtree; returns the copy. */
	static Node copyOrder(Node src, Node copy)
	{
		if (src.getNodeType() == Node.ELEMENT_NODE && copy.getNodeType() == Node.ELEMENT_NODE && src.hasAttributes())
			setOrder((Element) copy, new ArrayList<>(order((Element) src)));
		for (Node a = src.getFirstChild(), b = copy.getFirstChild(); a != null && b != null; a = a.getNextSibling(), b = b.getNextSibling())
			copyOrder(a, b);
		return copy;
	}

	/** The attributes of an element in .NET order. */
	static List<Attr> attrs(Element e)
	{
		NamedNodeMap m = e.getAttributes();
		ArrayList<Attr> res = new ArrayList<>(m.getLength());
		if (m.getLength() == 0)
			return res;
		List<String> order = order(e);
		for (String n : order)
		{
			Attr a = e.getAttributeNode(n);
			if (a != null)
				res.add(a);
		}
		if (res.size() != m.getLength())
			for (int i = 0; i < m.getLength(); i++)
				if (!res.contains(m.item(i)))
				{
					res.add((Attr) m.item(i));
					order.add(m.item(i).getNodeName());
				}
		return res;
	}

	Element el()
	{
		return (Element) node;
	}

	@Override
	public XmlNamedNodeMap get_Attributes()
	{
		return new XmlNamedNodeMap(this);
	}

	public boolean get_HasAttributes()
	{
		return el().hasAttributes();
	}

	public String GetAttribute(String name)
	{
		return el().getAttribute(name);
	}

	public boolean HasAttribute(String name)
	{
		return el().hasAttribute(name);
	}

	public void SetAttribute(String name, String value)
	{
		Element e = el();
		if (!e.hasAttribute(name))
		{
			List<String> o = order(e);
			o.remove(name);
			o.add(name);
		}
		if (name.startsWith("xmlns") && (name.length() == 5 || name.charAt(5) == ':'))
			e.setAttributeNS("http://www.w3.org/2000/xmlns/", name, value == null ? "" : value);
		else
			e.setAttribute(name, value == null ? "" : value);
	}

	public void RemoveAttribute(String name)
	{
		el().removeAttribute(name);
		order(el()).remove(name);
	}

	public void RemoveAllAttributes()
	{
		Element e = el();
		for (Attr a : attrs(e))
			e.removeAttributeNode(a);
		order(e).clear();
	}

	/** Appends an attribute node (replacing one of the same name), as XmlAttributeCollection.Append. */
	XmlAttribute append(XmlAttribute a)
	{
		Element e = el();
		Attr old = e.getAttributeNode(a.get_Name());
		if (old != null && old != a.node)
			e.removeAttributeNode(old);
		List<String> o = order(e);
		o.remove(a.get_Name());
		if (a.node.getNamespaceURI() != null)
			e.setAttributeNodeNS((Attr) a.node);
		else
			e.setAttributeNode((Attr) a.node);
		o.add(a.get_Name());
		return a;
	}
}
