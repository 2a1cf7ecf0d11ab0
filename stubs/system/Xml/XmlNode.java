// Stand-in for .NET System.Xml.XmlNode (converter runtime): one wrapper per org.w3c.dom.Node (a weak node-to-wrapper map).
package system.Xml;

import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class XmlNode
{
	static final String KEY = "system.Xml.XmlNode";
	// child steps "name" or "*", optionally with one [@attr='value'] test, walked without the XPath engine
	private static final String STEP = "(\\*|[A-Za-z_][\\w.\\-]*)(?:\\[@([A-Za-z_][\\w.\\-]*)\\s*=\\s*(?:'([^']*)'|\"([^\"]*)\")\\])?";
	private static final Pattern STEP_RX = Pattern.compile(STEP), SIMPLE_PATH = Pattern.compile(STEP + "(/" + STEP + ")*");
	private static final ThreadLocal<XPath> XPATH = ThreadLocal.withInitial(() -> XPathFactory.newInstance().newXPath());
	private static final ThreadLocal<HashMap<String, javax.xml.xpath.XPathExpression>> COMPILED = ThreadLocal.withInitial(HashMap::new);

	// One wrapper per node while the wrapper is in use; weak both ways so that dropped nodes and wrappers are collected
	// (the JDK DOM keeps node user data in a strong map of its document: only the document itself keeps its wrapper there).
	private static final Map<Node, WeakReference<XmlNode>> WRAPPERS = new WeakHashMap<>();
	Node node;

	XmlNode(Node node)
	{
		this.node = node;
	}

	/** The wrapper of a DOM node: the same object for the same node as long as it is referenced. */
	public static XmlNode wrap(Node n)
	{
		if (n == null)
			return null;
		if (n.getNodeType() == Node.DOCUMENT_NODE)
		{
			Object w = n.getUserData(KEY);
			return w != null ? (XmlNode) w : new XmlDocument((Document) n);
		}
		synchronized (WRAPPERS)
		{
			WeakReference<XmlNode> r = WRAPPERS.get(n);
			XmlNode w = r == null ? null : r.get();
			if (w == null)
			{
				switch (n.getNodeType())
				{
					case Node.ELEMENT_NODE: w = new XmlElement((Element) n); break;
					case Node.ATTRIBUTE_NODE: w = new XmlAttribute((Attr) n); break;
					case Node.TEXT_NODE: w = new XmlText((Text) n); break;
					default: w = new XmlNode(n);
				}
				WRAPPERS.put(n, new WeakReference<>(w));
			}
			return w;
		}
	}

	/** The wrapped DOM node. */
	public Node dom()
	{
		return node;
	}

	Document doc()
	{
		return node.getNodeType() == Node.DOCUMENT_NODE ? (Document) node : node.getOwnerDocument();
	}

	public String get_Name()
	{
		return node.getNodeName();
	}

	public String get_LocalName()
	{
		String l = node.getLocalName();
		if (l != null)
			return l;
		String n = node.getNodeName();
		return n.startsWith("#") ? n : n.substring(n.indexOf(':') + 1);
	}

	public String get_Value()
	{
		return node.getNodeValue();
	}

	public void set_Value(String v)
	{
		node.setNodeValue(v == null ? "" : v);
	}

	public int get_NodeType()
	{
		return node.getNodeType();
	}

	public XmlNode get_ParentNode()
	{
		return wrap(node.getParentNode());
	}

	public XmlDocument get_OwnerDocument()
	{
		return (XmlDocument) wrap(node.getOwnerDocument());
	}

	public XmlNode get_FirstChild()
	{
		return wrap(node.getFirstChild());
	}

	public XmlNode get_NextSibling()
	{
		return wrap(node.getNextSibling());
	}

	public boolean get_HasChildNodes()
	{
		return node.hasChildNodes();
	}

	public XmlNodeList get_ChildNodes()
	{
		return new XmlNodeList(node.getChildNodes());
	}

	public XmlNamedNodeMap get_Attributes()
	{
		return null;
	}

	public String get_InnerText()
	{
		String t = node.getNodeType() == Node.DOCUMENT_NODE ? null : node.getTextContent();
		if (t == null)
		{
			StringBuilder sb = new StringBuilder();
			for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling())
				if (c.getNodeType() != Node.COMMENT_NODE && c.getNodeType() != Node.PROCESSING_INSTRUCTION_NODE && c.getNodeType() != Node.DOCUMENT_TYPE_NODE)
					sb.append(c.getTextContent());
			t = sb.toString();
		}
		return t;
	}

	public void set_InnerText(String s)
	{
		node.setTextContent(s == null ? "" : s);
	}

	public String get_OuterXml()
	{
		StringWriter sw = new StringWriter();
		XmlWriter w = new XmlWriter(sw);
		w.writeDom(node);
		w.Flush();
		return sw.toString();
	}

	public String get_InnerXml()
	{
		if (node.getNodeType() == Node.ATTRIBUTE_NODE)
			return node.getNodeValue();
		StringWriter sw = new StringWriter();
		XmlWriter w = new XmlWriter(sw);
		for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling())
			w.writeDom(c);
		w.Flush();
		return sw.toString();
	}

	public void set_InnerXml(String xml)
	{
		if (node.getNodeType() == Node.ATTRIBUTE_NODE)
		{
			node.setNodeValue(xml);
			return;
		}
		XmlDocument frag = new XmlDocument();
		frag.LoadXml("<rdInnerXml>" + (xml == null ? "" : xml) + "</rdInnerXml>");
		while (node.getFirstChild() != null)
			node.removeChild(node.getFirstChild());
		for (Node c = frag.node.getFirstChild().getFirstChild(); c != null; c = c.getNextSibling())
			node.appendChild(XmlElement.copyOrder(c, doc().importNode(c, true)));
	}

	public XmlNode AppendChild(XmlNode child)
	{
		node.appendChild(child.node);
		return child;
	}

	public XmlNode InsertBefore(XmlNode child, XmlNode refChild)
	{
		node.insertBefore(child.node, refChild == null ? null : refChild.node);
		return child;
	}

	public XmlNode InsertAfter(XmlNode child, XmlNode refChild)
	{
		if (child == refChild)
			return child;
		Node before = refChild == null ? node.getFirstChild() : refChild.node.getNextSibling();
		if (before == child.node)
			return child;
		node.insertBefore(child.node, before);
		return child;
	}

	public XmlNode RemoveChild(XmlNode child)
	{
		node.removeChild(child.node);
		return child;
	}

	public XmlNode ReplaceChild(XmlNode newChild, XmlNode oldChild)
	{
		node.replaceChild(newChild.node, oldChild.node);
		return oldChild;
	}

	public XmlNode CloneNode(boolean deep)
	{
		return wrap(XmlElement.copyOrder(node, node.cloneNode(deep)));
	}

	public XmlNode Clone()
	{
		return CloneNode(true);
	}

	/** Enumerates the child nodes. */
	public system.Collections.IEnumerator GetEnumerator()
	{
		return get_ChildNodes().GetEnumerator();
	}

	public system.Xml.XPath.XPathNavigator CreateNavigator()
	{
		return new system.Xml.XPath.XPathNavigator(this);
	}

	public void WriteTo(XmlWriter w)
	{
		w.writeDom(node);
	}

	public XmlNodeList SelectNodes(String xpath)
	{
		return new XmlNodeList(select(xpath, false));
	}

	public XmlNode SelectSingleNode(String xpath)
	{
		List<Node> l = select(xpath, true);
		return l.isEmpty() ? null : wrap(l.get(0));
	}

	/** XPath 1.0 over the DOM with this node as context; plain child paths (a/b/*) are walked directly. */
	List<Node> select(String xpath, boolean first)
	{
		ArrayList<Node> res = new ArrayList<>();
		if (SIMPLE_PATH.matcher(xpath).matches())
		{
			ArrayList<String[]> steps = new ArrayList<>();
			Matcher m = STEP_RX.matcher(xpath);
			while (m.find())
				steps.add(new String[] { m.group(1), m.group(2), m.group(3) != null ? m.group(3) : m.group(4) });
			walk(node, steps, 0, res, first);
			return res;
		}
		NodeList nl = (NodeList) evaluate(node, xpath, XPathConstants.NODESET);
		for (int i = 0; i < nl.getLength() && !(first && i > 0); i++)
			res.add(nl.item(i));
		return res;
	}

	private static boolean walk(Node n, List<String[]> steps, int i, List<Node> res, boolean first)
	{
		String[] st = steps.get(i);
		for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
		{
			if (c.getNodeType() != Node.ELEMENT_NODE || !(st[0].equals("*") || st[0].equals(c.getNodeName())))
				continue;
			if (st[1] != null && !(((Element) c).getAttributeNode(st[1]) != null && ((Element) c).getAttribute(st[1]).equals(st[2])))
				continue;
			if (i == steps.size() - 1)
			{
				res.add(c);
				if (first)
					return true;
			}
			else if (walk(c, steps, i + 1, res, first))
				return true;
		}
		return false;
	}

	/** Evaluates an XPath expression on a DOM node (thread-local compiled expressions). */
	public static Object evaluate(Node context, String xpath, javax.xml.namespace.QName type)
	{
		HashMap<String, javax.xml.xpath.XPathExpression> cache = COMPILED.get();
		try
		{
			javax.xml.xpath.XPathExpression e = cache.get(xpath);
			if (e == null)
			{
				if (cache.size() > 1000)
					cache.clear();
				e = XPATH.get().compile(xpath);
				cache.put(xpath, e);
			}
			return e.evaluate(context, type);
		}
		catch (XPathExpressionException ex)
		{
			throw new system.Exception("'" + xpath + "' is not a valid XPath expression or does not evaluate to a node-set: " + ex.getMessage(), ex);
		}
	}
}
