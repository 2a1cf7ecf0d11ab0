package brateBex;

import clr.compiler.Boxer;
import java.io.File;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import system.ClrBoolean;
import system.Decimal;
import system.ObjectRefWrapper;
import system.Collections.Generic.Dictionary_2;
import system.Collections.Generic.List_1;
import system.IO.FileStream;
import system.IO.MemoryStream;
import system.IO.Stream;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;
import system.Xml.XmlReader;
import system.Xml.XmlNodeType;
import vmw.brateBex_impl.StringMarker;

// Runs DataLayer elements: the reader of the DataLayer's Type gives the rows, the plan of rdExecutionPath (its child
// filters and columns) transforms them, and the result is one <rdData> stream with the rows of every DataLayer run
// (rows named by the DataLayer holder's ID; rejected rows that have an ExceptionDataID follow, named by that ID).
public class rdDb extends system.Object
{
	protected XmlDocument _xmlSettings;
	protected rdState _State = new rdState();
	protected rdDebug _Debug = new rdDebug();
	protected long _nMemoryStreamLimit = 4194304L;
	protected boolean _bLoadingCache, _bGenerateSchema, _bSchemaOnly;
	protected String _sCacheExpiration = "", _sCacheKey = "";
	protected rdSchema _oSchema;
	// row counts of the DataLayers run: <rdDataLayersInfo><DataLayersInfo rdRowCount_{name}="n" rdRowCountKnown_{name}="True"/></rdDataLayersInfo>
	public XmlDocument rdDataLayersInfoXml = new XmlDocument();

	// xmlSettings: the _Settings definition (null: the application's)
	public rdDb(ObjectRefWrapper xmlSettings)
	{
		_xmlSettings = xmlSettings == null ? null : (XmlDocument)xmlSettings.getValue();
		if (_xmlSettings == null)
			_xmlSettings = LoadSettings();
		HttpContext ctx = HttpContext.get_Current();
		Object oLimit = ctx == null ? null : ctx.get_Application().get_Item("rdMemoryStreamLimitBytes");
		if (oLimit != null && oLimit.toString().trim().matches("\\d+"))
			_nMemoryStreamLimit = Long.parseLong(oLimit.toString().trim());
		rdDataLayersInfoXml.LoadXml("<rdDataLayersInfo><DataLayersInfo /></rdDataLayersInfo>");
	}

	private XmlDocument LoadSettings()
	{
		XmlDocument x = new XmlDocument();
		String s = null;
		try
		{
			s = _State.sGetDefinition("_Settings", "Reports", true, false, false, false, null, false);
		}
		catch (RuntimeException e)
		{
			_Debug.AddDebugMessage("", "Settings", "No _Settings definition: " + e.getMessage(), null, null);
		}
		x.LoadXml(s == null || s.trim().length() == 0 ? "<Setting />" : s);
		return x;
	}

	// ---------- settings of the run ----------

	public void set_MemoryStreamLimit(long nBytes)
	{
		_nMemoryStreamLimit = nBytes;
	}

	// The run refreshes a data cache: the root gets rdDataLayerCacheCreated, rdDataLayerCacheExpiration and rdCacheKey
	public void set_LoadingCache(boolean b)
	{
		_bLoadingCache = b;
	}

	public void set_rdDataLayerCacheExpiration(String s)
	{
		_sCacheExpiration = s == null ? "" : s;
	}

	public void set_rdCacheKey(String s)
	{
		_sCacheKey = s == null ? "" : s;
	}

	public void set_GenerateSchema(boolean b)
	{
		_bGenerateSchema = b;
	}

	public void set_SchemaOnly(boolean b)
	{
		_bSchemaOnly = b;
		if (b)
			_bGenerateSchema = true;
	}

	// The schema of the last run (GenerateSchema): <rdDataLayerSchema><Table ID=".."><Column .../></Table></rdDataLayerSchema>
	public XmlDocument get_DataLayerSchema()
	{
		if (_oSchema == null)
		{
			_oSchema = new rdSchema();
			if (_oSchema.get_Schema().get_DocumentElement() == null)
				_oSchema.get_Schema().LoadXml("<rdDataLayerSchema />");
		}
		return _oSchema.get_Schema();
	}

	// ---------- running DataLayers ----------

	// The rdData stream of the DataLayers that xpath selects from eleRoot ("." = eleRoot itself)
	public Stream xmlGetData(ObjectRefWrapper eleRoot, ObjectRefWrapper sXPath)
	{
		return Run((XmlElement)eleRoot.getValue(), (String)sXPath.getValue(), null);
	}

	// The same, written to a new data cache file; returns the file name
	public String xmlGetDataFileName(XmlElement eleRoot, String sXPath)
	{
		String sFile = rdState.GetNewDataCacheFilename("xml");
		Run(eleRoot, sXPath, sFile).Close();
		return sFile;
	}

