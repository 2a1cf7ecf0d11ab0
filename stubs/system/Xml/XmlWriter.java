// Stand-in for .NET System.Xml.XmlWriter (converter runtime): writes XML with .NET formatting to a java.io.Writer (file, system.IO.Stream or string).
package system.Xml;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import org.w3c.dom.Attr;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlWriter implements system.IDisposable
{
	private Writer out;
	private OutputStream ownedOut;
	private system.IO.Stream stream;
	private boolean closeStream;
	boolean indent, checkCharacters = true;
	String encodingName;
	private boolean autoDecl, started, startOpen, closed;
	private final ArrayList<String> names = new ArrayList<>();
	// per open element: 1 = has content, 2 = mixed (text written: no indenting inside)
	private final ArrayList<Integer> flags = new ArrayList<>();
	private boolean mixedTop;

	protected XmlWriter()
	{
	}

	/** A fragment writer (no declaration), as used for OuterXml/InnerXml. */
	XmlWriter(Writer w)
	{
		out = w;
	}

	/** Writes to os in the encoding of that web name (UTF-8 if null); s is the .NET stream behind os, if any. */
	void toStream(OutputStream os, system.IO.Stream s, boolean closeStream, String webName)
	{
		encodingName = webName == null ? "utf-8" : webName;
		out = new BufferedWriter(new OutputStreamWriter(os, Charset.forName(encodingName)));
		if (s == null)
			ownedOut = os;
		stream = s;
		this.closeStream = closeStream;
	}

	/** The .NET WebName of an encoding (utf-8, utf-16, us-ascii, ...). */
	static String webName(system.Text.Encoding e)
	{
		if (e == null)
			return null;
		String n = e.getCharset().name().toLowerCase();
		return n.startsWith("utf-16") ? "utf-16" : n;
	}

	private void settings(XmlWriterSettings s)
	{
		autoDecl = true;
		if (s != null)
		{
			indent = s.indent;
			checkCharacters = s.checkCharacters;
		}
	}

	public static XmlWriter Create(String path)
	{
		return Create(path, null);
	}

	public static XmlWriter Create(String path, XmlWriterSettings s)
	{
		XmlWriter w = new XmlWriter();
		try
		{
			w.toStream(new FileOutputStream(path), null, true, webName(s == null ? null : s.encoding));
		}
		catch (IOException e)
		{
			throw new system.IO.IOException("Could not write '" + path + "': " + e.getMessage());
		}
		w.settings(s);
		return w;
	}

	public static XmlWriter Create(system.IO.Stream output, XmlWriterSettings s)
	{
		XmlWriter w = new XmlWriter();
		w.toStream(output.getOutputStream(), output, s != null && s.closeOutput, webName(s == null ? null : s.encoding));
		w.settings(s);
		return w;
	}

	// ---- low level
	private void raw(String s)
	{
		try
		{
			out.write(s);
		}
		catch (IOException e)
		{
			throw new system.IO.IOException(e.getMessage());
		}
	}

	private void beforeNode()
	{
		if (closed)
			throw new XmlException("The Writer is closed or in error state.");
		if (autoDecl && !started)
			WriteStartDocument();
		if (startOpen)
		{
			raw(">");
			startOpen = false;
		}
		if (!flags.isEmpty())
			flags.set(flags.size() - 1, flags.get(flags.size() - 1) | 1);
	}

	private void newLine(int level)
	{
		if (indent && started && !mixedTop)
		{
			StringBuilder sb = new StringBuilder("\r\n");
			for (int i = 0; i < level; i++)
				sb.append("  ");
			raw(sb.toString());
		}
		started = true;
	}

	private String escape(String s, boolean attr)
	{
		if (s == null)
			return "";
		StringBuilder sb = null;
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			String r = null;
			switch (c)
			{
				case '&': r = "&amp;"; break;
				case '<': r = "&lt;"; break;
				case '>': r = "&gt;"; break;
				case '"': r = attr ? "&quot;" : null; break;
				case '\n': r = attr ? "&#xA;" : null; break;
				case '\r': r = attr ? "&#xD;" : null; break;
				case '\t': r = attr ? "&#x9;" : null; break;
				default:
					if (c < 0x20 || c == 0xFFFE || c == 0xFFFF)
					{
						if (checkCharacters)
							throw new XmlException("'" + c + "', hexadecimal value 0x" + Integer.toHexString(c).toUpperCase() + ", is an invalid character.");
						r = "&#x" + Integer.toHexString(c).toUpperCase() + ";";
					}
			}
			if (r != null && sb == null)
				sb = new StringBuilder(s.length() + 16).append(s, 0, i);
			if (sb != null)
			{
				if (r != null)
					sb.append(r);
				else
					sb.append(c);
			}
		}
		return sb == null ? s : sb.toString();
	}

	// ---- .NET API
	public void WriteStartDocument()
	{
		writeDecl(null);
	}

	public void WriteStartDocument(boolean standalone)
	{
		writeDecl(standalone ? "yes" : "no");
	}

	private void writeDecl(String standalone)
	{
		if (started)
			throw new XmlException("WriteStartDocument cannot be called on writers created with ConformanceLevel.Fragment or after content was written.");
		started = true;
		raw("<?xml version=\"1.0\"" + (encodingName != null ? " encoding=\"" + encodingName + "\"" : "")
			+ (standalone != null ? " standalone=\"" + standalone + "\"" : "") + "?>");
	}

	/**
	 * Closes any open elements and writes nothing more, even when no root element was ever
	 * written, unlike .NET, which throws for a document without a root element.
	 */
	public void WriteEndDocument()
	{
		while (!names.isEmpty())
			WriteEndElement();
	}

	public void WriteStartElement(String name)
	{
		beforeNode();
		newLine(names.size());
		raw("<" + name);
		names.add(name);
		flags.add(mixedTop ? 2 : 0);
		startOpen = true;
	}

	/**
	 * The name is written as given and repeated names are not looked for, unlike .NET, which
	 * throws on an invalid name or on a duplicate attribute name in one element.
	 */
	public void WriteAttributeString(String name, String value)
	{
		if (!startOpen)
			throw new XmlException("Token StartAttribute in state Content would result in an invalid XML document.");
		raw(" " + name + "=\"" + escape(value, true) + "\"");
	}

	/** Copies the attributes of the reader's current element (or from its current attribute on). */
	public void WriteAttributes(XmlReader r, boolean defattr)
	{
		int t = r.get_NodeType();
		if (t == XmlNodeType.Element || t == XmlNodeType.XmlDeclaration)
		{
			if (r.MoveToFirstAttribute())
			{
				WriteAttributes(r, defattr);
				r.MoveToElement();
			}
		}
		else if (t != XmlNodeType.Attribute)
			throw new XmlException("The current position on the Reader is neither an element nor an attribute.");
		else
			do
				WriteAttributeString(r.get_Name(), r.get_Value());
			while (r.MoveToNextAttribute());
	}

	private void end(boolean full)
	{
		if (names.isEmpty())
			throw new XmlException("There was no XML start tag open.");
		String name = names.remove(names.size() - 1);
		int f = flags.remove(flags.size() - 1);
		mixedTop = !flags.isEmpty() && (flags.get(flags.size() - 1) & 2) != 0;
		if (startOpen && !full)
		{
			raw(" />");
			startOpen = false;
			return;
		}
		if (startOpen)
		{
			raw(">");
			startOpen = false;
		}
		else if ((f & 2) == 0 && (f & 1) != 0)
			newLine(names.size());
		raw("</" + name + ">");
	}

	public void WriteEndElement()
	{
		end(false);
	}

	public void WriteFullEndElement()
	{
		end(true);
	}

	private void text(String s)
	{
		beforeNode();
		if (!flags.isEmpty())
			flags.set(flags.size() - 1, flags.get(flags.size() - 1) | 2);
		mixedTop = !flags.isEmpty();
		started = true;
		raw(s);
	}

	public void WriteString(String text)
	{
		text(escape(text, false));
	}

	/**
	 * Any string is written as is, unlike .NET, which throws an ArgumentException when it holds
	 * other than white space characters.
	 */
	public void WriteWhitespace(String ws)
	{
		text(ws == null ? "" : ws);
	}

	public void WriteCData(String text)
	{
		text("<![CDATA[" + (text == null ? "" : text.replace("]]>", "]]]]><![CDATA[>")) + "]]>");
	}

	public void WriteEntityRef(String name)
	{
		text("&" + name + ";");
	}

	/**
	 * The text goes out unchanged even when it contains "--" or ends with "-", unlike .NET, which
	 * throws an ArgumentException for such a comment.
	 */
	public void WriteComment(String text)
	{
		beforeNode();
		newLine(names.size());
		raw("<!--" + (text == null ? "" : text) + "-->");
	}

	public void WriteProcessingInstruction(String name, String text)
	{
		if (name.equalsIgnoreCase("xml") && !started)
		{
			started = true;
			raw("<?xml " + text + "?>");
			return;
		}
		beforeNode();
		newLine(names.size());
		raw("<?" + name + (text == null || text.isEmpty() ? "" : " " + text) + "?>");
	}

	public void WriteDocType(String name, String pubid, String sysid, String subset)
	{
		beforeNode();
		newLine(0);
		raw("<!DOCTYPE " + name + (pubid != null ? " PUBLIC \"" + pubid + "\" \"" + sysid + "\"" : sysid != null ? " SYSTEM \"" + sysid + "\"" : "")
			+ (subset != null ? "[" + subset + "]" : "") + ">");
	}

	/** Copies the reader's current node (an element with its subtree) and moves the reader past it; from the start, the whole document. */
	public void WriteNode(XmlReader r, boolean defattr)
	{
		int d = r.readState == 0 ? -1 : r.get_Depth();
		if (r.readState == 0 && !r.Read())
			return;
		do
		{
			switch (r.get_NodeType())
			{
				case XmlNodeType.Element:
					WriteStartElement(r.get_Name());
					WriteAttributes(r, defattr);
					if (r.get_IsEmptyElement())
						WriteEndElement();
					break;
				case XmlNodeType.Text: WriteString(r.get_Value()); break;
				case XmlNodeType.Whitespace: case XmlNodeType.SignificantWhitespace: WriteWhitespace(r.get_Value()); break;
				case XmlNodeType.CDATA: WriteCData(r.get_Value()); break;
				case XmlNodeType.EntityReference: WriteEntityRef(r.get_Name()); break;
				case XmlNodeType.XmlDeclaration: case XmlNodeType.ProcessingInstruction: WriteProcessingInstruction(r.get_Name(), r.get_Value()); break;
				case XmlNodeType.DocumentType: WriteDocType(r.get_Name(), r.GetAttribute("PUBLIC"), r.GetAttribute("SYSTEM"), r.get_Value()); break;
				case XmlNodeType.Comment: WriteComment(r.get_Value()); break;
				case XmlNodeType.EndElement: WriteFullEndElement(); break;
			}
		}
		while (r.Read() && (d < r.get_Depth() || (d == r.get_Depth() && r.get_NodeType() == XmlNodeType.EndElement)));
	}

	/** Writes a DOM node as .NET's XmlNode.WriteTo does. */
	void writeDom(Node n)
	{
		switch (n.getNodeType())
		{
			case Node.DOCUMENT_NODE:
				XmlDocument d = (XmlDocument) XmlNode.wrap(n);
				if (d.decl != null)
					WriteProcessingInstruction("xml", d.decl);
				for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
					writeDom(c);
				break;
			case Node.ELEMENT_NODE:
				WriteStartElement(n.getNodeName());
				for (Attr a : XmlElement.attrs((Element) n))
					WriteAttributeString(a.getName(), a.getValue());
				if (n.getFirstChild() == null && n.getUserData(XmlElement.FULL) == null)
					WriteEndElement();
				else
				{
					for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
						writeDom(c);
					WriteFullEndElement();
				}
				break;
			case Node.ATTRIBUTE_NODE:
				raw(n.getNodeName() + "=\"" + escape(n.getNodeValue(), true) + "\"");
				break;
			case Node.TEXT_NODE: WriteString(n.getNodeValue()); break;
			case Node.CDATA_SECTION_NODE: WriteCData(n.getNodeValue()); break;
			case Node.COMMENT_NODE: WriteComment(n.getNodeValue()); break;
			case Node.PROCESSING_INSTRUCTION_NODE: WriteProcessingInstruction(n.getNodeName(), n.getNodeValue()); break;
			case Node.ENTITY_REFERENCE_NODE: WriteEntityRef(n.getNodeName()); break;
			case Node.DOCUMENT_TYPE_NODE:
				DocumentType t = (DocumentType) n;
				WriteDocType(t.getName(), t.getPublicId(), t.getSystemId(), t.getInternalSubset());
				break;
			case Node.DOCUMENT_FRAGMENT_NODE:
				for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
					writeDom(c);
				break;
		}
	}

	public void Flush()
	{
		try
		{
			out.flush();
		}
		catch (IOException e)
		{
			throw new system.IO.IOException(e.getMessage());
		}
	}

	/** Closes open elements, flushes, and closes the output it owns (or the stream when CloseOutput). */
	public void Dispose()
	{
		Close();
	}

	public void Close()
	{
		if (closed)
			return;
		WriteEndDocument();
		Flush();
		closed = true;
		try
		{
			if (ownedOut != null)
				out.close();
		}
		catch (IOException e)
		{
			throw new system.IO.IOException(e.getMessage());
		}
		if (closeStream && stream != null)
			stream.Close();
	}
}
