package brateBex;

import system.IO.Stream;
import system.Xml.XmlReader;
import system.Xml.XmlReaderSettings;
import system.Xml.XmlNodeType;

// The v9 data reader: an XmlReader over an rdData stream. With ReadToElementsOnly, whitespace and comments are
// skipped and NodeType/Name first move the reader to the next element or end element.
public class rdXmlReader9 extends system.Object
{
	private final Stream _stream;
	private final XmlReaderSettings _settings;
	private final int _nMemoryStreamLimit;
	private boolean _bElementsOnly;
	private XmlReader _xr;

	public rdXmlReader9(Stream stream, XmlReaderSettings settings, int nMemoryStreamLimit)
	{
		_stream = stream;
		_settings = settings == null ? new XmlReaderSettings() : settings;
		_nMemoryStreamLimit = nMemoryStreamLimit;
		if (_stream.get_CanSeek())
			_stream.set_Position(0);
	}

	public void set_ReadToElementsOnly(boolean value)
	{
		_bElementsOnly = value;
	}

	// The reader (created on first use)
	public XmlReader get_Reader()
	{
		if (_xr == null)
		{
			if (_bElementsOnly)
			{
				_settings.set_IgnoreWhitespace(true);
				_settings.set_IgnoreComments(true);
			}
			_xr = XmlReader.Create(_stream, _settings);
		}
		return _xr;
	}

	public int get_NodeType()
	{
		XmlReader xr = get_Reader();
		if (_bElementsOnly)
			while (!xr.get_EOF() && xr.get_NodeType() != XmlNodeType.Element && xr.get_NodeType() != XmlNodeType.EndElement)
				xr.Read();
		return xr.get_NodeType();
	}

	public String get_Name()
	{
		get_NodeType();
		return _xr.get_Name();
	}

	// True when the input is small enough to write its result in memory
	boolean FitsInMemory()
	{
		return _nMemoryStreamLimit > 0 && _stream.get_CanSeek() && _stream.get_Length() <= _nMemoryStreamLimit;
	}

	public void Close()
	{
		if (_xr != null)
			_xr.Close();
	}
}