	protected Stream Run(XmlElement eleRoot, String sXPath, String sFile)
	{
		if (eleRoot == null)
			throw new system.ArgumentNullException("The element holding the DataLayer is missing.");
		List<XmlElement> layers = SelectDataLayers(eleRoot, sXPath == null || sXPath.length() == 0 ? "DataLayer" : sXPath);
		List<Stream> parts = new ArrayList<>();
		_oSchema = null;
		for (XmlElement ele : layers)
			parts.addAll(RunDataLayer(ele));
		LinkedHashMap<String, String> rootAtts = new LinkedHashMap<>();
		for (Stream s : parts)
			rootAtts.putAll(RootAttributes(s));
		if (_bLoadingCache)
		{
			rootAtts.put("rdDataLayerCacheCreated", system.DateTime.get_Now().ToString("yyyy-MM-ddTHH:mm:ss"));
			rootAtts.put("rdDataLayerCacheExpiration", _sCacheExpiration);
			rootAtts.put("rdCacheKey", _sCacheKey);
		}
		if (parts.size() == 1 && sFile == null && !_bLoadingCache)
			return parts.get(0);
		ObjectRefWrapper rFile = Boxer.Box(sFile != null ? sFile : EngineUtilities.TempXmlFileName(_State.DataCacheLocation(_xmlSettings), "DB_"));
		rdXmlWriter xw = sFile != null ? new rdXmlWriter(rFile, (StringMarker)null) : new rdXmlWriter(rFile, _nMemoryStreamLimit);
		xw.WriteStartElement(Boxer.Box("rdData"));
		for (Map.Entry<String, String> e : rootAtts.entrySet())
			xw.WriteAttributeString(Boxer.Box(e.getKey()), Boxer.Box(e.getValue()));
		for (Stream s : parts)
		{
			ObjectRefWrapper rs = Boxer.Box(s);
			XmlReader xr = EngineUtilities.OpenInputXmlStream(rs, true);
			while (!xr.get_EOF())
			{
				if (xr.get_NodeType() == XmlNodeType.Element && xr.get_Depth() == 1)
					xw.WriteNode(Boxer.Box(xr), true);
				else
					xr.Read();
			}
			xr.Close();
			DeleteFile((Stream)rs.getValue());
		}
		xw.WriteEndElement();
		return xw.GetOutputStream();
	}

	// The DataLayers selected; one nested in another selected one (the DataLayer of a Join, Lookup, cache…) is left
	// to the filter or reader that runs it
	private static List<XmlElement> SelectDataLayers(XmlElement eleRoot, String sXPath)
	{
		List<XmlElement> all = new ArrayList<>();
		XmlNodeList nl = eleRoot.SelectNodes(sXPath);
		for (int i = 0; i < nl.get_Count(); i++)
			if (nl.get_ItemOf(i) instanceof XmlElement)
				all.add((XmlElement)nl.get_ItemOf(i));
		List<XmlElement> top = new ArrayList<>();
		for (XmlElement e : all)
		{
			boolean nested = false;
			for (XmlNode p = e.get_ParentNode(); p != null && !nested; p = p.get_ParentNode())
				nested = all.contains(p);
			if (!nested)
				top.add(e);
		}
		return top;
	}

	// Runs one DataLayer: its rows, then the exception data of its filters
	protected List<Stream> RunDataLayer(XmlElement eleDataLayer)
	{
		String sType = _State.sGetAttribute(eleDataLayer, "Type", "");
		_Debug.AddDebugMessage("DataLayer." + sType, "ID = " + eleDataLayer.GetAttribute("ID"), "", null, eleDataLayer);
		rdExecutionPath ep = new rdExecutionPath(Boxer.Box(_xmlSettings), false);
		ep.set_MemoryStreamLimit(_nMemoryStreamLimit);
		ep.set_GenerateSchema(_bGenerateSchema);
		ep.set_SchemaOnly(_bSchemaOnly);
		List<Stream> result = new ArrayList<>();
		try
		{
			Dictionary_2 plan = ep.DetermineExecutionPath(eleDataLayer, new Dictionary_2(null));
			rdReaderParent rd = CreateReader(eleDataLayer, sType);
			String sName = rd._sElementName == null || rd._sElementName.length() == 0 ? ElementName(eleDataLayer) : rd._sElementName;
			int nPaths = plan.get_Count();
			if (_Debug.DebuggingEnabled())
				for (int i = 0; i < nPaths; i++)
					for (int j = 0; j < Path(plan, i).get_Count(); j++)
						rdExecutionPath.Filter(Path(plan, i), j).DebugDescription();
			int p = 0;
			Dictionary_2 first = nPaths > 0 && !IsTableLevel(Path(plan, 0)) ? Path(plan, 0) : null;
			if (first != null)
				p = 1;
			int nMaxRows = ToInt(_State.sGetAttribute(eleDataLayer, "MaxRows", ""), -1);
			ObjectRefWrapper rs = Boxer.Box(ReadRows(rd, first, nMaxRows));
			for (; p < nPaths; p++)
			{
				Dictionary_2 d = Path(plan, p);
				if (IsTableLevel(d))
				{
					rdFilterBase f = rdExecutionPath.Filter(d, 0);
					f._nSourceRowCount = EngineUtilities.CountXmlRows(rs);
					// the element at work is marked: CrosstabFilter finds its value columns by the mark
					if (f._eleFilter != null)
						f._eleFilter.SetAttribute("rdProcessFilter", "True");
					rs.setValue(f.ProcessDataStream(rs));
					if (f._eleFilter != null)
						f._eleFilter.RemoveAttribute("rdProcessFilter");
				}
				else
					rs.setValue(Pass(rs, d, null));
			}
			int nRows = EngineUtilities.CountXmlRows(rs);
			XmlElement info = (XmlElement)rdDataLayersInfoXml.get_DocumentElement().get_FirstChild();
			info.SetAttribute("rdRowCount_" + sName, String.valueOf(nRows));
			info.SetAttribute("rdRowCountKnown_" + sName, "True");
			_Debug.AddDebugMessage("", "Rows", String.valueOf(nRows), null, null);
			if (_bGenerateSchema)
				BuildSchema(rd._oSchemaManager, plan, sName);
			result.add((Stream)rs.getValue());
			for (Map.Entry<String, MemoryStream> e : ep._exceptionStreams.entrySet())
			{
				ep._exceptionWriters.get(e.getKey()).WriteEndElement();
				ep._exceptionWriters.get(e.getKey()).Flush();
				e.getValue().set_Position(0);
				result.add(e.getValue());
			}
		}
		finally
		{
			ep.Dispose();
		}
		return result;
	}

	private static Dictionary_2 Path(Dictionary_2 plan, int i)
	{
		return (Dictionary_2)plan.get_Item(Boxer.Box(i));
	}

	private static boolean IsTableLevel(Dictionary_2 d)
	{
		return d.get_Count() == 1 && rdExecutionPath.Filter(d, 0)._bIsTableLevelFilter;
	}

