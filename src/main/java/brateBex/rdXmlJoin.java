package brateBex;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import system.ObjectRefWrapper;
import system.Globalization.CompareInfo;
import system.Globalization.CultureInfo;
import system.IO.FileStream;
import system.IO.Stream;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNamedNodeMap;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;

// Joins two rdData streams: InnerJoin, LeftOuterJoin, FullOuterJoin or Union. With match conditions both sides
// are sorted on the match columns (unless told they are) and merged; without them the Join element's
// MatchConditionXPath (with @Data.Column~ tokens of the left row) selects the right rows of each left row.
// A joined row has the left row's columns, then the right row's columns the left row does not have.
// Rows with an empty match column value match nothing. Both input streams are consumed (closed, files deleted).
public class rdXmlJoin extends system.Object
{
	private static final int INNER = 0, LEFT_OUTER = 1, FULL_OUTER = 2, UNION = 3;
	// a quoted token, with its quotes, becomes an XPath string literal of the value
	private static final Pattern DATA_TOKEN = Pattern.compile("(['\"]?)@Data\\.([^~]*)~\\1");

	private final Stream _streamLeft;
	private final Stream _streamRight;
	private final int _nJoinType;
	private XmlElement _eleJoin;
	private String _sWorkDirectory;
	private long _nMemoryLimit;
	private String _sOutputFile;
	private boolean _bSortLeftSide = true;
	private boolean _bSortRightSide = true;
	private final ArrayList<String> _aLeftColumns = new ArrayList<>();
	private final ArrayList<String> _aRightColumns = new ArrayList<>();
	private final ArrayList<Boolean> _aNumeric = new ArrayList<>();
	private int _nLeftMissingMatchColumn;
	private int _nRightMissingMatchColumn;
	private int _nRowsAffected;
	private final CompareInfo _compareInfo = CultureInfo.get_CurrentCulture().get_CompareInfo();

	public rdXmlJoin(Stream left, Stream right, String joinType)
	{
		super();
		_streamLeft = left;
		_streamRight = right;
		String s = joinType == null ? "" : joinType.replace(" ", "").toLowerCase(java.util.Locale.ROOT);
		if (s.equals("innerjoin") || s.equals("inner"))
			_nJoinType = INNER;
		else if (s.equals("leftouterjoin") || s.equals("leftouter") || s.equals("leftjoin") || s.equals("left"))
			_nJoinType = LEFT_OUTER;
		else if (s.equals("fullouterjoin") || s.equals("fullouter") || s.equals("fulljoin") || s.equals("full"))
			_nJoinType = FULL_OUTER;
		else if (s.equals("union"))
			_nJoinType = UNION;
		else
			throw new system.ArgumentException("Unknown JoinType \"" + joinType + "\": use InnerJoin, LeftOuterJoin, FullOuterJoin or Union.");
	}

	public void set_JoinElement(XmlElement value)
	{
		_eleJoin = value;
	}

	public void set_WorkDirectory(String value)
	{
		_sWorkDirectory = value;
	}

	public void set_MemoryLimit(long value)
	{
		_nMemoryLimit = value;
	}

	public void set_OutputFile(String value)
	{
		_sOutputFile = value;
	}

	public void set_SortLeftSide(boolean value)
	{
		_bSortLeftSide = value;
	}

	public boolean get_SortLeftSide()
	{
		return _bSortLeftSide;
	}

	public void set_SortRightSide(boolean value)
	{
		_bSortRightSide = value;
	}

	public boolean get_SortRightSide()
	{
		return _bSortRightSide;
	}

	// nDataType 0: text match, 1: numeric match
	public void AddMatchCondition(String leftColumn, String rightColumn, int nDataType)
	{
		_aLeftColumns.add(leftColumn);
		_aRightColumns.add(rightColumn);
		_aNumeric.add(nDataType == 1);
	}

	public int get_LeftMissingMatchColumn()
	{
		return _nLeftMissingMatchColumn;
	}

	public int get_RightMissingMatchColumn()
	{
		return _nRightMissingMatchColumn;
	}

	public int get_RowsAffected()
	{
		return _nRowsAffected;
	}

	// A row read from a stream: its columns (name, value pairs), child content and match keys
	private static final class Row
	{
		String[] aAttributes;
		String sInner;
		String[] aKeys;
		double[] aNumbers;
		boolean bNoMatch;
	}

