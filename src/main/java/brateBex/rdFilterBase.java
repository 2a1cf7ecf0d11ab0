package brateBex;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import system.IDisposable;
import system.ObjectRefWrapper;
import system.Collections.Generic.Dictionary_2;
import system.IO.FileStream;
import system.IO.Stream;
import system.Text.StringBuilder;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlReader;
import system.Xml.XmlWriter;
import system.Xml.XmlNodeType;

// Base of the DataLayer child elements (row filters, calculated columns, table-level filters). rdExecutionPath
// creates them; rdDb hands each row to ProcessDataElement (a row is dropped by setting the reference to null),
// or the whole rdData stream to ProcessDataStream when _bIsTableLevelFilter is set.
public class rdFilterBase extends system.Object implements IDisposable
{
	// Comparison operators of CompareType
	public static class eComparisonType extends system.Enum
	{
		public int value__;
		public static final int Else = 0;
		public static final int Equal = 1;
		public static final int NotEqual = 2;
		public static final int LessThan = 3;
		public static final int GreaterThan = 4;
		public static final int LessThanOrEqual = 5;
		public static final int GreaterThanOrEqual = 6;
	}

	protected rdState _State;
	protected rdDebug _Debug;
	protected XmlElement _eleFilter;
	protected String _sID = "";
	protected String _sFilterName = "";
	protected String _sFullFilterName = "";
	protected String _sExceptionDataID = "";
	protected String _sComparisonSymbol = "=";
	protected int _eComparison = eComparisonType.Equal;
	protected int _nRowCount;
	protected int _nRowsDeleted;
	protected int _nSourceRowCount;
	protected int _nFieldSize;
	protected long _nMemoryStreamLimitBytes = 1048576L;
	protected boolean _bIsTableLevelFilter;
	protected boolean _bHasTableLevelValue;
	protected boolean _bSchemaOnly;
	protected boolean _bGenerateSchema;
	protected boolean _bNewField;
	protected boolean _bIgnoreCase;
	protected boolean _bCalculationsIncludeNulls;
	protected String[] _aColumnNames = new String[0];
	protected String[] _aNewColumns = new String[0];
	// writer of the rows this filter rejects (null without ExceptionDataID)
	protected XmlWriter _xwExceptionData;
	// writer of the stream pass in progress (ProcessDataStream)
	protected rdXmlWriter _xwCurrent;
	// attributes added to the rdData root of the output
	protected Dictionary_2 _aRootAttributes = new Dictionary_2(null);
	// the ID names a column this filter writes (the column-making constructors)
	private boolean _bIDIsColumn;

	public rdFilterBase()
	{
		_State = new rdState();
		_Debug = new rdDebug();
	}

	// The converter's constructor: an instance without the element (fields keep their defaults)
	public rdFilterBase(ITypeable typeable)
	{
		super(typeable);
		_State = new rdState();
		_Debug = new rdDebug();
	}

	public rdFilterBase(ObjectRefWrapper eleFilter)
	{
		this(eleFilter, true);
	}

	// bValidateID: the ID names a data column, so it must be a valid column name when given
	public rdFilterBase(ObjectRefWrapper eleFilter, boolean bValidateID)
	{
		this();
		_eleFilter = (XmlElement)eleFilter.getValue();
		if (_eleFilter == null)
			throw new system.ArgumentNullException("The filter element is missing.");
		_sFilterName = _eleFilter.get_Name();
		_sFullFilterName = _sFilterName;
		_sID = _State.sGetAttribute(_eleFilter, "ID", "");
		_sExceptionDataID = _State.sGetAttribute(_eleFilter, "ExceptionDataID", "");
		_bCalculationsIncludeNulls = "True".equalsIgnoreCase(_State.sGetAttribute(_eleFilter, "CalculationsIncludeNulls", ""));
		_bIDIsColumn = bValidateID;
		if (bValidateID)
			subValidateColumnID(_sID);
	}

	public rdFilterBase(ObjectRefWrapper eleFilter, ObjectRefWrapper aExceptionDataWriter)
	{
		this(eleFilter, aExceptionDataWriter, true);
	}

	// aExceptionDataWriter: Dictionary ExceptionDataID -> XmlWriter shared by the filters of one DataLayer
	public rdFilterBase(ObjectRefWrapper eleFilter, ObjectRefWrapper aExceptionDataWriter, boolean bValidateID)
	{
		this(eleFilter, bValidateID);
		Dictionary_2 writers = aExceptionDataWriter == null ? null : (Dictionary_2)aExceptionDataWriter.getValue();
		if (_sExceptionDataID.length() > 0 && writers != null && writers.ContainsKey(_sExceptionDataID))
			_xwExceptionData = (XmlWriter)writers.get_Item(_sExceptionDataID);
	}

	// ---------- overridables ----------

	// Called for each data row; the default passes the row on
	public void ProcessDataElement(ObjectRefWrapper eleData)
	{
		if (eleData.getValue() != null)
			_nRowCount++;
	}

