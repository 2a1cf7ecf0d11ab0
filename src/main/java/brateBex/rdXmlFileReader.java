package brateBex;

import clr.compiler.ITypeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import system.ObjectRefWrapper;
import system.IO.FileAccess;
import system.IO.FileMode;
import system.IO.FileShare;
import system.IO.FileStream;
import system.IO.MemoryStream;
import system.IO.Stream;
import system.Net.WebRequest;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNamedNodeMap;
import system.Xml.XmlNode;
import system.Xml.XmlReaderSettings;

// Reads the rows of an XML document: the elements under its root. The document is the stream given, else the
// DataLayer's XMLFile (a file, relative to the application folder, or an http(s)/file URL; also Url/WebServiceUrl),
// else, for a WebService DataLayer with a WebServiceMethod, the result of that SOAP call. XslTransformFile applies.
// Row elements are named _sElementName; child elements that hold only text become attributes.
public class rdXmlFileReader extends rdReaderParent
{
	protected Stream _streamXmlData;

	public rdXmlFileReader(ObjectRefWrapper eleDataLayer, ObjectRefWrapper xmlSettings, ObjectRefWrapper streamXmlInput, boolean bGenerateSchema, boolean bSchemaOnly, int nMemoryStreamLimit)
	{
		super(eleDataLayer, xmlSettings, bGenerateSchema, bSchemaOnly);
		if (nMemoryStreamLimit > 0)
			_nMemoryStreamLimit = nMemoryStreamLimit;
		Stream s = streamXmlInput == null ? null : (Stream)streamXmlInput.getValue();
		if (s == null && _eleDataLayer == null)
			throw new system.ArgumentNullException("eleDataLayer");
		if (s == null)
			s = _State.sGetAttribute(_eleDataLayer, "WebServiceMethod", "").trim().length() > 0 ? CallWebService() : OpenSource();
		ObjectRefWrapper ref = new ObjectRefWrapper(s);
		ApplyXslTransform(_eleDataLayer, ref);
		ReadSchemaFromXml(ref);
		_streamXmlData = (Stream)ref.getValue();
		if (_streamXmlData.get_CanSeek())
			_streamXmlData.set_Position(0);
		XmlReaderSettings settings = new XmlReaderSettings();
		settings.set_CloseInput(true);
		settings.set_IgnoreWhitespace(true);
		settings.set_IgnoreComments(true);
		settings.set_XmlResolver(null);
		_xr = system.Xml.XmlReader.Create(_streamXmlData, settings);
	}

	public rdXmlFileReader(ITypeable typeable)
	{
		super(typeable);
	}

	// The document named by the DataLayer: a file or a URL
	private Stream OpenSource()
	{
		String sSource = "";
		for (String sAttr : new String[] { "XMLFile", "XmlFile", "Url", "WebServiceUrl" })
			if (sSource.length() == 0)
				sSource = _State.sGetAttribute(_eleDataLayer, sAttr, "").trim();
		if (sSource.length() == 0)
			throw new system.Exception("The DataLayer (Type " + _sType + ") of " + _sElementName + " needs an XMLFile attribute.");
		_Debug.AddDebugMessage("", "XML Data", sSource, null, null);
		String sLower = sSource.toLowerCase();
		if (sLower.startsWith("http://") || sLower.startsWith("https://"))
			return ToMemory(WebRequest.Create(sSource).GetResponse().GetResponseStream());
		File f;
		try
		{
			f = sLower.startsWith("file:") ? new File(new java.net.URI(sSource)) : new File(sSource);
		}
		catch (java.net.URISyntaxException | IllegalArgumentException e)
		{
			throw new system.Exception("The XML file URL \"" + sSource + "\" is not valid.", e);
		}
		if (!f.isAbsolute())
			f = new File(rdState.sGetPhysicalPath() + sSource);
		if (!f.isFile())
			throw new system.IO.IOException("Could not find the XML data file '" + f.getPath() + "'.");
		_sInputFileName = f.getPath();
		return new FileStream(_sInputFileName, FileMode.Open, FileAccess.Read, FileShare.Read);
	}