	// Runs the join; the result rows are named sElementName, under an rdData root
	public Stream RunJoin(String sElementName)
	{
		_nRowsAffected = 0;
		_nLeftMissingMatchColumn = 0;
		_nRightMissingMatchColumn = 0;
		String sFile = _sOutputFile != null && _sOutputFile.length() != 0 ? _sOutputFile : EngineUtilities.TempXmlFileName(_sWorkDirectory, "J_");
		rdXmlSort.SpillOutput out = new rdXmlSort.SpillOutput(sFile, _nMemoryLimit > 0 ? _nMemoryLimit : Long.MAX_VALUE);
		Stream left = _streamLeft, right = _streamRight;
		try
		{
			out.write("<rdData>".getBytes(StandardCharsets.UTF_8));
			if (_nJoinType == UNION)
			{
				Copy(left, sElementName, out);
				Copy(right, sElementName, out);
			}
			else if (_aLeftColumns.isEmpty())
				XPathJoin(sElementName, out);
			else
			{
				left = _bSortLeftSide ? SortSide(left, _aLeftColumns) : left;
				right = _bSortRightSide ? SortSide(right, _aRightColumns) : right;
				MergeJoin(left, right, sElementName, out);
			}
			out.write("</rdData>".getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException | XMLStreamException e)
		{
			throw new system.Exception("The join failed: " + e.getMessage(), e);
		}
		finally
		{
			Consume(left);
			Consume(right);
			Consume(_streamLeft);
			Consume(_streamRight);
		}
		return out.Finish();
	}

	// The side sorted ascending on its match columns
	private Stream SortSide(Stream s, ArrayList<String> aColumns)
	{
		rdXmlSort sort = new rdXmlSort(_sWorkDirectory, _nMemoryLimit);
		try
		{
			for (int i = 0; i < aColumns.size(); i++)
				sort.AddKey(aColumns.get(i), _aNumeric.get(i) ? "Number" : "Text", "ASC");
			return sort.Sort(new ObjectRefWrapper(s));
		}
		finally
		{
			sort.Dispose();
		}
	}

	private void MergeJoin(Stream left, Stream right, String sName, rdXmlSort.SpillOutput out) throws IOException, XMLStreamException
	{
		XMLStreamReader rl = rdXmlSort.OpenRows(left), rr = rdXmlSort.OpenRows(right);
		Row l = Next(rl, _aLeftColumns, true), r = Next(rr, _aRightColumns, false);
		while (l != null)
		{
			if (l.bNoMatch)
			{
				Unmatched(l, sName, out);
				l = Next(rl, _aLeftColumns, true);
				continue;
			}
			while (r != null && (r.bNoMatch || Compare(l, r) > 0))
			{
				if (_nJoinType == FULL_OUTER)
					Write(sName, r, null, out);
				r = Next(rr, _aRightColumns, false);
			}
			if (r == null || Compare(l, r) < 0)
			{
				Unmatched(l, sName, out);
				l = Next(rl, _aLeftColumns, true);
				continue;
			}
			// the right rows with this key, joined to each left row with it
			ArrayList<Row> group = new ArrayList<>();
			group.add(r);
			while ((r = Next(rr, _aRightColumns, false)) != null && (r.bNoMatch || Compare(group.get(0), r) == 0))
				if (r.bNoMatch)
				{
					if (_nJoinType == FULL_OUTER)
						Write(sName, r, null, out);
				}
				else
					group.add(r);
			Row first = l;
			while (l != null && (l.bNoMatch || Compare(first, l) == 0))
			{
				if (l.bNoMatch)
					Unmatched(l, sName, out);
				else
					for (Row g : group)
						Write(sName, l, g.aAttributes, g.sInner, out);
				l = Next(rl, _aLeftColumns, true);
			}
		}
		while (r != null)
		{
			if (_nJoinType == FULL_OUTER)
				Write(sName, r, null, out);
			r = Next(rr, _aRightColumns, false);
		}
		if (rl != null)
			rl.close();
		if (rr != null)
			rr.close();
	}

	// Each left row joined with the right rows its MatchConditionXPath selects in the right data
	private void XPathJoin(String sName, rdXmlSort.SpillOutput out) throws IOException, XMLStreamException
	{
		String sXPath = _eleJoin == null ? "" : _eleJoin.GetAttribute("MatchConditionXPath");
		if (sXPath == null || sXPath.length() == 0)
			throw new system.Exception("Joins must have one or more MatchCondition elements.");
		XmlDocument doc = new XmlDocument();
		if (_streamRight.get_CanSeek())
			_streamRight.set_Position(0);
		if (!_streamRight.get_CanSeek() || _streamRight.get_Length() > 0)
			doc.Load(_streamRight);
		IdentityHashMap<XmlNode, Boolean> matched = new IdentityHashMap<>();
		XMLStreamReader rl = rdXmlSort.OpenRows(_streamLeft);
		Row l;
		while ((l = Next(rl, _aLeftColumns, true)) != null)
		{
			Matcher m = DATA_TOKEN.matcher(sXPath);
			StringBuffer sb = new StringBuffer();
			while (m.find())
			{
				String v = Value(l.aAttributes, m.group(2));
				v = v == null ? "" : v;
				m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1).length() == 0 ? v : rdGroupDrillthrough.sXPathLiteral(v)));
			}
			m.appendTail(sb);
			XmlNodeList nodes = doc.get_DocumentElement() == null ? null : doc.SelectNodes(sb.toString());
			int n = nodes == null ? 0 : nodes.get_Count();
			if (n == 0)
				Unmatched(l, sName, out);
			for (int i = 0; i < n; i++)
			{
				XmlNode node = nodes.get_ItemOf(i);
				matched.put(node, Boolean.TRUE);
				Write(sName, l, Attributes(node), node.get_InnerXml().length() == 0 ? null : node.get_InnerXml(), out);
			}
		}
		if (rl != null)
			rl.close();
		if (_nJoinType == FULL_OUTER && doc.get_DocumentElement() != null)
			for (XmlNode node = doc.get_DocumentElement().get_FirstChild(); node != null; node = node.get_NextSibling())
				if (node instanceof XmlElement && !matched.containsKey(node))
				{
					Row r = new Row();
					r.aAttributes = Attributes(node);
					r.sInner = node.get_InnerXml().length() == 0 ? null : node.get_InnerXml();
					Write(sName, r, null, out);
				}
	}

	private static String[] Attributes(XmlNode node)
	{
		XmlNamedNodeMap map = node.get_Attributes();
		int n = map == null ? 0 : map.get_Count();
		String[] a = new String[2 * n];
		for (int i = 0; i < n; i++)
		{
			XmlAttribute att = map.get_ItemOf(i);
			a[2 * i] = att.get_Name();
			a[2 * i + 1] = att.get_Value();
		}
		return a;
	}

	// Union: every row of the stream, renamed
	private void Copy(Stream s, String sName, rdXmlSort.SpillOutput out) throws IOException, XMLStreamException
	{
		XMLStreamReader r = rdXmlSort.OpenRows(s);
		Row row;
		while ((row = Next(r, null, true)) != null)
			Write(sName, row, null, out);
		if (r != null)
			r.close();
	}

	// The next row of a reader with its match keys, null at the end
	private Row Next(XMLStreamReader r, ArrayList<String> aColumns, boolean bLeft) throws XMLStreamException
	{
		if (!rdXmlSort.NextRow(r))
			return null;
		Row row = new Row();
		row.aAttributes = rdXmlSort.Attributes(r);
		row.sInner = rdXmlSort.InnerXml(r);
		int n = aColumns == null ? 0 : aColumns.size();
		row.aKeys = new String[n];
		row.aNumbers = new double[n];
		boolean bMissing = false;
		for (int i = 0; i < n; i++)
		{
			String v = Value(row.aAttributes, aColumns.get(i));
			row.aKeys[i] = v;
			if (v == null || v.length() == 0)
				bMissing = true;
			else if (_aNumeric.get(i) && Double.isNaN(row.aNumbers[i] = rdXmlSort.NumberValue(v)))
				row.bNoMatch = true;
		}
		if (bMissing)
		{
			row.bNoMatch = true;
			if (bLeft)
				_nLeftMissingMatchColumn++;
			else
				_nRightMissingMatchColumn++;
		}
		return row;
	}

	private static String Value(String[] aAttributes, String sName)
	{
		for (int i = 0; i + 1 < aAttributes.length; i += 2)
			if (sName.equals(aAttributes[i]))
				return aAttributes[i + 1];
		return null;
	}

	// Key order of a left (or right) row against a right row: the order the sort gives them
	private int Compare(Row a, Row b)
	{
		for (int i = 0; i < _aNumeric.size(); i++)
		{
			int c = _aNumeric.get(i) ? Double.compare(a.aNumbers[i], b.aNumbers[i]) : a.aKeys[i].equals(b.aKeys[i]) ? 0 : _compareInfo.Compare(a.aKeys[i], b.aKeys[i], 0x20000000);
			if (c != 0)
				return c;
		}
		return 0;
	}

	private void Unmatched(Row l, String sName, rdXmlSort.SpillOutput out) throws IOException
	{
		if (_nJoinType != INNER)
			Write(sName, l, null, out);
	}

	private void Write(String sName, Row row, String[] aExtra, rdXmlSort.SpillOutput out) throws IOException
	{
		Write(sName, row, aExtra, null, out);
	}

	// A row with the columns of the right row the left one does not have
	private void Write(String sName, Row row, String[] aExtra, String sExtraInner, rdXmlSort.SpillOutput out) throws IOException
	{
		StringBuilder sb = new StringBuilder(256);
		rdXmlSort.WriteStartTag(sb, sName, row.aAttributes);
		if (aExtra != null)
			for (int i = 0; i + 1 < aExtra.length; i += 2)
				if (Value(row.aAttributes, aExtra[i]) == null)
				{
					sb.append(' ').append(aExtra[i]).append("=\"");
					rdXmlSort.Escape(sb, aExtra[i + 1], true);
					sb.append('"');
				}
		String sInner = row.sInner == null ? sExtraInner : sExtraInner == null ? row.sInner : row.sInner + sExtraInner;
		if (sInner == null)
			sb.append(" />");
		else
			sb.append('>').append(sInner).append("</").append(sName).append('>');
		out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
		_nRowsAffected++;
	}

	// An input (or sorted) stream is done with: closed, and its file deleted
	private static void Consume(Stream s)
	{
		if (s == null)
			return;
		s.Close();
		if (s instanceof FileStream)
			new java.io.File(((FileStream)s).get_Name()).delete();
	}
}