	// The rows of the reader through the row-level filters (null: none), at most nMaxRows (-1: all)
	protected Stream ReadRows(rdReaderParent rd, Dictionary_2 filters, int nMaxRows)
	{
		rdXmlWriter xw = NewWriter("DL_");
		xw.WriteStartElement(Boxer.Box("rdData"));
		WriteFilterRootAttributes(xw, filters, null);
		int n = 0;
		try
		{
			while (!rd.EOF())
			{
				if (rd.NodeType() == 1 && rd.Depth() == 1)
				{
					if (nMaxRows >= 0 && n >= nMaxRows)
						break;
					XmlElement row = rd.GetXmlElement();
					if (row == null)
						continue;
					n++;
					ApplyFilters(xw, Named(row, rd._sElementName), filters);
				}
				else if (!rd.Read())
					break;
			}
		}
		finally
		{
			rd.Close();
		}
		xw.WriteEndElement();
		return TableValues(xw.GetOutputStream(), filters);
	}

	// The row under the reader's row name (a Linked DataLayer reads the rows of another table)
	private static XmlElement Named(XmlElement row, String sName)
	{
		if (sName == null || sName.length() == 0 || row.get_Name().equals(sName))
			return row;
		XmlElement ele = row.get_OwnerDocument().CreateElement(sName);
		for (int i = 0; i < row.get_Attributes().get_Count(); i++)
			ele.SetAttribute(row.get_Attributes().get_ItemOf(i).get_Name(), row.get_Attributes().get_ItemOf(i).get_Value());
		while (row.get_FirstChild() != null)
			ele.AppendChild(row.get_FirstChild());
		return ele;
	}

	// A pass over an rdData stream: the row-level filters on each row, or (filters null) cols set on each row
	private Stream Pass(ObjectRefWrapper rsIn, Dictionary_2 filters, Map<String, String> cols)
	{
		Map<String, String> rootAtts = RootAttributes((Stream)rsIn.getValue());
		XmlReader xr = EngineUtilities.OpenInputXmlStream(rsIn, true);
		rdXmlWriter xw = NewWriter("DP_");
		xw.WriteStartElement(Boxer.Box("rdData"));
		WriteFilterRootAttributes(xw, filters, rootAtts);
		XmlDocument doc = new XmlDocument();
		try
		{
			while (!xr.get_EOF())
			{
				if (xr.get_NodeType() == XmlNodeType.Element && xr.get_Depth() == 1)
				{
					XmlElement row = (XmlElement)doc.ReadNode(xr);
					if (cols != null)
					{
						for (Map.Entry<String, String> e : cols.entrySet())
							row.SetAttribute(e.getKey(), e.getValue());
						xw.WriteXmlElement(Boxer.Box(row));
					}
					else
						ApplyFilters(xw, row, filters);
				}
				else
					xr.Read();
			}
		}
		finally
		{
			xr.Close();
		}
		xw.WriteEndElement();
		DeleteFile((Stream)rsIn.getValue());
		Stream s = xw.GetOutputStream();
		return cols == null ? TableValues(s, filters) : s;
	}

	private static void ApplyFilters(rdXmlWriter xw, XmlElement row, Dictionary_2 filters)
	{
		ObjectRefWrapper r = Boxer.Box(row);
		int nf = filters == null ? 0 : filters.get_Count();
		for (int i = 0; i < nf && r.getValue() != null; i++)
			rdExecutionPath.Filter(filters, i).ProcessDataElement(r);
		if (r.getValue() != null)
			xw.WriteXmlElement(r);
	}

	// Table-level values of row-level filters (aggregate columns): a second pass gives every row the value
	private Stream TableValues(Stream s, Dictionary_2 filters)
	{
		LinkedHashMap<String, String> cols = new LinkedHashMap<>();
		int nf = filters == null ? 0 : filters.get_Count();
		for (int i = 0; i < nf; i++)
		{
			rdFilterBase f = rdExecutionPath.Filter(filters, i);
			if (f._bHasTableLevelValue && f._sID.length() > 0)
				cols.put(f._sID, f.GetResult());
		}
		return cols.isEmpty() ? s : Pass(Boxer.Box(s), null, cols);
	}

	private void WriteFilterRootAttributes(rdXmlWriter xw, Dictionary_2 filters, Map<String, String> rootAtts)
	{
		LinkedHashMap<String, String> atts = new LinkedHashMap<>();
		if (rootAtts != null)
			atts.putAll(rootAtts);
		int nf = filters == null ? 0 : filters.get_Count();
		for (int i = 0; i < nf; i++)
		{
			system.Collections.Generic.Dictionary_2$Enumerator en = rdExecutionPath.Filter(filters, i)._aRootAttributes.GetEnumerator();
			while (en.MoveNext())
			{
				system.Collections.Generic.KeyValuePair_2 kv = en.get_Current();
				atts.put(String.valueOf(kv.get_Key()), String.valueOf(kv.get_Value()));
			}
		}
		for (Map.Entry<String, String> e : atts.entrySet())
			xw.WriteAttributeString(Boxer.Box(e.getKey()), Boxer.Box(e.getValue()));
	}

	// The attributes of the root element of an rdData stream (the stream stays open, at its start)
	private static Map<String, String> RootAttributes(Stream s)
	{
		LinkedHashMap<String, String> m = new LinkedHashMap<>();
		ObjectRefWrapper rs = Boxer.Box(s);
		XmlReader xr = EngineUtilities.OpenInputXmlStream(rs, false);
		if (xr.MoveToContent() == 1 && xr.MoveToFirstAttribute())
			do
				m.put(xr.get_Name(), xr.get_Value());
			while (xr.MoveToNextAttribute());
		xr.Close();
		s.set_Position(0);
		return m;
	}

	private rdXmlWriter NewWriter(String sPrefix)
	{
		return new rdXmlWriter(Boxer.Box(EngineUtilities.TempXmlFileName(_State.DataCacheLocation(_xmlSettings), sPrefix)), _nMemoryStreamLimit);
	}