	// Calls WebServiceMethod of the SOAP service at WebServiceUrl with the attributes of the WebServiceParams child
	// as its parameters; the namespace is WebServiceNamespace, else the WSDL's targetNamespace. Gives the rows of
	// the result (a DataSet's table rows, or the repeated elements of the result) under an rdData root.
	private Stream CallWebService()
	{
		String sUrl = _State.sGetAttribute(_eleDataLayer, "WebServiceUrl", "").trim();
		String sMethod = _State.sGetAttribute(_eleDataLayer, "WebServiceMethod", "").trim();
		if (sUrl.length() == 0)
			throw new system.Exception("The WebService DataLayer of " + _sElementName + " needs a WebServiceUrl attribute.");
		String sEndpoint = sUrl.replaceFirst("(?i)\\?wsdl$", "");
		String sNs = _State.sGetAttribute(_eleDataLayer, "WebServiceNamespace", "").trim();
		if (sNs.length() == 0)
			try
			{
				XmlDocument wsdl = new XmlDocument();
				wsdl.Load(ToMemory(WebRequest.Create(sEndpoint + "?WSDL").GetResponse().GetResponseStream()));
				sNs = wsdl.get_DocumentElement().GetAttribute("targetNamespace");
			}
			catch (RuntimeException e)
			{
				sNs = "";
			}
		if (sNs.length() == 0)
			sNs = "http://tempuri.org/";
		XmlDocument req = new XmlDocument();
		req.LoadXml("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body /></soap:Envelope>");
		XmlElement eleCall = req.CreateElement(sMethod, sNs);
		eleCall.SetAttribute("xmlns", sNs);
		((XmlElement)req.get_DocumentElement().get_FirstChild()).AppendChild(eleCall);
		XmlElement eleParams = (XmlElement)_eleDataLayer.SelectSingleNode("WebServiceParams");
		XmlNamedNodeMap atts = eleParams == null ? null : eleParams.get_Attributes();
		for (int i = 0; atts != null && i < atts.get_Count(); i++)
		{
			XmlAttribute att = atts.get_ItemOf(i);
			XmlElement eleParam = req.CreateElement(att.get_Name(), sNs);
			eleParam.set_InnerText(_State.sReplaceTokens(att.get_Value(), false, null, null, false, null, false, false));
			eleCall.AppendChild(eleParam);
		}
		_Debug.AddDebugMessage("", "Web Service", sEndpoint + " " + sMethod, req.get_OuterXml(), null);
		XmlDocument resp = new XmlDocument();
		try
		{
			HttpURLConnection conn = (HttpURLConnection)new URL(sEndpoint).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setConnectTimeout(100000);
			conn.setReadTimeout(100000);
			conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			conn.setRequestProperty("SOAPAction", "\"" + sNs + (sNs.endsWith("/") ? "" : "/") + sMethod + "\"");
			try (OutputStream os = conn.getOutputStream())
			{
				os.write(("<?xml version=\"1.0\" encoding=\"utf-8\"?>" + req.get_OuterXml()).getBytes(StandardCharsets.UTF_8));
			}
			int nStatus = conn.getResponseCode();
			InputStream is = nStatus >= 400 ? conn.getErrorStream() : conn.getInputStream();
			if (is == null)
				throw new system.Net.WebException("The remote server returned an error: (" + nStatus + ").", null);
			MemoryStream ms = new MemoryStream();
			try (InputStream in = is)
			{
				in.transferTo(ms.getOutputStream());
			}
			ms.set_Position(0);
			resp.Load(ms);
		}
		catch (IOException e)
		{
			throw new system.Net.WebException("The web service " + sEndpoint + " could not be called: " + e.getMessage(), e);
		}
		XmlElement eleBody = FirstChild(resp.get_DocumentElement());
		XmlElement eleResult = FirstChild(FirstChild(eleBody));
		if (eleBody != null && FirstChild(eleBody) != null && FirstChild(eleBody).get_LocalName().equals("Fault"))
			throw new system.Exception("The web service returned a fault: " + FirstChild(eleBody).get_InnerText().trim());
		// a result that is an XML document as text
		if (eleResult != null && FirstChild(eleResult) == null && eleResult.get_InnerText().trim().startsWith("<"))
		{
			XmlDocument inner = new XmlDocument();
			inner.LoadXml(eleResult.get_InnerText().trim());
			eleResult = inner.get_DocumentElement();
		}
		XmlDocument data = new XmlDocument();
		data.LoadXml("<rdData />");
		for (XmlElement row : Rows(eleResult))
			data.get_DocumentElement().AppendChild(FlatRow(data, row, row.get_LocalName()));
		MemoryStream ms = new MemoryStream();
		data.Save(ms);
		ms.set_Position(0);
		return ms;
	}

