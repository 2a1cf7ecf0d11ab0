package brateBex;

import system.ObjectRefWrapper;
import system.IO.FileAccess;
import system.IO.FileMode;
import system.IO.FileShare;
import system.IO.FileStream;
import system.IO.MemoryStream;
import system.IO.Stream;
import system.Xml.XmlElement;
import system.Xml.XmlReader;
import system.Xml.XmlWriter;
import system.Xml.XmlWriterSettings;
import vmw.brateBex_impl.PrivateTag_LSystem_String$$$;
import vmw.brateBex_impl.StringMarker;

// Writes rdData XML (root, row elements) to a data file, or to memory while it stays under a size limit (then the
// data moves to the file). After Close, GetOutputStream gives the data to read from its start: a MemoryStream or a
// FileStream on the file.
public class rdXmlWriter extends system.Object implements system.IDisposable
{
	private final String _sFileName;
	private final long _nMemoryLimit;
	private final Output _output;
	private final XmlWriter _xw;
	private boolean _bClosed;

	// Writes to the file named by the reference
	public rdXmlWriter(ObjectRefWrapper sFileName, StringMarker marker)
	{
		this(sFileName, -1L);
	}

	public rdXmlWriter(ObjectRefWrapper sFileName, PrivateTag_LSystem_String$$$ marker)
	{
		this(sFileName, -1L);
	}

	// Writes to memory up to nMemoryLimit bytes, beyond that to the file named by the reference (a limit of 0 or
	// less: straight to the file)
	public rdXmlWriter(ObjectRefWrapper sFileName, long nMemoryLimit)
	{
		_sFileName = sFileName == null || sFileName.getValue() == null ? rdState.GetNewDataCacheFilename("xml") : (String)sFileName.getValue();
		_nMemoryLimit = nMemoryLimit;
		_output = new Output();
		XmlWriterSettings settings = new XmlWriterSettings();
		settings.set_CloseOutput(false);
		settings.set_Indent(false);
		settings.set_CheckCharacters(false);
		_xw = XmlWriter.Create(_output, settings);
	}

	public void WriteStartElement(ObjectRefWrapper sName)
	{
		_xw.WriteStartElement((String)sName.getValue());
	}

	public void WriteAttributeString(ObjectRefWrapper sName, ObjectRefWrapper sValue)
	{
		_xw.WriteAttributeString((String)sName.getValue(), (String)sValue.getValue());
	}

	// Copies the attributes of the reader's current element
	public void WriteAttributes(ObjectRefWrapper xr, boolean bDefAttr)
	{
		_xw.WriteAttributes((XmlReader)xr.getValue(), bDefAttr);
	}

	public void WriteAttributes$V$rdXmlWriter$LSystem_Xml_XmlReader$$Z$(ObjectRefWrapper xr, boolean bDefAttr)
	{
		WriteAttributes(xr, bDefAttr);
	}

	public void WriteReaderAttributes(ObjectRefWrapper xr, boolean bDefAttr)
	{
		WriteAttributes(xr, bDefAttr);
	}

	// Copies the reader's current node with its subtree; the reader moves past it
	public void WriteNode(ObjectRefWrapper xr, boolean bDefAttr)
	{
		_xw.WriteNode((XmlReader)xr.getValue(), bDefAttr);
	}

	public void WriteNode$V$rdXmlWriter$LSystem_Xml_XmlReader$$Z$(ObjectRefWrapper xr, boolean bDefAttr)
	{
		WriteNode(xr, bDefAttr);
	}

	public void WriteXmlElement(ObjectRefWrapper eleRow)
	{
		XmlElement ele = (XmlElement)eleRow.getValue();
		if (ele != null)
			ele.WriteTo(_xw);
	}

	public void WriteEndElement()
	{
		_xw.WriteEndElement();
	}

	// Ends the open elements and finishes the output
	public void Close()
	{
		if (_bClosed)
			return;
		_bClosed = true;
		_xw.Close();
		if (_output.file != null)
			_output.file.Close();
	}

	// The written data, at its start (the writer is closed first)
	public Stream GetOutputStream()
	{
		Close();
		if (_output.file != null)
			return new FileStream(_sFileName, FileMode.Open, FileAccess.Read, FileShare.Read);
		_output.mem.set_Position(0);
		return _output.mem;
	}

	public void Dispose()
	{
		Close();
	}

	// The output: memory until the limit is passed, then the file
	private class Output extends Stream
	{
		MemoryStream mem;
		FileStream file;

		Output()
		{
			if (_nMemoryLimit > 0)
				mem = new MemoryStream();
			else
				file = new FileStream(_sFileName, FileMode.Create, FileAccess.Write, FileShare.Read);
		}

		protected void writeBytes(byte[] b, int off, int len)
		{
			if (file == null && mem.get_Length() + len > _nMemoryLimit)
			{
				file = new FileStream(_sFileName, FileMode.Create, FileAccess.Write, FileShare.Read);
				mem.set_Position(0);
				mem.WriteTo(file);
				mem = null;
			}
			if (file != null)
				file.Write(new system.ClrUInt8Array(b), off, len);
			else
				mem.Write(new system.ClrUInt8Array(b), off, len);
		}

		protected int readBytes(byte[] b, int off, int len)
		{
			throw new system.InvalidOperationException("Stream does not support reading.");
		}

		public boolean get_CanRead()
		{
			return false;
		}

		public boolean get_CanSeek()
		{
			return false;
		}

		public long get_Length()
		{
			return file != null ? file.get_Length() : mem.get_Length();
		}

		public long get_Position()
		{
			return get_Length();
		}

		public void set_Position(long value)
		{
			throw new system.InvalidOperationException("Stream does not support seeking.");
		}

		public long Seek(long offset, int origin)
		{
			throw new system.InvalidOperationException("Stream does not support seeking.");
		}

		public void Flush()
		{
			if (file != null)
				file.Flush();
		}
	}
}
