package brateBex;

import clr.compiler.Boxer;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;
import java.util.Map;
import system.IDisposable;
import system.ObjectRefWrapper;
import system.Collections.Generic.Dictionary_2;
import system.IO.MemoryStream;
import system.IO.Stream;
import system.Text.StringBuilder;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlWriter;
import system.Xml.XmlWriterSettings;
import system.Xml.XmlNodeType;

// The operation plan of a DataLayer: its child elements become filters and columns (element name -> class), in
// definition order. Path n is either a run of row-level filters (applied to each row in turn) or one table-level
// filter (applied to the whole rdData stream); a table-level element cuts the row-level chain.
public class rdExecutionPath extends system.Object implements IDisposable
{
	// element name, class, constructor form: E (element), Eb (element, schema only), EX (element, exception
	// writers), ES (element, settings), EXS (element, exception writers, settings), X (XmlElement by value)
	private static final String[][] FILTERS = {
		{"CompareFilter", "CompareFilter", "EX"},
		{"ConditionFilter", "ConditionFilter", "EX"},
		{"LabelGroups", "LabelGroups", "E"},
		{"AggregateColumn", "rdAggregateColumn", "E"},
		{"BranchDepthColumn", "rdBranchDepthColumn", "E"},
		{"CalculatedColumn", "rdCalculatedColumn", "E"},
		{"CalculatedColumnFilter", "rdCalculatedColumn", "E"},
		{"ChangeCase", "rdChangeCase", "E"},
		{"ColorSpectrumColumn", "rdColorSpectrumColumn", "Eb"},
		{"CompareColumn", "rdCompareColumns", "EX"},
		{"ComparisonFilter", "rdComparisonFilter", "EX"},
		{"ContainsFilter", "rdContainsFilter", "EX"},
		{"UnitConversionColumn", "rdConvertUnits", "E"},
		{"ConvertUnits", "rdConvertUnits", "E"},
		{"CrosstabFilter", "rdCrosstabFilter", "E"},
		{"DataLayerLink", "rdDataLayerLink", "ES"},
		{"CallPlugin", "rdDataLayerPlugInCall", "E"},
		{"DeDuplicateFilter", "rdDeDuplicationFilter", "EX"},
		{"DeDuplicationFilter", "rdDeDuplicationFilter", "EX"},
		{"DifferenceColumn", "rdDifferenceColumn", "E"},
		{"EndsWithFilter", "rdEndsWithFilter", "EX"},
		{"FileColumn", "rdFileColumn", "E"},
		{"Forecast", "rdForecastFilter", "E"},
		{"FormattedColumn", "rdFormattedColumn", "E"},
		{"GeocodeColumns", "rdGeocodeColumn", "ES"},
		{"ReverseGeocodeColumns", "rdGeocodeColumn", "ES"},
		{"GoogleEncodeCoordinates", "rdGoogleEncodeCoordinates", "E"},
		{"InsertString", "rdInsertString", "E"},
		{"Join", "rdJoinFilter", "ES"},
		{"Lookup", "rdLookupElement", "EXS"},
		{"MovingAverageColumn", "rdMovingAverageColumn", "E"},
		{"PadString", "rdPadString", "E"},
		{"PercentOfSpreadColumn", "rdPercentOfSpread", "E"},
		{"PercentOfTotalColumn", "rdPercentOfTotalColumn", "E"},
		{"RangeFilter", "rdRangeFilter", "EX"},
		{"RankColumn", "rdRankColumn", "X"},
		{"RelevanceFilter", "rdRelevanceFilter", "EX"},
		{"RemoveColumns", "rdRemoveColumns", "E"},
		{"ReplaceString", "rdReplaceString", "E"},
		{"ReplaceValue", "rdReplaceValue", "E"},
		{"SwitchColumn", "rdReplaceValue", "E"},
		{"ReportCenterFilter", "rdReportCenterFilter", "ES"},
		{"RunningTotalColumn", "rdRunningTotalColumn", "E"},
		{"SecurityFilter", "rdSecurityFilter", "EX"},
		{"SequenceColumn", "rdSequenceColumn", "E"},
		{"SortFilter", "rdSortFilter", "E"},
		{"StartsWithFilter", "rdStartsWithFilter", "EX"},
		{"SubString", "rdSubString", "E"},
		{"TimePeriodColumn", "rdTimePeriodColumn", "E"},
		{"TrimString", "rdTrimString", "E"},
		{"Unpivot", "rdUnpivot", "E"},
		{"UnpivotValue", "rdUnpivotValue", "E"},
		{"ValidateDate", "rdValidateDate", "EX"},
		{"ValidateNumber", "rdValidateNumber", "EX"},
		{"ValidateRegEx", "rdValidateRegEx", "EX"},
		{"RegExFilter", "rdValidateRegEx", "EX"},
		{"UnCrosstabFilter", "rdUnpivot", "E"},
		{"ValidateString", "rdValidateString", "EX"},
	};