	// The row elements of a result: the first level (from the top, into single children) where the elements are
	// rows, i.e. have attributes or only text-holding children; a schema is skipped
	private static ArrayList<XmlElement> Rows(XmlElement ele)
	{
		ArrayList<XmlElement> rows = new ArrayList<>();
		while (ele != null)
		{
			rows.clear();
			boolean bAllRows = true;
			XmlElement next = null;
			for (XmlNode n = ele.get_FirstChild(); n != null; n = n.get_NextSibling())
				if (n instanceof XmlElement && !n.get_LocalName().equals("schema"))
				{
					rows.add((XmlElement)n);
					if (!IsRow((XmlElement)n))
					{
						bAllRows = false;
						if (next == null)
							next = (XmlElement)n;
					}
				}
			if (bAllRows)
				return rows;
			ele = next;
		}
		return rows;
	}

	private static boolean IsRow(XmlElement ele)
	{
		boolean bChildren = false;
		for (XmlNode n = ele.get_FirstChild(); n != null; n = n.get_NextSibling())
			if (n instanceof XmlElement)
			{
				bChildren = true;
				if (FirstChild((XmlElement)n) != null)
					return false;
			}
		return bChildren || PlainAttributes(ele) > 0;
	}

	private static int PlainAttributes(XmlElement ele)
	{
		int n = 0;
		XmlNamedNodeMap atts = ele.get_Attributes();
		for (int i = 0; i < atts.get_Count(); i++)
			if (atts.get_ItemOf(i).get_Name().indexOf(':') < 0 && !atts.get_ItemOf(i).get_Name().equals("xmlns"))
				n++;
		return n;
	}

	private static XmlElement FirstChild(XmlElement ele)
	{
		for (XmlNode n = ele == null ? null : ele.get_FirstChild(); n != null; n = n.get_NextSibling())
			if (n instanceof XmlElement)
				return (XmlElement)n;
		return null;
	}

	// A copy of the row named sName in doc: its attributes (no namespaced ones), its text-only children as
	// attributes, its other children as they are
	private static XmlElement FlatRow(XmlDocument doc, XmlElement row, String sName)
	{
		XmlElement ele = doc.CreateElement(sName);
		XmlNamedNodeMap atts = row.get_Attributes();
		for (int i = 0; i < atts.get_Count(); i++)
			if (atts.get_ItemOf(i).get_Name().indexOf(':') < 0 && !atts.get_ItemOf(i).get_Name().equals("xmlns"))
				ele.SetAttribute(atts.get_ItemOf(i).get_Name(), atts.get_ItemOf(i).get_Value());
		for (XmlNode n = row.get_FirstChild(); n != null; n = n.get_NextSibling())
			if (n instanceof XmlElement && FirstChild((XmlElement)n) == null && PlainAttributes((XmlElement)n) == 0 && !ele.HasAttribute(n.get_LocalName()))
				ele.SetAttribute(n.get_LocalName(), n.get_InnerText());
			else if (n instanceof XmlElement)
				ele.AppendChild(doc.ImportNode(n, true));
		return ele;
	}

	private static MemoryStream ToMemory(Stream s)
	{
		MemoryStream ms = new MemoryStream();
		try
		{
			s.getInputStream().transferTo(ms.getOutputStream());
		}
		catch (IOException e)
		{
			throw new system.IO.IOException("Could not read the XML data: " + e.getMessage(), e);
		}
		finally
		{
			s.Close();
		}
		ms.set_Position(0);
		return ms;
	}

	// The row at the cursor, named _sElementName; the cursor moves past it
	public XmlElement GetXmlElement()
	{
		XmlNode row = _xDoc.ReadNode(_xr);
		_nRowCount++;
		SkipPastMaxRows();
		return row instanceof XmlElement ? FlatRow(_xDoc, (XmlElement)row, _sElementName == null ? row.get_Name() : _sElementName) : null;
	}

	public boolean Read()
	{
		boolean b = _xr.Read();
		SkipPastMaxRows();
		return b;
	}

	// With MaxRows reached, moves the cursor to the end of the root
	private void SkipPastMaxRows()
	{
		if (_nMaxRows != -1 && _nRowCount >= _nMaxRows)
			while (!_xr.get_EOF() && _xr.get_Depth() >= 1)
				_xr.Read();
	}

	public void Close()
	{
		super.Close();
		if (_streamXmlData != null)
			_streamXmlData.Close();
	}
}