	// Table-level pass: the default copies the stream, running ProcessDataElement on every row (depth 1)
	public Stream ProcessDataStream(ObjectRefWrapper streamXmlInput)
	{
		XmlReader xr = EngineUtilities.OpenInputXmlStream(streamXmlInput, true);
		ObjectRefWrapper sFile = Boxer.Box(EngineUtilities.TempXmlFileName(_State.DataCacheLocation(null), "FB_"));
		rdXmlWriter xw = new rdXmlWriter(sFile, _nMemoryStreamLimitBytes);
		_xwCurrent = xw;
		XmlDocument doc = new XmlDocument();
		_nSourceRowCount = 0;
		boolean bRoot = false;
		try
		{
			xr.Read();
			while (!xr.get_EOF())
			{
				if (xr.get_NodeType() == XmlNodeType.Element && xr.get_Depth() == 0)
				{
					xw.WriteStartElement(Boxer.Box(xr.get_Name()));
					WriteRootAttributes(xw, xr);
					bRoot = true;
					if (xr.get_IsEmptyElement())
						break;
					xr.Read();
				}
				else if (xr.get_NodeType() == XmlNodeType.Element && xr.get_Depth() == 1)
				{
					ObjectRefWrapper ele = Boxer.Box(doc.ReadNode(xr));
					_nSourceRowCount++;
					ProcessDataElement(ele);
					if (ele.getValue() != null)
						xw.WriteXmlElement(ele);
				}
				else
					xr.Read();
			}
			if (!bRoot)
			{
				xw.WriteStartElement(Boxer.Box("rdData"));
				WriteRootAttributes(xw, null);
			}
			xw.WriteEndElement();
			xw.Close();
		}
		finally
		{
			xr.Close();
			_xwCurrent = null;
		}
		DeleteInputFile(streamXmlInput);
		return xw.GetOutputStream();
	}

	// Adds this filter's columns to the schema; the default adds the ID column of a column-making row filter
	public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
	{
		rdSchema schema = oSchema == null ? null : (rdSchema)oSchema.getValue();
		if (schema == null || _sID.length() == 0 || _bIsTableLevelFilter || !_bIDIsColumn)
			return;
		schema.AddFieldString(sElementName, _sID, String.valueOf(Math.max(_nFieldSize, 50)));
	}

	// The table-level value of the filter (aggregate columns); the default has none
	public String GetResult()
	{
		return "";
	}

	// The operation plan text of this filter
	public void DebugDescription(ObjectRefWrapper sb)
	{
		StringBuilder b = (StringBuilder)sb.getValue();
		b.AppendLine("Run " + _sFilterName + (_sID.length() > 0 ? " (ID = " + _sID + ")" : ""));
		if (_eleFilter != null)
		{
			for (int i = 0; i < _eleFilter.get_Attributes().get_Count(); i++)
			{
				XmlNode a = _eleFilter.get_Attributes().get_ItemOf(i);
				if (!a.get_Name().equals("ID") && !a.get_Name().startsWith("rd") && a.get_Value().length() > 0)
					b.AppendLine(" - " + a.get_Name() + ": " + a.get_Value());
			}
		}
	}

	// The same description as debug messages
	public void DebugDescription()
	{
		_Debug.AddDebugMessage("", "Run " + _sFilterName, _sID.length() > 0 ? "ID = " + _sID : "", null, null);
		if (_eleFilter != null)
		{
			for (int i = 0; i < _eleFilter.get_Attributes().get_Count(); i++)
			{
				XmlNode a = _eleFilter.get_Attributes().get_ItemOf(i);
				if (!a.get_Name().equals("ID") && !a.get_Name().startsWith("rd") && a.get_Value().length() > 0)
					_Debug.AddDebugMessage("", a.get_Name(), a.get_Value(), null, null);
			}
		}
	}

	public void Dispose()
	{
		Dispose(true);
	}

	protected void Dispose(boolean bDisposing)
	{
		_xwCurrent = null;
	}

	// ---------- helpers ----------

	public long get_MemoryStreamLimitBytes()
	{
		return _nMemoryStreamLimitBytes;
	}

	// Splits the comma lists of column names into _aColumnNames and _aNewColumns (the new names default to the
	// source names; _bNewField tells that at least one new column is made)
	protected void SetupColumnNames(String sColumnNames, String sNewColumnNames)
	{
		_aColumnNames = SplitNames(sColumnNames);
		String[] aNew = SplitNames(sNewColumnNames);
		if (aNew.length > 0 && aNew.length != _aColumnNames.length)
			throw new system.Exception("The " + _sFilterName + " element (ID = " + _sID + ") needs as many NewColumnNames as ColumnNames.");
		_bNewField = aNew.length > 0;
		_aNewColumns = _bNewField ? aNew : _aColumnNames.clone();
		for (String s : _aNewColumns)
			subValidateColumnID(s);
	}

	private static String[] SplitNames(String s)
	{
		if (s == null || s.trim().length() == 0)
			return new String[0];
		String[] a = s.split(",");
		for (int i = 0; i < a.length; i++)
		{
			ObjectRefWrapper r = Boxer.Box(a[i].trim());
			a[i] = rdUtility.EncodeDataColumnName(r);
		}
		return a;
	}

