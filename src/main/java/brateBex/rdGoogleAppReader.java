/*
 * Downloads rows from a remote application datastore over HTTP and then serves them as XML from a
 * local file. The constructor calls GetGoogleAppData, which builds a select URL from data-layer
 * attributes and requests it page by page. It copies each response's nodes below the root into one
 * temporary file under a single rdData root, then the constructor opens the inherited _xr reader
 * on that file. Close, Depth, EOF, Name, NodeType, Read and GetXmlElement all delegate to _xr, so
 * they work only after that constructor finishes. The nested __Attrib class publishes this class's
 * metadata to the runtime type system.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Conversion;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.GenericParameterType;
import system.IClrInt;
import system.IDisposable;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;
import system.Xml.XmlReader;
import system.Xml.XmlReaderSettings;
import system.Xml.XmlWriter;
import system.Xml.XmlWriterSettings;

/**
 * Passes all four constructor arguments to rdReaderParent unchanged, then adds the fetch step and
 * the file-backed reader on top of it.
 */
public  class  rdGoogleAppReader   extends rdReaderParent   implements ITypeableImplementable, Cloneable
{
    /**
     * Lazily loaded Class object for this type, shared by _GetType and writeObject and filled on
     * first use by either.
     */
    private static Class thisClass;
    public Type _GetType() throws ClassNotFoundException
    {
      // Type information is only returned for this exact class, not for subclasses
      Type result = ((thisClass == null ? (thisClass = Class.forName("brateBex.rdGoogleAppReader")) : thisClass) != ((Object) this).getClass() ? 0 : 1) != 0 ? rdGoogleAppReader.__Attrib._INSTANCE : null;
      return result;
    }
    /**
     * Fixed stream identifier for Java serialization, so serialized instances stay readable while
     * the fields keep compatible types.
     */
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Singleton metadata holder: the runtime calls its create hooks to learn this class's field,
     * method, constructor and base type, using .NET type names such as System.String.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        /**
         * Shared instance returned by _GetType, so all type queries for this class use this one
         * object.
         */
        public static final rdGoogleAppReader.__Attrib _INSTANCE = new rdGoogleAppReader.__Attrib();
        public static final long versionSignature = 1355918497L;

        /* Private members Initialization function */
        public void createFieldData()
        {
            // Registers the one field declared here, _sOutputFile, under its .NET type
            // System.String.
            this.addFieldData("_sOutputFile", "_sOutputFile", "System.String", 4, null);
        }

        /* Method Information Initialization function */
        protected String[] GetNonPrivateMethodsNames()
        {
            // Array order matters: the last argument of each MethodData created below is the
            // method's position here, from Close at 0 to GetGoogleAppData at 7.
            return new String[] { "Close", "Depth", "EOF", "GetXmlElement", "Name", "NodeType", "Read", "GetGoogleAppData" };
        }

