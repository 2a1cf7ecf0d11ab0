// Stand-in for .NET System.Xml.XmlReader (converter runtime): a .NET-style pull reader on StAX (javax.xml.stream).
package system.Xml;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XmlReader implements system.IDisposable
{
	private static final XMLInputFactory FACTORY = XMLInputFactory.newFactory();
	static
	{
		FACTORY.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, true);
		FACTORY.setProperty(XMLInputFactory.IS_COALESCING, false);
		FACTORY.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		for (String p : new String[] { "http://java.sun.com/xml/stream/properties/ignore-external-dtd", "http://java.sun.com/xml/stream/properties/report-cdata-event" })
			try
			{
				FACTORY.setProperty(p, true);
			}
			catch (IllegalArgumentException e)
			{
				// other StAX implementations
			}
	}
	private static final Pattern URL = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]+://.*");

	private XMLStreamReader sr;
	private Closeable owned;
	private system.IO.Stream ownedStream;
	private boolean ignoreWhitespace, ignoreComments;
	// 0 Initial, 1 Interactive, 2 EndOfFile, 3 Error, 4 Closed
	int readState;
	private boolean pending; // sr sits on an event not yet turned into a node
	private int level;
	private boolean openElement;
	// the current node; attributes as {name, namespace, value}
	private int type;
	private String name = "", ns = "", value = "";
	private boolean empty;
	private int depth;
	private final ArrayList<String[]> attrs = new ArrayList<>();
	private int attr = -1;
	private ArrayList<String[]> decl;

	protected XmlReader()
	{
	}

	void open(InputStream in, Reader chars, XmlReaderSettings s, Closeable owned, system.IO.Stream ownedStream)
	{
		this.owned = owned;
		this.ownedStream = ownedStream;
		if (s != null)
		{
			ignoreWhitespace = s.ignoreWhitespace;
			ignoreComments = s.ignoreComments;
		}
		try
		{
			sr = in != null ? FACTORY.createXMLStreamReader(in) : FACTORY.createXMLStreamReader(chars);
		}
		catch (XMLStreamException e)
		{
			throw error(e);
		}
		if (sr.getVersion() != null)
		{
			// the XML declaration is the first node
			decl = new ArrayList<>();
			decl.add(new String[] { "version", "", sr.getVersion() });
			if (sr.getCharacterEncodingScheme() != null)
				decl.add(new String[] { "encoding", "", sr.getCharacterEncodingScheme() });
			if (sr.standaloneSet())
				decl.add(new String[] { "standalone", "", sr.isStandalone() ? "yes" : "no" });
		}
	}

	static XmlException error(XMLStreamException e)
	{
		String m = e.getMessage();
		if (e.getLocation() != null)
		{
			int i = m.indexOf("Message: ");
			m = (i >= 0 ? m.substring(i + 9) : m) + " Line " + e.getLocation().getLineNumber() + ", position " + e.getLocation().getColumnNumber() + ".";
		}
		return new XmlException(m, e);
	}

	/** Opens a file path or an http/file URL for reading. */
	static InputStream openUri(String uri)
	{
		try
		{
			if (URL.matcher(uri).matches())
			{
				if (uri.regionMatches(true, 0, "file:", 0, 5))
					return new FileInputStream(new File(new java.net.URI(uri)));
				system.IO.Stream s = system.Net.WebRequest.Create(uri).GetResponse().GetResponseStream();
				return new java.io.FilterInputStream(s.getInputStream())
				{
					@Override
					public void close()
					{
						s.Close();
					}
				};
			}
			return new FileInputStream(uri);
		}
		catch (IOException | java.net.URISyntaxException e)
		{
			throw new system.IO.IOException("Could not open '" + uri + "': " + e.getMessage());
		}
	}

	public static XmlReader Create(system.IO.Stream input)
	{
		return Create(input, null);
	}

	public static XmlReader Create(system.IO.Stream input, XmlReaderSettings settings)
	{
		XmlReader r = new XmlReader();
		r.open(input.getInputStream(), null, settings, null, settings != null && settings.closeInput ? input : null);
		return r;
	}

	public static XmlReader Create(String uri, XmlReaderSettings settings)
	{
		XmlReader r = new XmlReader();
		InputStream in = openUri(uri);
		r.open(in, null, settings, in, null);
		return r;
	}

	public boolean Read()
	{
		if (readState >= 2)
			return false;
		attr = -1;
		attrs.clear();
		name = ns = value = "";
		empty = false;
		if (readState == 0 && decl != null)
		{
			readState = 1;
			type = XmlNodeType.XmlDeclaration;
			name = "xml";
			attrs.addAll(decl);
			StringBuilder v = new StringBuilder();
			for (String[] a : decl)
				v.append(v.length() > 0 ? " " : "").append(a[0]).append("=\"").append(a[2]).append('"');
			value = v.toString();
			return true;
		}
		readState = 1;
		if (openElement)
			level++;
		openElement = false;
		try
		{
			while (true)
			{
				int ev = pending ? sr.getEventType() : sr.hasNext() ? sr.next() : XMLStreamConstants.END_DOCUMENT;
				pending = false;
				depth = level;
				value = "";
				switch (ev)
				{
					case XMLStreamConstants.START_ELEMENT:
						type = XmlNodeType.Element;
						name = qname(sr.getPrefix(), sr.getLocalName());
						ns = str(sr.getNamespaceURI());
						// Namespace declarations are always listed before the other attributes,
						// whatever their place in the tag, whereas .NET reports attributes in
						// document order. For example, <a x="1" xmlns="u"> gives xmlns, then x
						// here, but x, then xmlns in .NET.
						for (int i = 0; i < sr.getNamespaceCount(); i++)
						{
							String p = sr.getNamespacePrefix(i);
							attrs.add(new String[] { p == null || p.isEmpty() ? "xmlns" : "xmlns:" + p, "http://www.w3.org/2000/xmlns/", str(sr.getNamespaceURI(i)) });
						}
						for (int i = 0; i < sr.getAttributeCount(); i++)
							attrs.add(new String[] { qname(sr.getAttributePrefix(i), sr.getAttributeLocalName(i)), str(sr.getAttributeNamespace(i)), sr.getAttributeValue(i) });
						// <a/> gives an END_ELEMENT without reading on (same offset); <a></a> an EndElement node of its own
						int at = sr.getLocation().getCharacterOffset();
						if (sr.next() == XMLStreamConstants.END_ELEMENT && sr.getLocation().getCharacterOffset() == at)
							empty = true;
						else
						{
							pending = true;
							openElement = true;
						}
						return true;
					case XMLStreamConstants.END_ELEMENT:
						level--;
						depth = level;
						type = XmlNodeType.EndElement;
						name = qname(sr.getPrefix(), sr.getLocalName());
						ns = str(sr.getNamespaceURI());
						return true;
					case XMLStreamConstants.CHARACTERS:
					case XMLStreamConstants.SPACE:
					case XMLStreamConstants.ENTITY_REFERENCE:
						StringBuilder sb = new StringBuilder(sr.getText());
						int nx;
						while ((nx = sr.next()) == XMLStreamConstants.CHARACTERS || nx == XMLStreamConstants.SPACE || nx == XMLStreamConstants.ENTITY_REFERENCE)
							sb.append(sr.getText());
						pending = true;
						value = sb.toString();
						// Whitespace never becomes SignificantWhitespace here, not even inside
						// xml:space="preserve", where .NET reports SignificantWhitespace.
						type = isSpace(value) ? XmlNodeType.Whitespace : XmlNodeType.Text;
						if (type == XmlNodeType.Whitespace && ignoreWhitespace)
							continue;
						return true;
					case XMLStreamConstants.CDATA:
						type = XmlNodeType.CDATA;
						value = sr.getText();
						return true;
					case XMLStreamConstants.COMMENT:
						if (ignoreComments)
							continue;
						type = XmlNodeType.Comment;
						value = sr.getText();
						return true;
					case XMLStreamConstants.PROCESSING_INSTRUCTION:
						type = XmlNodeType.ProcessingInstruction;
						name = sr.getPITarget();
						value = str(sr.getPIData());
						return true;
					case XMLStreamConstants.DTD:
						// A DTD always gives a DocumentType node here. A .NET reader made by
						// XmlReader.Create with default settings (DtdProcessing.Prohibit) throws
						// an XmlException instead.
						type = XmlNodeType.DocumentType;
						String dtd = sr.getText();
						Matcher m = Pattern.compile("<!DOCTYPE\\s+([^\\s\\[>]+)(?:\\s+PUBLIC\\s+[\"']([^\"']*)[\"'])?(?:\\s+(?:SYSTEM\\s+)?[\"']([^\"']*)[\"'])?[^\\[]*(?:\\[(.*)\\])?", Pattern.DOTALL).matcher(dtd);
						if (m.find())
						{
							name = m.group(1);
							value = str(m.group(4));
							if (m.group(2) != null)
								attrs.add(new String[] { "PUBLIC", "", m.group(2) });
							if (m.group(3) != null)
								attrs.add(new String[] { "SYSTEM", "", m.group(3) });
						}
						return true;
					case XMLStreamConstants.END_DOCUMENT:
						readState = 2;
						type = XmlNodeType.None;
						depth = 0;
						return false;
					default:
						continue;
				}
			}
		}
		catch (XMLStreamException e)
		{
			readState = 3;
			throw error(e);
		}
	}

	private static boolean isSpace(String s)
	{
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (c != ' ' && c != '\t' && c != '\r' && c != '\n')
				return false;
		}
		return true;
	}

	private static String qname(String prefix, String local)
	{
		return prefix == null || prefix.isEmpty() ? local : prefix + ":" + local;
	}

	private static String str(String s)
	{
		return s == null ? "" : s;
	}

	public void Dispose()
	{
		Close();
	}

	public void Close()
	{
		if (readState == 4)
			return;
		readState = 4;
		type = XmlNodeType.None;
		attr = -1;
		try
		{
			if (sr != null)
				sr.close();
			if (owned != null)
				owned.close();
		}
		catch (XMLStreamException | IOException e)
		{
			throw new system.IO.IOException(e.getMessage());
		}
		if (ownedStream != null)
			ownedStream.Close();
	}

	public int get_NodeType()
	{
		return attr >= 0 ? XmlNodeType.Attribute : type;
	}

	public String get_Name()
	{
		return attr >= 0 ? attrs.get(attr)[0] : name;
	}

	public String get_LocalName()
	{
		String n = get_Name();
		return n.substring(n.indexOf(':') + 1);
	}

	String ns()
	{
		return attr >= 0 ? attrs.get(attr)[1] : ns;
	}

	public String get_Value()
	{
		return attr >= 0 ? attrs.get(attr)[2] : value;
	}

	public int get_Depth()
	{
		return attr >= 0 ? depth + 1 : depth;
	}

	public boolean get_IsEmptyElement()
	{
		return attr < 0 && type == XmlNodeType.Element && empty;
	}

	public boolean get_EOF()
	{
		return readState == 2;
	}

	public int get_AttributeCount()
	{
		return type == XmlNodeType.Element || type == XmlNodeType.XmlDeclaration || type == XmlNodeType.DocumentType ? attrs.size() : 0;
	}

	public boolean get_HasAttributes()
	{
		return get_AttributeCount() > 0;
	}

	public String GetAttribute(String name)
	{
		int i = find(name);
		return i < 0 ? null : attrs.get(i)[2];
	}

	public String get_Item(int i)
	{
		// The base system.Exception stands in here for the ArgumentOutOfRangeException that .NET
		// throws for an index outside the attribute count.
		if (i < 0 || i >= get_AttributeCount())
			throw new system.Exception("Specified argument was out of the range of valid values. Parameter name: i");
		return attrs.get(i)[2];
	}

	private int find(String name)
	{
		for (int i = 0; i < get_AttributeCount(); i++)
			if (attrs.get(i)[0].equals(name))
				return i;
		return -1;
	}

	public boolean MoveToAttribute(String name)
	{
		int i = find(name);
		if (i >= 0)
			attr = i;
		return i >= 0;
	}

	public void MoveToAttribute(int i)
	{
		// As in get_Item, an out-of-range index throws the base system.Exception, where .NET
		// throws ArgumentOutOfRangeException.
		if (i < 0 || i >= get_AttributeCount())
			throw new system.Exception("Specified argument was out of the range of valid values. Parameter name: i");
		attr = i;
	}

	public boolean MoveToFirstAttribute()
	{
		if (get_AttributeCount() == 0)
			return false;
		attr = 0;
		return true;
	}

	public boolean MoveToNextAttribute()
	{
		if (attr + 1 >= get_AttributeCount())
			return false;
		attr++;
		return true;
	}

	public boolean MoveToElement()
	{
		boolean was = attr >= 0;
		attr = -1;
		return was;
	}

	/** Skips to the next content node (element, end element, text, CDATA, entity reference). */
	public int MoveToContent()
	{
		attr = -1;
		do
		{
			switch (type)
			{
				case XmlNodeType.Element: case XmlNodeType.EndElement: case XmlNodeType.Text: case XmlNodeType.CDATA:
				case XmlNodeType.EntityReference: case XmlNodeType.EndEntity:
					if (readState == 1)
						return type;
			}
		}
		while (Read());
		return type;
	}

	public void ReadStartElement(String name)
	{
		if (MoveToContent() != XmlNodeType.Element)
			throw new XmlException(XmlNodeType.name(type) + ", is an invalid XmlNodeType.");
		if (!this.name.equals(name))
			throw new XmlException("Element '" + name + "' was not found. Found '" + this.name + "'.");
		Read();
	}

	/** The markup of the current element's content (the value of an attribute); moves past the element. */
	public String ReadInnerXml()
	{
		if (readState != 1)
			return "";
		if (attr >= 0)
			return get_Value();
		if (type != XmlNodeType.Element)
			return "";
		if (empty)
		{
			Read();
			return "";
		}
		StringWriter sw = new StringWriter();
		XmlWriter w = new XmlWriter(sw);
		int d = depth;
		Read();
		while (readState == 1 && !(type == XmlNodeType.EndElement && depth == d))
			w.WriteNode(this, true);
		w.Flush();
		Read();
		return sw.toString();
	}
}
