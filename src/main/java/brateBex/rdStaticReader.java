/*
 * Reads rows from the StaticDataRow child elements of a data-layer element and serves them one at
 * a time through a small XML-reader-style cursor. The constructor selects the rows and, when
 * schema generation is on, infers a column type for each attribute of the first row. Read, Depth,
 * NodeType, Name and EOF expose a two-level cursor: an opening rdData element, then one element
 * per row, then an end element. GetXmlElement copies the current row, advances the row count
 * inherited from rdReaderParent, and then calls Read. The nested __Attrib class describes the
 * type's constructor, fields and methods to the TypeInfo runtime.
 */
package brateBex;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrDouble;
import system.ClrInt32;
import system.Collections.IEnumerator;
import system.DateTime;
import system.IClrDouble;
import system.IClrInt;
import system.IDisposable;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;
import system.Xml.XmlAttribute;
import system.Xml.XmlElement;
import system.Xml.XmlNamedNodeMap;
import system.Xml.XmlNodeList;
import system.Xml.XmlNodeType;

public class rdStaticReader extends rdReaderParent implements ITypeableImplementable, Cloneable 
{
    private static Class thisClass;
    /**
     * Cursor level: 0 before the first Read and again after the rows run out, 1 while rows are
     * being served.
     */
    protected int _nDepth;
    /**
     * Row nodes from the StaticDataRow children; GetXmlElement indexes it by the inherited
     * _nRowCount.
     */
    protected XmlNodeList _nl;
    /**
     * Starts as Element and becomes EndElement when Read finds no more rows or reaches the row
     * limit.
     */
    protected int _XmlNodeType;
    protected boolean _eof;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    /**
     * Gives the shared metadata instance only when the runtime class is exactly rdStaticReader;
     * any subclass gets null.
     */
    public Type _GetType() throws ClassNotFoundException {
        return ((thisClass == null ? (thisClass = Class.forName("brateBex.rdStaticReader")) : thisClass) != ((Object)this).getClass() ? false : true) ? __Attrib._INSTANCE : null;
    }
    
    public rdStaticReader(final ObjectRefWrapper eleDataLayer, final ObjectRefWrapper xmlSettings, final boolean bGenerateSchema, final boolean bSchemaOnly) {
        super(eleDataLayer, xmlSettings, bGenerateSchema, bSchemaOnly);
        DateTime D = new DateTime();
        double tDecimal = 0.0;
        int tInt = 0;
        String MaxStringSize = null;
        String sColSize = null;
        IEnumerator ea = null;
        int iMaxValue = 0;
        ClrInt32 ttInt = Boxer.Box(tInt);
        ClrDouble tDecimalB = Boxer.Box(tDecimal);
        ClrInt32 Size = Boxer.Box(iMaxValue);
        this._nDepth = 0;
        this._nl = null;
        this._XmlNodeType = XmlNodeType.None;
        this._eof = false;
        this._nDepth = 0;
        this._nl = null;
        // Element at depth 0 is the start state that the first Read turns into depth 1.
        this._XmlNodeType = XmlNodeType.Element;
        this._eof = false;
        // Only direct StaticDataRow children are selected, so other children of the data-layer
        // element are ignored.
        this._nl = ((XmlElement)eleDataLayer.getValue()).SelectNodes("StaticDataRow");
        if (super._bGenerateSchema) {
            if (super._oSchemaManager == null) {
                super._oSchemaManager = new rdSchema();
                // A fresh schema holds a single Table element whose ID is the element name, and
                // the Add* calls below add fields to that table.
                super._oSchemaManager.get_Schema().LoadXml(StringStaticWrapper.Concat("<rdDataLayerSchema><Table ID=\"", super._sElementName, "\" /></rdDataLayerSchema>"));
            }
            if (this._nl != null && this._nl.get_Count() > 0) {
                // Derive the column types from the attribute values of the first row
                try {
                    ea = ((XmlNamedNodeMap)this._nl.get_ItemOf(0).get_Attributes()).GetEnumerator();
                    while (ea.MoveNext()) {
                        final XmlAttribute xDataAtt = (XmlAttribute)ea.get_Current();
                        // Attributes whose names start with rd are skipped and get no schema
                        // field.
                        if (StringStaticWrapper.StartsWith(xDataAtt.get_Name(), "rd")) {
                            continue;
                        }
                        tDecimal = 0.0;
                        ((IClrDouble)tDecimalB).setValue(tDecimal);
                        tInt = 0;
                        ((IClrInt)ttInt).setValue(tInt);
                        ((ValueType)D).__ZeroInit__();
                        // The parse targets are reset before each attribute, and the date test
                        // comes first, so a value that parses as a date never reaches the number
                        // checks.
                        if (DateTime.TryParse(xDataAtt.get_Value(), D)) {
                            super._oSchemaManager.AddFieldDateTime(super._sElementName, xDataAtt.get_Name());
                        }
                        else if (!StringStaticWrapper.Contains(xDataAtt.get_Value(), ".") && ClrInt32.TryParse(xDataAtt.get_Value(), ttInt)) {
                            // Values containing a dot skip the integer test: 42 gives an integer
                            // field with size 9, while 3.5 falls through to a numeric field with
                            // 18,4.
                            super._oSchemaManager.AddFieldInteger(super._sElementName, xDataAtt.get_Name(), "9");
                        }
                        else if (ClrDouble.TryParse(xDataAtt.get_Value(), tDecimalB)) {
                            super._oSchemaManager.AddFieldNumeric(super._sElementName, xDataAtt.get_Name(), "18,4");
                        }
                        else {
                            // Strings default to size 50; a value of 80 characters gives size 80,
                            // so the first row's values set the minimum width.
                            MaxStringSize = "50";
                            if (StringStaticWrapper.get_Length(xDataAtt.get_Value()) > 50) {
                                ((IClrInt)Size).setValue(StringStaticWrapper.get_Length(xDataAtt.get_Value()));
                                MaxStringSize = Size.toString();
                            }
                            super._oSchemaManager.AddFieldString(super._sElementName, xDataAtt.get_Name(), MaxStringSize);
                        }
                    }
                }
                finally {
                    // The enumerator is disposed only if it implements IDisposable; it stays null
                    // if getting it failed, and then nothing is disposed.
                    final IEnumerator enumerator = ea;
                    final IDisposable disposable = (IDisposable)((enumerator instanceof IDisposable) ? enumerator : null);
                    if (disposable != null) {
                        final IEnumerator enumerator2 = ea;
                        ((IDisposable)((enumerator2 instanceof IDisposable) ? enumerator2 : null)).Dispose();
                    }
                }
            }
        }
    }
    