	private static void DeleteFile(Stream s)
	{
		s.Close();
		if (s instanceof FileStream)
			new File(((FileStream)s).get_Name()).delete();
	}

	// The schema: the reader's columns, then each filter's (in plan order); merged into the run's schema
	private void BuildSchema(rdSchema oReaderSchema, Dictionary_2 plan, String sName)
	{
		rdSchema schema = oReaderSchema != null ? oReaderSchema : new rdSchema();
		XmlDocument x = schema.get_Schema();
		if (x.get_DocumentElement() == null)
			x.LoadXml("<rdDataLayerSchema />");
		if (x.SelectSingleNode("/rdDataLayerSchema/Table[@ID='" + sName + "']") == null)
			((XmlElement)x.get_DocumentElement().AppendChild(x.CreateElement("Table"))).SetAttribute("ID", sName);
		ObjectRefWrapper rSchema = Boxer.Box(schema);
		for (int p = 0; p < plan.get_Count(); p++)
			for (int i = 0; i < Path(plan, p).get_Count(); i++)
				rdExecutionPath.Filter(Path(plan, p), i).UpdateSchema(sName, rSchema);
		schema = (rdSchema)rSchema.getValue();
		if (_oSchema == null)
		{
			_oSchema = schema;
			return;
		}
		XmlDocument all = _oSchema.get_Schema();
		XmlNodeList tables = schema.get_Schema().SelectNodes("/rdDataLayerSchema/Table");
		for (int i = 0; i < tables.get_Count(); i++)
			all.get_DocumentElement().AppendChild(all.ImportNode(tables.get_ItemOf(i), true));
	}

	// ---------- readers ----------

	// The reader of the DataLayer's Type (every reader class of the engine); the Connection named by ConnectionID
	// can decide it too (a Salesforce connection)
	protected rdReaderParent CreateReader(XmlElement ele, String sType)
	{
		ObjectRefWrapper rEle = Boxer.Box(ele);
		ObjectRefWrapper rSet = Boxer.Box(_xmlSettings);
		String sConnID = _State.sGetAttribute(ele, "ConnectionID", "");
		XmlElement eleConn = sConnID.length() == 0 ? null : (XmlElement)_xmlSettings.SelectSingleNode("//Connections/Connection[@ID='" + sConnID.replace("'", "") + "']");
		ObjectRefWrapper rConn = Boxer.Box(eleConn);
		int nLimit = (int)Math.min(Integer.MAX_VALUE, _nMemoryStreamLimit);
		if (eleConn != null && "Salesforce".equals(eleConn.GetAttribute("Type")))
			return new rdConnectorReader(rEle, rSet, rConn, _bGenerateSchema, _bSchemaOnly);
		switch (sType)
		{
			case "Static":
				return new rdStaticReader(rEle, rSet, _bGenerateSchema, _bSchemaOnly);
			case "DefinitionList":
				return new rdDefinitionListReader(rEle, rSet, _bGenerateSchema, _bSchemaOnly);
			case "Directory":
				return new rdDirectoryReader(rEle, rSet, _bGenerateSchema, _bSchemaOnly);
			case "Bookmarks":
				return new rdBookmarkReader(rEle, rSet, _bGenerateSchema, _bSchemaOnly);
			case "Cached":
			case "Cache":
				return new rdCacheReader(rEle, _xmlSettings, _bGenerateSchema, _bSchemaOnly);
			case "XMLFile":
			case "XmlFile":
			case "Url":
			case "URL":
				return Flattened(new rdXmlFileReader(rEle, rSet, Boxer.Box(null), _bGenerateSchema, _bSchemaOnly, nLimit), ele);
			case "WebService":
				return Flattened(new rdWebServiceReader(rEle, rSet, _bGenerateSchema, _bSchemaOnly, nLimit), ele);
			case "Scheduler":
				return new rdSchedulerReader(rEle, rSet, rConn, _bGenerateSchema, _bSchemaOnly);
			case "Excel":
			case "GoogleSpreadsheet":
			case "Ldap":
			case "LdapAuthentication":
			case "Salesforce":
			case "SimpleDB":
			case "Twitter":
			case "WebFeed":
			case "WebScraper":
				return new rdConnectorReader(rEle, rSet, rConn, _bGenerateSchema, _bSchemaOnly);
			case "GoogleApp":
			case "GoogleAppEngine":
				return new rdGoogleAppReader(rEle, rSet, _bGenerateSchema, _bSchemaOnly);
			case "Plugin":
				return PluginReader(ele, rEle, rSet);
			case "OlapSchema":
				return new rdOlapSchemaReader(rEle, rSet, _bGenerateSchema, _bSchemaOnly);
			case "Linked":
				return StreamReader(LinkedData(ele), ele);
			case "SQL":
			case "ActiveSQL":
			case "IntelligenceServerTableSearch":
			case "IntelligenceServerTimeMachine":
				return StreamReader(SqlData(ele, sType), ele);
			case "":
			case "EmptyDataLayer":
				MemoryStream ms = new MemoryStream();
				XmlDocument empty = new XmlDocument();
				empty.LoadXml("<rdData />");
				empty.Save(ms);
				return StreamReader(ms, ele);
			default:
				throw new system.Exception("The DataLayer Type \"" + sType + "\" is not supported.");
		}
	}

	// A Flattener child (TopLevelXPath, DataRowElementName, PrependElementNames) turns the hierarchical XML of the
	// reader into flat rows
	private rdReaderParent Flattened(rdXmlFileReader rd, XmlElement ele)
	{
		XmlElement flat = (XmlElement)ele.SelectSingleNode("Flattener");
		if (flat == null)
			return rd;
		Stream raw = rd._streamXmlData;
		if (raw.get_CanSeek())
			raw.set_Position(0);
		Stream s = new rdFlattener().Flatten(Boxer.Box(raw), _State.sGetAttribute(flat, "TopLevelXPath", ""), _State.sGetAttribute(flat, "DataRowElementName", ""),
			"True".equalsIgnoreCase(_State.sGetAttribute(flat, "PrependElementNames", "")), rd._sElementName, Boxer.Box(_Debug));
		rd.Close();
		return StreamReader(s, ele);
	}