	private final XmlDocument _xmlSettings;
	private final boolean _bDebugPlan;
	private long _nMemoryStreamLimit = 1048576L;
	private boolean _bGenerateSchema, _bSchemaOnly;
	private Dictionary_2 _dictPath;
	// exception data: ExceptionDataID -> the memory stream behind its writer (read by rdDb)
	final LinkedHashMap<String, MemoryStream> _exceptionStreams = new LinkedHashMap<>();
	final LinkedHashMap<String, XmlWriter> _exceptionWriters = new LinkedHashMap<>();

	// bDebugPlan: write the plan to the debug log as it is made
	public rdExecutionPath(ObjectRefWrapper xmlSettings, boolean bDebugPlan)
	{
		_xmlSettings = xmlSettings == null ? null : (XmlDocument)xmlSettings.getValue();
		_bDebugPlan = bDebugPlan;
	}

	public void set_MemoryStreamLimit(long nBytes)
	{
		_nMemoryStreamLimit = nBytes;
	}

	public void set_GenerateSchema(boolean b)
	{
		_bGenerateSchema = b;
	}

	public void set_SchemaOnly(boolean b)
	{
		_bSchemaOnly = b;
	}

	// The class name of the filter element (null: no filter element); ConditionFilter is the extended filter
	// when it has CompareFilter children or @Compare tokens, else the plain script condition
	static String[] FilterOf(XmlElement ele)
	{
		String sName = ele.get_Name();
		if (sName.equals("ConditionFilter") && ele.SelectSingleNode("CompareFilter") == null && !ele.GetAttribute("Condition").contains("@Compare."))
			return new String[] {sName, "rdConditionFilter", "EX"};
		for (String[] f : FILTERS)
			if (f[0].equals(sName))
				return f;
		return null;
	}

	// Dictionary path number -> Dictionary position -> rdFilterBase. exceptionWriters gets an XmlWriter for each
	// ExceptionDataID of the children (rows written there come back as rows named by that ID).
	public Dictionary_2 DetermineExecutionPath(XmlElement eleDataLayer, Dictionary_2 exceptionWriters)
	{
		rdDebug dbg = new rdDebug();
		_dictPath = new Dictionary_2(null);
		Dictionary_2 current = null;
		for (XmlNode n = eleDataLayer.get_FirstChild(); n != null; n = n.get_NextSibling())
		{
			if (n.get_NodeType() != XmlNodeType.Element)
				continue;
			XmlElement ele = (XmlElement)n;
			String sExc = ele.GetAttribute("ExceptionDataID");
			if (sExc.length() > 0 && exceptionWriters != null && !exceptionWriters.ContainsKey(sExc))
			{
				MemoryStream ms = new MemoryStream();
				XmlWriterSettings xs = new XmlWriterSettings();
				xs.set_CloseOutput(false);
				XmlWriter xw = XmlWriter.Create(ms, xs);
				xw.WriteStartElement("rdData");
				exceptionWriters.Add(sExc, xw);
				_exceptionStreams.put(sExc, ms);
				_exceptionWriters.put(sExc, xw);
			}
			rdFilterBase f = CreateFilter(ele, exceptionWriters);
			if (f == null)
				continue;
			f._nMemoryStreamLimitBytes = _nMemoryStreamLimit;
			f._bSchemaOnly = _bSchemaOnly;
			f._bGenerateSchema = _bGenerateSchema;
			if (f._bIsTableLevelFilter || current == null)
			{
				current = new Dictionary_2(null);
				_dictPath.Add(Boxer.Box(_dictPath.get_Count()), current);
			}
			current.Add(Boxer.Box(current.get_Count()), f);
			if (f._bIsTableLevelFilter)
				current = null;
			if (_bDebugPlan)
				dbg.AddDebugMessage("", "Plan", (f._bIsTableLevelFilter ? "Table-level " : "Row-level ") + ele.get_Name(), null, null);
		}
		return _dictPath;
	}

	// Creates the filter of the element by its constructor form; elements that are no filters give null
	private rdFilterBase CreateFilter(XmlElement ele, Dictionary_2 exceptionWriters)
	{
		if (ele.get_Name().equals("GroupFilter"))
			return new GroupStep(ele, _xmlSettings);
		if (ele.get_Name().equals("CompoundCompareFilter"))
			return new CompoundStep(ele, exceptionWriters);
		String[] f = FilterOf(ele);
		if (f == null)
			return null;
		ObjectRefWrapper rEle = Boxer.Box(ele);
		ObjectRefWrapper rExc = Boxer.Box(exceptionWriters);
		ObjectRefWrapper rSet = Boxer.Box(_xmlSettings);
		try
		{
			Class<?> c = Class.forName("brateBex." + f[1]);
			Constructor<?> k;
			Object[] args;
			switch (f[2])
			{
				case "Eb": k = c.getConstructor(ObjectRefWrapper.class, boolean.class); args = new Object[] {rEle, _bSchemaOnly}; break;
				case "EX": k = c.getConstructor(ObjectRefWrapper.class, ObjectRefWrapper.class); args = new Object[] {rEle, rExc}; break;
				case "ES": k = c.getConstructor(ObjectRefWrapper.class, ObjectRefWrapper.class); args = new Object[] {rEle, rSet}; break;
				case "EXS": k = c.getConstructor(ObjectRefWrapper.class, ObjectRefWrapper.class, ObjectRefWrapper.class); args = new Object[] {rEle, rExc, rSet}; break;
				case "X": k = c.getConstructor(XmlElement.class); args = new Object[] {ele}; break;
				default: k = c.getConstructor(ObjectRefWrapper.class); args = new Object[] {rEle}; break;
			}
			return (rdFilterBase)k.newInstance(args);
		}
		catch (InvocationTargetException e)
		{
			throw Rethrow(e.getCause());
		}
		catch (ReflectiveOperationException e)
		{
			throw new system.Exception("The " + ele.get_Name() + " element cannot be created: " + e, e);
		}
	}

