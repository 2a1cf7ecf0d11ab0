/*
 * Builds an XML catalogue of report definition files. It scans definition subfolders under the
 * application's physical path for files matching *.LGX, and also under an optional alternative
 * definition folder named in the settings. It writes one item element under an rdData root for
 * each definition that could be read and that the user may see.
 * subRunDataLayerDefinitionListStream does all the work and returns a UTF-8 memory stream rewound
 * to its start; subRunDataLayerDefinitionList loads that stream into an XmlDocument and closes it.
 * Each item carries the file path, a type taken from its folder, parts split from the file name,
 * the definition root's attributes and selected attributes of its first top-level
 * ReportCenterItem, if it has one.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Information;

import clr.System.ArrayStaticWrapper;
import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.GenericHelper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrInt32;
import system.ClrUInt8Array;
import system.Collections.ArrayList;
import system.Collections.IEnumerator;
import system.DateTime;
import system.GenericParameterType;
import system.IDisposable;
import system.IO.Directory;
import system.IO.FileInfo;
import system.IO.MemoryStream;
import system.Reflection.ConstructorInfo;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Text.Encoding;
import system.Text.UTF8Encoding;
import system.Type;
import system.Web.HttpContext;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlReader;
import system.Xml.XmlTextWriter;
import system.Xml.XmlWriter;
import system.Xml.XmlNodeType;

/**
 * Instances carry no fields of their own; the only fields are the static type caches below, each
 * filled on first use and then shared.
 */
public class rdDefinitionList12 extends system.Object implements ITypeableImplementable, Cloneable {

    // System.Type cache
    private static Class cachedClass;
    /**
     * Looked up by name the first time a found file is wrapped, then reused for every later file
     * and call.
     */
    private static Type fileInfoType;

    /**
     * Metadata is returned only when the runtime class is exactly this class; for any subclass the
     * comparison fails and null is returned. cachedClass is loaded by name once and shared with
     * writeObject.
     */
    public Type _GetType() throws ClassNotFoundException {
        Type t = ((cachedClass == null ? (cachedClass = Class.forName("brateBex.rdDefinitionList12")) : cachedClass) != this.getClass() ? 0 : 1) != 0
                ? __Attrib._INSTANCE
                : null;
        return t;
    }

    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;

    public rdDefinitionList12() {
    }