	private rdReaderParent StreamReader(Stream s, XmlElement ele)
	{
		s.set_Position(0);
		return new rdXmlStreamReader(Boxer.Box(s), _bGenerateSchema, _bSchemaOnly, Boxer.Box(ele));
	}

	// Type Plugin: the plugin (PluginName, PluginMethod …) writes the data file, which the plugin reader reads
	private rdReaderParent PluginReader(XmlElement ele, ObjectRefWrapper rEle, ObjectRefWrapper rSet)
	{
		ObjectRefWrapper rOut = Boxer.Box(EngineUtilities.TempXmlFileName(_State.DataCacheLocation(_xmlSettings), "PL_"));
		new rdPlugin_2().CallPlugin_DataLayer(rEle, "", rOut);
		String sOut = (String)rOut.getValue();
		if (!new File(sOut).exists())
			throw new system.Exception("The DataLayer plugin wrote no data file (" + sOut + ").");
		ele.SetAttribute("SavedTo", sOut);
		return new rdPluginReader(rEle, rSet, _bGenerateSchema, _bSchemaOnly);
	}

	// Type Linked: the data saved by the DataLayerLink named LinkedDataLayerID (its DataLayer runs first if needed)
	private Stream LinkedData(XmlElement ele)
	{
		String sLinkID = _State.sGetAttribute(ele, "LinkedDataLayerID", "");
		if (sLinkID.length() == 0)
			throw new system.Exception("A Linked DataLayer needs a LinkedDataLayerID.");
		String sFile = rdDataLayerLink.GetLinkedDataLayerXmlFileName(Boxer.Box(_xmlSettings), Boxer.Box(_State), sLinkID);
		if (!new File(sFile).exists())
		{
			XmlNode link = ele.get_OwnerDocument() == null ? null : ele.get_OwnerDocument().SelectSingleNode("//DataLayerLink[@ID='" + sLinkID.replace("'", "") + "']");
			if (link == null)
				throw new system.Exception("No DataLayerLink with ID \"" + sLinkID + "\" was found.");
			for (Stream s : RunDataLayer((XmlElement)link.get_ParentNode()))
				DeleteFile(s);
		}
		return new FileStream(sFile, system.IO.FileMode.Open, system.IO.FileAccess.Read, system.IO.FileShare.Read);
	}

	// SQL types: the query (Source, or the Intelligence Server search / time machine query) on the JDBC connection
	// of ConnectionID; ActiveSQL takes the FirstRow/RowCount page and tells the full row count
	private Stream SqlData(XmlElement ele, String sType)
	{
		String sConnID = _State.sGetAttribute(ele, "ConnectionID", "");
		String sSql;
		if (sType.equals("IntelligenceServerTableSearch"))
			sSql = rdIntelligenceServer.sGetSearchQuery(ele);
		else if (sType.equals("IntelligenceServerTimeMachine"))
			sSql = rdIntelligenceServer.sGetTimeMachineQuery(ele);
		else
		{
			String sSource = ele.GetAttribute("Source");
			if (sSource.length() == 0 && ele.SelectSingleNode("Source") != null)
				sSource = ele.SelectSingleNode("Source").get_InnerText();
			sSql = _State.sReplaceTokens(sSource, true, null, null, true, null, true, false);
		}
		if (sSql == null || sSql.trim().length() == 0)
			throw new system.Exception("The " + sType + " DataLayer has no query.");
		String sConn = _State.sGetConnectionInfo(_xmlSettings, "ConnectionString", sConnID);
		int nFirst = Math.max(1, ToInt(ele.GetAttribute("FirstRow"), 1));
		int nCount = sType.equals("ActiveSQL") ? ToInt(ele.GetAttribute("RowCount"), -1) : -1;
		String sName = ElementName(ele);
		XmlDocument doc = new XmlDocument();
		XmlElement root = (XmlElement)doc.AppendChild(doc.CreateElement("rdData"));
		int nTotal = 0;
		try (Connection con = Jdbc(sConn); Statement st = con.createStatement(); ResultSet rs = st.executeQuery(sSql))
		{
			ResultSetMetaData md = rs.getMetaData();
			while (rs.next())
			{
				nTotal++;
				if (nTotal < nFirst || (nCount >= 0 && nTotal >= nFirst + nCount))
					continue;
				XmlElement row = (XmlElement)root.AppendChild(doc.CreateElement(sName));
				for (int c = 1; c <= md.getColumnCount(); c++)
				{
					Object v = rs.getObject(c);
					if (v != null)
						row.SetAttribute(rdUtility.EncodeDataColumnName(Boxer.Box(md.getColumnLabel(c))), SqlValue(v));
				}
			}
		}
		catch (SQLException e)
		{
			throw new system.Exception("The " + sType + " query failed: " + e.getMessage(), e);
		}
		if (sType.equals("ActiveSQL"))
		{
			ele.SetAttribute("FullResultsetRowCount", String.valueOf(nTotal));
			ele.SetAttribute("rdRowCountKnown", "True");
		}
		MemoryStream ms = new MemoryStream();
		doc.Save(ms);
		return ms;
	}

	// A JDBC connection from the jdbc: part of the connection string (User ID/Uid and Password/Pwd parts are the login)
	private static Connection Jdbc(String sConn) throws SQLException
	{
		int j = sConn == null ? -1 : sConn.indexOf("jdbc:");
		if (j < 0)
			throw new system.Exception("The connection string names no jdbc: URL.");
		String user = null, password = null;
		List<String> url = new ArrayList<>();
		for (String part : sConn.substring(j).split(";"))
		{
			String key = part.contains("=") ? part.substring(0, part.indexOf('=')).trim().toLowerCase() : "";
			String value = part.substring(part.indexOf('=') + 1).trim();
			if (key.equals("user id") || key.equals("uid"))
				user = value;
			else if (key.equals("password") || key.equals("pwd"))
				password = value;
			else if (part.trim().length() > 0)
				url.add(part);
		}
		return DriverManager.getConnection(String.join(";", url).trim(), user, password);
	}