    public void Close() {
    }
    
    public int Depth() {
        int tInt = 0;
        return this._nDepth;
    }
    
    public boolean EOF() {
        int tInt = 0;
        return this._eof;
    }
    
    /**
     * Returns null when no row is left at the current row count, yet still calls Read, so the
     * cursor moves toward its end state either way.
     */
    public XmlElement GetXmlElement() {
        XmlElement oReturn = null;
        XmlElement eleData = null;
        int iCol = 0;
        IEnumerator ea = null;
        XmlAttribute xDataAtt = null;
        oReturn = null;
        if (this._nl != null && this._nl.get_Count() > super._nRowCount) {
            oReturn = super._xDoc.CreateElement(super._sElementName);
            try {
                ea = ((XmlNamedNodeMap)this._nl.get_ItemOf(super._nRowCount).get_Attributes()).GetEnumerator();
                while (ea.MoveNext()) {
                    xDataAtt = (XmlAttribute)ea.get_Current();
                    // Every attribute, including those starting with rd, is copied, and its value
                    // goes through the state's token replacement first.
                    oReturn.SetAttribute(xDataAtt.get_Name(), super._State.sReplaceTokens(xDataAtt.get_Value(), false, null, null, false, null, false, false));
                }
            }
            finally {
                final IEnumerator enumerator = ea;
                final IDisposable disposable = (IDisposable)((enumerator instanceof IDisposable) ? enumerator : null);
                if (disposable != null) {
                    final IEnumerator enumerator2 = ea;
                    ((IDisposable)((enumerator2 instanceof IDisposable) ? enumerator2 : null)).Dispose();
                }
            }
            // The row count goes up only when a row was built, so the next call reads the
            // following node.
            super._nRowCount = OverflowArithmetics.add(super._nRowCount, 1);
        }
        this.Read();
        return oReturn;
    }
    
    /**
     * The first call at depth 0 also sets depth 1, so calling Name changes the cursor state as
     * Read would.
     */
    public String Name() {
        String s = null;
        if (this._nDepth == 0) {
            this._nDepth = 1;
            s = "rdData";
        }
        else {
            s = super._sElementName;
        }
        return s;
    }
    
    public int NodeType() {
        int n = 0;
        return this._XmlNodeType;
    }
    
