// Stand-in for the maker's rdWordTemplate library: fills the form fields of a Word template (.docx/.dotx) with data and lists them, on Apache POI XWPF.
package rdWordTemplate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFRelation;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import rdPdfTemplate.rdTemplateData;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

// <WordForm WordFormTemplateFilename=".."><WordFormField Name="Text1" Value="@Data.Name~"/></WordForm> (without WordFormField
// children every column fills the field of its name). The fields are Word's legacy form fields (text and check box, named by their
// bookmark); they are filled from the first data row.
public class rdWordTemplate
{
	static final String W = "http://schemas.openxmlformats.org/wordprocessingml/2006/main";

	public rdWordTemplate()
	{
	}

	// eleTemplate: the WordForm element (or one of its definition); the output goes to the root's WordFormOutputFilename
	public void subMakeWord(XmlElement eleTemplate, XmlDocument xmlData)
	{
		XmlElement form = rdTemplateData.Find(eleTemplate, "WordForm");
		File template = rdTemplateData.TemplateFile(form.GetAttribute("WordFormTemplateFilename"));
		String output = rdTemplateData.RootAttribute(form, "WordFormOutputFilename");
		List<Map<String, String>> rows = rdTemplateData.Rows(xmlData);
		Map<String, String> fields = rdTemplateData.FieldMap(form, "WordFormField", rows);
		try (InputStream in = new FileInputStream(template); XWPFDocument doc = new XWPFDocument(in))
		{
			for (Element begin : formFields(doc))
			{
				String pattern = fields.get(name(begin));
				if (pattern != null)
					setField(begin, rdTemplateData.Replace(pattern, rows.isEmpty() ? null : rows.get(0)));
			}
			// a template (.dotx) is written as a document
			if (doc.getPackage().getPartsByContentType(XWPFRelation.TEMPLATE.getContentType()).size() > 0)
				doc.getPackage().replaceContentType(XWPFRelation.TEMPLATE.getContentType(), XWPFRelation.DOCUMENT.getContentType());
			File out = new File(output);
			if (out.getParentFile() != null)
				out.getParentFile().mkdirs();
			try (OutputStream os = new FileOutputStream(out))
			{
				doc.write(os);
			}
		}
		catch (IOException e)
		{
			throw new system.Exception("The Word template " + template + " could not be filled: " + e.getMessage(), e);
		}
	}

	// the form fields as <WordFormFields><WordFormField Name= Type="Text|CheckBox|DropDown" Value=/></WordFormFields>
	public XmlDocument xmlGetWordFormFields(String sTemplateFilename)
	{
		XmlDocument xd = new XmlDocument();
		XmlElement root = xd.CreateElement("WordFormFields");
		xd.AppendChild(root);
		try (InputStream in = new FileInputStream(rdTemplateData.TemplateFile(sTemplateFilename)); XWPFDocument doc = new XWPFDocument(in))
		{
			for (Element begin : formFields(doc))
			{
				XmlElement e = xd.CreateElement("WordFormField");
				e.SetAttribute("Name", name(begin));
				Element ff = child(begin, "ffData");
				e.SetAttribute("Type", child(ff, "checkBox") != null ? "CheckBox" : child(ff, "ddList") != null ? "DropDown" : "Text");
				e.SetAttribute("Value", child(ff, "checkBox") != null ? String.valueOf(checked(begin)) : result(begin));
				root.AppendChild(e);
			}
		}
		catch (IOException e)
		{
			throw new system.Exception("The Word template " + sTemplateFilename + " could not be read: " + e.getMessage(), e);
		}
		return xd;
	}

	// the w:fldChar begin elements of the body's form fields (those with w:ffData)
	private static List<Element> formFields(XWPFDocument doc)
	{
		List<Element> l = new ArrayList<>();
		Node dom = doc.getDocument().getDomNode();
		NodeList all = dom instanceof org.w3c.dom.Document ? ((org.w3c.dom.Document) dom).getElementsByTagNameNS(W, "fldChar") : ((Element) dom).getElementsByTagNameNS(W, "fldChar");
		for (int i = 0; i < all.getLength(); i++)
		{
			Element e = (Element) all.item(i);
			if ("begin".equals(e.getAttributeNS(W, "fldCharType")) && child(e, "ffData") != null)
				l.add(e);
		}
		return l;
	}