	private static String SqlValue(Object v) throws SQLException
	{
		if (v instanceof java.sql.Timestamp)
			return ((java.sql.Timestamp)v).toLocalDateTime().toString();
		if (v instanceof java.sql.Date)
			return ((java.sql.Date)v).toLocalDate().toString();
		if (v instanceof BigDecimal)
			return ((BigDecimal)v).toPlainString();
		if (v instanceof java.sql.Clob)
			return ((java.sql.Clob)v).getSubString(1, (int)((java.sql.Clob)v).length());
		if (v instanceof Boolean)
			return (Boolean)v ? "True" : "False";
		return v.toString();
	}

	// The row element name of a DataLayer: the ID of its holder (nested DataLayers without an ID take the next holder's)
	static String ElementName(XmlElement ele)
	{
		XmlNode p = ele.get_ParentNode();
		while (p instanceof XmlElement && p.get_Name().equals("DataLayer") && ((XmlElement)p).GetAttribute("ID").length() == 0 && p.get_ParentNode() instanceof XmlElement)
			p = p.get_ParentNode();
		String s = p instanceof XmlElement ? ((XmlElement)p).GetAttribute("ID") : "";
		if (s.length() == 0)
			s = p instanceof XmlElement ? p.get_Name() : "Row";
		return s;
	}

	private static int ToInt(String s, int nDefault)
	{
		try
		{
			return s == null || s.trim().length() == 0 ? nDefault : Integer.parseInt(s.trim());
		}
		catch (NumberFormatException e)
		{
			return nDefault;
		}
	}

	// ---------- shared helpers of the filters ----------

	// The byte length of a data stream (0 for none or a closed stream)
	public static long StreamLength(ObjectRefWrapper stream)
	{
		Stream s = stream == null ? null : (Stream)stream.getValue();
		return s == null || !s.get_CanSeek() ? 0 : s.get_Length();
	}

	// The most frequent value of a Dictionary value -> count (the first one on a tie; "" for none)
	public static String Mode(ObjectRefWrapper dictCounts)
	{
		Dictionary_2 d = (Dictionary_2)dictCounts.getValue();
		String sMode = "";
		long nMax = 0;
		if (d == null)
			return sMode;
		system.Collections.Generic.Dictionary_2$Enumerator en = d.GetEnumerator();
		while (en.MoveNext())
		{
			system.Collections.Generic.KeyValuePair_2 kv = en.get_Current();
			long n = ((Number)Boxer.Unbox(kv.get_Value())).longValue();
			if (n > nMax)
			{
				nMax = n;
				sMode = String.valueOf(kv.get_Key());
			}
		}
		return sMode;
	}

	// The median of a List of Decimal (the mean of the middle two for an even count; 0 for none)
	public static Object Median(List_1 values)
	{
		List<BigDecimal> v = new ArrayList<>();
		for (int i = 0; values != null && i < values.get_Count(); i++)
			v.add(((Decimal)values.get_Item(i)).getValue());
		if (v.isEmpty())
			return new Decimal(BigDecimal.ZERO);
		v.sort(null);
		int m = v.size() / 2;
		BigDecimal r = v.size() % 2 == 1 ? v.get(m) : v.get(m - 1).add(v.get(m)).divide(BigDecimal.valueOf(2));
		return new Decimal(r);
	}

	// Applies a CalculatedColumn element (Formula, ID …) to every row of the stream in place
	public static void DataLayerFilter_CalculatedColumn(XmlElement eleCalc, ObjectRefWrapper stream, XmlElement eleParent)
	{
		rdCalculatedColumn f = new rdCalculatedColumn(Boxer.Box(eleCalc));
		stream.setValue(f.ProcessDataStream(stream));
	}

	// Applies a GroupFilter (GroupColumn, KeepGroupedRows, SortSequence, DataType, GroupAggregateColumn children,
	// nested GroupFilters) to the stream in place: one row per group (its first row plus the aggregate columns);
	// a nested GroupFilter's groups, or with KeepGroupedRows the grouped rows, become child elements of the group row
	public static void DataLayerFilter_Group(XmlElement eleGroup, ObjectRefWrapper stream, XmlElement eleParent)
	{
		GroupFilterCollection9 levels = new GroupFilterCollection9(eleGroup);
		Map<String, String> rootAtts = RootAttributes((Stream)stream.getValue());
		XmlDocument doc = new XmlDocument();
		List<XmlElement> rows = new ArrayList<>();
		XmlReader xr = EngineUtilities.OpenInputXmlStream(stream, true);
		while (!xr.get_EOF())
		{
			if (xr.get_NodeType() == XmlNodeType.Element && xr.get_Depth() == 1)
				rows.add((XmlElement)doc.ReadNode(xr));
			else
				xr.Read();
		}
		xr.Close();
		DeleteFile((Stream)stream.getValue());
		List<XmlElement> groups = GroupRows(rows, levels, 0);
		rdXmlWriter xw = new rdXmlWriter(Boxer.Box(EngineUtilities.TempXmlFileName(new rdState().DataCacheLocation(null), "GF_")), 4194304L);
		xw.WriteStartElement(Boxer.Box("rdData"));
		for (Map.Entry<String, String> e : rootAtts.entrySet())
			xw.WriteAttributeString(Boxer.Box(e.getKey()), Boxer.Box(e.getValue()));
		for (XmlElement g : groups)
			xw.WriteXmlElement(Boxer.Box(g));
		xw.WriteEndElement();
		stream.setValue(xw.GetOutputStream());
	}

