package brateBex;

import clr.compiler.Boxer;
import system.IO.Stream;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

// The v9 face of rdDb: the same DataLayer runs, with plain (not by-reference) arguments and the data as a document.
public class rdDb9 extends rdDb
{
	// xmlSettings: the _Settings definition (null: the application's)
	public rdDb9(XmlDocument xmlSettings)
	{
		super(Boxer.Box(xmlSettings));
	}

	// The rdData stream of the DataLayers that xpath selects from eleRoot
	public Stream xmlGetData(XmlElement eleRoot, String sXPath)
	{
		return Run(eleRoot, sXPath, null);
	}

	// The same as a document (<rdData> with the rows of every DataLayer run)
	public XmlDocument xmlGetDataDocument(XmlElement eleRoot, String sXPath)
	{
		Stream s = Run(eleRoot, sXPath, null);
		XmlDocument doc = new XmlDocument();
		try
		{
			s.set_Position(0);
			doc.Load(s);
		}
		finally
		{
			s.Close();
		}
		return doc;
	}

	// The DataLayer element of a data element (its DataLayer child, or the element itself when it is one)
	public XmlElement GetDataLayer(XmlElement eleParent)
	{
		if (eleParent == null)
			return null;
		if (eleParent.get_Name().equals("DataLayer"))
			return eleParent;
		XmlElement ele = (XmlElement)eleParent.SelectSingleNode("DataLayer");
		if (ele == null)
			throw new system.Exception("The " + eleParent.get_Name() + " element (ID = " + eleParent.GetAttribute("ID") + ") has no DataLayer.");
		return ele;
	}

	// Saves a data stream to a new data cache file (from its start; the stream stays open) and returns the file name
	public String StreamToFile(Stream stream)
	{
		String sFile = rdState.GetNewDataCacheFilename("xml");
		if (!stream.get_CanSeek())
			throw new system.IO.IOException("The data stream is closed.");
		long nPos = stream.get_Position();
		stream.set_Position(0);
		try (java.io.OutputStream os = new java.io.FileOutputStream(sFile))
		{
			stream.getInputStream().transferTo(os);
		}
		catch (java.io.IOException e)
		{
			throw new system.IO.IOException("Could not write " + sFile + ": " + e.getMessage(), e);
		}
		stream.set_Position(nPos);
		_Debug.AddDebugMessage("", "Data File", "file:" + sFile, null, null);
		return sFile;
	}

	// The byte length of a data stream (0 for none or a closed stream)
	public static long StreamLength(Stream stream)
	{
		return stream == null || !stream.get_CanSeek() ? 0 : stream.get_Length();
	}
}