	@SuppressWarnings("unchecked")
	static <T extends Throwable> RuntimeException Rethrow(Throwable t) throws T
	{
		throw (T)t;
	}

	// Writes the plan (each filter's DebugDescription) to a text file; returns the file name
	public String SaveOperationPlan(String sFilename)
	{
		StringBuilder sb = new StringBuilder();
		ObjectRefWrapper rSb = Boxer.Box(sb);
		int nPaths = _dictPath == null ? 0 : _dictPath.get_Count();
		for (int i = 0; i < nPaths; i++)
		{
			Dictionary_2 d = (Dictionary_2)_dictPath.get_Item(Boxer.Box(i));
			sb.AppendLine("Path " + (i + 1) + (d.get_Count() == 1 && Filter(d, 0)._bIsTableLevelFilter ? " (table level)" : " (row level)"));
			for (int j = 0; j < d.get_Count(); j++)
				Filter(d, j).DebugDescription(rSb);
		}
		try
		{
			java.nio.file.Files.writeString(java.nio.file.Paths.get(sFilename), sb.toString());
		}
		catch (java.io.IOException e)
		{
			throw new system.IO.IOException("Could not write the operation plan " + sFilename + ": " + e.getMessage(), e);
		}
		return sFilename;
	}

	static rdFilterBase Filter(Dictionary_2 d, int i)
	{
		return (rdFilterBase)d.get_Item(Boxer.Box(i));
	}

	public void Dispose()
	{
		if (_dictPath != null)
			for (int i = 0; i < _dictPath.get_Count(); i++)
			{
				Dictionary_2 d = (Dictionary_2)_dictPath.get_Item(Boxer.Box(i));
				for (int j = 0; j < d.get_Count(); j++)
					Filter(d, j).Dispose();
			}
		for (Map.Entry<String, XmlWriter> e : _exceptionWriters.entrySet())
			e.getValue().Close();
		_exceptionWriters.clear();
		_dictPath = null;
	}

	// CompoundCompareFilter: keeps the rows that CompareEvaluator passes (its Compare children joined by their Logic)
	static class CompoundStep extends rdFilterBase
	{
		private final CompareEvaluator _eval;

		CompoundStep(XmlElement ele, Dictionary_2 exceptionWriters)
		{
			super(Boxer.Box(ele), Boxer.Box(exceptionWriters), false);
			_eval = new CompareEvaluator(Boxer.Box(ele));
		}

		public void ProcessDataElement(ObjectRefWrapper eleData)
		{
			if (eleData.getValue() == null)
				return;
			if (_eval.Evaluate(eleData))
			{
				_nRowCount++;
				return;
			}
			_nRowsDeleted++;
			WriteToExceptionDataLayer(eleData);
			eleData.setValue(null);
		}
	}

	// GroupFilter (v9 grouping) as a table-level step of the plan
	static class GroupStep extends rdFilterBase
	{
		GroupStep(XmlElement ele, XmlDocument xmlSettings)
		{
			super(Boxer.Box(ele), false);
			_bIsTableLevelFilter = true;
		}

		public Stream ProcessDataStream(ObjectRefWrapper streamXmlInput)
		{
			rdDb.DataLayerFilter_Group(_eleFilter, streamXmlInput, (XmlElement)_eleFilter.get_ParentNode());
			Stream s = (Stream)streamXmlInput.getValue();
			_nRowCount = EngineUtilities.CountXmlRows(streamXmlInput);
			return s;
		}

		public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
		{
			rdSchema schema = oSchema == null ? null : (rdSchema)oSchema.getValue();
			if (schema == null)
				return;
			XmlNodeListWalk(_eleFilter, schema, sElementName);
		}

		private static void XmlNodeListWalk(XmlElement eleGroup, rdSchema schema, String sElementName)
		{
			system.Xml.XmlNodeList nl = eleGroup.SelectNodes(".//GroupAggregateColumn");
			for (int i = 0; i < nl.get_Count(); i++)
			{
				XmlElement a = (XmlElement)nl.get_ItemOf(i);
				String sFunc = a.GetAttribute("AggregateFunction").toUpperCase();
				if (sFunc.equals("CONCAT") || "Text".equals(a.GetAttribute("DataType")))
					schema.AddFieldString(sElementName, a.GetAttribute("ID"), "255");
				else
					schema.AddFieldNumeric(sElementName, a.GetAttribute("ID"), "18,4");
			}
		}
	}
}
