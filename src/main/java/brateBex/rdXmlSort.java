package brateBex;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.PriorityQueue;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import system.DateTime;
import system.IDisposable;
import system.ObjectRefWrapper;
import system.Collections.Generic.List_1;
import system.IO.FileAccess;
import system.IO.FileMode;
import system.IO.FileStream;
import system.IO.MemoryStream;
import system.IO.Stream;

// External merge sort of an rdData stream (<rdData><Row a=".." />…</rdData>) by row attributes. Rows are held
// in segments (SegmentSize bytes, at most ArrayLimit rows); a full segment is sorted and written to a run file,
// the runs are merged. The sort is stable: Text by culture compare, Number numerically and Date by date
// (values that are not numbers / dates first), ascending or descending.
public class rdXmlSort extends system.Object implements IDisposable
{
	private final String _sWorkDir;
	private long _nSegmentSize;
	private long _nArrayLimit;
	private final List_1 _aInstructions = new List_1(null);
	private final ArrayList<Integer> _aDataTypes = new ArrayList<>();
	private final ArrayList<File> _aRunFiles = new ArrayList<>();
	private int _nRowCount;
	private Comparator<XmlIndexEntry12> _cmp;
	// result file (else a new temp file in the work folder) and whether the result always goes to a file
	String _sOutputFile;
	boolean _bFileOutput;

	public rdXmlSort(String workDir, long memLimit)
	{
		super();
		_sWorkDir = workDir;
		_nSegmentSize = memLimit;
	}

	// arrayLimit: the rdFlexSortArrayLimit constant (rows per segment), empty for none; segments of 10 MB
	public rdXmlSort(String workDir, String arrayLimit)
	{
		this(workDir, 10L * 1048576L);
		try
		{
			_nArrayLimit = arrayLimit == null || arrayLimit.trim().length() == 0 ? 0 : Long.parseLong(arrayLimit.trim());
		}
		catch (NumberFormatException e)
		{
			_nArrayLimit = 0;
		}
	}

	public void set_SegmentSize(long value)
	{
		_nSegmentSize = value;
	}

	public int get_RowCount()
	{
		return _nRowCount;
	}

	// dataType: Text, Number or Date; sortOrder: ASC or DESC
	public void AddKey(String column, String dataType, String sortOrder)
	{
		boolean bDate = "Date".equalsIgnoreCase(dataType) || "DateTime".equalsIgnoreCase(dataType);
		boolean bNumber = "Number".equalsIgnoreCase(dataType);
		XmlSortInstruction12 instr = new XmlSortInstruction12(column, "Text", sortOrder == null ? "ASC" : sortOrder);
		instr.bIsNumber = bNumber || bDate;
		_aInstructions.Add(instr);
		_aDataTypes.add(bDate ? rdXmlSortDataType.DateTimeValue : bNumber ? rdXmlSortDataType.NumericValue : rdXmlSortDataType.TextValue);
	}

	public Stream Sort$LSystem_IO_Stream$$$rdXmlSort$LSystem_IO_Stream$$$(ObjectRefWrapper streamRef)
	{
		return Sort(streamRef);
	}

