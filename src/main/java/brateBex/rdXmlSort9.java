/*
 * Sorts the rows of an rdData stream by the added attributes into a new stream, read afterwards
 * through get_SortedStream. Sort takes one of two paths: when a positive memory limit is set and
 * the seekable input is longer than it, the keys go to rdXmlSort, whose run files are deleted
 * afterwards; otherwise a generated stylesheet is written to the work folder, applied to the whole
 * input and deleted. With XmlOutputFile set, the result is written to that file from the first
 * byte. AddSortAttribute and the setters must come before Sort.
 */
package brateBex;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import system.IO.Stream;

// The v9 sort of an rdData stream: an XSLT (xsl:sort per attribute, written to WorkDirectory/XsltFileName)
// sorts the rows in memory; data larger than InternalSortMemoryLimit goes through the segmented rdXmlSort.
// The result goes to XmlOutputFile when one is set, else to memory.
public class rdXmlSort9 extends system.Object
{
	private final Stream _streamInput;
	private final ArrayList<struAttributeName9> _aAttributes = new ArrayList<>();
	private String _sXsltFileName;
	private String _sWorkDirectory;
	private String _sXmlOutputFile;
	private long _nInternalSortMemoryLimit;
	private Stream _streamSorted;

	public rdXmlSort9(Stream stream)
	{
		super();
		_streamInput = stream;
	}

	public void set_XsltFileName(String value)
	{
		_sXsltFileName = value;
	}

	public void set_WorkDirectory(String value)
	{
		_sWorkDirectory = value;
	}

	public void set_InternalSortMemoryLimit(long value)
	{
		_nInternalSortMemoryLimit = value;
	}

	public void set_XmlOutputFile(String value)
	{
		_sXmlOutputFile = value;
	}

	// nNumeric 1: a numeric sort; nDescending 1: descending
	public void AddSortAttribute(String name, int nNumeric, int nDescending)
	{
		struAttributeName9 a = new struAttributeName9();
		a.Name = name;
		a.DataType = nNumeric == 1 ? rdXmlSortDataType.NumericValue : rdXmlSortDataType.TextValue;
		a.SortDirection = nDescending == 1 ? rdXmlSortDirection.DescendingOrder : rdXmlSortDirection.AscendingOrder;
		_aAttributes.add(a);
	}

	public Stream get_SortedStream()
	{
		return _streamSorted;
	}

	public void Sort()
	{
		// Only a seekable stream has a known length, so a non-seekable input, or a limit of 0 or
		// less, always takes the stylesheet path.
		if (_nInternalSortMemoryLimit > 0 && _streamInput.get_CanSeek() && _streamInput.get_Length() > _nInternalSortMemoryLimit)
		{
			rdXmlSort sort = new rdXmlSort(_sWorkDirectory, _nInternalSortMemoryLimit);
			try
			{
				// AddSortAttribute only yields NumericValue or TextValue, so the keys here are
				// always "Number" or "Text", never "Date".
				for (struAttributeName9 a : _aAttributes)
					sort.AddKey(a.Name, a.DataType == rdXmlSortDataType.NumericValue ? "Number" : "Text", a.SortDirection == rdXmlSortDirection.DescendingOrder ? "DESC" : "ASC");
				sort._sOutputFile = _sXmlOutputFile;
				// True makes rdXmlSort write to the file from the start; when false it keeps the
				// result in memory unless run files were written.
				sort._bFileOutput = _sXmlOutputFile != null && _sXmlOutputFile.length() != 0;
				_streamSorted = sort.Sort(new system.ObjectRefWrapper(_streamInput));
			}
			finally
			{
				// Runs even when Sort throws, so the segment files are deleted.
				sort.Dispose();
			}
			return;
		}
		// An empty work directory falls back to rdDataCache under the physical path.
		File dir = new File(_sWorkDirectory == null || _sWorkDirectory.length() == 0 ? rdState.sGetPhysicalPath() + "rdDataCache" : _sWorkDirectory);
		dir.mkdirs();
		// Without a set name, each call gets its own GUID-named file.
		File xslt = new File(dir, _sXsltFileName == null || _sXsltFileName.length() == 0 ? "rdSort9_" + system.Guid.NewGuid() + ".xsl" : _sXsltFileName);
		boolean bFile = _sXmlOutputFile != null && _sXmlOutputFile.length() != 0;
		rdXmlSort.SpillOutput out = new rdXmlSort.SpillOutput(bFile ? _sXmlOutputFile : null, bFile ? -1 : Long.MAX_VALUE);
		try
		{
			Files.write(xslt.toPath(), Stylesheet().getBytes(StandardCharsets.UTF_8));
			Transformer t = TransformerFactory.newDefaultInstance().newTransformer(new StreamSource(xslt));
			if (_streamInput.get_CanSeek())
				_streamInput.set_Position(0);
			BufferedInputStream in = new BufferedInputStream(_streamInput.getInputStream(), 65536);
			// Peeks at one byte: empty input gives an empty rdData root instead of a parse error
			// from the transformer.
			in.mark(4);
			if (in.read() < 0)
				out.write("<rdData></rdData>".getBytes(StandardCharsets.UTF_8));
			else
			{
				in.reset();
				t.transform(new StreamSource(in), new StreamResult(out));
			}
		}
		catch (IOException | TransformerException e)
		{
			throw new system.Exception("The data could not be sorted: " + e.getMessage(), e);
		}
		finally
		{
			// Deletes the stylesheet whether or not the transform succeeded, including a file
			// named by XsltFileName.
			xslt.delete();
		}
		_streamSorted = out.Finish();
	}

	// Copies the root and its rows, the rows sorted by the attributes in turn (stable, NaN first for numbers)
	private String Stylesheet()
	{
		StringBuilder sb = new StringBuilder("<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">"
			+ "<xsl:output method=\"xml\" encoding=\"utf-8\" omit-xml-declaration=\"yes\" indent=\"no\"/>"
			+ "<xsl:template match=\"/*\"><xsl:copy><xsl:copy-of select=\"@*\"/><xsl:for-each select=\"*\">");
		for (struAttributeName9 a : _aAttributes)
		{
			// name() compares the full, prefixed attribute name.
			sb.append("<xsl:sort select=\"@*[name()=");
			// Amount becomes 'Amount'; a name with an apostrophe, such as a'b, is put in double
			// quotes, which Escape writes as &quot; inside the select attribute.
			rdXmlSort.Escape(sb, a.Name.indexOf('\'') < 0 ? "'" + a.Name + "'" : "\"" + a.Name + "\"", true);
			sb.append("]\" data-type=\"").append(a.DataType == rdXmlSortDataType.NumericValue ? "number" : "text")
				.append("\" order=\"").append(a.SortDirection == rdXmlSortDirection.DescendingOrder ? "descending" : "ascending").append("\"/>");
		}
		// Each row is copied whole after its sort keys; each xsl:sort breaks the ties left by the
		// one before it.
		return sb.append("<xsl:copy-of select=\".\"/></xsl:for-each></xsl:copy></xsl:template></xsl:stylesheet>").toString();
	}
}