	// The value of a column at the reader's current row ("" when missing)
	protected String GetAttribute(ObjectRefWrapper xrData, ObjectRefWrapper sColumn)
	{
		String s = ((XmlReader)xrData.getValue()).GetAttribute((String)sColumn.getValue());
		return s == null ? "" : s;
	}

	// A column ID (blank = none) must be a valid XML attribute name
	protected void subValidateColumnID(String sColumnID)
	{
		if (sColumnID == null || sColumnID.length() == 0)
			return;
		if (!sColumnID.matches("[\\p{L}_][\\p{L}\\p{N}_.\\-]*"))
			throw new system.Exception("The ID \"" + sColumnID + "\" of the " + _sFilterName + " element is not a valid column name.");
	}

	// True for a numeric DataType (Number, Numeric, Integer, Decimal, Double …), false for Text/String/Date; dflt when blank
	protected boolean IsNumericValue(String sDataType, boolean bDefault)
	{
		if (sDataType == null || sDataType.trim().length() == 0)
			return bDefault;
		String s = sDataType.trim().toLowerCase();
		return s.startsWith("num") || s.equals("integer") || s.equals("int") || s.equals("decimal") || s.equals("double") || s.equals("float") || s.equals("currency");
	}

	// Maps a CompareType name or symbol to eComparisonType and its symbol; blank or unknown gives nDefault
	protected int CompareType(String sCompareType, int nDefault, ObjectRefWrapper sSymbol)
	{
		String s = sCompareType == null ? "" : sCompareType.trim().toLowerCase();
		int n;
		String sym;
		switch (s)
		{
			case "=": case "equal": case "equals": n = 1; sym = "="; break;
			case "<>": case "!=": case "notequal": n = 2; sym = "!="; break;
			case "<": case "lessthan": n = 3; sym = "<"; break;
			case ">": case "greaterthan": n = 4; sym = ">"; break;
			case "<=": case "lessthanorequal": n = 5; sym = "<="; break;
			case ">=": case "greaterthanorequal": n = 6; sym = ">="; break;
			default: return nDefault;
		}
		if (sSymbol != null)
			sSymbol.setValue(sym);
		return n;
	}

	// Moves a rejected row to the exception data layer (rows named by ExceptionDataID)
	protected void WriteToExceptionDataLayer(ObjectRefWrapper eleData)
	{
		XmlElement row = (XmlElement)eleData.getValue();
		if (_xwExceptionData == null || row == null)
			return;
		_xwExceptionData.WriteStartElement(_sExceptionDataID);
		for (int i = 0; i < row.get_Attributes().get_Count(); i++)
		{
			XmlNode a = row.get_Attributes().get_ItemOf(i);
			_xwExceptionData.WriteAttributeString(a.get_Name(), a.get_Value());
		}
		for (XmlNode c = row.get_FirstChild(); c != null; c = c.get_NextSibling())
			c.WriteTo(_xwExceptionData);
		_xwExceptionData.WriteEndElement();
	}

	// The reader form: the current row of the reader goes to the exception data layer; the reader moves past it
	protected void WriteToExceptionDataLayer(ObjectRefWrapper xrData, boolean bMoveNext)
	{
		XmlReader xr = (XmlReader)xrData.getValue();
		XmlDocument doc = new XmlDocument();
		XmlElement row = (XmlElement)doc.ReadNode(xr);
		WriteToExceptionDataLayer(Boxer.Box(row));
	}

	// Deletes the data file behind a FileStream input once the filter has consumed it
	protected void DeleteInputFile(ObjectRefWrapper streamXmlInput)
	{
		Stream s = streamXmlInput == null ? null : (Stream)streamXmlInput.getValue();
		if (s == null)
			return;
		s.Close();
		if (s instanceof FileStream)
		{
			try
			{
				java.nio.file.Files.deleteIfExists(java.nio.file.Paths.get(((FileStream)s).get_Name()));
			}
			catch (java.io.IOException e)
			{
				_Debug.AddDebugMessage("", "", "Could not delete the data file " + ((FileStream)s).get_Name(), null, null);
			}
		}
	}

	// Root element attributes: those of the input, then this filter's _aRootAttributes
	private void WriteRootAttributes(rdXmlWriter xw, XmlReader xr)
	{
		java.util.LinkedHashMap<String, String> atts = new java.util.LinkedHashMap<>();
		if (xr != null && xr.MoveToFirstAttribute())
		{
			do
				atts.put(xr.get_Name(), xr.get_Value());
			while (xr.MoveToNextAttribute());
			xr.MoveToElement();
		}
		system.Collections.Generic.Dictionary_2$Enumerator en = _aRootAttributes.GetEnumerator();
		while (en.MoveNext())
		{
			system.Collections.Generic.KeyValuePair_2 kv = en.get_Current();
			atts.put(String.valueOf(kv.get_Key()), String.valueOf(kv.get_Value()));
		}
		for (java.util.Map.Entry<String, String> e : atts.entrySet())
			xw.WriteAttributeString(Boxer.Box(e.getKey()), Boxer.Box(e.getValue()));
	}
}
