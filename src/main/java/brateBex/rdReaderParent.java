package brateBex;

import clr.compiler.ITypeable;
import java.io.File;
import java.util.ArrayList;
import javax.xml.XMLConstants;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import system.ObjectRefWrapper;
import system.IO.FileStream;
import system.IO.MemoryStream;
import system.IO.Stream;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;
import system.Xml.XmlReader;

// Base of the data layer readers. A reader hands the rows of a DataLayer to rdDb as an XmlReader-like cursor:
// the root element (depth 0), then one element per row (depth 1) named _sElementName, then the root's end.
// The default cursor reads through _xr.
public class rdReaderParent extends system.Object
{
	protected rdState _State;
	protected rdDebug _Debug;
	protected XmlElement _eleDataLayer;
	protected XmlDocument _xmlSettings;
	protected XmlDocument _xDoc;
	protected XmlReader _xr;
	protected rdSchema _oSchemaManager;
	// the DataLayer's Type attribute
	protected String _sType;
	// the ID of the element the DataLayer belongs to: the data table ID, also the name of the row elements
	protected String _sID;
	protected String _sElementName;
	// the file a stream reader reads, when it reads a file
	protected String _sInputFileName;
	protected boolean _bGenerateSchema;
	protected boolean _bSchemaOnly;
	protected int _nRowCount;
	// MaxRows of the DataLayer, -1 when unlimited
	protected int _nMaxRows;
	protected long _nMemoryStreamLimit;
	private XmlElement _eleSchemaRow;
	private ArrayList<String> _aWorkFiles;

	public rdReaderParent(ObjectRefWrapper eleDataLayer, ObjectRefWrapper xmlSettings, boolean bGenerateSchema, boolean bSchemaOnly)
	{
		_State = new rdState();
		_Debug = new rdDebug();
		_xDoc = new XmlDocument();
		_bGenerateSchema = bGenerateSchema;
		_bSchemaOnly = bSchemaOnly;
		_nRowCount = 0;
		_nMaxRows = -1;
		_nMemoryStreamLimit = 4194304L;
		_xmlSettings = xmlSettings == null ? null : (XmlDocument)xmlSettings.getValue();
		_eleDataLayer = eleDataLayer == null ? null : (XmlElement)eleDataLayer.getValue();
		HttpContext ctx = HttpContext.get_Current();
		Object oLimit = ctx == null ? null : ctx.get_Application().get_Item("rdMemoryStreamLimitBytes");
		if (oLimit != null)
			try
			{
				_nMemoryStreamLimit = Long.parseLong(oLimit.toString().trim());
			}
			catch (NumberFormatException e)
			{
				// keep the default
			}
		if (_eleDataLayer == null)
			return;
		_sType = _eleDataLayer.GetAttribute("Type");
		String sMaxRows = _State.sGetAttribute(_eleDataLayer, "MaxRows", "").trim();
		if (sMaxRows.length() > 0)
			try
			{
				_nMaxRows = Math.max(-1, Integer.parseInt(sMaxRows));
			}
			catch (NumberFormatException e)
			{
				throw new system.Exception("The MaxRows value \"" + sMaxRows + "\" of the DataLayer is not a whole number.");
			}
		SetElementName(eleDataLayer);
	}

	public rdReaderParent(ITypeable typeable)
	{
		super(typeable);
	}

	// Sets the row element name (and _sID) from the DataLayer: the ID of the element that holds it; nested DataLayers
	// without an ID (e.g. the child of a cached DataLayer) take their holder's. Without an ID: the holder's name.
	protected void SetElementName(ObjectRefWrapper eleDataLayer)
	{
		XmlElement ele = eleDataLayer == null ? null : (XmlElement)eleDataLayer.getValue();
		if (ele == null)
			return;
		XmlNode parent = ele.get_ParentNode();
		while (parent instanceof XmlElement && parent.get_Name().equals("DataLayer") && ((XmlElement)parent).GetAttribute("ID").length() == 0 && parent.get_ParentNode() instanceof XmlElement)
			parent = parent.get_ParentNode();
		String sName = parent instanceof XmlElement ? ((XmlElement)parent).GetAttribute("ID") : "";
		if (sName.length() == 0)
			sName = parent instanceof XmlElement ? parent.get_Name() : ele.GetAttribute("ID");
		if (sName.length() == 0)
			sName = "Row";
		_sElementName = sName;
		_sID = sName;
	}

	// Adds the columns of the rows of the XML data file to the schema (when a schema is generated)
	protected void ReadSchemaFromXml(String sFileName)
	{
		if (!_bGenerateSchema || sFileName == null || !new File(sFileName).isFile())
			return;
		FileStream fs = new FileStream(sFileName, system.IO.FileMode.Open, system.IO.FileAccess.Read, system.IO.FileShare.Read);
		try
		{
			ReadSchemaFromXml(new ObjectRefWrapper(fs));
		}
		finally
		{
			fs.Close();
		}
	}

	// Adds the columns of the rows of the XML data stream to the schema (when a schema is generated), under the
	// table _sElementName; the stream is left at its start
	protected void ReadSchemaFromXml(ObjectRefWrapper streamXmlData)
	{
		Stream s = streamXmlData == null ? null : (Stream)streamXmlData.getValue();
		if (!_bGenerateSchema || s == null)
			return;
		rdSchema oRead = new rdSchema();
		oRead.XmlSchema(s);
		CopyColumns(oRead.get_Schema());
	}

	// Takes the row element whose attributes give the columns of the schema (PopulateSchema adds them)
	protected void ReadSchemaFromXmlElement(ObjectRefWrapper eleRow)
	{
		_eleSchemaRow = eleRow == null ? null : (XmlElement)eleRow.getValue();
	}

