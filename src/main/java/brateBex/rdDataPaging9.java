/*
 * Trims a cached XML data stream so that each data element keeps only the rows of its current
 * page. RemoveOffPageRows walks the input stream's depth-1 elements. Whenever the element name
 * changes, it calls subGetPageRowNumbers, which builds a 1-based first/last row window from
 * session paging values and the paging element in the report definition. Rows inside the window
 * are copied to a writer backed by a new data cache file. For elements with an ActiveSQL data
 * layer, the input rows are dropped and the page is fetched again through rdDb. The result stream
 * is rewound, or reopened read-only, before it is returned.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Information;

import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrBoolean;
import system.ClrInt32;
import system.GenericParameterType;
import system.IClrByte;
import system.IClrInt;
import system.IDisposable;
import system.IO.FileAccess;
import system.IO.FileMode;
import system.IO.FileStream;
import system.IO.Stream;
import system.ObjectRefWrapper;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Text.UTF8Encoding;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNodeType;
import system.Xml.XmlReader;
import system.Xml.XmlReaderSettings;
import system.Xml.XmlWriterSettings;

/**
 * Holds no instance state, so every call works only on its arguments, the current HTTP context and
 * the two lazily cached type references.
 */
public class rdDataPaging9 extends system.Object implements ITypeableImplementable, Cloneable {
public static final long serialVersionUID = 13303790L;
public static final long versionSignature = 1355918497L;
/**
 * Returns the shared metadata instance only when the runtime class is exactly rdDataPaging9, so
 * subclasses get null; the Class object is looked up once and cached in ownClass.
 */
public system.Type _GetType() throws java.lang.ClassNotFoundException { return getClass().equals(rdDataPaging9.ownClass == null ? (rdDataPaging9.ownClass = java.lang.Class.forName("brateBex.rdDataPaging9")) : rdDataPaging9.ownClass) ? rdDataPaging9.__Attrib._INSTANCE : null; }
/**
 * Runs default serialization, then raises the end-of-serialization event; any Throwable, checked
 * or not, is rethrown through rethrow$.
 */
private void writeObject(ObjectOutputStream out){ try {out.defaultWriteObject();FormatterServices.EndSerializationEvent(this, out, rdDataPaging9.ownClass==null?(rdDataPaging9.ownClass=java.lang.Class.forName("brateBex.rdDataPaging9")):rdDataPaging9.ownClass);} catch (java.lang.Throwable t___){throw rethrow$(t___);}}
    private static Class ownClass;
private static Type _typeofSystemIOFileStream;public  rdDataPaging9() { 
}
  /**
   * The unchecked generic cast lets checked exceptions pass out of methods that do not declare
   * them.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable ex) throws T { throw (T) ex; } 

/**
 * streamIn holds the input stream and is closed on a normal return. bGotActiveSqlData acts as an
 * output flag, set to 1 once any element uses an ActiveSQL layer. pDataLayersInfo may be null;
 * when it is given, it receives the full row counts learned during the fetch.
 */
public final Stream RemoveOffPageRows(final rdDebug pDebug, ObjectRefWrapper streamIn, XmlDocument pXmlDefinition, String pRequestedPage, XmlDocument pXmlSettings, boolean bUseCacheInfo, ClrBoolean bGotActiveSqlData, XmlDocument pDataLayersInfo)
{
    rdXmlReader9 xtr = null;
    XmlReaderSettings xsett = null;
    rdXmlWriter9 xtw = null;
    XmlWriterSettings xsettw = null;
    // Values are boxed so that subGetPageRowNumbers and rdDb can assign them by reference;
    // nFirstRow and nLastRow are overwritten for each element.
    ObjectRefWrapper xmlDocWrapper = Boxer.Box((system.Xml.XmlDocument)pXmlDefinition);
    ObjectRefWrapper elementName = Boxer.Box((Object)null);
    ClrInt32 nFirstRow = Boxer.Box(0);
    ClrInt32 nLastRow = Boxer.Box(0);
    ObjectRefWrapper settingsWrapper = Boxer.Box((system.Xml.XmlDocument)pXmlSettings);
    ClrInt32 nRowCount = Boxer.Box(0);
    ObjectRefWrapper nodeWrapper = Boxer.Box((Object)null);
    ObjectRefWrapper dataPath = Boxer.Box((Object)null);
    ObjectRefWrapper dataXml = Boxer.Box((Object)null);
    ClrBoolean bActiveSqlData = Boxer.Box(false);
    boolean bSkipRows = false;
    int memoryStreamLimitBytes = 0;
    pDebug.AddDebugMessage("Interactive Paging", "Start", "", null, null);
    // An empty input is handed back as is, before any reader, writer or cache file is created.
    if (rdDb9.StreamLength((Stream)streamIn.getValue()) == 0)
    {
        return (Stream)streamIn.getValue();
    }
    String xmlFilePath = "";
    // The type name is compared exactly, so only a stream whose type name is FileStream yields an
    // info path; for any other stream InfoFilename is later set to an empty string.
    if (StringStaticWrapper.Equals(ObjectStaticWrapper.GetType((Stream)streamIn.getValue()).get_Name(), "FileStream"))
    {
        xmlFilePath = ((FileStream)streamIn.getValue()).get_Name();
        // Drops the last four characters and appends a suffix, so data.xml becomes data_info.xml.
        xmlFilePath = StringStaticWrapper.Concat(StringStaticWrapper.Substring(xmlFilePath, 0, OverflowArithmetics.sub(StringStaticWrapper.get_Length(xmlFilePath), 4)), "_info.xml");
    }
    xsett = new XmlReaderSettings();
    xsett.set_CheckCharacters(false);
    xsett.set_ValidationFlags(0);
    xsettw = new XmlWriterSettings();
    xsettw.set_CheckCharacters(false);
    xsettw.set_CloseOutput(false);
    xsettw.set_Indent(true);
    xsettw.set_Encoding(new UTF8Encoding(false));
    String newDataCacheFileName = "";
    new XmlDocument();
    // The same byte limit read from application state is passed to both the reader and the writer.
    memoryStreamLimitBytes = Conversions.ToInteger(HttpContext.get_Current().get_Application().get_Item("rdMemoryStreamLimitBytes"));
    xtr = new rdXmlReader9((Stream)streamIn.getValue(), xsett, memoryStreamLimitBytes);
    xtr.set_ReadToElementsOnly(true);
    newDataCacheFileName = rdState.GetNewDataCacheFilename("xml");
    // The writer is given the reader and a fresh cache file name; that name is kept so the file
    // can be reopened after the writer closes it.
    xtw = new rdXmlWriter9(newDataCacheFileName, xsettw, xtr, memoryStreamLimitBytes);
    try
    {
        elementName.setValue("");
        int counter = 1;
        xtw.WriteRoot(xtr);
        // Only elements at depth 1 count as rows; every other node is skipped with Read so that
        // the loop advances.
        while (!xtr.get_Reader().get_EOF())
        {
            if ((xtr.get_NodeType() == XmlNodeType.Element) && (xtr.get_Reader().get_Depth() == 1))
            {
                // The comparison is case-sensitive. A new name restarts the counter and the skip
                // flag, so each element's rows are counted from 1; if names interleave, the count
                // restarts at every switch.
                if (Operators.CompareString(xtr.get_Name(), (String)elementName.getValue(), false) != 0)
                {
                    elementName.setValue(xtr.get_Name());
                    subGetPageRowNumbers(xmlDocWrapper, elementName, nFirstRow, nLastRow);
                    counter = 1;
                    bSkipRows = false;
                    // The ActiveSQL lookup runs only when cached data layers are in use or when
                    // the request items carry an rdActiveSqlExport entry.
                    if (bUseCacheInfo || (!Information.IsNothing(RuntimeHelpers.GetObjectValue(HttpContext.get_Current().get_Items().get_Item("rdActiveSqlExport")))))
                    {
                        // Finds the ActiveSQL DataLayer directly under the node whose ID equals
                        // the current element name; a missing node leaves the rows to be copied
                        // from the input.
                        nodeWrapper.setValue((XmlElement)((XmlDocument)xmlDocWrapper.getValue()).SelectSingleNode(StringStaticWrapper.Concat("//*[@ID='", (String)elementName.getValue(), "']/DataLayer[@Type='ActiveSQL']")));
                        if (!Information.IsNothing((XmlElement)nodeWrapper.getValue()))
                        {
                            // Active SQL rows are fetched again for the page instead of being copied from the input
                            ((IClrByte)bGotActiveSqlData).setValue((byte) 1);
                            bSkipRows = true;
                            new rdState();
                            boolean bAllRows = true;
                            ((IClrByte)bActiveSqlData).setValue((byte) 1);
                            rdDb db = new rdDb(settingsWrapper);
                            XmlElement element = (XmlElement)((XmlElement)nodeWrapper.getValue()).SelectSingleNode("DataLayer[@Type='EmptyDataLayer']");
                            // Copies MaxRows from a nested EmptyDataLayer only when the ActiveSQL
                            // layer has no MaxRows of its own.
                            if ((!Information.IsNothing(element) && element.HasAttribute("MaxRows")) && !((XmlElement)nodeWrapper.getValue()).HasAttribute("MaxRows"))
                            {
                                ((XmlElement)nodeWrapper.getValue()).SetAttribute("MaxRows", element.GetAttribute("MaxRows"));
                            }
                            // Outside an export, the page window is pushed to the data layer. For
                            // example, a first row of 21 and a last row of 30 give RowCount 10.
                            // During an export, bAllRows stays true and no window attributes are
                            // set.
                            if (Information.IsNothing(RuntimeHelpers.GetObjectValue(HttpContext.get_Current().get_Items().get_Item("rdActiveSqlExport"))))
                            {
                                ((XmlElement)nodeWrapper.getValue()).SetAttribute("FirstRow", nFirstRow.toString());
                                ((IClrInt)nRowCount).setValue(OverflowArithmetics.add(OverflowArithmetics.sub(((IClrInt)nLastRow).getValue(), ((IClrInt)nFirstRow).getValue()), 1));
                                ((XmlElement)nodeWrapper.getValue()).SetAttribute("RowCount", nRowCount.toString());
                                ((XmlElement)nodeWrapper.getValue()).SetAttribute("InfoFilename", xmlFilePath);
                                bAllRows = false;
                            }
                            // rdRowCountKnown is read before and after the fetch, so the full row
                            // count is recorded only when this fetch changed it to True.
                            String rowCountKnownBefore = ((XmlElement)nodeWrapper.getValue()).GetAttribute("rdRowCountKnown");
                            dataPath.setValue(".");
                            dataXml.setValue(db.xmlGetData(nodeWrapper, dataPath));
                            String rowCountKnownAfter = ((XmlElement)nodeWrapper.getValue()).GetAttribute("rdRowCountKnown");
                            if ((!Information.IsNothing(pDataLayersInfo) && StringStaticWrapper.Equals(rowCountKnownAfter, "True")) && !StringStaticWrapper.Equals(rowCountKnownAfter, rowCountKnownBefore))
                            {
                                // An empty info document is first seeded from the data layer's own
                                // info XML, so that the document element has a first child to
                                // carry the attributes.
                                if ((pDataLayersInfo.get_FirstChild()) == null)
                                {
                                    pDataLayersInfo.LoadXml((db.rdDataLayersInfoXml).get_OuterXml());
                                }
                                (((XmlElement)(pDataLayersInfo.get_DocumentElement()).get_FirstChild())).SetAttribute(StringStaticWrapper.Format("rdRowCount_{0}", (String)elementName.getValue()), ((XmlElement)nodeWrapper.getValue()).GetAttribute("FullResultsetRowCount"));
                                (((XmlElement)(pDataLayersInfo.get_DocumentElement()).get_FirstChild())).SetAttribute(StringStaticWrapper.Format("rdRowCountKnown_{0}", (String)elementName.getValue()), "True");
                            }
                            // Duplicate, group header and group summary rows are marked on the
                            // fetched data before it is copied out, and in this fixed order.
                            db.subDataFindDuplicates(xmlDocWrapper, dataXml, bActiveSqlData, bAllRows, true);
                            db.subDataFindGroupHeaderRows(xmlDocWrapper, dataXml, bActiveSqlData, bAllRows, true);
                            db.subDataFindGroupSummaryRows(xmlDocWrapper, dataXml, bActiveSqlData, bAllRows, true);
                            XmlReader dataReader = EngineUtilities.OpenInputXmlStream(dataXml, true);
                            try
                            {
                                // WriteNode already advances the reader past the copied node, so
                                // Read is called only for other nodes; calling both would skip a
                                // row.
                                while (!dataReader.get_EOF())
                                {
                                    if ((dataReader.get_NodeType() == XmlNodeType.Element) && (dataReader.get_Depth() == 1))
                                    {
                                        xtw.get_Writer().WriteNode(dataReader, false);
                                    }
                                    else
                                    {
                                        dataReader.Read();
                                    }
                                }
                            }
                            finally
                            {
                                if (dataReader != null)
                                {
                                    ((IDisposable)dataReader).Dispose();
                                }
                            }
                        }
                    }
                }
                // counter is the 1-based position within the current element. For example, with
                // the window 11..20, rows 11 to 20 are copied and the rest are read past. For an
                // ActiveSQL element, bSkipRows drops every input row until the name changes.
                if (((counter >= ((IClrInt)nFirstRow).getValue()) && (counter <= ((IClrInt)nLastRow).getValue())) && (!bSkipRows))
                {
                    // Copies the whole row subtree, including default attributes, and moves the
                    // reader past it.
                    xtw.get_Writer().WriteNode(xtr.get_Reader(), true);
                }
                else
                {
                    xtr.get_Reader().Read();
                }
                counter = OverflowArithmetics.add(counter, 1);
            }
            else
            {
                xtr.get_Reader().Read();
            }
        }
        xtw.WriteEndElement();
    }
    finally
    {
        // Both are closed even when an error occurs, and the writer is closed before its stream is
        // read back below.
        xtr.Close();
        xtw.Close();
    }
    if (pDebug.DebuggingEnabled())
    {
        // MoreInfo is added to the debug output only when debugging is enabled.
        pDebug.AddDebugMessage("", "Finish", "View Data", RuntimeHelpers.GetObjectValue(xtw.MoreInfo()), null);
    }
    ((Stream)streamIn.getValue()).Close();
            // The writer's stream is fetched after Close; a FileStream is then unreadable, while a
            // memory stream is still open.
            Stream xmlStream = xtw.get_XmlStream();
            // A closed FileStream is replaced by reopening the cache file read-only; any other
            // non-null stream is rewound to position 0 so the caller reads from the start, and
            // null is returned unchanged.
            if (Operators.CompareString(ObjectStaticWrapper.GetType(xmlStream).get_Name(), "FileStream", false) == 0 && !xmlStream.get_CanRead())
            {
                // When proxy activation is enabled for FileStream, the same constructor arguments
                // go through a remoting proxy; the FileStream Type is resolved once and cached.
                xmlStream = RemotingHelper.IsProxyActivationEnabled(rdDataPaging9._typeofSystemIOFileStream == null ? (rdDataPaging9._typeofSystemIOFileStream = Type.GetType("System.IO.FileStream", true)) : rdDataPaging9._typeofSystemIOFileStream) ? (FileStream)
                    RemotingHelper.CreateTransparentProxy(
                        ConstructorInfo.CreateConstructorInfo(".ctor(System.String;System.IO.FileMode;System.IO.FileAccess;)", rdDataPaging9._typeofSystemIOFileStream),
                    new Object[]{newDataCacheFileName, FileMode.Box(FileMode.Open), FileAccess.Box(FileAccess.Read)}) : new FileStream(newDataCacheFileName, FileMode.Open, FileAccess.Read);
            }
            else if(xmlStream != null)
            {
                xmlStream.set_Position(0);
            }
            return xmlStream;
}

/**
 * Starts from the window 1..Int32.MaxValue, which keeps every row; this range stays whenever the
 * session has no "<name>-PageRowCnt" entry, the entry equals "999999", or the definition has no
 * matching paging element.
 */
private final void subGetPageRowNumbers(final ObjectRefWrapper xmlDoc, ObjectRefWrapper sElementName, ClrInt32 nFirstRow, ClrInt32 nLastRow) 
{
    XmlElement element = null;
    int pageNr = 0;
    int pageRowCnt = 0;
    String pagingElementName = null;
    ((IClrInt)nFirstRow).setValue(1);
    ((IClrInt)nLastRow).setValue(2147483647);
    if (!Information.IsNothing(RuntimeHelpers.GetObjectValue(HttpContext.get_Current().get_Session().get_Item(StringStaticWrapper.Concat((String)sElementName.getValue(), "-PageRowCnt")))))
    {
        if(Operators.ConditionalCompareObjectEqual(HttpContext.get_Current().get_Session().get_Item(StringStaticWrapper.Concat((String)sElementName.getValue(), "-PageRowCnt")), "999999", false))
        {
            return;
        }
                
        // The union matches an InteractivePaging element not marked Remove='True', or an
        // AppendPaging element, under the node with this ID; SelectSingleNode takes the first
        // match in document order.
        element = (XmlElement)((XmlDocument)xmlDoc.getValue()).SelectSingleNode(StringStaticWrapper.Concat(new String[] {"//*[@ID='", (String)sElementName.getValue(), "']/InteractivePaging[not(@Remove='True')] | //*[@ID='", (String)sElementName.getValue(), "']/AppendPaging"}));
        if (!Information.IsNothing(element))
        {
            pageRowCnt = Conversions.ToInteger(HttpContext.get_Current().get_Session().get_Item(StringStaticWrapper.Concat((String)sElementName.getValue(), "-PageRowCnt")));
            pageNr = Conversions.ToInteger(HttpContext.get_Current().get_Session().get_Item(StringStaticWrapper.Concat((String)sElementName.getValue(), "-PageNr")));
            pagingElementName = element.get_Name();
            // Interactive paging shows one page: the first row is size*(page-1)+1 and the last is
            // first+size-1, so a size of 10 on page 3 gives rows 21 to 30.
            if (Operators.CompareString(pagingElementName, "InteractivePaging", false) == 0)
            {
                try
                {
                    ((IClrInt)nFirstRow).setValue(OverflowArithmetics.add(OverflowArithmetics.mul(pageRowCnt, OverflowArithmetics.sub(pageNr, 1)), 1));
                }
                catch (Throwable ex)
                {
                    // On overflow start beyond any real row
                    ProjectData.SetProjectError(ex);
                    ((IClrInt)nFirstRow).setValue(2147473647);
                    // The window end is computed outside the try, from whichever first row was
                    // set.
                    ProjectData.ClearProjectError();
                }
                ((IClrInt)nLastRow).setValue(OverflowArithmetics.sub(OverflowArithmetics.add(((IClrInt)nFirstRow).getValue(), pageRowCnt), 1));
                return;
            }
            // Append paging keeps everything up to the current page: a size of 10 on page 3 gives
            // rows 1 to 30.
            if (Operators.CompareString(pagingElementName, "AppendPaging", false) == 0)
            {
                ((IClrInt)nFirstRow).setValue(1);
                ((IClrInt)nLastRow).setValue(OverflowArithmetics.mul(pageRowCnt, pageNr));
            }
        }
    }
}

/**
 * Passes the type descriptor to the base constructor.
 */
public rdDataPaging9(ITypeable type)
{
    super(type);
}

/**
 * Reflection metadata for rdDataPaging9 (its type, base type, constructor and methods), shared
 * through the single _INSTANCE.
 */
static public class __Attrib extends TypeInfo implements Cloneable
{
    final static public long versionSignature = 1355918497L;
    final static public __Attrib _INSTANCE = new __Attrib();
    public void createTypeData() {
        this.addTypeData("brateBex.rdDataPaging9", "brateBex",0
                    , null, null, null);
        this.addBaseType("System.Object");
    }
    public void createConstructorData()
    {
        this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
    }
    protected String[] GetPrivateMethodsNames()
    {
        return new String[] { "subGetPageRowNumbers" };
    }
    protected String[] GetNonPrivateMethodsNames()
    {
        return new String[] { "RemoveOffPageRows" };
    }
    /**
     * Builds parameter metadata on demand. In the RemoveOffPageRows entry, bGotActiveSqlData
     * defaults to false and xmlDataLayersInfo defaults to null. Any name not matched returns null.
     */
    protected MethodData[] createMethodData(String name)
    {
        GenericParameterType[] genericParamType_ = null;
        MethodData[] datas = null;
        // Matching is against lowercase literals, so the name must arrive lowercased.
        if(name.equals("removeoffpagerows"))
        {
            datas = new MethodData[1];
            datas[0] = 
                TypeInfo.CreateMethodData("RemoveOffPageRows", "RemoveOffPageRows"
                  , 3
                  , 0
                  ,  null, null, ""
                  ,new ParameterInfo[] { 
                      createParameterInfo(null, "System.IO.Stream", 0, 0 , genericParamType_)
                      ,createParameterInfo("dbug", "brateBex.rdDebug", 1, 0 , genericParamType_)
                      ,createParameterInfo("streamIn", "System.IO.Stream", 2, 32768 , genericParamType_)
                      ,createParameterInfo("xmlDefinition", "System.Xml.XmlDocument", 3, 0 , genericParamType_)
                      ,createParameterInfo("sRequestedPage", "System.String", 4, 0 , genericParamType_)
                      ,createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 5, 0 , genericParamType_)
                      ,createParameterInfo("bUseCachedDataLayers", "System.Boolean", 6, 0 , genericParamType_)
                      ,createParameterInfo("bGotActiveSqlData", "System.Boolean", 7, 36880 , genericParamType_, Boxer.Box(false))
                      ,createParameterInfo("xmlDataLayersInfo", "System.Xml.XmlDocument", 8, 4112 , genericParamType_, null)
                      ,},
                      genericParamType_,0,0,0);
                  return datas;
        }
        // The entry lists a null first parameter, followed by the definition, the element name and
        // the two row bounds.
        if(name.equals("subgetpagerownumbers"))
        {
            datas = new MethodData[1];
            datas[0] = 
                TypeInfo.CreateMethodData("subGetPageRowNumbers", "subGetPageRowNumbers"
                  , 1 
                  , 0
                  ,  null, null, ""
                  ,new ParameterInfo[] { 
                      null
                      ,createParameterInfo("xmlDefinition", "System.Xml.XmlDocument", 1, 32768 , genericParamType_)
                      ,createParameterInfo("sElementName", "System.String", 2, 32768 , genericParamType_)
                      ,createParameterInfo("nFirstRow", "System.Int32", 3, 32768 , genericParamType_)
                      ,createParameterInfo("nLastRow", "System.Int32", 4, 32768 , genericParamType_)
                      ,},
                      genericParamType_,0,0,1);
                  return datas;
        }
        
        
        return null;
    }
}
}
