package brateBex;

import system.IO.FileAccess;
import system.IO.FileMode;
import system.IO.FileShare;
import system.IO.FileStream;
import system.IO.MemoryStream;
import system.IO.Stream;
import system.Xml.XmlWriter;
import system.Xml.XmlWriterSettings;
import system.Xml.XmlNodeType;

// The v9 data writer: writes the result of an rdXmlReader9 pass in memory when the input fits the memory limit,
// else to the data file. After Close, get_XmlStream is the MemoryStream or the (closed) FileStream of the file.
public class rdXmlWriter9 extends system.Object
{
	private final String _sFileName;
	private final Stream _stream;
	private final XmlWriter _xw;

	public rdXmlWriter9(String sFileName, XmlWriterSettings settings, rdXmlReader9 reader, int nMemoryStreamLimit)
	{
		_sFileName = sFileName;
		if (reader != null && nMemoryStreamLimit > 0 && reader.FitsInMemory())
			_stream = new MemoryStream();
		else
			_stream = new FileStream(sFileName, FileMode.Create, FileAccess.Write, FileShare.Read);
		if (settings == null)
			settings = new XmlWriterSettings();
		settings.set_CloseOutput(false);
		_xw = XmlWriter.Create(_stream, settings);
	}

	public XmlWriter get_Writer()
	{
		return _xw;
	}

	// Writes the start of the input's root element (with its attributes) and moves the reader past it
	public void WriteRoot(rdXmlReader9 reader)
	{
		if (reader.get_NodeType() != XmlNodeType.Element)
			return;
		_xw.WriteStartElement(reader.get_Reader().get_Name());
		_xw.WriteAttributes(reader.get_Reader(), true);
		reader.get_Reader().Read();
	}

	public void WriteEndElement()
	{
		_xw.WriteEndElement();
	}

	public void Close()
	{
		_xw.Close();
		if (_stream instanceof FileStream)
			_stream.Close();
	}

	// What was written, for the debugger: the file ("file:<path>") or the data in memory
	public Object MoreInfo()
	{
		return _stream instanceof FileStream ? "file:" + _sFileName : _stream;
	}

	public Stream get_XmlStream()
	{
		return _stream;
	}
}