	// The sorted rows as a new stream (a MemoryStream, or a FileStream when the rows did not fit in one segment)
	public Stream Sort(ObjectRefWrapper streamRef)
	{
		XmlIndexItemComparer12 comparer = new XmlIndexItemComparer12(new ObjectRefWrapper(_aInstructions));
		Comparator<XmlIndexEntry12> cmp = _cmp = comparer::Compare;
		int nKeys = _aInstructions.get_Count();
		_nRowCount = 0;
		XMLStreamReader r = OpenRows((Stream)streamRef.getValue());
		String sRoot = RootStart(r);
		ByteArrayOutputStream buf = new ByteArrayOutputStream(8192);
		ArrayList<XmlIndexEntry12> entries = new ArrayList<>();
		long nUsed = 0;
		try
		{
			while (NextRow(r))
			{
				String[] sKeys = new String[nKeys];
				double[] nNums = new double[nKeys];
				for (int i = 0; i < nKeys; i++)
				{
					String v = Attribute(r, ((XmlSortInstruction12)_aInstructions.get_Item(i)).sName);
					sKeys[i] = v == null ? "" : v;
					nNums[i] = KeyValue(sKeys[i], _aDataTypes.get(i));
					nUsed += 2L * sKeys[i].length() + 48;
				}
				byte[] b = RowXml(r).getBytes(StandardCharsets.UTF_8);
				entries.add(new XmlIndexEntry12(_nRowCount++, sKeys, nNums, buf.size(), b.length, _aRunFiles.size(), _aInstructions));
				buf.write(b, 0, b.length);
				nUsed += b.length + 64;
				if (_nSegmentSize > 0 && nUsed >= _nSegmentSize || _nArrayLimit > 0 && entries.size() >= _nArrayLimit)
				{
					WriteRun(entries, buf.toByteArray());
					entries.clear();
					buf.reset();
					nUsed = 0;
				}
			}
			if (r != null)
				r.close();
		}
		catch (XMLStreamException e)
		{
			throw new system.Xml.XmlException("The data to sort is not valid XML: " + e.getMessage());
		}
		if (!_aRunFiles.isEmpty() && !entries.isEmpty())
		{
			WriteRun(entries, buf.toByteArray());
			entries.clear();
			buf.reset();
		}
		String sFile = _sOutputFile != null ? _sOutputFile : EngineUtilities.TempXmlFileName(_sWorkDir, "XS_");
		SpillOutput out = new SpillOutput(sFile, _bFileOutput || !_aRunFiles.isEmpty() ? -1 : Long.MAX_VALUE);
		try
		{
			out.write(sRoot.getBytes(StandardCharsets.UTF_8));
			if (_aRunFiles.isEmpty())
			{
				entries.sort(cmp);
				byte[] data = buf.toByteArray();
				for (XmlIndexEntry12 e : entries)
					out.write(data, (int)e.Start, e.Length);
			}
			else
				MergeRuns(cmp, out);
			out.write(RootEnd(sRoot).getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			throw new system.IO.IOException("Could not write the sorted data: " + e.getMessage(), e);
		}
		return out.Finish();
	}

	// A sorted segment to a run file: per row its number, keys and bytes
	private void WriteRun(ArrayList<XmlIndexEntry12> entries, byte[] data)
	{
		entries.sort(_cmp);
		File f = new File(EngineUtilities.TempFileName(_sWorkDir, "XSR_", ".tmp"));
		_aRunFiles.add(f);
		try (DataOutputStream o = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(f), 65536)))
		{
			o.writeInt(entries.size());
			for (XmlIndexEntry12 e : entries)
			{
				o.writeInt(e.RowNumber);
				for (int i = 0; i < e.StringKeys.length; i++)
				{
					WriteString(o, e.StringKeys[i]);
					o.writeDouble(e.NumericKeys[i]);
				}
				o.writeInt(e.Length);
				o.write(data, (int)e.Start, e.Length);
			}
		}
		catch (IOException e)
		{
			throw new system.IO.IOException("Could not write the sort segment " + f + ": " + e.getMessage(), e);
		}
	}

	// One open run file during the merge: its current entry and row bytes
	private final class Run
	{
		final DataInputStream in;
		final int nSegment;
		int nLeft;
		XmlIndexEntry12 entry;
		byte[] row;

		Run(File f, int nSegment) throws IOException
		{
			in = new DataInputStream(new BufferedInputStream(new FileInputStream(f), 65536));
			this.nSegment = nSegment;
			nLeft = in.readInt();
		}

		boolean Next() throws IOException
		{
			if (nLeft-- <= 0)
			{
				in.close();
				return false;
			}
			int n = _aInstructions.get_Count();
			int nRow = in.readInt();
			String[] sKeys = new String[n];
			double[] nNums = new double[n];
			for (int i = 0; i < n; i++)
			{
				sKeys[i] = ReadString(in);
				nNums[i] = in.readDouble();
			}
			row = new byte[in.readInt()];
			in.readFully(row);
			entry = new XmlIndexEntry12(nRow, sKeys, nNums, 0, row.length, nSegment, _aInstructions);
			return true;
		}
	}

	private void MergeRuns(Comparator<XmlIndexEntry12> cmp, OutputStream out) throws IOException
	{
		PriorityQueue<Run> queue = new PriorityQueue<>(Math.max(1, _aRunFiles.size()), (a, b) -> cmp.compare(a.entry, b.entry));
		ArrayList<Run> open = new ArrayList<>();
		try
		{
			for (int i = 0; i < _aRunFiles.size(); i++)
			{
				Run run = new Run(_aRunFiles.get(i), i);
				open.add(run);
				if (run.Next())
					queue.add(run);
			}
			while (!queue.isEmpty())
			{
				Run run = queue.poll();
				out.write(run.row);
				if (run.Next())
					queue.add(run);
			}
		}
		finally
		{
			for (Run run : open)
				run.in.close();
			DeleteRuns();
		}
	}

	private void DeleteRuns()
	{
		for (File f : _aRunFiles)
			f.delete();
		_aRunFiles.clear();
	}

	public void Dispose()
	{
		DeleteRuns();
	}

	// The sort value of a Number or Date key; values that are not numbers / dates sort first
	private static double KeyValue(String s, int nDataType)
	{
		if (nDataType == rdXmlSortDataType.TextValue)
			return 0;
		if (s.trim().length() == 0)
			return Double.NEGATIVE_INFINITY;
		if (nDataType == rdXmlSortDataType.DateTimeValue)
		{
			DateTime d = new DateTime();
			return DateTime.TryParse(s, d) ? (double)d.get_Ticks() : Double.NEGATIVE_INFINITY;
		}
		double n = NumberValue(s);
		return Double.isNaN(n) ? Double.NEGATIVE_INFINITY : n;
	}

	// An invariant number, NaN when the value is not one
	static double NumberValue(String s)
	{
		if (s == null || s.trim().length() == 0)
			return Double.NaN;
		try
		{
			return EngineUtilities.ConvertToDouble(s, true);
		}
		catch (RuntimeException e)
		{
			return Double.NaN;
		}
	}

	private static void WriteString(DataOutputStream o, String s) throws IOException
	{
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		o.writeInt(b.length);
		o.write(b);
	}

	private static String ReadString(DataInputStream in) throws IOException
	{
		byte[] b = new byte[in.readInt()];
		in.readFully(b);
		return new String(b, StandardCharsets.UTF_8);
	}

	// ---- rdData stream helpers (also used by rdXmlSort9 and rdXmlJoin) ----

	private static final XMLInputFactory FACTORY = XMLInputFactory.newDefaultFactory();
	static
	{
		FACTORY.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, false);
		FACTORY.setProperty(XMLInputFactory.IS_COALESCING, true);
		FACTORY.setProperty(XMLInputFactory.SUPPORT_DTD, false);
	}

	// A reader on the stream from its start, at the root element (or at the end of an empty stream)
	static XMLStreamReader OpenRows(Stream s)
	{
		if (s == null)
			throw new system.ArgumentNullException("The data stream is missing.");
		if (s.get_CanSeek())
			s.set_Position(0);
		try
		{
			BufferedInputStream in = new BufferedInputStream(s.getInputStream(), 65536);
			in.mark(4);
			if (in.read() < 0)
				return null;
			in.reset();
			XMLStreamReader r = FACTORY.createXMLStreamReader(in);
			while (r.hasNext() && r.getEventType() != XMLStreamConstants.START_ELEMENT)
				r.next();
			return r;
		}
		catch (XMLStreamException | IOException e)
		{
			throw new system.Xml.XmlException("The data is not valid XML: " + e.getMessage());
		}
	}

	// The root start tag with its attributes ("<rdData>" for an empty stream)
	static String RootStart(XMLStreamReader r)
	{
		if (r == null || r.getEventType() != XMLStreamConstants.START_ELEMENT)
			return "<rdData>";
		StringBuilder sb = new StringBuilder();
		StartTag(r, Name(r.getPrefix(), r.getLocalName()), sb);
		return sb.append('>').toString();
	}

	static String RootEnd(String sRootStart)
	{
		int n = 1;
		while (n < sRootStart.length() && " >\t\r\n".indexOf(sRootStart.charAt(n)) < 0)
			n++;
		return "</" + sRootStart.substring(1, n) + ">";
	}

	// Advances to the start of the next row (element at depth 1); false at the end of the data
	static boolean NextRow(XMLStreamReader r) throws XMLStreamException
	{
		if (r == null)
			return false;
		while (r.hasNext())
		{
			int t = r.next();
			if (t == XMLStreamConstants.START_ELEMENT)
				return true;
			if (t == XMLStreamConstants.END_ELEMENT)
				return false;
		}
		return false;
	}

	// The value of an attribute of the current element, null when it has none
	static String Attribute(XMLStreamReader r, String name)
	{
		for (int i = 0, n = r.getAttributeCount(); i < n; i++)
			if (name.equals(Name(r.getAttributePrefix(i), r.getAttributeLocalName(i))))
				return r.getAttributeValue(i);
		return null;
	}

	// The attributes of the current element as name, value pairs
	static String[] Attributes(XMLStreamReader r)
	{
		int n = r.getAttributeCount();
		String[] a = new String[n * 2];
		for (int i = 0; i < n; i++)
		{
			a[2 * i] = Name(r.getAttributePrefix(i), r.getAttributeLocalName(i));
			a[2 * i + 1] = r.getAttributeValue(i);
		}
		return a;
	}

	static String Name(String prefix, String local)
	{
		return prefix == null || prefix.length() == 0 ? local : prefix + ":" + local;
	}

	// The serialized content of the current element (its children, null when empty); the reader ends at its end tag
	static String InnerXml(XMLStreamReader r) throws XMLStreamException
	{
		StringBuilder sb = null;
		int depth = 0;
		while (r.hasNext())
		{
			int t = r.next();
			if (t == XMLStreamConstants.END_ELEMENT && depth-- == 0)
				break;
			if (sb == null)
				sb = new StringBuilder();
			if (t == XMLStreamConstants.START_ELEMENT)
			{
				depth++;
				StartTag(r, Name(r.getPrefix(), r.getLocalName()), sb);
				sb.append('>');
			}
			else if (t == XMLStreamConstants.END_ELEMENT)
				sb.append("</").append(Name(r.getPrefix(), r.getLocalName())).append('>');
			else if (t == XMLStreamConstants.CHARACTERS || t == XMLStreamConstants.CDATA || t == XMLStreamConstants.SPACE)
				Escape(sb, r.getText(), false);
		}
		return sb == null ? null : sb.toString();
	}

	// The current row element serialized; the reader ends at its end tag
	static String RowXml(XMLStreamReader r) throws XMLStreamException
	{
		String name = Name(r.getPrefix(), r.getLocalName());
		StringBuilder sb = new StringBuilder(128);
		StartTag(r, name, sb);
		String inner = InnerXml(r);
		return (inner == null ? sb.append(" />") : sb.append('>').append(inner).append("</").append(name).append('>')).toString();
	}

	private static void StartTag(XMLStreamReader r, String name, StringBuilder sb)
	{
		String[] a = Attributes(r);
		WriteStartTag(sb, name, a);
		for (int i = 0, n = r.getNamespaceCount(); i < n; i++)
		{
			String p = r.getNamespacePrefix(i);
			sb.append(p == null || p.length() == 0 ? " xmlns" : " xmlns:" + p).append("=\"");
			Escape(sb, r.getNamespaceURI(i), true);
			sb.append('"');
		}
	}

	// "<name a="v" …" (not closed)
	static void WriteStartTag(StringBuilder sb, String name, String[] attributes)
	{
		sb.append('<').append(name);
		for (int i = 0; i + 1 < attributes.length; i += 2)
		{
			if (attributes[i] == null)
				continue;
			sb.append(' ').append(attributes[i]).append("=\"");
			Escape(sb, attributes[i + 1], true);
			sb.append('"');
		}
	}

	static void Escape(StringBuilder sb, String s, boolean bAttribute)
	{
		if (s == null)
			return;
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append(bAttribute ? "&quot;" : "\""); break;
				case '\t': sb.append(bAttribute ? "&#x9;" : "\t"); break;
				case '\n': sb.append(bAttribute ? "&#xA;" : "\n"); break;
				case '\r': sb.append("&#xD;"); break;
				default: sb.append(c);
			}
		}
	}

	// Output that stays in memory up to a limit and continues in a file beyond it (limit < 0: a file from the start)
	static final class SpillOutput extends OutputStream
	{
		private final String sFile;
		private final long nLimit;
		private ByteArrayOutputStream mem = new ByteArrayOutputStream(8192);
		private OutputStream file;

		SpillOutput(String sFile, long nLimit)
		{
			this.sFile = sFile;
			this.nLimit = nLimit;
		}

		public void write(int b) throws IOException
		{
			write(new byte[] { (byte)b }, 0, 1);
		}

		public void write(byte[] b, int off, int len) throws IOException
		{
			if (file == null && (nLimit < 0 || mem.size() + (long)len > nLimit))
			{
				File f = new File(sFile);
				if (f.getParentFile() != null)
					f.getParentFile().mkdirs();
				file = new BufferedOutputStream(new FileOutputStream(f), 65536);
				mem.writeTo(file);
				mem = null;
			}
			(file != null ? file : mem).write(b, off, len);
		}

		// The written data as a stream at its start
		Stream Finish()
		{
			try
			{
				if (file != null)
				{
					file.close();
					return new FileStream(sFile, FileMode.Open, FileAccess.Read);
				}
				MemoryStream m = new MemoryStream();
				mem.writeTo(m.getOutputStream());
				m.set_Position(0);
				return m;
			}
			catch (IOException e)
			{
				throw new system.IO.IOException("Could not write the data: " + e.getMessage(), e);
			}
		}
	}
}