        /* Method Information Initialization function */
        protected MethodData[] createMethodData(String name)
        {
            // Lookup is by lower-cased method name, so a query for "getxmlelement" yields
            // GetXmlElement's data; any name not listed falls through to return null.
            if (name.equals("close"))
            {
                // The first ParameterInfo slot carries the return type; it is null here and for
                // GetGoogleAppData, which return nothing, while the others name System.Int32,
                // System.Boolean, System.String, System.Xml.XmlElement or System.Xml.XmlNodeType.
                return new MethodData[] { TypeInfo.CreateMethodData("Close", "Close", 582, 0, null, null, "", new ParameterInfo[] { null }, null, 0, 0, 0) };
            }
            else if (name.equals("depth"))
            {
                return new MethodData[] { TypeInfo.CreateMethodData("Depth", "Depth", 582, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Int32", 0, 0, (GenericParameterType[]) null) }, null, 0, 0, 1) };
            }
            else if (name.equals("eof"))
            {
                return new MethodData[] { TypeInfo.CreateMethodData("EOF", "EOF", 582, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Boolean", 0, 0, (GenericParameterType[]) null) }, null, 0, 0, 2) };
            }
            else if (name.equals("getgoogleappdata"))
            {
                return new MethodData[] { TypeInfo.CreateMethodData("GetGoogleAppData", "GetGoogleAppData", 4, 0, null, null, "", new ParameterInfo[] { null }, null, 0, 0, 7) };
            }
            else if (name.equals("getxmlelement"))
            {
                return new MethodData[] { TypeInfo.CreateMethodData("GetXmlElement", "GetXmlElement", 582, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Xml.XmlElement", 0, 0, (GenericParameterType[]) null) }, null, 0, 0, 3) };
            }
            else if (name.equals("name"))
            {
                return new MethodData[] { TypeInfo.CreateMethodData("Name", "Name", 582, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.String", 0, 0, (GenericParameterType[]) null) }, null, 0, 0, 4) };
            }
            else if (name.equals("nodetype"))
            {
                // Described as System.Xml.XmlNodeType although the Java method returns the node
                // type as an int.
                return new MethodData[] { TypeInfo.CreateMethodData("NodeType", "NodeType", 582, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Xml.XmlNodeType", 0, 0, (GenericParameterType[]) null) }, null, 0, 0, 5) };
            }
            else if (name.equals("read"))
            {
                return new MethodData[] { TypeInfo.CreateMethodData("Read", "Read", 582, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Boolean", 0, 0, (GenericParameterType[]) null) }, null, 0, 0, 6) };
            }
            return null;
        }

        /* Constructor Information Initialization function */
        public void createConstructorData()
        {
            // Slot 0 is empty and positions 1 to 4 hold eleDataLayer, xmlSettings, bGenerateSchema
            // and bSchemaOnly, with the two XML arguments described as XmlElement and XmlDocument.
            this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, this.createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 1, 32768, (GenericParameterType[]) null), this.createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 2, 32768, (GenericParameterType[]) null), this.createParameterInfo("bGenerateSchema", "System.Boolean", 3, 0, (GenericParameterType[]) null), this.createParameterInfo("bSchemaOnly", "System.Boolean", 4, 0, (GenericParameterType[]) null) }, null);
        }

        /* Type Information Initialization function */
        public void createTypeData()
        {
            this.addTypeData("brateBex.rdGoogleAppReader", "brateBex", 0, null, null, null);
            // Records rdReaderParent as the base type so metadata queries see the inheritance
            // chain.
            this.addBaseType("brateBex.rdReaderParent");
        }

    }

    /**
     * Path of the temporary XML file written by GetGoogleAppData; null until that method chooses
     * the file name.
     */
    protected String _sOutputFile;
    /**
     * Order is required: the base constructor runs first because GetGoogleAppData reads the
     * inherited data-layer element, state and debug objects, and _xr can be created only after the
     * file at _sOutputFile is complete and closed. A failure while fetching propagates out of the
     * constructor.
     */
    public rdGoogleAppReader(ObjectRefWrapper eleDataLayer, ObjectRefWrapper xmlSettings, boolean generateSchema, boolean schemaOnly)
    {
        super(eleDataLayer, xmlSettings, generateSchema, schemaOnly);
        _sOutputFile = null;
        GetGoogleAppData();
        XmlReaderSettings settings = new XmlReaderSettings();
        // CloseInput makes _xr own the file stream, and a null XmlResolver stops the reader from
        // fetching any external resources referenced by the file.
        settings.set_CloseInput(true);
        settings.set_XmlResolver(null);
        // The new reader sits before the first node, so callers must call Read before Name,
        // NodeType or Depth return anything useful.
        _xr = XmlReader.Create(_sOutputFile, settings);
    }

    public void Close()
    {
        // Because _xr was created with CloseInput set, this also closes the underlying file
        // stream.
        _xr.Close();
    }

    public int Depth()
    {
        // Depth in the temporary file: 0 for the rdData root, 1 for each copied row element, 2 and
        // deeper for their content.
        return (int)_xr.get_Depth();
    }

    public boolean EOF()
    {
        // Becomes true once Read has moved past the last node of the file.
        return (boolean)_xr.get_EOF();
    }

    public XmlElement GetXmlElement()
    {
        XmlElement xelResult = null;
        // ReadNode consumes the current node with its whole subtree and leaves _xr on the
        // following node, so callers should not call Read after it; the cast assumes _xr is on an
        // element, since other node kinds do not come back as XmlElement.
        xelResult = ((XmlElement)_xDoc.ReadNode(_xr));
        return xelResult;
    }

    public String Name()
    {
        return (String)_xr.get_Name();
    }

    public int NodeType()
    {
        // Uses the same numeric codes as the copy switch in GetGoogleAppData, for example 1 for
        // Element and 15 for EndElement.
        return (int)_xr.get_NodeType();
    }

    public boolean Read()
    {
        return (boolean)_xr.Read();
    }

    /// <summary>
    ///     Fetches rows from the Google App datastore page by page and copies them into a temporary
    ///     XML file, which is then read by this reader. The data layer has the following attributes:
    ///     GoogleAppEntity - entity to query
    ///     GoogleAppModule - module to call
    ///     GoogleAppFilter - partial query
    ///     GoogleAppIDField - field name for ID column, used for paging
    ///     GoogleAppLimit - rows to be fetched per request
    ///     GoogleAppURL - base URL of the application
    /// </summary>
    protected final void GetGoogleAppData()
    {
        // lRowCountTotal acts as a continue flag: reset to 0 before each response is read and set
        // to 1 when that response yields any node.
        int lRowCountTotal = 0;
        int intRows = 0;
        // Holds the ID-row count from when the previous response was read; -1 lets the first
        // response through the guard.
        int intRowsBefore = 0;
        XmlReader XmlDataSource = null;
        String sUrl = null;
        String sOrderBy = null;
        String sFilterMain = null;
        String sFilterProcessed = null;
        String sWhereUnion = "";
        String sIdName = null;
        boolean blnEmptyTagX = false;
        String sEntity = null;
        String sModule = null;
        int lLimit = 0;
        int lOutRows = 0;
        // These are boxed integers so TryParse can write its parsed value through LimitVal and the
        // running count can be updated in place.
        ClrInt32 LimitVal = (ClrInt32)Boxer.Box(((int)lLimit));
        ClrInt32 RowCountTotalVal = (ClrInt32)Boxer.Box(((int)lRowCountTotal));
        try
        {
            lgxLicense10.LicenseCheck(_eleDataLayer, "Ent", 110102, true);
            sEntity = _State.sGetAttribute(_eleDataLayer, "GoogleAppEntity", "");
            sFilterMain = _State.sGetAttribute(_eleDataLayer, "GoogleAppFilter", "");
            sIdName = _State.sGetAttribute(_eleDataLayer, "GoogleAppIDField", "");
            ((IClrInt)LimitVal).setValue(-1);
            ClrInt32.TryParse(_State.sGetAttribute(_eleDataLayer, "GoogleAppLimit", ""), LimitVal);
            sModule = _State.sGetAttribute(_eleDataLayer, "GoogleAppModule", "");
            // Trailing slashes are trimmed first, so a base of "base/" or "base" both become
            // "base/logi".
            sUrl = StringStaticWrapper.Concat(StringStaticWrapper.TrimEnd(_State.sGetAttribute(_eleDataLayer, "GoogleAppURL", ""), new char[] { '/' }), "/logi");
            String lastValue = "";
            String sCurrentEntity = "";
            String sWhere = "";
            // Starting at 1 makes the paging loop run at least once.
            lRowCountTotal = 1;
            ((IClrInt)RowCountTotalVal).setValue(0);
            intRowsBefore = -1;
            // Strips a trailing .py in any letter case, so "loader.PY" becomes "loader"; the
            // length check keeps Substring in range for shorter names.
            if (StringStaticWrapper.get_Length(sModule) >= 3 && Operators.CompareString(StringStaticWrapper.ToLower(StringStaticWrapper.Substring(sModule, OverflowArithmetics.sub(StringStaticWrapper.get_Length(sModule), 3))), ".py", false) == 0)
            {
                sModule = StringStaticWrapper.Substring(sModule, 0, OverflowArithmetics.sub(StringStaticWrapper.get_Length(sModule), 3));
            }
            // With entity "Orders" and module "loader" this yields
            // ".../logi?Entity=Orders&Module=loader&Action=select"; the filter part is appended
            // per request.
            sUrl = StringStaticWrapper.Concat(new String[] { sUrl, "?Entity=", sEntity, "&Module=", sModule, "&Action=select" });
            sFilterProcessed = StringStaticWrapper.ToUpper(sFilterMain);
            // The search runs on an upper-cased copy so any case of WHERE is found, but the
            // original text after the keyword is kept, for example "where a = 1" becomes " a = 1".
            intRows = StringStaticWrapper.IndexOf(sFilterProcessed, "WHERE");
            if (intRows >= 0)
            {
                sFilterMain = StringStaticWrapper.Substring(sFilterMain, OverflowArithmetics.add(intRows, 5));
            }
            // A blank remainder leaves sWhere and sWhereUnion empty; otherwise the filter is
            // URL-encoded once here and joined to the ID condition with AND.
            if (StringStaticWrapper.get_Length(StringStaticWrapper.Trim(sFilterMain)) > 0)
            {
                sWhere = " WHERE ";
                sFilterMain = rdUtility.UrlEncode4(sFilterMain);
                sWhereUnion = " AND ";
            }
            // A limit of 0 is replaced by 1000 rows per request.
            if (((IClrInt)LimitVal).getValue() == 0)
            {
                ((IClrInt)LimitVal).setValue(1000);
            }
            // The file name comes from the data cache location with the GA75_ prefix; the writer
            // indents output and closes the file when it is closed.
            _sOutputFile = EngineUtilities.TempXmlFileName(_State.DataCacheLocation(null), "GA75_");
            XmlWriterSettings writerSettings = new XmlWriterSettings();
            writerSettings.set_CloseOutput(true);
            writerSettings.set_Indent(true);
            XmlWriter xOut = XmlWriter.Create(_sOutputFile, writerSettings);
            try
            {
                lOutRows = 0;
                try
                {
                    // Every page is written under this one rdData root, which is closed after the
                    // loop.
                    xOut.WriteStartElement("rdData");
                    while (lRowCountTotal != 0)
                    {
                        String sBuffer;
                        // Pages by key: with an empty filter, ID "key", limit 1000 and last key 57
                        // this gives "&Filter=WHERE key>57 ORDER BY key LIMIT  1000", where Str
                        // adds a leading space for positive numbers; before any ID is seen, the
                        // running count is used instead.
                        if (StringStaticWrapper.get_Length(sIdName) > 0)
                        {
                            sOrderBy = StringStaticWrapper.Concat(" ORDER BY ", sIdName);
                            sBuffer = StringStaticWrapper.Concat(new String[] { "&Filter=WHERE ", sFilterMain, sWhereUnion, sIdName, ">", (StringStaticWrapper.get_Length(sCurrentEntity) > 0 ? sCurrentEntity : RowCountTotalVal.toString()), sOrderBy, " LIMIT ", Conversion.Str(Boxer.Box(((IClrInt)LimitVal).getValue())) });
                        }
                        else
                        {
                            // The same query is sent each time, for example "&Filter=  LIMIT
                            // 1000" with no filter; the guard below decides when paging stops.
                            sBuffer = StringStaticWrapper.Concat(new String[] { "&Filter= ", sWhere, sFilterMain, " LIMIT ", Conversion.Str(Boxer.Box(((IClrInt)LimitVal).getValue())) });
                        }
                        // The full request URL is logged to the debug output before each request.
                        _Debug.AddDebugMessage("", "Google App data source", StringStaticWrapper.Concat(sUrl, sBuffer), null, null);
                        // The previous page's reader is closed before a new one replaces it, so at
                        // most one response stays open.
                        if (XmlDataSource != null)
                        {
                            XmlDataSource.Close();
                        }
                        XmlDataSource = null;
                        XmlReaderSettings readerSettings = new XmlReaderSettings();
                        readerSettings.set_CloseInput(true);
                        readerSettings.set_XmlResolver(null);
                        XmlDataSource = XmlReader.Create(StringStaticWrapper.Concat(sUrl, sBuffer), readerSettings);
                        lRowCountTotal = 0;
                        // Read a response only if the previous one raised the ID-row count. With
                        // first-page keys 5 and 9, the count goes from 0 to 2; the second response
                        // is read because 2 > 0; if it holds only its root, the count stays 2, so
                        // the third is not read, lRowCountTotal stays 0 and the loop ends.
                        if (((IClrInt)RowCountTotalVal).getValue() > intRowsBefore)
                        {
                            intRowsBefore = ((IClrInt)RowCountTotalVal).getValue();
                            while (XmlDataSource.Read())
                            {
                                lRowCountTotal = 1;
                                // An rdError element at any depth, including the root, aborts the
                                // whole fetch with its text attribute in the message.
                                if (Operators.CompareString(XmlDataSource.get_LocalName(), "rdError", false) == 0)
                                {
                                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Error reading from Google App datastore: ", XmlDataSource.GetAttribute("text"))));
                                }
                                // Depth 0 is each response's own root, skipped so every page's
                                // rows land directly under rdData.
                                if (XmlDataSource.get_Depth() > 0)
                                {
                                    switch (XmlDataSource.get_NodeType())
                                    {
                                        // Attribute nodes need no case of their own, because
                                        // WriteAttributes copies them when their element is
                                        // written.
                                        case 2: // Attribute
                                            {

                                                break;
                                            }

                                        case 4: // CDATA
                                            {
                                                xOut.WriteCData(XmlDataSource.get_Value());
                                                break;
                                            }

                                        case 8: // Comment
                                            {
                                                xOut.WriteComment(XmlDataSource.get_Value());
                                                break;
                                            }

                                        case 14: // Whitespace
                                            {
                                                xOut.WriteWhitespace(XmlDataSource.get_Value());
                                                break;
                                            }

                                        case 10: // DocumentType
                                            {
                                                xOut.WriteDocType(XmlDataSource.get_Name(), XmlDataSource.GetAttribute("PUBLIC"), XmlDataSource.GetAttribute("SYSTEM"), XmlDataSource.get_Value());
                                                break;
                                            }

                                        case 15: // EndElement
                                            {
                                                if (XmlDataSource.get_Depth() != 0)
                                                {
                                                    xOut.WriteFullEndElement();
                                                }
                                                break;
                                            }

                                        case 1: // Element
                                            {
                                                // Each depth-1 element is one row; lOutRows counts
                                                // them across all pages.
                                                if (XmlDataSource.get_Depth() == 1)
                                                {
                                                    lOutRows = OverflowArithmetics.add(lOutRows, 1);
                                                }
                                                xOut.WriteStartElement(XmlDataSource.get_Name());
                                                // An empty element produces no EndElement node, so
                                                // the flag is taken here and the element is closed
                                                // right after its attributes are copied.
                                                blnEmptyTagX = XmlDataSource.get_IsEmptyElement();
                                                xOut.WriteAttributes(XmlDataSource, true);
                                                if (blnEmptyTagX)
                                                {
                                                    xOut.WriteEndElement();
                                                }
                                                break;
                                            }

                                        case 5: // EntityReference
                                            {
                                                xOut.WriteEntityRef(XmlDataSource.get_Name());
                                                break;
                                            }

                                        case 7: // ProcessingInstruction
                                            {
                                                xOut.WriteProcessingInstruction(XmlDataSource.get_Name(), XmlDataSource.get_Value());
                                                break;
                                            }

                                        case 3: // Text
                                            {
                                                xOut.WriteString(XmlDataSource.get_Value());
                                                break;
                                            }

                                        default:
                                            {
                                                break;
                                            }

                                    }
                                }
                                // Runs for every node, not just elements; each node with the ID
                                // attribute sets the next page's lower bound and adds one to the
                                // running count.
                                lastValue = XmlDataSource.GetAttribute(sIdName);
                                if (lastValue != null)
                                {
                                    sCurrentEntity = lastValue;
                                    ((IClrInt)RowCountTotalVal).setValue(OverflowArithmetics.add(((IClrInt)RowCountTotalVal).getValue(), 1));
                                }
                            }
                        }
                    }
                    xOut.WriteEndElement();
                }
                catch (Throwable ex)
                {
                    // Any failure, including rdError and network or parse errors, is rethrown
                    // wrapped with the original as its inner exception.
                    ProjectData.SetProjectError(ex);
                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Error getting data from Google Apps datastore", ex));
                }
                finally
                {
                    // Runs on success and failure: closing the writer finishes the temporary file,
                    // and the last response reader is released.
                    xOut.Close();
                    if (XmlDataSource != null)
                    {
                        XmlDataSource.Close();
                    }
                }
            }
            finally
            {
                if (xOut != null)
                {
                    ((IDisposable)xOut).Dispose();
                }
            }
        }
        catch (Throwable ex)
        {
            // Passes the exception on unchanged through rethrow, so checked exceptions leave
            // without a throws clause.
            throw rethrow(ex);
        }
    }

    /**
     * Java serialization hook: writes this class's non-static, non-transient fields such as
     * _sOutputFile, then reports the end of serialization for this class level.
     */
    private void writeObject(ObjectOutputStream stream)
    {
        try
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, thisClass == null ? (thisClass = Class.forName("brateBex.rdGoogleAppReader")) : thisClass);
        }
        catch (Throwable ex)
        {
            throw rethrow(ex);
        }
    }

    /**
     * Constructor for the runtime type system; only the base constructor runs, so nothing is
     * fetched and neither _sOutputFile nor _xr is set here.
     */
    public rdGoogleAppReader(ITypeable dummy)
    {
        super(dummy);
    }

    /**
     * The cast to T is unchecked, so x is thrown as is, checked or not; the method never returns,
     * and its RuntimeException return type lets callers write throw rethrow(ex) so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T
    {
        throw (T)x;
    }

}
