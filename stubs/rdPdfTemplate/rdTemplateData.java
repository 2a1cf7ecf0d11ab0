// Part of the stand-ins for the maker's template libraries (rdPdfTemplate, rdExcelTemplate, rdWordTemplate, rdXslFoTemplate): template files, data rows and @Data tokens.
package rdPdfTemplate;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

public final class rdTemplateData
{
	public static final Pattern TOKEN = Pattern.compile("@Data\\.([^~]+)~");

	private rdTemplateData()
	{
	}

	// a template file named in a definition: as given when it exists, else under the application folder (~/ allowed)
	public static File TemplateFile(String name)
	{
		if (name == null || name.isEmpty())
			throw new system.Exception("The template filename is missing.");
		File f = new File(name);
		if (f.isFile())
			return f;
		HttpContext ctx = HttpContext.get_Current();
		String app = ctx != null && ctx.get_Request() != null ? ctx.get_Request().get_PhysicalApplicationPath() : null;
		if (app == null || app.isEmpty())
			app = System.getProperty("brateBex.appPath", "src/main/webapp");
		f = new File(app, name.replaceFirst("^~?[/\\\\]", ""));
		if (!f.isFile())
			throw new system.Exception("The template file " + name + " was not found.");
		return f;
	}

	// the element named name: ele itself, else the first one of its document
	public static XmlElement Find(XmlElement ele, String name)
	{
		if (ele != null && name.equals(ele.get_Name()))
			return ele;
		XmlElement found = ele == null ? null : (XmlElement) ele.get_OwnerDocument().SelectSingleNode("//" + name);
		if (found == null)
			throw new system.Exception("The template definition has no " + name + " element.");
		return found;
	}

	// an attribute of the definition's root element (the output filename rdTemplate sets there)
	public static String RootAttribute(XmlElement ele, String name)
	{
		String s = ele.get_OwnerDocument().get_DocumentElement().GetAttribute(name);
		if (s == null || s.isEmpty())
			throw new system.Exception("The output filename " + name + " is not set.");
		return s;
	}

	// the data rows: the element children of the data document's root, each a map column -> value
	public static List<Map<String, String>> Rows(XmlDocument data)
	{
		List<Map<String, String>> rows = new ArrayList<>();
		if (data == null || data.get_DocumentElement() == null)
			return rows;
		for (Node n = data.get_DocumentElement().dom().getFirstChild(); n != null; n = n.getNextSibling())
			if (n.getNodeType() == Node.ELEMENT_NODE)
			{
				Map<String, String> row = new LinkedHashMap<>();
				NamedNodeMap a = ((Element) n).getAttributes();
				for (int i = 0; i < a.getLength(); i++)
					row.put(a.item(i).getNodeName(), a.item(i).getNodeValue());
				rows.add(row);
			}
		return rows;
	}

	// text with each @Data.Column~ replaced by the row's value ("" for a missing column or row)
	public static String Replace(String text, Map<String, String> row)
	{
		Matcher m = TOKEN.matcher(text);
		StringBuilder sb = new StringBuilder();
		while (m.find())
			m.appendReplacement(sb, Matcher.quoteReplacement(row == null ? "" : row.getOrDefault(m.group(1), "")));
		m.appendTail(sb);
		return sb.toString();
	}

	// the form fields to fill: (name, value pattern) from the <fieldElement Name= Value=> children, else every column by its own name
	public static Map<String, String> FieldMap(XmlElement form, String fieldElement, List<Map<String, String>> rows)
	{
		Map<String, String> map = new LinkedHashMap<>();
		for (Node n = form.dom().getFirstChild(); n != null; n = n.getNextSibling())
			if (n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals(fieldElement))
			{
				Element e = (Element) n;
				map.put(e.getAttribute("Name"), e.hasAttribute("Value") ? e.getAttribute("Value") : "@Data." + e.getAttribute("Name") + "~");
			}
		if (map.isEmpty() && !rows.isEmpty())
			for (String c : rows.get(0).keySet())
				map.put(c, "@Data." + c + "~");
		return map;
	}

	// the attribute Flatten="True" of the <fieldElement Name=name> child
	public static boolean FieldFlag(XmlElement form, String fieldElement, String name, String flag)
	{
		for (Node n = form.dom().getFirstChild(); n != null; n = n.getNextSibling())
			if (n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals(fieldElement) && name.equals(((Element) n).getAttribute("Name")))
				return "true".equalsIgnoreCase(((Element) n).getAttribute(flag));
		return false;
	}
}
