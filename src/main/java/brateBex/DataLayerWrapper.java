/*
 * Wraps an XML data document and answers chart queries about it. Each row is a child element of
 * the document root, and its attributes hold the column values. FetchDataLayer loads the document
 * through rdDb9 and may pass the rows to ChartCanvasCrosstab. Until it runs, the row accessors
 * find no document, so they report zero rows, an empty column list and null rows. Rows are looked
 * up again from the document on every query, and parsing writes into the shared instance fields
 * doubleValue, dtValue and columnValue, which the nested ref classes expose by reference.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;

import clr.System.ArrayStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.OverflowArithmetics;
import clr.compiler.OverflowConvert;

import system.ClrDouble;
import system.Collections.Generic.List_1;
import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.IDisposable;
import system.Nullable_1;
import system.ObjectRefWrapper;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNamedNodeMap;
import system.Xml.XmlNodeList;

import vmw.corlib_impl.PrivateTag_IIIIIILSystem_DateTimeKind$$$;

public class DataLayerWrapper extends system.Object implements ITypeableImplementable, Cloneable
{
    /**
     * Cached Class object for this type, filled on first use by _GetType or writeObject.
     */
    private static Class thisClass;
    /**
     * Holds the raw attribute text of the row being read in ColumnValuesToArray, and keeps the
     * last value read after that call returns.
     */
    private String columnValue;
    /**
     * Exposes its owner's doubleValue by reference: getValue and setValue read and write the
     * owner's field directly, so a parse that stores through this wrapper leaves its result in the
     * owner.
     */
    public static class DoubleRef extends system.ClrDouble implements Cloneable
    {
        private DataLayerWrapper owner;
        public DoubleRef(DataLayerWrapper owner)
        {
            this.owner=owner;
        }
        public double getValue()
        {
            return owner.doubleValue;
        }
        /**
         * Returns a new wrapper on each call, but every wrapper for one owner points at the same
         * field.
         */
        public static DoubleRef Box(DataLayerWrapper owner)
        {
            return new DoubleRef(owner);
        }
        public void setValue(double value)
        {
            owner.doubleValue = value;
        }
    }
    /**
     * Receives the result of each number parse through DoubleRef and is read right after a
     * successful TryParse.
     */
    private double doubleValue;
    /**
     * Filled in place by DateTime.TryParse in both date conversions. InitStructFields and
     * CloneStructFields give each instance and each clone its own value.
     */
    private system.DateTime dtValue;
    private String dataLayerId;
    /**
     * Null until FetchDataLayer runs; every row accessor treats null as a document with no rows.
     */
    private XmlDocument dataDocument;
    private rdDebug debug;
    /**
     * Lets another object read and replace this instance's debug field through a shared reference;
     * FetchDataLayer passes one to ChartCanvasCrosstab.
     */
    public static class DebugRef extends system.ObjectRefWrapper implements Cloneable
    {
        private DataLayerWrapper owner;
        public DebugRef(DataLayerWrapper owner)
        {
            this.owner=owner;
        }
        public Object getValue()
        {
            return owner.debug;
        }
        public static DebugRef Box(DataLayerWrapper owner)
        {
            return new DebugRef(owner);
        }
        public void setValue(Object value)
        {
            owner.debug = (rdDebug)value;
        }
    }
    private rdState state;
    /**
     * Same reference access as DebugRef, but for the state field, and likewise handed to
     * ChartCanvasCrosstab.
     */
    public static class StateRef extends system.ObjectRefWrapper implements Cloneable
    {
        private DataLayerWrapper owner;
        public StateRef(DataLayerWrapper owner)
        {
            this.owner=owner;
        }
        public Object getValue()
        {
            return owner.state;
        }
        public static StateRef Box(DataLayerWrapper owner)
        {
            return new StateRef(owner);
        }
        public void setValue(Object value)
        {
            owner.state = (rdState)value;
        }
    }
    
    /**
     * Returns the metadata only when the runtime class is exactly DataLayerWrapper, so a subclass
     * instance gets null. The Class lookup is cached in thisClass after the first call.
     */
    public Type _GetType() throws ClassNotFoundException
    {
            return (((thisClass==null?(thisClass=Class.forName("brateBex.DataLayerWrapper")):thisClass)!=this.getClass())?0:1)!=0?TypeMetadata.INSTANCE:null;
    }
    
    /**
     * Describes this type to the clr.compiler reflection layer: its base type, the three-argument
     * constructor, five read-only properties, its fields and its public methods, each keyed by
     * name.
     */
    public static class TypeMetadata extends clr.compiler.TypeInfo implements Cloneable 
    {
		public static final TypeMetadata INSTANCE = new TypeMetadata();
		
		public void createTypeData() 
		{
			addTypeData("brateBex.DataLayerWrapper", "brateBex", 1, null, null, null);
			addBaseType("System.Object");
		}
		
		public void createConstructorData() 
		{
			GenericParameterType[] noGeneric = null;
			addConstructorData(".ctor", 6150, 0, null, null, 
			new ParameterInfo[]{null, createParameterInfo("debug", "brateBex.rdDebug", 1, 32768, noGeneric), createParameterInfo("state", "brateBex.rdState", 2, 32768, noGeneric), createParameterInfo("dataLayerId", "System.String", 3, 0, noGeneric)}, 
			null);
		}

		public void createPropertyData() 
		{
			// Each property registers only a getter name, matching the get_ methods below.
			addPropertyData("dataLayerId", "System.String", 0, "get_dataLayerId", null, null, null);
			addPropertyData("dataDocument", "System.Xml.XmlDocument", 0, "get_dataDocument", null, null, null);
			addPropertyData("dataRows", "System.Xml.XmlNodeList", 0, "get_dataRows", null, null, null);
			addPropertyData("dataRowsCount", "System.Int32", 0, "get_dataRowsCount", null, null, null);
			addPropertyData("dataColumns", "System.Collections.Generic.List`1[System.String]", 0, "get_dataColumns", null, null, null);
		}

		public void createFieldData() 
		{
			addFieldData("columnValue", "columnValue", "System.String", 1, null);
			addFieldData("doubleValue", "doubleValue", "System.Double", 1, null);
			addFieldData("dtValue", "dtValue", "System.DateTime", 1, null);
			addFieldData("_dataLayerId", "_dataLayerId", "System.String", 1, null);
			addFieldData("_dataDocument", "_dataDocument", "System.Xml.XmlDocument", 1, null);
			addFieldData("dbug", "dbug", "brateBex.rdDebug", 1, null);
			addFieldData("st", "st", "brateBex.rdState", 1, null);
		}
		
		public void createReflectionCache() 
		{
			InitReflectionCache(5, 1);
		}
		
		/**
		 * Lists the ten public method names; createMethodData must recognise each of them in lower
		 * case.
		 */
		protected String[] GetNonPrivateMethodsNames()
		{
			String[] methodsNames = new String[10];
			methodsNames[0] = "get_dataLayerId";
			methodsNames[1] = "get_dataDocument";
			methodsNames[2] = "get_dataRows";
			methodsNames[3] = "get_dataRowsCount";
			methodsNames[4] = "get_dataColumns";
			methodsNames[5] = "FetchDataLayer";
			methodsNames[6] = "GetColumnType";
			methodsNames[7] = "GetDataRow";
			methodsNames[8] = "GetColumnValue";
			methodsNames[9] = "ColumnValuesToArray";
			return methodsNames;
		}
		
		/**
		 * Matches the lower-cased member name and returns its descriptors, or null for an unknown
		 * name. Slot 0 of each parameter array holds the return type, or null for a void method,
		 * and the arguments follow. The last argument numbers the descriptors 0 to 10 in
		 * declaration order.
		 */
		protected clr.compiler.MethodData[] createMethodData(String memberName)
		{
			GenericParameterType[] noGeneric = null;
			if (memberName.equals("get_datalayerid"))
				return new clr.compiler.MethodData[] {
					CreateMethodData("get_dataLayerId","get_dataLayerId",2054,0,null,null,"",new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, noGeneric)},noGeneric,0,0,0)
				};			
			if (memberName.equals("get_datadocument"))
				return new clr.compiler.MethodData[] {
					CreateMethodData("get_dataDocument","get_dataDocument",2054,0,null,null,"",new ParameterInfo[]{createParameterInfo(null, "System.Xml.XmlDocument", 0, 0, noGeneric)},noGeneric,0,0,1)
				};			
			if (memberName.equals("get_datarows"))
				return new clr.compiler.MethodData[] {
					CreateMethodData("get_dataRows","get_dataRows",2054,0,null,null,"",new ParameterInfo[]{createParameterInfo(null, "System.Xml.XmlNodeList", 0, 0, noGeneric)},noGeneric,0,0,2)
				};			
			if (memberName.equals("get_datarowscount"))
				return new clr.compiler.MethodData[] {
					CreateMethodData("get_dataRowsCount","get_dataRowsCount",2054,0,null,null,"",new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, noGeneric)},noGeneric,0,0,3)
				};			
			if (memberName.equals("get_datacolumns"))
				return new clr.compiler.MethodData[] {
					CreateMethodData("get_dataColumns","get_dataColumns",2054,0,null,null,"",new ParameterInfo[]{createParameterInfo(null, "System.Collections.Generic.List`1[System.String]", 0, 0, noGeneric)},noGeneric,0,0,4)
				};			
			if (memberName.equals("fetchdatalayer"))
				return new clr.compiler.MethodData[] {
					CreateMethodData("FetchDataLayer","FetchDataLayer",6,0,null,null,"",new ParameterInfo[]{null, createParameterInfo("eleChart", "System.Xml.XmlElement", 1, 32768, noGeneric), createParameterInfo("eleParent", "System.Xml.XmlElement", 2, 32768, noGeneric), createParameterInfo("dataLayerXpath", "System.String", 3, 0, noGeneric)},noGeneric,0,0,5)
				};			
			if (memberName.equals("getcolumntype"))
				return new clr.compiler.MethodData[] {
					CreateMethodData("GetColumnType","GetColumnType",6,0,null,null,"",new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, noGeneric), createParameterInfo("columnName", "System.String", 1, 0, noGeneric), createParameterInfo("allowedTypes", "System.String[]", 2, 0, noGeneric), createParameterInfo("defaultValue", "System.String", 3, 0, noGeneric)},noGeneric,0,0,6)
				};			
			if (memberName.equals("getdatarow"))
				return new clr.compiler.MethodData[] {
					CreateMethodData("GetDataRow","GetDataRow",6,0,null,null,"",new ParameterInfo[]{createParameterInfo(null, "System.Xml.XmlElement", 0, 0, noGeneric), createParameterInfo("rowIndex", "System.Int32", 1, 0, noGeneric)},noGeneric,0,0,7)
				};			
			// GetColumnValue is overloaded, so this name yields two descriptors: the string form
			// and the typed form that takes columnType.
			if (memberName.equals("getcolumnvalue"))
				return new clr.compiler.MethodData[] {
					CreateMethodData("GetColumnValue","GetColumnValue",6,0,null,null,"",new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, noGeneric), createParameterInfo("columnName", "System.String", 1, 0, noGeneric), createParameterInfo("rowIndex", "System.Int32", 2, 0, noGeneric)},noGeneric,0,0,8),
					CreateMethodData("GetColumnValue","GetColumnValue",6,0,null,null,"",new ParameterInfo[]{createParameterInfo(null, "System.Object", 0, 0, noGeneric), createParameterInfo("columnName", "System.String", 1, 0, noGeneric), createParameterInfo("columnType", "System.String", 2, 0, noGeneric), createParameterInfo("rowIndex", "System.Int32", 3, 0, noGeneric)},noGeneric,0,0,9)
				};			
			if (memberName.equals("columnvaluestoarray"))
				return new clr.compiler.MethodData[] {
					CreateMethodData("ColumnValuesToArray","ColumnValuesToArray",6,0,null,null,"",new ParameterInfo[]{createParameterInfo(null, "System.Array", 0, 0, noGeneric), createParameterInfo("columnName", "System.String", 1, 0, noGeneric), createParameterInfo("columnType", "System.String", 2, 0, noGeneric)},noGeneric,0,0,10)
				};			
			return null;
		}
	}
    
    /**
     * Reads debug and state once from the caller's wrappers and stores them. dataDocument is left
     * null, so FetchDataLayer must run before any rows can be read.
     */
    public DataLayerWrapper(ObjectRefWrapper dbug, ObjectRefWrapper st_, String DataLayerId)
    {
        super();
        this.columnValue = (String)null;
        this.doubleValue = 0.0D;
        this.dtValue = new system.DateTime();
        this.dataLayerId = (String)null;
        this.dataDocument = (XmlDocument)null;
        this.debug = (rdDebug)null;
        this.state = (rdState)null;
        // Zeroes the date scratch value before any parse writes into it.
        this.dtValue.__ZeroInit__();
        this.debug = (rdDebug)((Object)dbug.getValue());
        this.state = (rdState)((Object)st_.getValue());
        this.dataLayerId = DataLayerId;
    }
    
    public final String get_dataLayerId()
    {
        String result = (String)null;
        result = this.dataLayerId;
        return result;
    }
    
    public final XmlDocument get_dataDocument()
    {
        XmlDocument result = (XmlDocument)null;
        result = this.dataDocument;
        return result;
    }
    
    /**
     * Rows are the children of the document element and are looked up again on every call; with no
     * document the result is null.
     */
    public final XmlNodeList get_dataRows()
    {
        XmlNodeList result = (XmlNodeList)null;
        if (!Information.IsNothing(this.dataDocument))
        {
            result = this.dataDocument.get_DocumentElement().get_ChildNodes();
        }
        
        return result;
    }
    
    /**
     * Reads the rows twice, once to test for null and once to count. With no document, or an empty
     * root, the count is 0.
     */
    public final int get_dataRowsCount()
    {
        int result = 0;
        if (!Information.IsNothing(this.get_dataRows()))
        {
            result = this.get_dataRows().get_Count();
        }
        else
        {
            result = 0;
        }
        return result;
    }
    
    /**
     * Column names come only from the attributes of the first row, in attribute order, so extra
     * attributes on later rows add nothing. A new list is built on each call and is empty when
     * there are no rows.
     */
    public final List_1 get_dataColumns()
    {
        List_1 result = (List_1)null;
        XmlElement xmlRow = (XmlElement)null;
        XmlAttribute xa = (XmlAttribute)null;
        IEnumerator enName = (IEnumerator)null;
        result = new List_1(GenericHelper.GetResolvableType("System.Collections.Generic.List`1[System.String]", (clr.compiler.TypeInfo)DataLayerWrapper.TypeMetadata.INSTANCE, 0));
        if (this.get_dataRowsCount() > 0)
        {
            xmlRow = (XmlElement)this.get_dataRows().get_ItemOf(0);
            try
            {
                enName = ((IEnumerator)((XmlNamedNodeMap)xmlRow.get_Attributes()).GetEnumerator());
                while (enName.MoveNext())
                {
                    xa = (XmlAttribute)enName.get_Current();
                    result.Add(xa.get_Name());
                }
            }
            finally
            {
                // release the enumerator when it supports disposal
                if (enName instanceof IDisposable)
                {
                    ((IDisposable)enName).Dispose();
                }
            }
        }
        
        return result;
    }
    
    /**
     * Loads the data document for the chart element and XPath. When the first row is flagged as a
     * crosstab row, it then converts the chart under eleParent using the loaded rows.
     */
    public final void FetchDataLayer(ObjectRefWrapper eleChart, ObjectRefWrapper eleParent, String dataLayerXpath)
    {
        rdDb9 db = (rdDb9)null;
        ChartCanvasCrosstab convertedChart = (ChartCanvasCrosstab)null;
        // A new rdDb9 is built for each fetch, and its result replaces any earlier document.
        db = new rdDb9(null);
        this.dataDocument = db.xmlGetDataDocument((XmlElement)eleChart.getValue(), dataLayerXpath);
        // debug must already be set here, since it is dereferenced without a null check.
        if (this.debug.DebuggingEnabled())
        {
            this.debug.AddDebugMessage("Got Chart DataLayer", "XML Data", "View Data", this.get_dataDocument(), null);
        }
        
        // The flag test is an exact, case-sensitive match against "True". Checking the count first
        // keeps the first-row access from running on an empty document.
        if ((this.get_dataRowsCount() > 0) && Operators.CompareString(((XmlElement)this.get_dataRows().get_ItemOf(0)).GetAttribute("rdCrosstabRow"), "True", false) == 0)
        {
            // The converter gets ref wrappers over this instance's debug and state fields rather
            // than their values, so it can see and replace the fields themselves.
            convertedChart = new ChartCanvasCrosstab(DataLayerWrapper.DebugRef.Box(this), DataLayerWrapper.StateRef.Box(this));
            convertedChart.ConvertToCrosstabChart(eleParent, this.get_dataRows());
        }
        
    }
    
    /**
     * Maps the detected type code of a column to a type name, which is returned only if it appears
     * in allowedTypes; otherwise defaultValue is returned. A null or empty allowedTypes means all
     * three names, and an empty defaultValue means "Text".
     */
    public final String GetColumnType(String columnName, String[] allowedTypes, String defaultValue)
    {
        String result = (String)null;
        XmlNodeList xmlRows = (XmlNodeList)null;
        int typ = 0;
        xmlRows = this.get_dataRows();
        typ = ColumnTypeQualifier.GetColumnDataType(xmlRows, columnName, 5);
        if (Information.IsNothing(allowedTypes) || allowedTypes.length == 0)
        {
            allowedTypes = new String[]{"Number", "DateTime", "Text"};
        }
        
        if (StringStaticWrapper.IsNullOrEmpty(defaultValue))
        {
            defaultValue = "Text";
        }
        
        // Codes 1, 2 and 3 select Text, Number and DateTime; any other code falls to defaultValue.
        // For example, code 2 with allowedTypes {"Text"} and defaultValue "Text" returns "Text",
        // because "Number" is not allowed.
        switch (typ - 1)
        {
            case 0:
            {
                // Array.IndexOf<String> is resolved once and then taken from the cache
                MethodInfo indexOf = GenericHelper.GetCachedGenericMethod((clr.compiler.TypeInfo)DataLayerWrapper.TypeMetadata.INSTANCE, 0);
                if (indexOf == null)
                {
                    indexOf = GenericHelper.AddMethodToCache((clr.compiler.TypeInfo)DataLayerWrapper.TypeMetadata.INSTANCE, GenericHelper.CreateGenericMethod("IndexOf", new String[]{"T"}, new String[]{"T[]", "T"}, GenericHelper.GetResolvableType("System.Array", (clr.compiler.TypeInfo)DataLayerWrapper.TypeMetadata.INSTANCE, 1), new Type[]{GenericHelper.GetResolvableType("System.String", (clr.compiler.TypeInfo)DataLayerWrapper.TypeMetadata.INSTANCE, 2)}), 0);
                }
                // IndexOf gives -1 when the name is absent from allowedTypes, which sends the
                // result to defaultValue; the Number and DateTime cases below test the same way.
                if (ArrayStaticWrapper.IndexOf_1(allowedTypes, "Text", indexOf) != -1)
                {
                    result = "Text";
                }
                else
                {
                    result = defaultValue;
                }
                
                break;
            }
            case 1:
            {
                MethodInfo indexOf = GenericHelper.GetCachedGenericMethod((clr.compiler.TypeInfo)DataLayerWrapper.TypeMetadata.INSTANCE, 0);
                if (indexOf == null)
                {
                    indexOf = GenericHelper.AddMethodToCache((clr.compiler.TypeInfo)DataLayerWrapper.TypeMetadata.INSTANCE, GenericHelper.CreateGenericMethod("IndexOf", new String[]{"T"}, new String[]{"T[]", "T"}, GenericHelper.GetResolvableType("System.Array", (clr.compiler.TypeInfo)DataLayerWrapper.TypeMetadata.INSTANCE, 1), new Type[]{GenericHelper.GetResolvableType("System.String", (clr.compiler.TypeInfo)DataLayerWrapper.TypeMetadata.INSTANCE, 2)}), 0);
                }
                if (ArrayStaticWrapper.IndexOf_1(allowedTypes, "Number", indexOf) != -1)
                {
                    result = "Number";
                }
                else
                {
                    result = defaultValue;
                }
                
                break;
            }
            case 2:
            {
                MethodInfo indexOf = GenericHelper.GetCachedGenericMethod((clr.compiler.TypeInfo)DataLayerWrapper.TypeMetadata.INSTANCE, 0);
                if (indexOf == null)
                {
                    indexOf = GenericHelper.AddMethodToCache((clr.compiler.TypeInfo)DataLayerWrapper.TypeMetadata.INSTANCE, GenericHelper.CreateGenericMethod("IndexOf", new String[]{"T"}, new String[]{"T[]", "T"}, GenericHelper.GetResolvableType("System.Array", (clr.compiler.TypeInfo)DataLayerWrapper.TypeMetadata.INSTANCE, 1), new Type[]{GenericHelper.GetResolvableType("System.String", (clr.compiler.TypeInfo)DataLayerWrapper.TypeMetadata.INSTANCE, 2)}), 0);
                }
                if (ArrayStaticWrapper.IndexOf_1(allowedTypes, "DateTime", indexOf) != -1)
                {
                    result = "DateTime";
                }
                else
                {
                    result = defaultValue;
                }
                
                break;
            }
            default:
            {
                result = defaultValue;
                break;
            }
        }
        
        return result;
    }
    
    /**
     * Returns the element at rowIndex, or null when there are no rows or rowIndex is past the end.
     * With 3 rows, index 2 passes because 3 - 1 = 2 is not below 2, while index 3 gives null.
     */
    public final XmlElement GetDataRow(int rowIndex)
    {
        XmlElement xmlRow = (XmlElement)null;
        if (!(this.get_dataRowsCount() == 0 || OverflowArithmetics.sub(this.get_dataRowsCount(), 1) < rowIndex))
        {
            xmlRow = (XmlElement)this.get_dataRows().get_ItemOf(rowIndex);
        }
        
        return xmlRow;
    }
    
    /**
     * Returns the attribute text for a column in one row, or null when that row does not exist.
     */
    public final String GetColumnValue(String columnName, int rowIndex)
    {
        String result = (String)null;
        XmlElement xmlRow = (XmlElement)null;
        xmlRow = this.GetDataRow(rowIndex);
        // Encodes the name so it matches attribute names written in encoded form: "[" becomes
        // "_x005B_", "]" becomes "_x005D_" and a space becomes "_x0020_". So "Unit Price" is
        // looked up as "Unit_x0020_Price".
        columnName = StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Replace(columnName, "[", "_x005B_"), "]", "_x005D_"), " ", "_x0020_");
        if (!Information.IsNothing(xmlRow))
        {
            // Angle brackets in the value are escaped as &lt; and &gt; before it is returned.
            result = StringStaticWrapper.Replace(StringStaticWrapper.Replace(xmlRow.GetAttribute(columnName), "<", "&lt;"), ">", "&gt;");
        }
        else
        {
            result = (String)null;
        }
        
        return result;
    }
    
    /**
     * Converts one cell by columnType. "Number" gives a boxed double, "DateTime" gives a boxed
     * double of milliseconds, and any other type gives the string. For example, "12.5" as Number
     * gives 12.5, while "abc" gives null; a date that fails to parse also gives null.
     */
    public final Object GetColumnValue(String columnName, String columnType, int rowIndex)
    {
        Object result = (Object)null;
        system.DateTime dtBase = new system.DateTime();
        system.DateTime dtOrg = new system.DateTime();
        system.TimeSpan ts = new system.TimeSpan();
        // Goes through the string overload, so name encoding and angle-bracket escaping happen
        // before any parse.
        String str = this.GetColumnValue(columnName, rowIndex);
        String str1 = columnType;
        if (Operators.CompareString(str1, "Number", false) == 0)
        {
            // The parse writes into doubleValue through a fresh DoubleRef, and the boxed copy is
            // taken right after.
            if (ClrDouble.TryParse(str, DoubleRef.Box(this)))
            {
                result = Boxer.Box(this.doubleValue);
            }
            else
            {
                result = (Object)null;
            }
            
        }
        else
        {
            if (Operators.CompareString(str1, "DateTime", false) == 0)
            {
                if (system.DateTime.TryParse(str, this.dtValue))
                {
                    // milliseconds elapsed since 1970-01-01
                    dtBase.__Ctor__(this.dtValue.get_Year(), this.dtValue.get_Month(), this.dtValue.get_Day(), this.dtValue.get_Hour(), this.dtValue.get_Minute(), this.dtValue.get_Second(), this.dtValue.get_Millisecond(), 2);
                    dtOrg.__Ctor__(1970, 1, 1, 0, 0, 0, 2, (PrivateTag_IIIIIILSystem_DateTimeKind$$$)null);
                    ts=dtBase.Subtract(((system.DateTime) ((ValueType) dtOrg).__Clone__()));
                    // Unlike ColumnValuesToArray, the total milliseconds are returned unrounded,
                    // as a double.
                    result = Boxer.Box(ts.get_TotalMilliseconds());
                }
                else
                {
                    result = (Object)null;
                }
                
            }
            else
            {
                result = (Object)str;
            }
            
        }
        
        return result;
    }
    
    /**
     * Builds one array holding a column's value for every row: Nullable double for Number,
     * Nullable Int64 for DateTime, and String otherwise. Returns null when there are no rows.
     */
    public final Object ColumnValuesToArray (String columnName, String columnType)
    {
        Object result = (Object)null;
        system.DateTime dtBase = new system.DateTime();
        system.DateTime dtOrg = new system.DateTime();
        int i = 0;
        XmlAttribute xa = (XmlAttribute)null;
        if (this.get_dataRowsCount() == 0)
        {
            result = (Object)null;
        }
        else
        {
            // Uses the same name encoding as GetColumnValue, but the values read below are not
            // escaped for angle brackets.
            columnName = StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Replace(columnName, "[", "_x005B_"), "]", "_x005D_"), " ", "_x0020_");
            String str1 = columnType;
            if (Operators.CompareString(str1, "Number", false) == 0)
            {
                // The length works out to the row count, count - 1 + 1, in checked arithmetic.
                // Each slot gets its own Nullable object so the loop below can copy into it in
                // place.
                Nullable_1[] tArr = new Nullable_1[OverflowArithmetics.add(OverflowArithmetics.sub(this.get_dataRowsCount(), 1), 1)];
                for (int j = tArr.length; j > 0; j--)
                {
                    tArr[j-1]=new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Double]", (clr.compiler.TypeInfo)DataLayerWrapper.TypeMetadata.INSTANCE, 3));
                }
                
                ArrayStaticWrapper.associateArray(tArr, GenericHelper.GetResolvableType("System.Nullable`1[System.Double]", (clr.compiler.TypeInfo)DataLayerWrapper.TypeMetadata.INSTANCE, 3));
                result = (Object)tArr;
            }
            else
            {
                if (Operators.CompareString(str1, "DateTime", false) == 0)
                {
                    Nullable_1[] tArr = new Nullable_1[OverflowArithmetics.add(OverflowArithmetics.sub(this.get_dataRowsCount(), 1), 1)];
                    for (int j = tArr.length; j > 0; j--)
                    {
                        tArr[j-1]=new Nullable_1(GenericHelper.GetResolvableType("System.Nullable`1[System.Int64]", (clr.compiler.TypeInfo)DataLayerWrapper.TypeMetadata.INSTANCE, 4));
                    }
                    
                    ArrayStaticWrapper.associateArray(tArr, GenericHelper.GetResolvableType("System.Nullable`1[System.Int64]", (clr.compiler.TypeInfo)DataLayerWrapper.TypeMetadata.INSTANCE, 4));
                    result = (Object)tArr;
                }
                else
                {
                    // Text columns use a plain String array whose slots start as null.
                    result = (Object)new String[OverflowArithmetics.add(OverflowArithmetics.sub(this.get_dataRowsCount(), 1), 1)];
                }
                
            }
            
            // Walks rows 0 to count - 1, looking the column up by its encoded name. A row without
            // the attribute, or whose value fails to parse, keeps its initial slot. For example,
            // with 3 rows holding "4", "x" and no attribute, a Number column gives 4.0 in slot 0
            // and leaves slots 1 and 2 untouched.
            for (i = 0; i <= OverflowArithmetics.sub(this.get_dataRowsCount(), 1); i = OverflowArithmetics.add(i, 1))
            {
                xa = (XmlAttribute)((XmlElement)this.get_dataRows().get_ItemOf(i)).get_Attributes().get_ItemOf(columnName);
                if (!Information.IsNothing(xa))
                {
                    this.columnValue = xa.get_Value();
                    String str = columnType;
                    if (Operators.CompareString(str, "Number", false) == 0)
                    {
                        // A successful parse copies the boxed value into the existing Nullable
                        // slot rather than replacing the array element.
                        if (ClrDouble.TryParse(this.columnValue, DoubleRef.Box(this)))
                        {
                            ((Nullable_1)((Nullable_1 [])((Object)result))[i]).__Copy__(Nullable_1.op_Implicit(Boxer.Box(this.doubleValue), GenericHelper.GetResolvableType("System.Nullable`1[System.Double]", (clr.compiler.TypeInfo)DataLayerWrapper.TypeMetadata.INSTANCE, 3)));
                        }
                        
                    }
                    else
                    {
                        if (Operators.CompareString(str, "DateTime", false) == 0)
                        {
                            // The rounded millisecond count passes through a checked conversion to
                            // Int64 before it is stored.
                            if (system.DateTime.TryParse(this.columnValue, this.dtValue))
                            {
                                // rounded milliseconds elapsed since 1970-01-01
                                dtBase.__Ctor__(this.dtValue.get_Year(), this.dtValue.get_Month(), this.dtValue.get_Day(), this.dtValue.get_Hour(), this.dtValue.get_Minute(), this.dtValue.get_Second(), this.dtValue.get_Millisecond(), 2);
                                dtOrg.__Ctor__(1970, 1, 1, 0, 0, 0, 2, (PrivateTag_IIIIIILSystem_DateTimeKind$$$)null);
                                ((Nullable_1)((Nullable_1 [])((Object)result))[i]).__Copy__(Nullable_1.op_Implicit(Boxer.Box(OverflowConvert.signed_to_i8(system.Math.Round(dtBase.Subtract(((system.DateTime) ((ValueType) dtOrg).__Clone__())).get_TotalMilliseconds()))), GenericHelper.GetResolvableType("System.Nullable`1[System.Int64]", (clr.compiler.TypeInfo)DataLayerWrapper.TypeMetadata.INSTANCE, 4)));
                            }
                            
                        }
                        else
                        {
                            ((String [])((Object)result))[i]=this.columnValue;
                        }
                        
                    }
                    
                }
                
            }
        }
        
        return result;
    }
    
    /**
     * Identifies the class version for Java serialization compatibility checks.
     */
    public static final long serialVersionUID = 13303790;
    
    public static final long versionSignature = 1355918497;
    
    /**
     * Writes the default fields, then raises the end-of-serialization event for this type. Any
     * exception, including a failed Class lookup, is rethrown unchanged through rethrow$.
     */
    private void writeObject(java.io.ObjectOutputStream stream)
    {
		try 
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, (thisClass==null?(thisClass=Class.forName("brateBex.DataLayerWrapper")):thisClass));
		}
		catch(Throwable __e) 
		{
			throw rethrow$(__e);
		}
		
    }
    
    /**
     * Constructor used by the clr.compiler runtime; it does no field setup of its own.
     */
    public DataLayerWrapper(ITypeable typeable)
    {
        super(typeable);
    }
    
    /**
     * Gives dtValue its own fresh date value after the superclass fields are set up.
     */
    protected void InitStructFields()
    {
        super.InitStructFields();
	    this.dtValue = new system.DateTime();
    }
    
    /**
     * Replaces dtValue with a copy, so a clone and its source do not share one date value that
     * parsing fills in place.
     */
    protected void CloneStructFields()
    {
        super.CloneStructFields();
        this.dtValue = ((system.DateTime) ((ValueType) this.dtValue).__Clone__());
    }
    
    /**
     * Throws any Throwable without declaring it, by casting it to the inferred type parameter. The
     * return type exists only so callers can write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
    
}
