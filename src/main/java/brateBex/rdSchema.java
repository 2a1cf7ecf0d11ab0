package brateBex;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;
import system.IO.Stream;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlReader;
import system.Xml.XmlReaderSettings;

// The schema of a data layer's rows: <rdDataLayerSchema><Table ID="table"><Column ID="col" DataType=".." Size=".." />
// ...</Table></rdDataLayerSchema>. DataType is Text, Integer, Number or DateTime; Size the length ("50", "9", "18,4").
public class rdSchema extends system.Object
{
	private static final Pattern INTEGER = Pattern.compile("[+-]?\\d{1,18}");
	private static final Pattern NUMBER = Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");
	private static final Pattern DATE = Pattern.compile("\\d{4}-\\d{1,2}-\\d{1,2}([T ]\\d{1,2}:\\d{2}(:\\d{2}(\\.\\d+)?)?)?(Z|[+-]\\d{2}:?\\d{2})?|\\d{1,2}/\\d{1,2}/\\d{4}( \\d{1,2}:\\d{2}(:\\d{2})?( ?[AaPp][Mm])?)?");
	private XmlDocument _xSchema;

	public rdSchema()
	{
		_xSchema = new XmlDocument();
		_xSchema.LoadXml("<rdDataLayerSchema />");
	}

	public XmlDocument get_Schema()
	{
		return _xSchema;
	}

	// Replaces the schema document (null gives an empty schema)
	public void set_Schema(XmlDocument value)
	{
		if (value == null)
		{
			value = new XmlDocument();
			value.LoadXml("<rdDataLayerSchema />");
		}
		_xSchema = value;
	}

	public void AddFieldString(String sTable, String sColumn, String sSize)
	{
		AddField(sTable, sColumn, "Text", sSize);
	}

	public void AddFieldString(String sTable, String sColumn, int nSize)
	{
		AddField(sTable, sColumn, "Text", String.valueOf(nSize));
	}

	public void AddFieldInteger(String sTable, String sColumn, String sSize)
	{
		AddField(sTable, sColumn, "Integer", sSize);
	}

	public void AddFieldNumeric(String sTable, String sColumn, String sSize)
	{
		AddField(sTable, sColumn, "Number", sSize);
	}

	public void AddFieldDateTime(String sTable, String sColumn)
	{
		AddField(sTable, sColumn, "DateTime", null);
	}

	// Adds the columns (attributes, and child elements holding only text) of the rows of an rdData stream (the elements
	// under its root), one Table per row element name,
	// each column's type inferred from its values. The stream is read from its start and left at its start.
	public void XmlSchema(Stream stream)
	{
		if (stream == null)
			return;
		stream.set_Position(0);
		XmlReaderSettings settings = new XmlReaderSettings();
		settings.set_CloseInput(false);
		settings.set_IgnoreWhitespace(true);
		settings.set_IgnoreComments(true);
		settings.set_XmlResolver(null);
		XmlReader xr = XmlReader.Create(stream, settings);
		// table -> column -> {types still possible (1 integer, 2 number, 4 date), max length, values}
		Map<String, Map<String, int[]>> tables = new LinkedHashMap<>();
		Map<String, int[]> cols = null;
		String sChild = null, sText = "";
		try
		{
			while (xr.Read())
			{
				int t = xr.get_NodeType(), d = xr.get_Depth();
				// a child element holding only text is a column of its row too
				if (t == 1 && d == 2 && cols != null && !xr.get_IsEmptyElement() && xr.get_AttributeCount() == 0)
				{
					sChild = xr.get_Name();
					sText = "";
				}
				else if ((t == 3 || t == 4) && d == 3 && sChild != null)
					sText += xr.get_Value();
				else if (t == 15 && d == 2 && sChild != null)
				{
					Add(cols, sChild, sText);
					sChild = null;
				}
				else if (t == 1)
					sChild = null;
				if (t != 1 || d != 1)
					continue;
				cols = xr.get_Name().equals("rdDataLayerSchema") ? null : tables.computeIfAbsent(xr.get_Name(), k -> new LinkedHashMap<>());
				while (cols != null && xr.MoveToNextAttribute())
					Add(cols, xr.get_Name(), xr.get_Value());
			}
		}
		finally
		{
			xr.Close();
			stream.set_Position(0);
		}
		for (Map.Entry<String, Map<String, int[]>> t : tables.entrySet())
			for (Map.Entry<String, int[]> c : t.getValue().entrySet())
			{
				int[] v = c.getValue();
				if (v[2] > 0 && (v[0] & 1) != 0)
					AddFieldInteger(t.getKey(), c.getKey(), v[1] > 9 ? "18" : "9");
				else if (v[2] > 0 && (v[0] & 2) != 0)
					AddFieldNumeric(t.getKey(), c.getKey(), "18,4");
				else if (v[2] > 0 && (v[0] & 4) != 0)
					AddFieldDateTime(t.getKey(), c.getKey());
				else
					AddFieldString(t.getKey(), c.getKey(), String.valueOf(Math.max(50, v[1])));
			}
	}

	private static void Add(Map<String, int[]> cols, String sColumn, String v)
	{
		int[] c = cols.computeIfAbsent(sColumn, k -> new int[] { 7, 0, 0 });
		c[1] = Math.max(c[1], v.length());
		if (v.length() == 0)
			return;
		c[2]++;
		c[0] &= (INTEGER.matcher(v).matches() ? 1 : 0) | (NUMBER.matcher(v).matches() ? 2 : 0) | (DATE.matcher(v).matches() ? 4 : 0);
	}

	// Adds (or redefines) a column of the table; the table is created when missing
	private void AddField(String sTable, String sColumn, String sDataType, String sSize)
	{
		XmlElement root = _xSchema.get_DocumentElement();
		if (root == null)
		{
			_xSchema.LoadXml("<rdDataLayerSchema />");
			root = _xSchema.get_DocumentElement();
		}
		XmlElement table = null;
		for (XmlNode n = root.get_FirstChild(); n != null && table == null; n = n.get_NextSibling())
			if (n instanceof XmlElement && n.get_Name().equals("Table") && ((XmlElement)n).GetAttribute("ID").equals(sTable))
				table = (XmlElement)n;
		if (table == null)
		{
			table = _xSchema.CreateElement("Table");
			table.SetAttribute("ID", sTable);
			root.AppendChild(table);
		}
		XmlElement col = null;
		for (XmlNode n = table.get_FirstChild(); n != null && col == null; n = n.get_NextSibling())
			if (n instanceof XmlElement && n.get_Name().equals("Column") && ((XmlElement)n).GetAttribute("ID").equals(sColumn))
				col = (XmlElement)n;
		if (col == null)
		{
			col = _xSchema.CreateElement("Column");
			col.SetAttribute("ID", sColumn);
			table.AppendChild(col);
		}
		col.SetAttribute("DataType", sDataType);
		if (sSize == null)
			col.RemoveAttribute("Size");
		else
			col.SetAttribute("Size", sSize);
	}
}
