// Stand-in for .NET System.Xml.XmlDocument (converter runtime), on an org.w3c.dom.Document built from the StAX XmlReader.
package system.Xml;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlDocument extends XmlNode
{
	private static final String XMLNS = "http://www.w3.org/2000/xmlns/";
	private static final DocumentBuilder BUILDER;
	static
	{
		try
		{
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			BUILDER = f.newDocumentBuilder();
		}
		catch (ParserConfigurationException e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}
	/** The XML declaration's text (version="1.0" ...), null when the document has none. */
	String decl;
	private Object resolver;

	public XmlDocument()
	{
		this(newDocument());
	}

	XmlDocument(Document d)
	{
		super(d);
		d.setUserData(KEY, this, null);
	}

	private static Document newDocument()
	{
		synchronized (BUILDER)
		{
			return BUILDER.newDocument();
		}
	}

	private Document d()
	{
		return (Document) node;
	}

	public XmlElement get_DocumentElement()
	{
		return (XmlElement) wrap(d().getDocumentElement());
	}

	@Override
	public XmlDocument get_OwnerDocument()
	{
		return null;
	}

	/** External DTDs and entities are never fetched, as with the null resolver the callers set. */
	public void set_XmlResolver(Object r)
	{
		resolver = r;
	}

	public XmlElement CreateElement(String name)
	{
		return (XmlElement) wrap(createElement(d(), "", name));
	}

	public XmlElement CreateElement(String qualifiedName, String namespaceURI)
	{
		return (XmlElement) wrap(createElement(d(), namespaceURI == null ? "" : namespaceURI, qualifiedName));
	}

	public XmlAttribute CreateAttribute(String name)
	{
		return (XmlAttribute) wrap(name.equals("xmlns") || name.startsWith("xmlns:") ? d().createAttributeNS(XMLNS, name)
			: name.indexOf(':') < 0 ? d().createAttributeNS(null, name) : d().createAttribute(name));
	}

	public XmlNode ImportNode(XmlNode n, boolean deep)
	{
		return wrap(XmlElement.copyOrder(n.node, d().importNode(n.node, deep)));
	}

	@Override
	public XmlNode CloneNode(boolean deep)
	{
		XmlDocument c = new XmlDocument((Document) XmlElement.copyOrder(node, node.cloneNode(deep)));
		c.decl = decl;
		c.resolver = resolver;
		return c;
	}

	private static Element createElement(Document d, String ns, String name)
	{
		if (ns.isEmpty())
			return name.indexOf(':') < 0 ? d.createElementNS(null, name) : d.createElement(name);
		return d.createElementNS(ns, name);
	}

	/** Builds the DOM node of the reader's current node; an element takes its whole subtree (reader left on its end). */
	private static Node build(Document d, XmlReader r)
	{
		switch (r.get_NodeType())
		{
			case XmlNodeType.Element:
				Element e = createElement(d, r.ns(), r.get_Name());
				ArrayList<String> order = new ArrayList<>();
				if (r.MoveToFirstAttribute())
				{
					do
					{
						String ns = r.ns();
						if (ns.isEmpty() && r.get_Name().indexOf(':') >= 0)
							e.setAttribute(r.get_Name(), r.get_Value());
						else
							e.setAttributeNS(ns.isEmpty() ? null : ns, r.get_Name(), r.get_Value());
						order.add(r.get_Name());
					}
					while (r.MoveToNextAttribute());
					r.MoveToElement();
				}
				XmlElement.setOrder(e, order);
				if (!r.get_IsEmptyElement())
				{
					while (r.Read() && r.get_NodeType() != XmlNodeType.EndElement)
					{
						Node c = build(d, r);
						if (c != null)
							e.appendChild(c);
					}
					if (e.getFirstChild() == null)
						e.setUserData(XmlElement.FULL, true, null); // <a></a> (.NET's IsEmpty false): written back with its end tag
				}
				return e;
			case XmlNodeType.Text:
			case XmlNodeType.SignificantWhitespace:
				return d.createTextNode(r.get_Value());
			case XmlNodeType.CDATA:
				return d.createCDATASection(r.get_Value());
			case XmlNodeType.Comment:
				return d.createComment(r.get_Value());
			case XmlNodeType.ProcessingInstruction:
				return d.createProcessingInstruction(r.get_Name(), r.get_Value());
			default:
				return null; // whitespace (PreserveWhitespace is false), document type, end element
		}
	}

	/** Replaces the content with the document read to its end from r. */
	private void load(XmlReader r, boolean close)
	{
		Document nd = newDocument();
		String nDecl = null;
		try
		{
			while (r.Read())
			{
				if (r.get_NodeType() == XmlNodeType.XmlDeclaration)
					nDecl = r.get_Value();
				else
				{
					Node c = build(nd, r);
					if (c != null)
						nd.appendChild(c);
				}
			}
		}
		finally
		{
			if (close)
				r.Close();
		}
		if (nd.getDocumentElement() == null)
			throw new XmlException("Root element is missing.");
		node.setUserData(KEY, null, null);
		node = nd;
		nd.setUserData(KEY, this, null);
		decl = nDecl;
	}

	public void Load(String path)
	{
		load(XmlReader.Create(path, null), true);
	}

	public void Load(system.IO.Stream s)
	{
		XmlReader r = new XmlReader();
		r.open(s.getInputStream(), null, null, null, null);
		load(r, true);
	}

	public void LoadXml(String xml)
	{
		XmlReader r = new XmlReader();
		StringReader sr = new StringReader(xml == null ? "" : xml);
		r.open(null, sr, null, sr, null);
		load(r, true);
	}

	/** Reads the reader's current node (an element with its subtree) and moves past it; null at an end element or the end. */
	public XmlNode ReadNode(XmlReader r)
	{
		if (r.readState == 0)
			r.Read();
		while (r.readState == 1 && (r.get_NodeType() == XmlNodeType.Whitespace || r.get_NodeType() == XmlNodeType.XmlDeclaration || r.get_NodeType() == XmlNodeType.DocumentType))
			r.Read();
		if (r.readState != 1)
			return null;
		if (r.get_NodeType() == XmlNodeType.EndElement)
			return null;
		if (r.get_NodeType() == XmlNodeType.Attribute)
		{
			XmlAttribute a = CreateAttribute(r.get_Name());
			a.set_Value(r.get_Value());
			return a;
		}
		Node n = build(d(), r);
		r.Read();
		return wrap(n);
	}

	private void save(OutputStream os, system.IO.Stream s)
	{
		String enc = null;
		if (decl != null)
		{
			Matcher m = Pattern.compile("encoding=[\"']([^\"']+)").matcher(decl);
			enc = m.find() ? m.group(1) : null;
		}
		XmlWriter w = new XmlWriter();
		w.toStream(os, s, false, enc);
		w.indent = true;
		w.writeDom(node);
		w.Close();
	}

	/** Saves indented (PreserveWhitespace is false), with the XML declaration only when the document has one. */
	public void Save(String path)
	{
		if (d().getDocumentElement() == null)
			throw new XmlException("Invalid XML document. The document does not have a root element.");
		try
		{
			save(new FileOutputStream(path), null);
		}
		catch (IOException e)
		{
			throw new system.IO.IOException("Could not write '" + path + "': " + e.getMessage());
		}
	}

	public void Save(system.IO.Stream s)
	{
		save(s.getOutputStream(), s);
	}
}
