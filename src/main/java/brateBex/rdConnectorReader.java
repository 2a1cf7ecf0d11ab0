/*
 * Turns the output of an external data connector into a forward-only XML reader. The constructor
 * dispatches on the data-layer type string to one connector, saves the resulting XmlDocument into
 * a memory stream and rewinds it. For Salesforce, PullSalesforceData writes that stream itself.
 * Still in the constructor, the stream goes through an XSL transform and a schema read, and only
 * then is the XmlReader built over whatever stream remains. The overridden reader methods all
 * delegate to that XmlReader. The nested reference classes let helpers read and replace fields of
 * a live instance, and __Attrib supplies this type's metadata.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import rdConnector.rdExcel_2;
import rdConnector.rdGoogle;
import rdConnector.rdLdap;
import rdConnector.rdSalesforce;
import rdConnector.rdSimpleDB;
import rdConnector.rdTwitter;
import rdConnector.rdWebFeed;

import system.ClrInt32;
import system.Data.DataSet;
import system.Data.InternalDataCollectionBase;
import system.IClrInt;
import system.IDisposable;
import system.IO.MemoryStream;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlReader;
import system.Xml.XmlReaderSettings;
import system.Xml.XmlWriter;
import system.Xml.XmlWriterSettings;

public class rdConnectorReader extends rdReaderParent implements ITypeableImplementable, Cloneable
{
    /**
     * Lazily loaded Class object for this type, shared by _GetType and writeObject and loaded by
     * name on first use.
     */
    private static Class cachedClass;
    
    @Override
    public Type _GetType() throws ClassNotFoundException {
        // Returns the shared metadata only when the runtime class is exactly this one, so a
        // subclass instance gets null here.
        if (((cachedClass == null) ? (cachedClass = Class.forName("brateBex.rdConnectorReader")) : cachedClass) == this.getClass()) {
            return __Attrib._INSTANCE;
        }
        return null;
    }
    
    /**
     * Serialized connector output that the final XmlReader consumes. It is filled either by the
     * constructor or by PullSalesforceData and must be rewound to position 0 before reading.
     * __FieldRef__0 exposes it so helpers can swap it.
     */
    protected Stream _msXmlData;
    /**
     * Settings for the XmlReader created at the end of the constructor.
     */
    protected XmlReaderSettings _xrs;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    
    public rdConnectorReader(final ObjectRefWrapper eleDataLayer, final ObjectRefWrapper xmlSettings, final ObjectRefWrapper eleConnection, final boolean bGenerateSchema, final boolean bSchemaOnly) {
        super(eleDataLayer, xmlSettings, bGenerateSchema, bSchemaOnly);
        try {
            // Starting from null means a type that yields no document leaves the stream empty
            // unless PullSalesforceData fills it.
            this._msXmlData = null;
            this._xrs = new XmlReaderSettings();
            // A connection element whose Type attribute is "Salesforce" overrides whatever type
            // the parent derived from the data layer.
            if (((XmlElement)eleConnection.getValue()) != null && Operators.CompareString(((XmlElement)eleConnection.getValue()).GetAttribute("Type"), "Salesforce", false) == 0) {
                super._sType = "Salesforce";
            }
            XmlDocument xmlDocument = null;
            // Every comparison below uses a binary, case-sensitive compare, so a type of "excel"
            // falls through to the unsupported-type exception.
            final String s = super._sType;
            if (Operators.CompareString(s, "Bookmarks", false) == 0) {
                // Bookmarks produce no document here
                xmlDocument = null;
            }
            else if (Operators.CompareString(s, "Excel", false) == 0) {
                xmlDocument = new rdExcel_2().subRunDataLayerExcel((XmlElement)eleDataLayer.getValue(), super._sID, super._xmlSettings, (XmlElement)eleConnection.getValue());
            }
            else if (Operators.CompareString(s, "GoogleSpreadsheet", false) == 0) {
                // The licence check runs before the spreadsheet service is called.
                lgxLicense10.LicenseCheck((XmlElement)eleDataLayer.getValue(), "Ent", 110102, true);
                xmlDocument = new rdGoogle().subRunDataLayerGoogleSpreadsheet((XmlElement)eleDataLayer.getValue(), super._sID, super._xmlSettings);
                // With debugging on, the raw service result is attached to the debug output before
                // any transform is applied.
                if (super._Debug.DebuggingEnabled()) {
                    super._Debug.AddDebugMessage("", "Results from Google Spreadsheets service call.", "View Data", xmlDocument, null);
                }
            }
            else if (Operators.CompareString(s, "Ldap", false) != 0) {
                if (Operators.CompareString(s, "LdapAuthentication", false) == 0) {
                    xmlDocument = new rdLdap().subRunDataLayerLdap((XmlElement)eleDataLayer.getValue(), super._sID, super._xmlSettings);
                }
                else if (Operators.CompareString(s, "Salesforce", false) == 0) {
                    // This branch writes straight into _msXmlData and leaves xmlDocument null, so
                    // the save step below does not overwrite the stream.
                    this.PullSalesforceData(eleDataLayer, eleConnection);
                }
                else if (Operators.CompareString(s, "SimpleDB", false) == 0) {
                    lgxLicense10.LicenseCheck((XmlElement)eleDataLayer.getValue(), "Ent", 110102, true);
                    // A MaxRows of 0 yields an empty document unless only the schema is requested
                    if (Operators.CompareString(StringStaticWrapper.Trim(((XmlElement)eleDataLayer.getValue()).GetAttribute("MaxRows")), "0", false) == 0 && HttpContext.get_Current() != null && HttpContext.get_Current().get_Request() != null && (HttpContext.get_Current().get_Request().get_Item("rdReportFormat") == null || Operators.CompareString(HttpContext.get_Current().get_Request().get_Item("rdReportFormat"), "DataLayerSchema", false) != 0)) {
                        // Example: MaxRows " 0 " trims to "0". With a current request whose
                        // rdReportFormat is absent, this yields an empty rdData document. With
                        // rdReportFormat=DataLayerSchema, or with no HTTP context at all, the real
                        // query runs.
                        xmlDocument = new XmlDocument();
                        xmlDocument.LoadXml("<rdData />");
                    }
                    else {
                        xmlDocument = new rdSimpleDB().subRunDataLayerSimpleDB((XmlElement)eleDataLayer.getValue(), super._sID, super._xmlSettings);
                    }
                }
                else if (Operators.CompareString(s, "Twitter", false) == 0) {
                    xmlDocument = this.SetupTwitterData(eleDataLayer);
                }
                else if (Operators.CompareString(s, "WebFeed", false) == 0) {
                    xmlDocument = new rdWebFeed().subRunDataLayerWebFeed((XmlElement)eleDataLayer.getValue(), super._sID, super._xmlSettings, (XmlElement)eleConnection.getValue());
                }
                else if (Operators.CompareString(s, "WebScraper", false) == 0) {
                    // This type is rejected outright rather than falling into the generic message
                    // below.
                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Webscraper connections are not supported in the Java version"));
                }
                else {
                    // Example: a type of "Foo" fails with "The requested DataLayerType Foo is not
                    // supported.".
                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The requested DataLayerType ", super._sType, " is not supported.")));
                }
            }
            else {
                xmlDocument = new rdLdap().subRunDataLayerLdap((XmlElement)eleDataLayer.getValue(), super._sID, super._xmlSettings);
            }
            // The document is serialized only when there is one. For Bookmarks the stream stays
            // null, and for Salesforce it keeps what PullSalesforceData wrote.
            if (xmlDocument != null) {
                this._msXmlData = new MemoryStream();
                xmlDocument.Save(this._msXmlData);
                // Save leaves the stream positioned at its end, so without the rewind the reader
                // would see no content.
                this._msXmlData.set_Position(0L);
            }
            // Both steps receive a live reference to _msXmlData, so each can read the current
            // stream and install a replacement. The transform runs first, and the schema is then
            // read from its output.
            this.ApplyXslTransform((XmlElement)eleDataLayer.getValue(), rdConnectorReader.__FieldRef__0.Box(this));
            this.ReadSchemaFromXml(rdConnectorReader.__FieldRef__0.Box(this));
            // With CloseInput set, closing the reader also closes the memory stream. The null
            // resolver stops the reader from fetching external resources.
            this._xrs.set_CloseInput(true);
            this._xrs.set_XmlResolver(null);
            // The reader is built last, over whatever stream the field holds after the transform
            // and schema steps.
            super._xr = XmlReader.Create(this._msXmlData, this._xrs);
        }
        catch (Throwable thrown) {
            // Any failure propagates unchanged, with no wrapping.
            throw rethrow(thrown);
        }
    }
    
    @Override
    public void Close() {
        // This guard matters because _xr is assigned only at the very end of the main constructor.
        if (super._xr != null) {
            super._xr.Close();
        }
    }
    
    @Override
    public int Depth() {
        // This and the following overrides report or advance the state of the XmlReader built in
        // the constructor.
        return super._xr.get_Depth();
    }
    
    @Override
    public boolean EOF() {
        return super._xr.get_EOF();
    }
    
    /**
     * Turns the current row node into a detached element. It bumps the row count and creates an
     * element named _sElementName in the parent's _xDoc. It then copies each attribute of the
     * current node and advances one node, so the next call sees the next row. Example: on <Row
     * a="1" b="2"/> it returns an element with a="1" and b="2". Child nodes of the row are not
     * copied.
     */
    @Override
    public XmlElement GetXmlElement() {
        super._nRowCount++;
        final XmlElement element = super._xDoc.CreateElement(super._sElementName);
        // MoveToNextAttribute walks the reader across the attributes, and the Read below then
        // moves on from the last one to the node after the element.
        while (super._xr.MoveToNextAttribute()) {
            element.SetAttribute(super._xr.get_Name(), super._xr.get_Value());
        }
        super._xr.Read();
        return element;
    }
    
    @Override
    public String Name() {
        return super._xr.get_Name();
    }
    
    @Override
    public int NodeType() {
        return super._xr.get_NodeType();
    }
    
    @Override
    public boolean Read() {
        return super._xr.Read();
    }
    
    /**
     * Builds a Twitter query from the data layer's SearchType, MaxRows and Keyword attributes and
     * returns the resulting document. An empty rdData document is returned when rows are
     * suppressed.
     */
    protected final XmlDocument SetupTwitterData(final ObjectRefWrapper eleDataLayer) {
        try {
            final String sSearchType = super._State.sGetAttribute((XmlElement)eleDataLayer.getValue(), "SearchType", "");
            String sMaxRows = super._State.sGetAttribute((XmlElement)eleDataLayer.getValue(), "MaxRows", "");
            // A blank MaxRows defaults to 100 rows.
            if (StringStaticWrapper.IsNullOrEmpty(sMaxRows)) {
                sMaxRows = "100";
            }
            // A MaxRows of "0" during a DataLayerSchema request becomes 100, so a sample is still
            // fetched to derive the schema.
            if (Operators.CompareString(sMaxRows, "0", false) == 0 && !Information.IsNothing(HttpContext.get_Current().get_Request().get_Item("rdReportFormat")) && Operators.CompareString(HttpContext.get_Current().get_Request().get_Item("rdReportFormat"), "DataLayerSchema", false) == 0) {
                sMaxRows = "100";
            }
            // The settings document is passed by reference, so rdTwitter can read or replace
            // _xmlSettings. A non-numeric MaxRows makes the integer conversion fail here.
            final rdTwitter twitter = new rdTwitter(rdConnectorReader.__FieldRef__3.Box(this), eleDataLayer, Conversions.ToInteger(sMaxRows));
            XmlDocument xmlDocument;
            // This test reads the raw, trimmed attribute, not sMaxRows. So "0" outside a schema
            // request gives an empty rdData document, even though the rdTwitter object was already
            // built with the adjusted count.
            if (Operators.CompareString(StringStaticWrapper.Trim(((XmlElement)eleDataLayer.getValue()).GetAttribute("MaxRows")), "0", false) == 0 && HttpContext.get_Current() != null && HttpContext.get_Current().get_Request() != null && (HttpContext.get_Current().get_Request().get_Item("rdReportFormat") == null || Operators.CompareString(HttpContext.get_Current().get_Request().get_Item("rdReportFormat"), "DataLayerSchema", false) != 0)) {
                xmlDocument = new XmlDocument();
                xmlDocument.LoadXml("<rdData />");
            }
            else {
                // KeywordSearch additionally requires a non-empty Keyword attribute.
                if (Operators.CompareString(sSearchType, "KeywordSearch", false) == 0) {
                    final String keyword = super._State.sGetAttribute((XmlElement)eleDataLayer.getValue(), "Keyword", "");
                    if (StringStaticWrapper.IsNullOrEmpty(keyword)) {
                        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Keyword is needed to search Twitter."));
                    }
                    xmlDocument = twitter.SearchTweets(keyword);
                }
                else if (Operators.CompareString(sSearchType, "UserStatuses", false) == 0) {
                    xmlDocument = twitter.SearchUsersStatuses();
                }
                else if (Operators.CompareString(sSearchType, "FriendsStatuses", false) == 0) {
                    xmlDocument = twitter.SearchFriendssStatuses();
                }
                else if (Operators.CompareString(sSearchType, "UsersInbox", false) == 0) {
                    xmlDocument = twitter.GetUserInbox();
                }
                else {
                    // Inverted test: only "UsersSentItems" reaches GetUsersSentMessages. An empty
                    // or unknown search type raises "Need a search type to complete this
                    // operation.".
                    if (Operators.CompareString(sSearchType, "UsersSentItems", false) != 0) {
                        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Need a search type to complete this operation."));
                    }
                    xmlDocument = twitter.GetUsersSentMessages();
                }
            }
            return xmlDocument;
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Runs the Salesforce query into a DataSet named rdData. It then writes the first table to
     * _msXmlData as one _sElementName element per row, with one attribute per column, under an
     * rdData root.
     */
    protected final void PullSalesforceData(final ObjectRefWrapper eleDataLayer, final ObjectRefWrapper eleConnection) {
        // Boxed holders let TryParse and subRunSql write values back by reference.
        final ClrInt32 commandTimeout = Boxer.Box(0);
        final ObjectRefWrapper dsResultSet = Boxer.Box((Object)null);
        lgxLicense10.LicenseCheck((XmlElement)eleDataLayer.getValue(), "Ent", 110102, true);
        dsResultSet.setValue(new DataSet("rdData"));
        final String connectionID = super._State.sGetAttribute((XmlElement)eleDataLayer.getValue(), "ConnectionID", "");
        final String connectionSource = super._State.sGetAttribute((XmlElement)eleDataLayer.getValue(), "Source", "");
        ((IClrInt)commandTimeout).setValue(0);
        ClrInt32.TryParse(super._State.sGetConnectionInfo(super._xmlSettings, "CommandTimeOut", connectionID), commandTimeout);
        // MaxRows is parsed straight into _nMaxRows through the field-reference wrapper.
        ClrInt32.TryParse(super._State.sGetAttribute((XmlElement)eleDataLayer.getValue(), "MaxRows", ""), rdConnectorReader.__FieldRef__8.Box(this));
        // A MaxRows of "0" is passed to subRunSql as -1.
        if (super._nMaxRows == 0) {
            super._nMaxRows = -1;
        }
        new rdSalesforce().subRunSql(dsResultSet, connectionID, connectionSource, super._nMaxRows, ((IClrInt)commandTimeout).getValue(), super._sID, super._xmlSettings);
        final XmlWriterSettings settings = new XmlWriterSettings();
        // With CloseOutput false, closing the writer leaves the memory stream open so it can be
        // rewound and read afterwards.
        settings.set_CloseOutput(false);
        settings.set_Indent(true);
        this._msXmlData = new MemoryStream();
        final XmlWriter xmlWriter = XmlWriter.Create(this._msXmlData, settings);
        try {
            xmlWriter.WriteStartElement("rdData");
            // Only table 0 is written. The inclusive bound Count - 1 covers every row, and an
            // empty table gives a bare rdData element. Example: with _sElementName "Row" and a row
            // Id=7, Name=Acme, the output is <Row Id="7" Name="Acme" />.
            for (int i = 0; i <= ((DataSet)dsResultSet.getValue()).get_Tables().get_Item(0).get_Rows().get_Count() - 1; ++i) {
                xmlWriter.WriteStartElement(super._sElementName);
                for (int j = 0; j <= ((InternalDataCollectionBase)((DataSet)dsResultSet.getValue()).get_Tables().get_Item(0).get_Columns()).get_Count() - 1; ++j) {
                    // Column names become attribute names, and each cell value is converted to its
                    // string form.
                    xmlWriter.WriteAttributeString(((DataSet)dsResultSet.getValue()).get_Tables().get_Item(0).get_Columns().get_Item(j).get_ColumnName(), ObjectStaticWrapper.toString(((DataSet)dsResultSet.getValue()).get_Tables().get_Item(0).get_Rows().get_Item(i).get_Item(j)));
                }
                xmlWriter.WriteEndElement();
            }
            xmlWriter.WriteEndElement();
            // Closing the writer flushes the buffered XML into the stream before it is rewound.
            xmlWriter.Close();
        }
        finally {
            // Dispose runs even if writing throws part-way.
            if (xmlWriter != null) {
                ((IDisposable)xmlWriter).Dispose();
            }
        }
        // The rewind is needed because the writer left the position at the end of the data.
        this._msXmlData.set_Position(0L);
    }
    
    /**
     * Java serialization hook: it writes the default fields and then raises the
     * end-of-serialization event for this class.
     */
    private void writeObject(final ObjectOutputStream serializeTarget) {
        try {
            serializeTarget.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, serializeTarget, ((rdConnectorReader.cachedClass == null) ? (rdConnectorReader.cachedClass = Class.forName("brateBex.rdConnectorReader")) : rdConnectorReader.cachedClass));
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Metadata-driven constructor that only forwards to the parent. _msXmlData, _xrs and the
     * reader stay unset.
     */
    public rdConnectorReader(final ITypeable typeable) {
        super(typeable);
    }
    
    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
    
    /**
     * Mutable view of one instance's _msXmlData. Each getValue reads the field at call time, and
     * each setValue writes into the instance.
     */
    public static class __FieldRef__0 extends ObjectRefWrapper implements Cloneable
    {
        private rdConnectorReader r;
        
        public __FieldRef__0(final rdConnectorReader r) {
            this.r = r;
        }
        
        public static __FieldRef__0 Box(final rdConnectorReader rdConnectorReader) {
            return new __FieldRef__0(rdConnectorReader);
        }
        
        @Override
        public Object getValue() {
            return this.r._msXmlData;
        }
        
        @Override
        public void setValue(final Object o) {
            // The assignment casts, so a value that is not a Stream throws a ClassCastException.
            this.r._msXmlData = (Stream)o;
        }
    }
    
    /**
     * Same live reference, for the _xmlSettings document; setValue casts to XmlDocument.
     */
    public static class __FieldRef__3 extends ObjectRefWrapper implements Cloneable
    {
        private rdConnectorReader r;
        
        public __FieldRef__3(final rdConnectorReader r) {
            this.r = r;
        }
        
        public static __FieldRef__3 Box(final rdConnectorReader rdConnectorReader) {
            return new __FieldRef__3(rdConnectorReader);
        }
        
        @Override
        public Object getValue() {
            return this.r._xmlSettings;
        }
        
        @Override
        public void setValue(final Object o) {
            this.r._xmlSettings = (XmlDocument)o;
        }
    }
    
    /**
     * Integer-holder view of _nMaxRows, so a parser writing through this object sets the field
     * directly.
     */
    public static class __FieldRef__8 extends ClrInt32 implements Cloneable
    {
        private rdConnectorReader r;
        
        public __FieldRef__8(final rdConnectorReader r) {
            this.r = r;
        }
        
        public static __FieldRef__8 Box(final rdConnectorReader rdConnectorReader) {
            return new __FieldRef__8(rdConnectorReader);
        }
        
        @Override
        public int getValue() {
            return this.r._nMaxRows;
        }
        
        @Override
        public void setValue(final int nMaxRows) {
            this.r._nMaxRows = nMaxRows;
        }
    }
    
    /**
     * Metadata for this type: its name, namespace and base type, the main constructor's
     * parameters, its two fields and its non-private methods. A single shared instance is created
     * when the class loads.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final rdConnectorReader.__Attrib _INSTANCE;
        public static final long versionSignature = 1355918497L;
        
        @Override
        public void createTypeData() {
            ((TypeInfo)this).addTypeData("brateBex.rdConnectorReader", "brateBex", 0, null, null, null);
            ((TypeInfo)this).addBaseType("brateBex.rdReaderParent");
        }
        
        @Override
        public void createConstructorData() {
            ((TypeInfo)this).addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, ((TypeInfo)this).createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 1, 32768, null), ((TypeInfo)this).createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 2, 32768, null), ((TypeInfo)this).createParameterInfo("eleConnection", "System.Xml.XmlElement", 3, 32768, null), ((TypeInfo)this).createParameterInfo("bGenerateSchema", "System.Boolean", 4, 0, null), ((TypeInfo)this).createParameterInfo("bSchemaOnly", "System.Boolean", 5, 0, null) }, null);
        }
        
        @Override
        public void createFieldData() {
            ((TypeInfo)this).addFieldData("_msXmlData", "_msXmlData", "System.IO.Stream", 4, null);
            ((TypeInfo)this).addFieldData("_xrs", "_xrs", "System.Xml.XmlReaderSettings", 4, null);
        }
        
        /**
         * Names in their declared case; createMethodData answers for the same names in lowercase.
         */
        @Override
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "Close", "Depth", "EOF", "GetXmlElement", "Name", "NodeType", "Read", "SetupTwitterData", "PullSalesforceData" };
        }
        
        /**
         * The lookup key must be the lowercase method name, and an unknown name returns null. In
         * each entry, parameter slot 0 describes the return value and is null for the void
         * methods.
         */
        @Override
        protected MethodData[] createMethodData(final String s) {
            if (s.equals("close")) {
                return new MethodData[] { TypeInfo.CreateMethodData("Close", "Close", 582, 0, null, null, "", new ParameterInfo[] { null }, null, 0, 0, 0) };
            }
            if (s.equals("depth")) {
                return new MethodData[] { TypeInfo.CreateMethodData("Depth", "Depth", 582, 0, null, null, "", new ParameterInfo[] { ((TypeInfo)this).createParameterInfo((String)null, "System.Int32", 0, 0, null) }, null, 0, 0, 1) };
            }
            if (s.equals("eof")) {
                return new MethodData[] { TypeInfo.CreateMethodData("EOF", "EOF", 582, 0, null, null, "", new ParameterInfo[] { ((TypeInfo)this).createParameterInfo((String)null, "System.Boolean", 0, 0, null) }, null, 0, 0, 2) };
            }
            if (s.equals("getxmlelement")) {
                return new MethodData[] { TypeInfo.CreateMethodData("GetXmlElement", "GetXmlElement", 582, 0, null, null, "", new ParameterInfo[] { ((TypeInfo)this).createParameterInfo((String)null, "System.Xml.XmlElement", 0, 0, null) }, null, 0, 0, 3) };
            }
            if (s.equals("name")) {
                return new MethodData[] { TypeInfo.CreateMethodData("Name", "Name", 582, 0, null, null, "", new ParameterInfo[] { ((TypeInfo)this).createParameterInfo((String)null, "System.String", 0, 0, null) }, null, 0, 0, 4) };
            }
            if (s.equals("nodetype")) {
                return new MethodData[] { TypeInfo.CreateMethodData("NodeType", "NodeType", 582, 0, null, null, "", new ParameterInfo[] { ((TypeInfo)this).createParameterInfo((String)null, "System.Xml.XmlNodeType", 0, 0, null) }, null, 0, 0, 5) };
            }
            if (s.equals("pullsalesforcedata")) {
                return new MethodData[] { TypeInfo.CreateMethodData("PullSalesforceData", "PullSalesforceData", 4, 0, null, null, "", new ParameterInfo[] { null, ((TypeInfo)this).createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 1, 32768, null), ((TypeInfo)this).createParameterInfo("eleConnection", "System.Xml.XmlElement", 2, 32768, null) }, null, 0, 0, 8) };
            }
            if (s.equals("read")) {
                return new MethodData[] { TypeInfo.CreateMethodData("Read", "Read", 582, 0, null, null, "", new ParameterInfo[] { ((TypeInfo)this).createParameterInfo((String)null, "System.Boolean", 0, 0, null) }, null, 0, 0, 6) };
            }
            if (s.equals("setuptwitterdata")) {
                return new MethodData[] { TypeInfo.CreateMethodData("SetupTwitterData", "SetupTwitterData", 4, 0, null, null, "", new ParameterInfo[] { ((TypeInfo)this).createParameterInfo((String)null, "System.Xml.XmlDocument", 0, 0, null), ((TypeInfo)this).createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 1, 32768, null) }, null, 0, 0, 7) };
            }
            return null;
        }
        
        public __Attrib() {
        }
        
        static {
            // The shared instance that _GetType returns.
            _INSTANCE = new rdConnectorReader.__Attrib();
        }
    }
}
