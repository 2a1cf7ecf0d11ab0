/*
 * Builds an XML list of report definition files for a data layer. The stream method collects
 * candidate folders under the physical path's _Definitions folder, plus an optional alternative
 * definition folder named in the settings. It scans each folder for .LGX files, drops those the
 * session user may not see, and writes one item element per file into an rdData document held in a
 * memory stream. The document method calls the stream method and loads the result into an
 * XmlDocument. Both methods wrap any failure in a new exception that keeps the same message and
 * carries the original as its inner exception.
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
import system.DateTime;
import system.GenericParameterType;
import system.IDisposable;
import system.IO.Directory;
import system.IO.FileInfo;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlNodeType;

public class rdDefinitionList9 extends system.Object implements ITypeableImplementable, Cloneable
{
  /**
   * Lazily filled cache of this class's Class object, shared by _GetType and writeObject.
   */
  private static Class classRef = null;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public Type _GetType() throws ClassNotFoundException
  {
    // Returns the shared type info only when the runtime class is exactly this one; for an
    // instance of a subclass the comparison fails and null comes back.
    return (brateBex.rdDefinitionList9.classRef == null ? (brateBex.rdDefinitionList9.classRef = Class.forName("brateBex.rdDefinitionList9")) : brateBex.rdDefinitionList9.classRef) != this.getClass() ? null : __Attrib._INSTANCE;
  }

  public rdDefinitionList9()
  {
  }

  /**
   * Returns an empty XmlDocument when the stream method yields null. Otherwise the stream is
   * rewound to position 0 before loading, because Load reads from the current position, and it is
   * closed afterwards.
   */
  public final system.Xml.XmlDocument subRunDataLayerDefinitionList(system.Xml.XmlElement eleDataLayer, java.lang.String sParentTableID, system.Xml.XmlDocument xmlSettings)
  {
    try
    {
      system.Xml.XmlDocument xmlDefinitionList = new system.Xml.XmlDocument();
      system.IO.MemoryStream msDefinitionList = null;
      try
      {
        msDefinitionList = this.subRunDataLayerDefinitionListStream(eleDataLayer, sParentTableID, xmlSettings);
        if (msDefinitionList != null)
        {
          msDefinitionList.set_Position(0);
          xmlDefinitionList.Load(msDefinitionList);
          msDefinitionList.Close();
        }
        return xmlDefinitionList;
      }
      catch (java.lang.Throwable e)
      {
        ProjectData.SetProjectError(e);
        java.lang.Throwable ex = e;
        if (msDefinitionList != null)
        {
          msDefinitionList.Close();
          msDefinitionList = null;
        }
        // Closes the stream first so it is not left open, then rewraps the failure with the same
        // message and the original as inner exception.
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(ExceptionStaticWrapper.getMessage(ex), ex));
      }
    }
    catch (java.lang.Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  /**
   * Returns a memory stream, rewound to position 0, holding a UTF-8 rdData document with one item
   * element for each definition that loads, parses and passes the security check.
   */
  public final system.IO.MemoryStream subRunDataLayerDefinitionListStream(system.Xml.XmlElement eleDataLayer, java.lang.String sParentTableID, system.Xml.XmlDocument xmlSettings)
  {
    try
    {
      system.IO.MemoryStream msTemp;
      java.lang.String sFolder = "";
      java.lang.String sFilename = "";
      java.lang.String sAttribute = "";
      java.lang.String sReportDefinition = "";
      system.IO.MemoryStream oIncomingStream = null;
      system.Xml.XmlReader xrEvaluate = null;
      system.Collections.IEnumerator oAssetEnum = null;

      DateTime dtReportDateTime = new DateTime();
      int intFolder = 0;
      java.lang.String sType = "";
      int intArray = 0;

      system.IO.MemoryStream msXML = new system.IO.MemoryStream();
      system.Xml.XmlTextWriter xw = new system.Xml.XmlTextWriter(msXML, system.Text.Encoding.get_UTF8());

      rdState oState = new rdState();
      rdDebug oDebug = new rdDebug();

      java.lang.String sPath = rdState.sGetPhysicalPath();
      system.Collections.ArrayList alPaths = new system.Collections.ArrayList();
      system.Collections.ArrayList alIDs = new system.Collections.ArrayList();
      java.lang.String S = rdState.GetSlash();

      java.lang.String[] sFolders = new java.lang.String[] {"_MobileReports", "_Processes", "_Reports", "_Templates", "_Widgets"};
      java.lang.String[] sTypes = new java.lang.String[] {"MobileReport", "Process", "Report", "Template", "Widget"};
      java.lang.String sAlternativePath = "";
      // Security settings come from the current web session; they are consulted only for
      // definitions that declare SecurityReportRightID.
      rdSecurity oSecurity = (rdSecurity) system.Web.HttpContext.get_Current().get_Session().get_Item("rdSecurity");

      // The alternative folder is optional; without a Path/@AlternativeDefinitionFolder attribute
      // sAlternativePath stays empty and every alternative branch below is skipped.
      system.Xml.XmlAttribute nodAttr = (system.Xml.XmlAttribute) (java.lang.Object) (((system.Xml.XmlNode) xmlSettings.get_DocumentElement()).SelectSingleNode("Path/@AlternativeDefinitionFolder"));
      if (!Information.IsNothing(nodAttr))
      {
        sAlternativePath = nodAttr.get_Value();
      }

      try
      {
        // Build list of Folders
        sPath = StringStaticWrapper.Concat(sPath, S, "_Definitions", S);
        // Example: with a physical path C:\App and a backslash separator, sPath becomes
        // C:\App\_Definitions\ and an alternative D:\Defs becomes D:\Defs\_Definitions\.
        if (StringStaticWrapper.get_Length(sAlternativePath) > 0)
        {
          sAlternativePath = StringStaticWrapper.Concat(sAlternativePath, S, "_Definitions", S);
        }

        java.lang.String DefinitionListFolder = oState.sGetAttribute(eleDataLayer, "DefinitionListFolder", "");
        // Backslashes are trimmed before forward slashes, so "\/Reports" loses both, while
        // "/\Reports" still keeps its backslash after the second trim.
        DefinitionListFolder = StringStaticWrapper.TrimStart(DefinitionListFolder, new char[] {'\\'});
        DefinitionListFolder = StringStaticWrapper.TrimStart(DefinitionListFolder, new char[] {'/'});

        // For each folder the primary path is added before the alternative one. This order matters
        // below, because the first file seen with a given name is the one listed.
        alPaths.Clear();
        if (Operators.CompareString(DefinitionListFolder, StringStaticWrapper.Empty, false) == 0)
        {

          // Without a DefinitionListFolder all five known folders are tried; missing directories
          // are left out silently, so the list can end up empty and yield an rdData element with
          // no items.
          for (intFolder = 0; intFolder < sFolders.length; intFolder = intFolder + 1)
          {
            java.lang.String sFolderName = sFolders[intFolder];

            java.lang.String sFolderPath = StringStaticWrapper.Concat(sPath, sFolderName, S);
            if (Directory.Exists(sFolderPath))
            {
              alPaths.Add(sFolderPath);
            }

            if (StringStaticWrapper.get_Length(sAlternativePath) > 0)
            {
              java.lang.String sAlternativeFolderPath = StringStaticWrapper.Concat(sAlternativePath, sFolderName, S);
              if (Directory.Exists(sAlternativeFolderPath))
              {
                alPaths.Add(sAlternativeFolderPath);
              }
            }
          }
        }
        else
        {

          // The folder name always starts with a single underscore
          DefinitionListFolder = StringStaticWrapper.Concat("_", StringStaticWrapper.TrimStart(DefinitionListFolder, new char[] {'_'}));

          oDebug.AddDebugMessage("", "Definition List Folder", DefinitionListFolder, null, null);

          // Example: "Reports", "__Reports" and "_Reports" all become "_Reports". Unlike the
          // default branch, a missing primary folder is an error here, while a missing alternative
          // folder is just ignored.
          java.lang.String sFolderPath = StringStaticWrapper.Concat(sPath, DefinitionListFolder, S);
          if (!Directory.Exists(sFolderPath))
          {
            throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The report path ", sFolderPath, " cannot be found.")));
          }
          alPaths.Add(sFolderPath);

          if (StringStaticWrapper.get_Length(sAlternativePath) > 0)
          {
            java.lang.String sAlternativeFolderPath = StringStaticWrapper.Concat(sAlternativePath, DefinitionListFolder, S);
            if (Directory.Exists(sAlternativeFolderPath))
            {
              alPaths.Add(sAlternativeFolderPath);
            }
          }
        }

        // The true argument marks the XML declaration as standalone.
        xw.WriteStartDocument(true);
        xw.WriteStartElement("rdData");

        // alIDs holds the file names already emitted, extension included. A file with the same
        // name in a later path, such as the alternative copy or another type folder, is ignored.
        alIDs.Clear();
        system.Text.UTF8Encoding oEncoding = new system.Text.UTF8Encoding();

        try
        {
          oAssetEnum = alPaths.GetEnumerator();
          while (oAssetEnum.MoveNext())
          {
            sFolder = Conversions.ToString((java.lang.Object) oAssetEnum.get_Current());
            java.lang.String[] sFiles = Directory.GetFiles(sFolder, "*.LGX", 0);
            for (int intFile = 0; intFile < sFiles.length; intFile = intFile + 1)
            {
              sFilename = sFiles[intFile];
              FileInfo oFileInfo = new FileInfo(sFilename);

              if (!alIDs.Contains(oFileInfo.get_Name()))
              {
                alIDs.Add(oFileInfo.get_Name());

                sAttribute = "";

                try
                {
                  // A definition that cannot be loaded is logged to the debug output with its
                  // error and skipped, so one bad file does not fail the whole list.
                  sReportDefinition = oState.sGetDefinition(sFilename, "Reports", false, false, true, true, null, false);
                }
                catch (java.lang.Throwable e)
                {
                  ProjectData.SetProjectError(e);
                  oDebug.AddDebugMessage("", StringStaticWrapper.Concat("Definition file skipped: ", sFilename), "View Error", ObjectStaticWrapper.toString(e), null);
                  ProjectData.ClearProjectError();
                  continue;
                }

                // The definition text is encoded as UTF-8 bytes and rewound so an XmlReader can
                // scan the root element's attributes without building a full document.
                oIncomingStream = new system.IO.MemoryStream();
                ClrUInt8Array bytes = oEncoding.GetBytes(sReportDefinition);
                oIncomingStream.Write(bytes, 0, bytes.getLength());

                // Evaluate the SecurityRightID
                oIncomingStream.set_Position(0);
                xrEvaluate = system.Xml.XmlReader.Create(oIncomingStream);

                try
                {
                  // MoveToContent positions the reader on the root element; a definition that
                  // fails to parse this far is skipped without a debug message.
                  xrEvaluate.MoveToContent();
                }
                catch (java.lang.Throwable e)
                {
                  ProjectData.SetProjectError(e);
                  java.lang.Throwable ex = e;
                  xrEvaluate.Close();
                  ProjectData.ClearProjectError();
                  continue;
                }

                // A definition is dropped here only when it declares SecurityReportRightID,
                // security is enabled and the user lacks that right; definitions without the
                // attribute are not filtered at this step.
                if (xrEvaluate.MoveToAttribute("SecurityReportRightID"))
                {
                  if (oSecurity.SecurityIsEnabled)
                  {
                    if (!oSecurity.UserHasRight(xrEvaluate.get_Value()))
                    {
                      continue;
                    }
                  }
                }
                // Moves to the first attribute so the copy loop below starts from the beginning,
                // wherever the security lookup left the reader.
                xrEvaluate.MoveToFirstAttribute();

                xw.WriteStartElement("item");
                xw.WriteAttributeString("Filename", sFilename);
                sType = "";
                // Every known folder name is tested against the folder path and the loop does not
                // stop at a match, so the last matching name decides the type; no match leaves
                // DefinitionType empty. Example: a folder ending in _Processes\ matches index 1
                // and gives type Process.
                for (int intTypeFolder = 0; intTypeFolder < sFolders.length; intTypeFolder = intTypeFolder + 1)
                {
                  java.lang.String sTypeFolder = sFolders[intTypeFolder];
                  // Case-insensitive match of the folder name within the current path
                  if (StringStaticWrapper.IndexOf$I$String$LSystem_String$$LSystem_StringComparison$$$(sFolder, sTypeFolder, 1) > -1)
                  {
                    // The generic Array.IndexOf method is resolved on first use and kept in cache
                    // slot 0 of the shared type info for later matches. The index it returns
                    // equals intTypeFolder, which is what pairs sFolders with sTypes.
                    MethodInfo miIndexOf = GenericHelper.GetCachedGenericMethod(__Attrib._INSTANCE, 0);
                    if (miIndexOf == null)
                    {
                      miIndexOf = GenericHelper.AddMethodToCache(__Attrib._INSTANCE, GenericHelper.CreateGenericMethod("IndexOf", new java.lang.String[] {"T"}, new java.lang.String[] {"T[]", "T"}, GenericHelper.GetResolvableType("System.Array", __Attrib._INSTANCE, 0), new Type[] {GenericHelper.GetResolvableType("System.String", __Attrib._INSTANCE, 1)}), 0);
                    }
                    intArray = ArrayStaticWrapper.IndexOf_1(sFolders, sTypeFolder, miIndexOf);
                    sType = sTypes[intArray];
                  }
                }
                xw.WriteAttributeString("DefinitionType", sType);

                // Example: Sales.Monthly.lgx splits into Sales, Monthly and lgx, giving
                // Folder1=Sales, DefinitionName=Monthly and ID=Sales.Monthly. Report.lgx writes no
                // Folder attribute, DefinitionName=Report and ID=Report, because the last part,
                // the extension, is always left out.
                java.lang.String[] sNameParts = StringStaticWrapper.Split(oFileInfo.get_Name(), new char[] {'.'});
                for (int intPart = 0; intPart <= sNameParts.length - 3; intPart = intPart + 1)
                {
                  xw.WriteAttributeString(StringStaticWrapper.Concat("Folder", ClrInt32.toString(intPart + 1)), sNameParts[intPart]);
                }
                xw.WriteAttributeString("DefinitionName", sNameParts[sNameParts.length - 2]);

                java.lang.String sID = "";
                for (int intPart = 0; intPart <= sNameParts.length - 2; intPart = intPart + 1)
                {
                  if (StringStaticWrapper.get_Length(sID) != 0)
                  {
                    sID = StringStaticWrapper.Concat(sID, ".");
                  }
                  sID = StringStaticWrapper.Concat(sID, sNameParts[intPart]);
                }
                xw.WriteAttributeString("ID", sID);

                // The attribute name comes from the reader's current position and the value from
                // the index. They stay paired because the reader starts on the first attribute and
                // advances exactly once per pass.
                for (int intAttribute = 0; intAttribute <= xrEvaluate.get_AttributeCount() - 1; intAttribute = intAttribute + 1)
                {
                  java.lang.String attribute = xrEvaluate.get_LocalName();
                  if (Operators.CompareString(attribute, "ID", false) != 0)
                  {
                    // The ID attribute of the definition is skipped
                    java.lang.String value = xrEvaluate.get_Item(intAttribute);
                    // SavedAt values that parse as dates are rewritten in the sortable "s" pattern
                    // yyyy-MM-ddTHH:mm:ss; unparseable values are copied as they are.
                    if (StringStaticWrapper.Equals(attribute, "SavedAt"))
                    {
                      if (DateTime.TryParse(value, dtReportDateTime))
                      {
                        value = DateTime.Parse(value).ToString("s");
                      }
                    }
                    xw.WriteAttributeString(attribute, value);
                  }
                  xrEvaluate.MoveToNextAttribute();
                }
                // Reads forward until the first element at depth 1 named ReportCenterItem, copying
                // its report-center attributes onto the current item, or until the reader runs out
                // of nodes. ReportCenterExclude defaults to False only when that element exists
                // without the attribute; if there is no such element, no ReportCenterExclude is
                // written.
                do
                {
                  if (xrEvaluate.Read())
                  {
                    if (xrEvaluate.get_NodeType() == XmlNodeType.Element)
                    {
                      if (xrEvaluate.get_Depth() == 1)
                      {
                        if (Operators.CompareString(xrEvaluate.get_LocalName(), "ReportCenterItem", false) == 0)
                        {
                          if (xrEvaluate.MoveToAttribute("ReportCenterExclude"))
                          {
                            xw.WriteAttributeString(xrEvaluate.get_LocalName(), xrEvaluate.get_Value());
                          }
                          else
                          {
                            xw.WriteAttributeString("ReportCenterExclude", "False");
                          }
                          if (xrEvaluate.MoveToAttribute("ReportCenterFolder"))
                          {
                            xw.WriteAttributeString(xrEvaluate.get_LocalName(), xrEvaluate.get_Value());
                          }
                          if (xrEvaluate.MoveToAttribute("ReportCenterIncludeBookmarks"))
                          {
                            xw.WriteAttributeString(xrEvaluate.get_LocalName(), xrEvaluate.get_Value());
                          }
                          if (xrEvaluate.MoveToAttribute("ReportCenterAllowSchedule"))
                          {
                            xw.WriteAttributeString(xrEvaluate.get_LocalName(), xrEvaluate.get_Value());
                          }
                          if (xrEvaluate.MoveToAttribute("ReportCenterAllowedExportFormats"))
                          {
                            xw.WriteAttributeString(xrEvaluate.get_LocalName(), xrEvaluate.get_Value());
                          }
                          if (xrEvaluate.MoveToAttribute("ReportCenterExportTableID"))
                          {
                            xw.WriteAttributeString(xrEvaluate.get_LocalName(), xrEvaluate.get_Value());
                          }
                          if (xrEvaluate.MoveToAttribute("ReportCenterScheduleSecurityRightID"))
                          {
                            xw.WriteAttributeString(xrEvaluate.get_LocalName(), xrEvaluate.get_Value());
                          }
                          if (xrEvaluate.MoveToAttribute("ReportCenterTargetFrameID"))
                          {
                            xw.WriteAttributeString(xrEvaluate.get_LocalName(), xrEvaluate.get_Value());
                          }
                          break;
                        }
                      }
                    }
                    continue;
                  }
                  break;
                }
                while (true);
                // Closes the reader for this definition and ends its item element before the next
                // file is scanned.
                xrEvaluate.Close();
                xrEvaluate = null;
                xw.WriteEndElement();
              }
            }
          }
        }
        finally
        {
          // Disposes the path enumerator even when the scan throws, if the enumerator supports
          // disposal.
          if (oAssetEnum instanceof IDisposable)
          {
            ((IDisposable) oAssetEnum).Dispose();
          }
        }

        // Ends the document, flushes the writer into msXML and rewinds the stream so the caller
        // reads from the start. The stream is then handed to the caller through msTemp rather than
        // closed.
        xw.WriteEndDocument();
        xw.Flush();
        msXML.set_Position(0);
        msTemp = msXML;
        msXML = null;
        xw = null;
        return msTemp;
      }
      catch (java.lang.Throwable e)
      {
        ProjectData.SetProjectError(e);
        java.lang.Throwable ex = e;
        if (msXML != null)
        {
          msXML.Close();
          msXML = null;
        }
        // Closes the partly written stream, then rewraps the failure with the same message and the
        // original as inner exception.
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(ExceptionStaticWrapper.getMessage(ex), ex));
      }
    }
    catch (java.lang.Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  /**
   * Writes the default serialized fields, then signals the end of serialization for this class,
   * using the shared classRef cache.
   */
  private void writeObject(ObjectOutputStream arg)
  {
    try
    {
      arg.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, arg, brateBex.rdDefinitionList9.classRef == null ? (brateBex.rdDefinitionList9.classRef = Class.forName("brateBex.rdDefinitionList9")) : brateBex.rdDefinitionList9.classRef);
    }
    catch (java.lang.Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }

  public rdDefinitionList9(ITypeable type)
  {
    super(type);
  }

  // Rethrows any exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T
  {
    // The cast to the type parameter is erased, so the original Throwable is thrown unchanged. The
    // RuntimeException return type exists only so callers can write throw rethrow(e).
    throw (T) thrown;
  }

  /**
   * Reflection metadata for the class: its type name, base type, constructor and the two public
   * methods. Its single shared instance also serves as the cache owner for _GetType and for the
   * generic IndexOf lookup.
   */
  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      this.addTypeData("brateBex.rdDefinitionList9", "brateBex", 1, null, null, null);

      this.addBaseType("System.Object");
    }

    public void createConstructorData()
    {
      this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null}, null);
    }

    public void createReflectionCache()
    {
      this.InitReflectionCache(2, 1);
    }

    protected java.lang.String[] GetNonPrivateMethodsNames()
    {
      // Lists the two public methods whose metadata createMethodData can build.
      return new java.lang.String[] {"subRunDataLayerDefinitionList", "subRunDataLayerDefinitionListStream"};
    }

    protected MethodData[] createMethodData(java.lang.String name)
    {
      // Matches the lowercased forms of the two public method names exactly; any other string,
      // including a mixed-case one, yields null. In each parameter array the first, unnamed entry
      // carries the method's return type.
      if (name.equals("subrundatalayerdefinitionlist"))
      {
        GenericParameterType[] genTypeArgs = null;
        return new MethodData[] {TypeInfo.CreateMethodData("subRunDataLayerDefinitionList", "subRunDataLayerDefinitionList", 6, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.Xml.XmlDocument", 0, 0, genTypeArgs), this.createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 1, 0, genTypeArgs), this.createParameterInfo("sParentTableID", "System.String", 2, 0, genTypeArgs), this.createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 3, 0, genTypeArgs)}, genTypeArgs, 0, 0, 0)};
      }
      else if (name.equals("subrundatalayerdefinitionliststream"))
      {
        GenericParameterType[] genTypeArgs = null;
        return new MethodData[] {TypeInfo.CreateMethodData("subRunDataLayerDefinitionListStream", "subRunDataLayerDefinitionListStream", 6, 0, null, null, "", new ParameterInfo[] {this.createParameterInfo(null, "System.IO.MemoryStream", 0, 0, genTypeArgs), this.createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 1, 0, genTypeArgs), this.createParameterInfo("sParentTableID", "System.String", 2, 0, genTypeArgs), this.createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 3, 0, genTypeArgs)}, genTypeArgs, 0, 0, 1)};
      }
      else
      {
        return null;
      }
    }
  }
}