	private static List<XmlElement> GroupRows(List<XmlElement> rows, GroupFilterCollection9 levels, int nLevel)
	{
		GroupFilter9 f = levels.get_Item$LrdServer_GroupFilter9$$$GroupFilterCollection9$I$(nLevel);
		String[] cols = f.sColumns.split(",");
		LinkedHashMap<String, List<XmlElement>> byKey = new LinkedHashMap<>();
		for (XmlElement r : rows)
		{
			StringBuilder k = new StringBuilder();
			for (String c : cols)
				k.append(r.GetAttribute(c)).append('\u0001');
			byKey.computeIfAbsent(k.toString(), x -> new ArrayList<>()).add(r);
		}
		List<Group9> groups = new ArrayList<>();
		for (Map.Entry<String, List<XmlElement>> e : byKey.entrySet())
		{
			List<XmlElement> members = e.getValue();
			XmlElement first = members.get(0);
			Group9 g = new Group9(f.GroupFilterElement, e.getKey(), (XmlElement)first.CloneNode(false));
			g.GroupLevel = nLevel;
			g.RowCount = members.size();
			for (int a = 0; a < g.Aggregates.get_Count(); a++)
			{
				GroupAggregate9 agg = g.Aggregates.get_Item$LrdServer_GroupAggregate9$$$GroupAggregateCollection9$I$(a);
				agg.sValue = Aggregate(agg, members);
				g.DataRowElement.SetAttribute(agg.ID, agg.sValue);
			}
			if (nLevel + 1 < levels.get_Count())
			{
				for (XmlElement c : GroupRows(members, levels, nLevel + 1))
					g.DataRowElement.AppendChild(c);
			}
			else if (f.bKeepGroupedRows)
				for (XmlElement m : members)
					g.DataRowElement.AppendChild(m.CloneNode(true));
			groups.add(g);
		}
		if (f.sSortOrders != null && f.sSortOrders.replace(",", "").length() > 0)
			groups.sort(GroupOrder(cols, f.sDataTypes.split(","), f.sSortOrders.split(",")));
		List<XmlElement> out = new ArrayList<>();
		for (Group9 g : groups)
			out.add(g.DataRowElement);
		return out;
	}

	// Orders groups by their columns: DataType Number/Date/Text (Text by default), SortSequence Ascending/Descending
	private static Comparator<Group9> GroupOrder(String[] cols, String[] types, String[] orders)
	{
		return (a, b) ->
		{
			for (int i = 0; i < cols.length; i++)
			{
				String x = a.DataRowElement.GetAttribute(cols[i]), y = b.DataRowElement.GetAttribute(cols[i]);
				String t = i < types.length ? types[i] : "";
				int c;
				if (t.equalsIgnoreCase("Number") || t.equalsIgnoreCase("Numeric"))
					c = Double.compare(EngineUtilities.ConvertToDouble(x, false), EngineUtilities.ConvertToDouble(y, false));
				else
					c = x.compareToIgnoreCase(y);
				if (i < orders.length && orders[i].toLowerCase().startsWith("desc"))
					c = -c;
				if (c != 0)
					return c;
			}
			return 0;
		};
	}

	// The value of one aggregate (SUM, AVERAGE, COUNT, DISTINCTCOUNT, MIN, MAX, STDEV, MEDIAN, MODE, CONCAT, FIRST, LAST)
	private static String Aggregate(GroupAggregate9 agg, List<XmlElement> rows)
	{
		String sFunc = agg.Func.toUpperCase();
		boolean bText = "Text".equalsIgnoreCase(agg.DataType) || "Date".equalsIgnoreCase(agg.DataType) || sFunc.equals("CONCAT");
		List<String> texts = new ArrayList<>();
		List<BigDecimal> nums = new ArrayList<>();
		for (XmlElement r : rows)
		{
			if (!r.HasAttribute(agg.Column) && agg.IgnoreMissingAttrs)
				continue;
			String v = r.GetAttribute(agg.Column);
			texts.add(v);
			Decimal d = new Decimal();
			if (Decimal.TryParse(v, d))
				nums.add(d.getValue());
		}
		switch (sFunc)
		{
			case "COUNT":
			case "CNT":
				return String.valueOf(texts.size());
			case "DISTINCTCOUNT":
				return String.valueOf(new java.util.HashSet<>(texts).size());
			case "CONCAT":
				return String.join(agg.sDelimiter == null || agg.sDelimiter.length() == 0 ? "," : agg.sDelimiter, texts);
			case "FIRST":
				return texts.isEmpty() ? "" : texts.get(0);
			case "LAST":
				return texts.isEmpty() ? "" : texts.get(texts.size() - 1);
			case "MODE":
				LinkedHashMap<String, Integer> counts = new LinkedHashMap<>();
				for (String t : texts)
					counts.merge(t, 1, Integer::sum);
				String sMode = "";
				int nMax = 0;
				for (Map.Entry<String, Integer> e : counts.entrySet())
					if (e.getValue() > nMax)
					{
						nMax = e.getValue();
						sMode = e.getKey();
					}
				return sMode;
			case "MIN":
			case "MAX":
				if (bText)
				{
					String best = null;
					for (String t : texts)
						if (best == null || (sFunc.equals("MIN") ? t.compareTo(best) < 0 : t.compareTo(best) > 0))
							best = t;
					return best == null ? "" : best;
				}
				if (nums.isEmpty())
					return "";
				return (sFunc.equals("MIN") ? nums.stream().min(BigDecimal::compareTo) : nums.stream().max(BigDecimal::compareTo)).get().toPlainString();
			default:
				break;
		}
		if (nums.isEmpty())
			return sFunc.equals("SUM") ? "0" : "";
		BigDecimal sum = BigDecimal.ZERO;
		for (BigDecimal n : nums)
			sum = sum.add(n);
		java.math.MathContext mc = java.math.MathContext.DECIMAL64;
		switch (sFunc)
		{
			case "SUM":
				return sum.toPlainString();
			case "AVERAGE":
			case "AVG":
				return sum.divide(BigDecimal.valueOf(nums.size()), mc).stripTrailingZeros().toPlainString();
			case "STDEV":
				if (nums.size() < 2)
					return "0";
				BigDecimal mean = sum.divide(BigDecimal.valueOf(nums.size()), mc);
				BigDecimal sq = BigDecimal.ZERO;
				for (BigDecimal n : nums)
					sq = sq.add(n.subtract(mean).pow(2));
				return String.valueOf(Math.sqrt(sq.divide(BigDecimal.valueOf(nums.size() - 1), mc).doubleValue()));
			case "MEDIAN":
				List_1 l = new List_1(null);
				for (BigDecimal n : nums)
					l.Add(new Decimal(n));
				return ((Decimal)Median(l)).getValue().stripTrailingZeros().toPlainString();
			default:
				throw new system.Exception("Invalid or missing AggregateFunction \"" + agg.Func + "\" of GroupAggregateColumn " + agg.ID + ".");
		}
	}