    // System.Xml.XmlDocument subRunDataLayerDefinitionList(System.Xml.XmlDocument, System.Xml.XmlElement eleDataLayer, System.String sParentTableID, System.Xml.XmlDocument xmlSettings)
    public final XmlDocument subRunDataLayerDefinitionList(XmlElement eleDataLayer, String sParentTableID, XmlDocument xmlSettings) {
        // The outer catch passes any throwable out through rethrow unchanged, so checked
        // exceptions escape without a throws clause.
        try {
            XmlDocument xml = null;
            XmlReader xmlDL = null;
            XmlWriter xmlDLWriter = null;
            XmlTextWriter xmlRD = null;
            xml = new XmlDocument();
            MemoryStream oStream = null;

            try {
                // Get the XML data
                oStream = subRunDataLayerDefinitionListStream(eleDataLayer, sParentTableID, xmlSettings);
                // When the stream is null, xml stays a new document with no root element and is
                // returned as is.
                if (oStream != null) {
                    // Load reads from the current position, so the stream is rewound first; it can
                    // be closed right after because the document now holds all its content.
                    oStream.set_Position(0);
                    xml.Load(oStream);
                    oStream.Close();
                }
                return xml;
            } catch (Throwable t2) {
                // The stream is closed, then the error is wrapped in a new exception with the same
                // message and the original as its cause. A failure inside the stream method is
                // therefore wrapped twice by the time it leaves here.
                ProjectData.SetProjectError(t2);
                Throwable t = t2;
                if (oStream != null) {
                    oStream.Close();
                }
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(ExceptionStaticWrapper.getMessage(t), t));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // System.IO.MemoryStream subRunDataLayerDefinitionListStream(System.Xml.XmlDocument, System.Xml.XmlElement eleDataLayer, System.String sParentTableID, System.Xml.XmlDocument xmlSettings)
    public final MemoryStream subRunDataLayerDefinitionListStream(XmlElement eleDataLayer, String sParentTableID, XmlDocument xmlSettings) {
        try {
            XmlDocument xmlDoc2 = null;
            XmlDocument xmlSec = null;
            XmlDocument xmlReports = null;
            Object xnReports = null;
            XmlElement xeReport = null;
            XmlAttribute xa = null;
            String sReportName;
            String sSecurityReportRightID = "";
            boolean bOutputReport = false;
            boolean bFolderValueExists = false;
            boolean bFound = false;
            String sFolder = "";
            int iFoldCount = 0;
            int iSubFCount = 0;
            int iUseSubFCount = 0;
            DateTime dtSaved = new DateTime();
            String sRDID = "";
            String sAttName = "";
            String sAttValue = "";
            String sProjectPath = "";
            XmlAttribute xmlLoginIsRequired = null;
            boolean bSecurityIsEnabled = false;
            IEnumerator iEn = null;
            int i2 = 0;
            XmlTextWriter xml = null;
            int i3 = 0;
            MemoryStream oStream = null;
            int i4 = 0;
            int i5 = 0;
            int i6 = 0;
            int i7 = 0;
            dtSaved = new DateTime();

            // The writer encodes UTF-8 straight into oStream, which is the stream handed back to
            // the caller, so the caller must close it.
            oStream = new MemoryStream();
            xml = new XmlTextWriter(oStream, Encoding.get_UTF8());
            rdState rd = new rdState();
            rdDebug rdDebug = new rdDebug();
            // sProjectPath starts as the physical application path and is extended to its
            // _Definitions folder below.
            sProjectPath = rdState.sGetPhysicalPath();

            ArrayList sReportFolders = new ArrayList();
            ArrayList sLoggedReports = new ArrayList();
            String sSlash = rdState.GetSlash();

            // The two arrays are parallel: the folder at index k holds definitions of the type at
            // index k. Folder order also sets scan order, which decides which copy wins when a
            // file name repeats.
            String[] sFolders = {"_MobileReports", "_Processes", "_Reports", "_Templates", "_Widgets"};
            String[] sReportTypes = {"MobileReport", "Process", "Report", "Template", "Widget"};
            String sAlternativeDefinitionFolder = "";

            // The security object is read from the current HTTP session by key and is consulted
            // only for definitions that carry a SecurityReportRightID.
            rdSecurity rdSecurity = (rdSecurity) (((HttpContext) HttpContext.get_Current()).get_Session().get_Item("rdSecurity"));

            // xmlLoginIsRequired here holds the AlternativeDefinitionFolder attribute of the
            // settings' Path element; when absent, the alternative folder stays empty and only
            // project folders are scanned.
            xmlLoginIsRequired = (XmlAttribute) ((XmlNode) xmlSettings.get_DocumentElement()).SelectSingleNode("Path/@AlternativeDefinitionFolder");
            if (!Information.IsNothing(xmlLoginIsRequired)) {
                sAlternativeDefinitionFolder = xmlLoginIsRequired.get_Value();
            }
            try {
                // With path P and slash "/", this gives P/_Definitions/; for example "/app"
                // becomes "/app/_Definitions/".
                sProjectPath = StringStaticWrapper.Concat(sProjectPath, sSlash, "_Definitions", sSlash);

                // An empty alternative folder is left empty so every later length check skips it.
                if (StringStaticWrapper.get_Length(sAlternativeDefinitionFolder) > 0) {
                    sAlternativeDefinitionFolder = StringStaticWrapper.Concat(sAlternativeDefinitionFolder, sSlash, "_Definitions", sSlash);
                }

                // if a specific definition list folder has been passed
                sFolder = rd.sGetAttribute(eleDataLayer, "DefinitionListFolder", "");

                // Leading backslashes are removed first, then leading forward slashes, and each
                // trim touches only its own character: "\/x" becomes "x", but "/\x" becomes "\x".
                sFolder = StringStaticWrapper.TrimStart(sFolder, new char[]{'\\'});
                sFolder = StringStaticWrapper.TrimStart(sFolder, new char[]{'/'});

                sReportFolders.Clear();
                // With no folder given, each of the five standard subfolders is tried, the project
                // copy before the alternative copy. Missing folders are skipped silently, so the
                // list may end up empty and produce an rdData element with no items.
                if (Operators.CompareString(sFolder, StringStaticWrapper.Empty, false) == 0) {
                    for (String sReportFolder : sFolders) {
                        sFolder = StringStaticWrapper.Concat(sProjectPath, sReportFolder, sSlash);
                        if (Directory.Exists(sFolder)) {
                            sReportFolders.Add(sFolder);
                        }
                        if (StringStaticWrapper.get_Length(sAlternativeDefinitionFolder) > 0) {
                            sFolder = StringStaticWrapper.Concat(sAlternativeDefinitionFolder, sReportFolder, sSlash);
                            if (Directory.Exists(sFolder)) {
                                sReportFolders.Add(sFolder);
                            }
                        }
                    }
                } else {
                    // Leading underscores are stripped and exactly one is added back, so
                    // "Reports", "_Reports" and "__Reports" all become "_Reports".
                    sFolder = StringStaticWrapper.Concat("_", StringStaticWrapper.TrimStart(sFolder, new char[]{'_'}));
                    rdDebug.AddDebugMessage("", "Definition List Folder", sFolder, null, null);
                    String sFolderPath = StringStaticWrapper.Concat(sProjectPath, sFolder, sSlash);
                    // A named folder must exist under the project path, or the whole call fails
                    // with this message through the catch below; the alternative copy is optional.
                    if (!Directory.Exists(sFolderPath)) {
                        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The report path ", sFolderPath, " cannot be found.")));
                    } else {
                        sReportFolders.Add(sFolderPath);
                    }
                    if (StringStaticWrapper.get_Length(sAlternativeDefinitionFolder) > 0) {
                        sFolderPath = StringStaticWrapper.Concat(sAlternativeDefinitionFolder, sFolder, sSlash);
                        if (Directory.Exists(sFolderPath)) {
                            sReportFolders.Add(sFolderPath);
                        }
                    }
                }
                // Passing true writes standalone="yes" in the XML declaration.
                xml.WriteStartDocument(true);
                xml.WriteStartElement("rdData");

                // sLoggedReports holds bare file names with no directory. A name seen in an
                // earlier folder hides same-named files in every later folder, even across
                // definition types.
                sLoggedReports.Clear();

                // One encoder turns every definition string into bytes for that definition's own
                // reader.
                Encoding encoding = new UTF8Encoding();
                ClrUInt8Array arrByte;
                try {
                    iEn = sReportFolders.GetEnumerator();
                    while (iEn.MoveNext()) {
                        String sReportDir = Conversions.ToString(iEn.get_Current());
                        // The loop variable named FileInfo is the full path string returned by
                        // GetFiles, later written as the Filename attribute. Option 0 searches
                        // only the folder's top level, not its subfolders.
                        for (String FileInfo : Directory.GetFiles(sReportDir, "*.LGX", 0)) {
                            // The FileInfo is built through a remoting proxy when proxy activation
                            // is enabled for that type, and directly otherwise; either way it
                            // wraps the same path and supplies only its Name.
                            FileInfo f = RemotingHelper.IsProxyActivationEnabled(fileInfoType == null
                                    ? (fileInfoType = Type.GetType("System.IO.FileInfo", true))
                                    : fileInfoType)
                                    ? (FileInfo) RemotingHelper.CreateTransparentProxy(
                                            ConstructorInfo.CreateConstructorInfo(".ctor(System.String;)", fileInfoType),
                                            new Object[]{FileInfo})
                                    : new FileInfo(FileInfo);

                            // The name is recorded before the definition is read, so a file that
                            // later fails to load or parse still blocks same-named files in later
                            // folders.
                            if (!sLoggedReports.Contains(f.get_Name())) {
                                sLoggedReports.Add(f.get_Name());
                                sReportName = null;

                                String sDef = "";
                                sRDID = "";

                                try {

                                    // rd is one rdState reused for all files, and this flag is set
                                    // on it before each sGetDefinition call.
                                    rd.bDefinionListAsParent = true;
                                    sDef = rd.sGetDefinition(FileInfo, "Reports", false, false, true, false, null, false);
                                } catch (Throwable ex) {
                                    // A definition that cannot be read is logged to debug output
                                    // with its path and skipped; the scan moves on to the next
                                    // file.
                                    ProjectData.SetProjectError(ex);
                                    rdDebug.AddDebugMessage("", StringStaticWrapper.Concat("Definition file skipped: ", FileInfo), "View Error", ObjectStaticWrapper.toString(ex), null);
                                    ProjectData.ClearProjectError();
                                    continue;
                                }
                                arrByte = encoding.GetBytes(sDef);
                                MemoryStream ReportStream = new MemoryStream();
                                ReportStream.Write(arrByte, 0, arrByte.getLength());
                                // Write leaves the position at the end, so the stream is rewound
                                // before the reader is created over it.
                                ReportStream.set_Position(0);

                                XmlReader xmlReport = XmlReader.Create(ReportStream);

                                // MoveToContent positions the reader on the root element. If that
                                // throws, the definition is dropped without any debug message.
                                try {
                                    xmlReport.MoveToContent();
                                } catch (Throwable ex) {
                                    ProjectData.SetProjectError(ex);
                                    Throwable t = ex;
                                    xmlReport.Close();
                                    ProjectData.ClearProjectError();
                                    continue;
                                }
                                // Definitions without SecurityReportRightID are listed. A
                                // definition with one is listed when security is disabled or the
                                // user holds that right.
                                if (!xmlReport.MoveToAttribute("SecurityReportRightID")) // assume accessible
                                {
                                    bOutputReport = true;
                                } else {
                                    sSecurityReportRightID = xmlReport.get_Value();
                                    if (!rdSecurity.SecurityIsEnabled || rdSecurity.UserHasRight(sSecurityReportRightID)) {
                                        bOutputReport = true;
                                    }
                                }

                                if (bOutputReport) {
                                    // bOutputReport keeps its value from one file to the next, so
                                    // it is cleared here; otherwise a denied file following a
                                    // permitted one would also be listed.
                                    bOutputReport = false;
                                    String sReportType = "";
                                    // Each folder name is searched in the directory path ignoring
                                    // case (comparison mode 1), and the loop does not stop at a
                                    // match, so the last match wins. For
                                    // ".../_Definitions/_Widgets/" only "_Widgets" matches and the
                                    // type becomes "Widget"; with no match the type stays empty.
                                    for (int sKey = 0; sKey <= sFolders.length - 1; sKey++) {
                                        if (StringStaticWrapper.IndexOf$I$String$LSystem_String$$LSystem_StringComparison$$$(sReportDir, sFolders[sKey], 1) > -1) {
                                            // generic Array.IndexOf<String>, resolved through the method cache
                                            MethodInfo indexOfMethod = GenericHelper.GetCachedGenericMethod(__Attrib._INSTANCE, 0);
                                            // The generic IndexOf method is built on first use and
                                            // stored in cache slot 0 of this class's metadata;
                                            // later matches reuse it.
                                            if (indexOfMethod == null) {
                                                indexOfMethod = GenericHelper.AddMethodToCache(__Attrib._INSTANCE, GenericHelper.CreateGenericMethod("IndexOf", new String[]{"T"}, new String[]{"T[]", "T"}, GenericHelper.GetResolvableType("System.Array", __Attrib._INSTANCE, 0), new Type[] {GenericHelper.GetResolvableType("System.String", __Attrib._INSTANCE, 1)}), 0);
                                            }
                                            // The five folder names are distinct, so searching
                                            // sFolders for sFolders[sKey] returns sKey and picks
                                            // the parallel entry of sReportTypes.
                                            sReportType = sReportTypes[ArrayStaticWrapper.IndexOf_1(sFolders, sFolders[sKey], indexOfMethod)];
                                        }
                                    }
                                    // Iterate through report attributes
                                    xmlReport.MoveToFirstAttribute();
                                    // Every attribute of this item must be written before
                                    // WriteEndElement, because the writer takes attributes only
                                    // while the start tag is open; the item gets no child content.
                                    xml.WriteStartElement("item");
                                    xml.WriteAttributeString("Filename", FileInfo);
                                    xml.WriteAttributeString("DefinitionType", sReportType);

                                    sReportName = f.get_Name();
                                    // For "Sales.Monthly.lgx" the parts are Sales, Monthly and
                                    // lgx, giving Folder1="Sales", DefinitionName="Monthly" and
                                    // ID="Sales.Monthly". For "Summary.lgx" no Folder attribute is
                                    // written, and both name and ID are "Summary".
                                    String[] sStringList = StringStaticWrapper.Split(sReportName, new char[]{'.'});
                                    // Every part except the last two becomes a numbered Folder
                                    // attribute, starting at Folder1.
                                    for (i2 = 0; i2 <= sStringList.length - 3; i2++) {
                                        xml.WriteAttributeString(StringStaticWrapper.Concat("Folder", ClrInt32.toString(i2 + 1)), sStringList[i2]);
                                    }
                                    xml.WriteAttributeString("DefinitionName", sStringList[sStringList.length - 2]);

                                    sReportName = "";
                                    // ID rejoins all parts except the extension with dots.
                                    for (i3 = 0; i3 <= sStringList.length - 2; i3++) {
                                        if (StringStaticWrapper.get_Length(sReportName) != 0) {
                                            sReportName = StringStaticWrapper.Concat(sReportName, ".");
                                        }
                                        sReportName = StringStaticWrapper.Concat(sReportName, sStringList[i3]);
                                    }
                                    xml.WriteAttributeString("ID", sReportName);

                                    // The reader was moved to the first attribute above. Each pass
                                    // takes the name from LocalName and the value by index, then
                                    // steps on with MoveToNextAttribute, so name and value stay
                                    // paired only while the two advance together.
                                    for (int sItem = 0; sItem <= xmlReport.get_AttributeCount() - 1; sItem++) {
                                        sAttName = (String) xmlReport.get_LocalName();
                                        // The definition's own ID is skipped because ID was
                                        // already written from the file name; the comparison is
                                        // case-sensitive.
                                        if (Operators.CompareString(sAttName, "ID", false) != 0) {
                                            sAttValue = (String) xmlReport.get_Item(sItem);
                                            // A SavedAt value that parses as a date is rewritten
                                            // in the sortable "s" pattern (yyyy-MM-ddTHH:mm:ss) by
                                            // parsing it a second time; values that do not parse
                                            // are copied unchanged.
                                            if (StringStaticWrapper.Equals(sAttName, "SavedAt") && DateTime.TryParse(sAttValue, dtSaved)) {
                                                sAttValue = DateTime.Parse(sAttValue).ToString("s");
                                            }
                                            xml.WriteAttributeString(sAttName, sAttValue);
                                        }
                                        xmlReport.MoveToNextAttribute();
                                    }

                                    // find the report center items
                                    while (xmlReport.Read()) {
                                        // Only elements at depth 1 named ReportCenterItem qualify,
                                        // that is, direct children of the root. The loop ends at
                                        // the first one or at end of input, so any later
                                        // ReportCenterItem is ignored.
                                        if (xmlReport.get_NodeType() != XmlNodeType.Element) {
                                            // Not element
                                        } else if (xmlReport.get_Depth() != 1) {
                                            // Not top level
                                        } else if (Operators.CompareString(xmlReport.get_LocalName(), "ReportCenterItem", false) != 0) {
                                            // Not ReportCenterItem
                                        } else {
                                            // <ReportCenterItem ReportCenterExclude="False" ReportCenterFolder="Top Level" 
                                            // ReportCenterIncludeBookmarks="True" ReportCenterAllowSchedule="True" ReportCenterAllowedExportFormats="pdf,xls" 
                                            // ReportCenterExportTableID="ReportCenterExportTable" ReportCenterScheduleSecurityRightID="RunDataLayerPublic" 
                                            // ReportCenterTargetFrameID="View" /> 
                                            if (xmlReport.MoveToAttribute("ReportCenterExclude")) {
                                                // When a ReportCenterItem exists,
                                                // ReportCenterExclude is always written, defaulting
                                                // to "False". The other seven attributes are copied
                                                // only if present.
                                                xml.WriteAttributeString(xmlReport.get_LocalName(), xmlReport.get_Value());
                                            } else {
                                                xml.WriteAttributeString("ReportCenterExclude", "False");
                                            }
                                            if (xmlReport.MoveToAttribute("ReportCenterFolder")) {
                                                xml.WriteAttributeString(xmlReport.get_LocalName(), xmlReport.get_Value());
                                            }
                                            if (xmlReport.MoveToAttribute("ReportCenterIncludeBookmarks")) {
                                                xml.WriteAttributeString(xmlReport.get_LocalName(), xmlReport.get_Value());
                                            }
                                            if (xmlReport.MoveToAttribute("ReportCenterAllowSchedule")) {
                                                xml.WriteAttributeString(xmlReport.get_LocalName(), xmlReport.get_Value());
                                            }
                                            if (xmlReport.MoveToAttribute("ReportCenterAllowedExportFormats")) {
                                                xml.WriteAttributeString(xmlReport.get_LocalName(), xmlReport.get_Value());
                                            }
                                            if (xmlReport.MoveToAttribute("ReportCenterExportTableID")) {
                                                xml.WriteAttributeString(xmlReport.get_LocalName(), xmlReport.get_Value());
                                            }
                                            if (xmlReport.MoveToAttribute("ReportCenterScheduleSecurityRightID")) {
                                                xml.WriteAttributeString(xmlReport.get_LocalName(), xmlReport.get_Value());
                                            }
                                            if (xmlReport.MoveToAttribute("ReportCenterTargetFrameID")) {
                                                xml.WriteAttributeString(xmlReport.get_LocalName(), xmlReport.get_Value());
                                            }
                                            break;
                                        }
                                    }

                                    xmlReport.Close();
                                    xml.WriteEndElement();
                                }
                            }
                        }
                    }
                } finally {
                    if (iEn instanceof IDisposable) {
                        ((IDisposable) iEn).Dispose();
                    }
                }
                // WriteEndDocument closes the still-open rdData element. Flush pushes buffered
                // output into oStream before it is rewound for the caller.
                xml.WriteEndDocument();
                xml.Flush();
                oStream.set_Position(0);
                return oStream;

            } catch (Throwable t2) {
                // Any failure, including the missing-folder exception, closes the partly written
                // stream and throws a new exception with the same message and the original as
                // cause.
                ProjectData.SetProjectError(t2);
                Throwable t = t2;
                if (oStream != null) {
                    oStream.Close();
                }
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(ExceptionStaticWrapper.getMessage(t), t));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs during Java serialization: default fields are written first, then the
     * end-of-serialization event is raised for this class, loaded by name once and cached in
     * cachedClass.
     */
    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream,
                    cachedClass == null ? (cachedClass = Class.forName("brateBex.rdDefinitionList12")) : cachedClass);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Hands the ITypeable argument straight to the base constructor instead of running the
     * no-argument one.
     */
    public rdDefinitionList12(ITypeable special) {
        super(special);
    }

    /**
     * T is erased, so the cast does nothing at run time and t is thrown as is, letting checked
     * throwables pass undeclared. The method never returns; its RuntimeException type only lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Describes rdDefinitionList12 to the runtime: its name, namespace, System.Object base, one
     * constructor and the two public methods. The single shared instance also keys the generic
     * method cache.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final long versionSignature = 1355918497L;
        public static final __Attrib _INSTANCE = new __Attrib();

        public void createTypeData() {
            super.addTypeData("brateBex.rdDefinitionList12", "brateBex", 1, null, null, null);
            super.addBaseType("System.Object");
        }

        public void createConstructorData() {
            ParameterInfo param = null;
            super.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{param}, null);
        }

        public void createReflectionCache() {
            super.InitReflectionCache(2, 1);
        }

        /**
         * These names must match the ones createMethodData recognizes, which compares against
         * their lower-cased forms.
         */
        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"subRunDataLayerDefinitionList", "subRunDataLayerDefinitionListStream"};
        }

        /**
         * Lookup is by lower-cased method name, and any other name returns null. In each entry,
         * the unnamed first parameter names the same type as the method's result, followed by the
         * three real parameters at positions 1 to 3.
         */
        protected MethodData[] createMethodData(String sName) {
            if (sName.equals("subrundatalayerdefinitionlist")) {
                MethodData[] arrSpecialMethods = new MethodData[1];
                GenericParameterType[] arrGenericParameters = null;
                arrSpecialMethods[0] = TypeInfo.CreateMethodData("subRunDataLayerDefinitionList", "subRunDataLayerDefinitionList", 6, 0, null, null, "", new ParameterInfo[]{super.createParameterInfo(null, "System.Xml.XmlDocument", 0, 0, arrGenericParameters), super.createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 1, 0, arrGenericParameters), super.createParameterInfo("sParentTableID", "System.String", 2, 0, arrGenericParameters), super.createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 3, 0, arrGenericParameters)}, arrGenericParameters, 0, 0, 0);
                return arrSpecialMethods;
            }
            if (sName.equals("subrundatalayerdefinitionliststream")) {
                MethodData[] arrSpecialMethods = new MethodData[1];
                GenericParameterType[] arrGenericParameters = null;
                arrSpecialMethods[0] = TypeInfo.CreateMethodData("subRunDataLayerDefinitionListStream", "subRunDataLayerDefinitionListStream", 6, 0, null, null, "", new ParameterInfo[]{super.createParameterInfo(null, "System.IO.MemoryStream", 0, 0, arrGenericParameters), super.createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 1, 0, arrGenericParameters), super.createParameterInfo("sParentTableID", "System.String", 2, 0, arrGenericParameters), super.createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 3, 0, arrGenericParameters)}, arrGenericParameters, 0, 0, 1);
                return arrSpecialMethods;
            }
            return null;
        }
    }
}
