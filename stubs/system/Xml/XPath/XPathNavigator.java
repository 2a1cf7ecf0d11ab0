// Stand-in for .NET System.Xml.XPath.XPathNavigator (converter runtime): a cursor over an XmlNode tree (XPath data model).
package system.Xml.XPath;

import java.util.ArrayList;
import javax.xml.xpath.XPathConstants;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import system.Xml.XmlAttribute;
import system.Xml.XmlNamedNodeMap;
import system.Xml.XmlNode;
import system.Xml.XmlNodeType;

public class XPathNavigator extends XPathItem
{
	private XmlNode cur;

	public XPathNavigator(XmlNode node)
	{
		cur = node;
	}

	private static boolean isNamespaceDecl(XmlNode a)
	{
		String n = a.get_Name();
		return n.equals("xmlns") || n.startsWith("xmlns:");
	}

	/** XPathNodeType: 0 Root, 1 Element, 2 Attribute, 4 Text, 7 ProcessingInstruction, 8 Comment. */
	public int get_NodeType()
	{
		switch (cur.get_NodeType())
		{
			case XmlNodeType.Document: return 0;
			case XmlNodeType.Element: return 1;
			case XmlNodeType.Attribute: return 2;
			case XmlNodeType.ProcessingInstruction: return 7;
			case XmlNodeType.Comment: return 8;
			// Every other node type reports 4 here, whitespace included, where .NET reports 6 for
			// whitespace and 5 for significant whitespace.
			default: return 4;
		}
	}

	public String get_Name()
	{
		int t = get_NodeType();
		return t == 1 || t == 2 || t == 7 ? cur.get_Name() : "";
	}

	public String get_Value()
	{
		int t = get_NodeType();
		return t == 0 || t == 1 ? cur.get_InnerText() : cur.get_Value();
	}

	public boolean get_HasChildren()
	{
		int t = get_NodeType();
		return (t == 0 || t == 1) && cur.get_FirstChild() != null;
	}

	private ArrayList<XmlNode> attributes()
	{
		ArrayList<XmlNode> l = new ArrayList<>();
		XmlNamedNodeMap m = get_NodeType() == 1 ? cur.get_Attributes() : null;
		for (int i = 0; m != null && i < m.get_Count(); i++)
			if (!isNamespaceDecl(m.get_ItemOf(i)))
				l.add(m.get_ItemOf(i));
		return l;
	}

	public boolean get_HasAttributes()
	{
		return !attributes().isEmpty();
	}

	public void MoveToRoot()
	{
		XmlNode d = cur.get_NodeType() == XmlNodeType.Document ? cur : cur.get_OwnerDocument();
		if (d != null)
			cur = d;
		else
			while (MoveToParent())
				;
	}

	public boolean MoveToParent()
	{
		XmlNode p = cur.get_NodeType() == XmlNodeType.Attribute ? ((XmlAttribute) cur).get_OwnerElement() : cur.get_ParentNode();
		if (p == null)
			return false;
		cur = p;
		return true;
	}

	public boolean MoveToFirstChild()
	{
		int t = get_NodeType();
		XmlNode c = t == 0 || t == 1 ? cur.get_FirstChild() : null;
		if (c == null)
			return false;
		cur = c;
		return true;
	}

	public boolean MoveToNext()
	{
		XmlNode n = get_NodeType() == 2 ? null : cur.get_NextSibling();
		if (n == null)
			return false;
		cur = n;
		return true;
	}

	public boolean MoveToFirstAttribute()
	{
		ArrayList<XmlNode> l = attributes();
		if (l.isEmpty())
			return false;
		cur = l.get(0);
		return true;
	}

	public boolean MoveToNextAttribute()
	{
		if (get_NodeType() != 2)
			return false;
		XmlNode owner = ((XmlAttribute) cur).get_OwnerElement();
		ArrayList<XmlNode> l = new XPathNavigator(owner).attributes();
		int i = l.indexOf(cur);
		if (i < 0 || i + 1 >= l.size())
			return false;
		cur = l.get(i + 1);
		return true;
	}

	/** XmlNodeOrder of this position against another: 0 Before, 1 After, 2 Same, 3 Unknown. */
	public int ComparePosition(XPathNavigator other)
	{
		Node a = cur.dom(), b = other.cur.dom();
		if (a == b)
			return 2;
		short p = a.compareDocumentPosition(b);
		if ((p & Node.DOCUMENT_POSITION_DISCONNECTED) != 0)
			return 3;
		return (p & Node.DOCUMENT_POSITION_PRECEDING) != 0 ? 1 : 0;
	}

	public XPathNodeIterator Select(XPathExpression expr)
	{
		NodeList nl = (NodeList) XmlNode.evaluate(cur.dom(), expr.expression, XPathConstants.NODESET);
		ArrayList<XmlNode> l = new ArrayList<>();
		for (int i = 0; i < nl.getLength(); i++)
			l.add(XmlNode.wrap(nl.item(i)));
		return new XPathNodeIterator(l);
	}
}