	private static String name(Element begin)
	{
		Element n = child(child(begin, "ffData"), "name");
		return n == null ? "" : n.getAttributeNS(W, "val");
	}

	private static boolean checked(Element begin)
	{
		Element cb = child(child(begin, "ffData"), "checkBox");
		Element c = child(cb, "checked");
		if (c == null)
			c = child(cb, "default");
		return c != null && !"0".equals(c.getAttributeNS(W, "val")) && !"false".equals(c.getAttributeNS(W, "val"));
	}

	// the runs of the field's shown result: after the separate fldChar, up to the end fldChar
	private static List<Element> resultRuns(Element begin)
	{
		List<Element> runs = new ArrayList<>();
		boolean in = false;
		for (Node r = begin.getParentNode().getNextSibling(); r != null; r = r.getNextSibling())
		{
			if (!(r instanceof Element) || !"r".equals(r.getLocalName()))
				continue;
			Element fc = child((Element) r, "fldChar");
			String type = fc == null ? null : fc.getAttributeNS(W, "fldCharType");
			if ("end".equals(type))
				break;
			if ("separate".equals(type))
				in = true;
			else if (in)
				runs.add((Element) r);
		}
		return runs;
	}

	private static String result(Element begin)
	{
		StringBuilder sb = new StringBuilder();
		for (Element r : resultRuns(begin))
			text(r, sb);
		return sb.toString();
	}

	// the text of the w:t elements below n (the XMLBeans DOM has no getTextContent)
	private static void text(Node n, StringBuilder sb)
	{
		for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
			if (c.getNodeType() == Node.TEXT_NODE)
				sb.append(c.getNodeValue());
			else if (c instanceof Element && ("t".equals(c.getLocalName()) || "r".equals(c.getLocalName())))
				text(c, sb);
	}

	// a text field shows the value in its first result run (the others are dropped); a check box gets w:checked
	private static void setField(Element begin, String value)
	{
		Element ff = child(begin, "ffData");
		Element cb = child(ff, "checkBox");
		if (cb != null)
		{
			boolean on = value.equalsIgnoreCase("true") || value.equals("1") || value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("x");
			Element c = child(cb, "checked");
			if (c == null)
			{
				c = cb.getOwnerDocument().createElementNS(W, "w:checked");
				cb.appendChild(c);
			}
			c.setAttributeNS(W, "w:val", on ? "1" : "0");
			return;
		}
		List<Element> runs = resultRuns(begin);
		Element first;
		if (runs.isEmpty())
		{
			// no result yet: a run after the separate fldChar
			Node sep = begin.getParentNode().getNextSibling();
			while (sep != null && !(sep instanceof Element && child((Element) sep, "fldChar") != null && "separate".equals(child((Element) sep, "fldChar").getAttributeNS(W, "fldCharType"))))
				sep = sep.getNextSibling();
			if (sep == null)
				return;
			first = sep.getOwnerDocument().createElementNS(W, "w:r");
			sep.getParentNode().insertBefore(first, sep.getNextSibling());
		}
		else
			first = runs.get(0);
		for (int i = 1; i < runs.size(); i++)
			runs.get(i).getParentNode().removeChild(runs.get(i));
		for (Node n = first.getFirstChild(); n != null; )
		{
			Node next = n.getNextSibling();
			if (n instanceof Element && !"rPr".equals(n.getLocalName()))
				first.removeChild(n);
			n = next;
		}
		Element t = first.getOwnerDocument().createElementNS(W, "w:t");
		t.setAttributeNS("http://www.w3.org/XML/1998/namespace", "xml:space", "preserve");
		t.appendChild(first.getOwnerDocument().createTextNode(value));
		first.appendChild(t);
	}

	private static Element child(Element parent, String localName)
	{
		if (parent == null)
			return null;
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && localName.equals(n.getLocalName()) && W.equals(n.getNamespaceURI()))
				return (Element) n;
		return null;
	}
}