	// ---------- v9 data table marks (paging of ActiveSQL data) ----------

	// Rows whose value of a column shown with HideDuplicates="True" equals the previous row's get rdDuplicate-{column}="True"
	public void subDataFindDuplicates(ObjectRefWrapper xmlDefinition, ObjectRefWrapper streamData, ClrBoolean bActiveSql, boolean bAllRows, boolean bReset)
	{
		MarkRows(xmlDefinition, streamData, 0);
	}

	// The first row of each group (the GroupFilter's GroupColumn of the table's DataLayer) gets rdGroupHeaderRow="True"
	public void subDataFindGroupHeaderRows(ObjectRefWrapper xmlDefinition, ObjectRefWrapper streamData, ClrBoolean bActiveSql, boolean bAllRows, boolean bReset)
	{
		MarkRows(xmlDefinition, streamData, 1);
	}

	// The last row of each group gets rdGroupSummaryRow="True"
	public void subDataFindGroupSummaryRows(ObjectRefWrapper xmlDefinition, ObjectRefWrapper streamData, ClrBoolean bActiveSql, boolean bAllRows, boolean bReset)
	{
		MarkRows(xmlDefinition, streamData, 2);
	}

	private void MarkRows(ObjectRefWrapper xmlDefinition, ObjectRefWrapper streamData, int nMark)
	{
		XmlDocument def = (XmlDocument)xmlDefinition.getValue();
		if (def == null || streamData.getValue() == null)
			return;
		Map<String, String> rootAtts = RootAttributes((Stream)streamData.getValue());
		XmlDocument doc = new XmlDocument();
		List<XmlElement> rows = new ArrayList<>();
		XmlReader xr = EngineUtilities.OpenInputXmlStream(streamData, true);
		while (!xr.get_EOF())
		{
			if (xr.get_NodeType() == XmlNodeType.Element && xr.get_Depth() == 1)
				rows.add((XmlElement)doc.ReadNode(xr));
			else
				xr.Read();
		}
		xr.Close();
		Map<String, String[]> colsByTable = new LinkedHashMap<>();
		for (int i = 0; i < rows.size(); i++)
		{
			XmlElement r = rows.get(i);
			String sName = r.get_Name();
			String[] cols = colsByTable.computeIfAbsent(sName, n -> MarkColumns(def, n, nMark));
			if (cols.length == 0)
				continue;
			if (nMark == 0)
			{
				XmlElement prev = i > 0 && rows.get(i - 1).get_Name().equals(sName) ? rows.get(i - 1) : null;
				for (String c : cols)
					if (prev != null && prev.GetAttribute(c).equals(r.GetAttribute(c)))
						r.SetAttribute("rdDuplicate-" + c, "True");
				continue;
			}
			XmlElement other = nMark == 1 ? (i > 0 ? rows.get(i - 1) : null) : (i + 1 < rows.size() ? rows.get(i + 1) : null);
			boolean bBreak = other == null || !other.get_Name().equals(sName);
			for (String c : cols)
				bBreak |= !bBreak && !other.GetAttribute(c).equals(r.GetAttribute(c));
			if (bBreak)
				r.SetAttribute(nMark == 1 ? "rdGroupHeaderRow" : "rdGroupSummaryRow", "True");
		}
		rdXmlWriter xw = NewWriter("MK_");
		xw.WriteStartElement(Boxer.Box("rdData"));
		for (Map.Entry<String, String> e : rootAtts.entrySet())
			xw.WriteAttributeString(Boxer.Box(e.getKey()), Boxer.Box(e.getValue()));
		for (XmlElement r : rows)
			xw.WriteXmlElement(Boxer.Box(r));
		xw.WriteEndElement();
		DeleteFile((Stream)streamData.getValue());
		streamData.setValue(xw.GetOutputStream());
	}

	// The columns a mark looks at for the table of that ID: HideDuplicates columns, or the GroupColumns of its DataLayer
	private static String[] MarkColumns(XmlDocument def, String sTable, int nMark)
	{
		XmlNode table = def.SelectSingleNode("//*[@ID='" + sTable.replace("'", "") + "']");
		if (table == null)
			return new String[0];
		List<String> cols = new ArrayList<>();
		if (nMark == 0)
		{
			XmlNodeList nl = table.SelectNodes(".//*[@HideDuplicates='True']/descendant-or-self::*[@DataColumn][1]/@DataColumn");
			for (int i = 0; i < nl.get_Count(); i++)
				cols.add(nl.get_ItemOf(i).get_Value());
		}
		else
		{
			XmlNode g = table.SelectSingleNode("DataLayer/GroupFilter/@GroupColumn");
			if (g != null)
				for (String c : g.get_Value().split(","))
					if (c.trim().length() > 0)
						cols.add(c.trim());
		}
		return cols.toArray(new String[0]);
	}
}