	// Adds the columns of the row taken by ReadSchemaFromXmlElement to the schema, types inferred from its values
	protected void PopulateSchema()
	{
		if (_eleSchemaRow == null)
			return;
		MemoryStream ms = new MemoryStream();
		byte[] b = ("<rdData>" + _eleSchemaRow.get_OuterXml() + "</rdData>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
		ms.Write(new system.ClrUInt8Array(b), 0, b.length);
		rdSchema oRead = new rdSchema();
		oRead.XmlSchema(ms);
		CopyColumns(oRead.get_Schema());
	}

	// Copies the columns of every table of a schema document into _oSchemaManager's table _sElementName
	private void CopyColumns(XmlDocument xSchema)
	{
		if (_oSchemaManager == null)
		{
			_oSchemaManager = new rdSchema();
			_oSchemaManager.get_Schema().LoadXml("<rdDataLayerSchema><Table /></rdDataLayerSchema>");
			((XmlElement)_oSchemaManager.get_Schema().get_DocumentElement().get_FirstChild()).SetAttribute("ID", _sElementName);
		}
		XmlNodeList nl = xSchema.SelectNodes("/rdDataLayerSchema/Table/Column");
		for (int i = 0; i < nl.get_Count(); i++)
		{
			XmlElement col = (XmlElement)nl.get_ItemOf(i);
			String sType = col.GetAttribute("DataType");
			if (sType.equals("Integer"))
				_oSchemaManager.AddFieldInteger(_sElementName, col.GetAttribute("ID"), col.GetAttribute("Size"));
			else if (sType.equals("Number"))
				_oSchemaManager.AddFieldNumeric(_sElementName, col.GetAttribute("ID"), col.GetAttribute("Size"));
			else if (sType.equals("DateTime"))
				_oSchemaManager.AddFieldDateTime(_sElementName, col.GetAttribute("ID"));
			else
				_oSchemaManager.AddFieldString(_sElementName, col.GetAttribute("ID"), col.GetAttribute("Size"));
		}
	}

	// Applies the DataLayer's XslTransformFile (a path, relative to the application folder) to the XML data stream:
	// the reference gets the transformed data, in memory, at its start
	protected void ApplyXslTransform(XmlElement eleDataLayer, ObjectRefWrapper streamXmlData)
	{
		Stream s = streamXmlData == null ? null : (Stream)streamXmlData.getValue();
		String sXsl = eleDataLayer == null ? "" : _State.sGetAttribute(eleDataLayer, "XslTransformFile", "").trim();
		if (s == null || sXsl.length() == 0)
			return;
		File f = new File(sXsl);
		if (!f.isAbsolute())
			f = new File(rdState.sGetPhysicalPath() + sXsl);
		if (!f.isFile())
			throw new system.Exception("The XslTransformFile \"" + sXsl + "\" was not found.");
		if (s.get_CanSeek())
			s.set_Position(0);
		MemoryStream ms = new MemoryStream();
		try
		{
			TransformerFactory tf = TransformerFactory.newInstance();
			tf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			// the report functions (rdXslExtension): a stylesheet binding xmlns:x="xalan://brateBex.rdXslExtension" calls them
			// on x:new(); extension functions stay off for a stylesheet naming any other Java class
			String sXslText = new String(java.nio.file.Files.readAllBytes(f.toPath()), java.nio.charset.StandardCharsets.UTF_8);
			if (sXslText.contains("xalan://brateBex.rdXslExtension") && !sXslText.replace("xalan://brateBex.rdXslExtension", "").matches("(?s).*(xalan://|xalan/java|xslt/java|xsltc/java).*"))
				tf.setFeature("http://www.oracle.com/xml/jaxp/properties/enableExtensionFunctions", true);
			Transformer t = tf.newTransformer(new StreamSource(f));
			t.transform(new StreamSource(s.getInputStream()), new StreamResult(ms.getOutputStream()));
		}
		catch (javax.xml.transform.TransformerException | java.io.IOException e)
		{
			throw new system.Exception("The XslTransformFile \"" + sXsl + "\" could not be applied: " + e.getMessage(), e);
		}
		s.Close();
		ms.set_Position(0);
		streamXmlData.setValue(ms);
		_Debug.AddDebugMessage("", "XSL Transform", sXsl, ms, null);
	}

	// Registers a work file to delete when the reader is done; "" deletes the registered files (only those in the
	// data cache folder: a reader never deletes the application's own files)
	protected void ManageWorkFiles(String sFileName)
	{
		if (_aWorkFiles == null)
			_aWorkFiles = new ArrayList<>();
		if (sFileName != null && sFileName.length() > 0)
		{
			_aWorkFiles.add(sFileName);
			return;
		}
		String sCache = new File(_State.DataCacheLocation(null)).getAbsolutePath() + File.separator;
		for (String sFile : _aWorkFiles)
		{
			File f = new File(sFile).getAbsoluteFile();
			if (f.getPath().startsWith(sCache))
				f.delete();
		}
		_aWorkFiles.clear();
	}

	// ---- the cursor (XmlNodeType values: 1 element, 15 end element)

	public boolean Read()
	{
		return _xr.Read();
	}

	public int NodeType()
	{
		return _xr.get_NodeType();
	}

	public String Name()
	{
		return _xr.get_Name();
	}

	public int Depth()
	{
		return _xr.get_Depth();
	}

	public boolean EOF()
	{
		return _xr.get_EOF();
	}

	// The row at the cursor; the cursor moves past it
	public XmlElement GetXmlElement()
	{
		_nRowCount++;
		return (XmlElement)_xDoc.ReadNode(_xr);
	}

	public void Close()
	{
		if (_xr != null)
			_xr.Close();
	}
}