    /**
     * With three rows and no row limit: the first Read sets depth 1; each Read made by
     * GetXmlElement compares the count with 2 and, after the third row, when the count is 3, sets
     * depth 0 and EndElement; the next Read sets EOF and returns false.
     */
    public boolean Read() {
        int nRead = 0;
        if (this._nDepth == 0 && this._XmlNodeType == XmlNodeType.Element) {
            this._nDepth = 1;
        }
        else {
            // Only an end element at depth 0 sets EOF, so end of data always takes one extra Read
            // after the last row.
            if (this._nDepth == 0 && this._XmlNodeType == XmlNodeType.EndElement) {
                this._eof = true;
                return false;
            }
            if (super._nRowCount > OverflowArithmetics.sub(this._nl.get_Count(), 1)) {
                this._nDepth = 0;
                this._XmlNodeType = XmlNodeType.EndElement;
            }
            else if (!this._eof && super._nMaxRows != -1 && super._nRowCount >= super._nMaxRows) {
                this._nDepth = 0;
                this._XmlNodeType = XmlNodeType.EndElement;
            }
        }
        // The result comes from Compare.cmp, which compares the EOF flag, as 1 or 0, with 0.
        return Compare.cmp(this._eof ? 1 : 0, 0);
    }
    
    private void writeObject(final ObjectOutputStream outputStream) {
        try {
            outputStream.defaultWriteObject();
            // Default field serialization runs first, and then the serialization end event is
            // raised for this class.
            FormatterServices.EndSerializationEvent(this, outputStream, (thisClass == null) ? (thisClass = Class.forName("brateBex.rdStaticReader")) : thisClass);
        }
        catch (Throwable t) {
            // The exception is thrown again unchanged instead of being wrapped, even when it is a
            // checked exception.
            throw rethrow(t);
        }
    }
    
    public rdStaticReader(final ITypeable typeable) {
        super(typeable);
    }
    
    /**
     * The cast to T is unchecked and erased, so the throwable leaves as it is; the return type
     * only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
    
    /**
     * Describes the reader to TypeInfo: its name and namespace, its base type, the four-argument
     * constructor, the four protected fields and the seven public methods.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;
        
        public void createTypeData() {
            this.addTypeData("brateBex.rdStaticReader", "brateBex", 0, null, null, null);
            this.addBaseType("brateBex.rdReaderParent");
        }
        
        public void createConstructorData() {
            this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, this.createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 1, 32768, null), this.createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 2, 32768, null), this.createParameterInfo("bGenerateSchema", "System.Boolean", 3, 0, null), this.createParameterInfo("bSchemaOnly", "System.Boolean", 4, 0, null) }, null);
        }
        
        public void createFieldData() {
            this.addFieldData("_nDepth", "_nDepth", "System.Int32", 4, null);
            this.addFieldData("_nl", "_nl", "System.Xml.XmlNodeList", 4, null);
            this.addFieldData("_XmlNodeType", "_XmlNodeType", "System.Xml.XmlNodeType", 4, null);
            this.addFieldData("_eof", "_eof", "System.Boolean", 4, null);
        }
        
        @Override
        protected String[] GetNonPrivateMethodsNames() {
            // Each name's position here matches the last argument passed to CreateMethodData
            // below, from Close at 0 to Read at 6.
            return new String[] { "Close", "Depth", "EOF", "GetXmlElement", "Name", "NodeType", "Read" };
        }
        
        @Override
        protected MethodData[] createMethodData(final String s) {
            // Lookups use the lower-case method name, so the string passed in must already be
            // lower case to match.
            if (s.equals("close")) {
                return new MethodData[] { TypeInfo.CreateMethodData("Close", "Close", 582, 0, null, null, "", new ParameterInfo[] { null }, null, 0, 0, 0) };
            }
            if (s.equals("depth")) {
                return new MethodData[] { TypeInfo.CreateMethodData("Depth", "Depth", 582, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Int32", 0, 0, null) }, null, 0, 0, 1) };
            }
            if (s.equals("eof")) {
                return new MethodData[] { TypeInfo.CreateMethodData("EOF", "EOF", 582, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Boolean", 0, 0, null) }, null, 0, 0, 2) };
            }
            if (s.equals("getxmlelement")) {
                return new MethodData[] { TypeInfo.CreateMethodData("GetXmlElement", "GetXmlElement", 582, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Xml.XmlElement", 0, 0, null) }, null, 0, 0, 3) };
            }
            if (s.equals("name")) {
                return new MethodData[] { TypeInfo.CreateMethodData("Name", "Name", 582, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 4) };
            }
            if (s.equals("nodetype")) {
                return new MethodData[] { TypeInfo.CreateMethodData("NodeType", "NodeType", 582, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Xml.XmlNodeType", 0, 0, null) }, null, 0, 0, 5) };
            }
            if (s.equals("read")) {
                return new MethodData[] { TypeInfo.CreateMethodData("Read", "Read", 582, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Boolean", 0, 0, null) }, null, 0, 0, 6) };
            }
            // Any name not listed gets null and no method data.
            return null;
        }
        
        static {
            _INSTANCE = new __Attrib();
        }
    }
}
