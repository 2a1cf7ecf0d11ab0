/*
 * Runs a task query against a remote scheduler service and exposes the returned XML row by row
 * through a forward-only reader. The constructor builds a Query element from the data-layer
 * element's attributes, resolves server, port and pass key from the connection settings, and picks
 * a random server from the configured list, retrying others on failure. The result is buffered in
 * a memory stream, optionally used to infer a schema (or a fixed one is built), and wrapped in an
 * XmlReader. Callers then drive Read, NodeType, Name, Depth, EOF and GetXmlElement, all of which
 * need the constructor to have set that reader, and finish with Close. A nested metadata class
 * describes the constructor, fields and methods by name.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Conversion;
import Microsoft.VisualBasic.VBMath;

import clr.System.ExceptionStaticWrapper;
import clr.System.ObjectStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import rdSchedulerApiServer.rdScheduler;

import system.Activator;
import system.Collections.ArrayList;
import system.GenericParameterType;
import system.IO.MemoryStream;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlReader;
import system.Xml.XmlReaderSettings;

/**
 * Fills the base class's reader field, schema manager and row counter from a scheduler query.
 */
public class rdSchedulerReader extends rdReaderParent implements ITypeableImplementable, Cloneable {
   private static Class cachedClass;
   private static Type cachedType;
   
   /**
    * Holds the saved query result; the XmlReader reads from it, and closing that reader also
    * closes this stream.
    */
   protected MemoryStream _msXmlData;
   /**
    * Reader settings, set up at the end of the constructor just before the reader is created.
    */
   protected XmlReaderSettings _xrs;
   public static final long serialVersionUID = 13303790;
   public static final long versionSignature = 1355918497;
   
   public Type _GetType() throws ClassNotFoundException {
      // Returns the shared metadata instance only when the runtime class is exactly
      // rdSchedulerReader; for a subclass the comparison fails and the result is null.
      return (((cachedClass == null ? (cachedClass = java.lang.Class.forName("brateBex.rdSchedulerReader")) : cachedClass) != this.getClass()) ? false : true) ? (rdSchedulerReader.__Attrib._INSTANCE) : null;
   }
   
   /**
    * Does all the work up front. When it returns, the whole result is in memory and the reader is
    * open. eleConnection is not read; the connection comes from the ConnectionID attribute and
    * xmlSettings.
    */
   public rdSchedulerReader(final ObjectRefWrapper eleDataLayer, final ObjectRefWrapper xmlSettings, final ObjectRefWrapper eleConnection, final boolean bGenerateSchema, final boolean bSchemaOnly) {
      super(eleDataLayer, xmlSettings, bGenerateSchema, bSchemaOnly);
      XmlDocument xDoc = null;
      XmlElement xRoot = null;
      String eleApplicationID = null;
      String cFrom = null;
      String cTo = null;
      String cSP = null;
      String cSPC1 = null;
      rdScheduler oSched = null;
      XmlDocument xdResults = null;
      Object sServerName = null;
      Object sPort = null;
      Object sPassKey = null;
      int bOK = 0;
      Object servers = null;
      Object ports = null;

      this._msXmlData = null;
      this._xrs = null;
      try {
         this._msXmlData = null;
         this._xrs = (XmlReaderSettings) new XmlReaderSettings();
         xDoc = (XmlDocument) new XmlDocument();
         // The Query element gets one attribute per non-empty source attribute, after token
         // replacement. For example, SchedulerTaskName="Daily" with nothing else set gives <Query
         // TaskName="Daily"/>.
         xRoot = xDoc.CreateElement("Query");
         xDoc.AppendChild(xRoot);
         eleApplicationID = ((XmlElement) eleDataLayer.getValue()).GetAttribute("SchedulerTaskID");
         if ((Operators.CompareString(eleApplicationID, "", false) != 0)) {
            xRoot.SetAttribute("TaskID", this._State.sReplaceTokens(eleApplicationID, false, null, null, false, null, false, false));
         }
         
         eleApplicationID = ((XmlElement) eleDataLayer.getValue()).GetAttribute("SchedulerApplicationID");
         if ((Operators.CompareString(eleApplicationID, "", false) != 0)) {
            xRoot.SetAttribute("ApplicationID", this._State.sReplaceTokens(eleApplicationID, false, null, null, false, null, false, false));
         }
         
         cFrom = ((XmlElement) eleDataLayer.getValue()).GetAttribute("SchedulerTaskName");
         if ((Operators.CompareString(cFrom, "", false) != 0)) {
            xRoot.SetAttribute("TaskName", this._State.sReplaceTokens(cFrom, false, null, null, false, null, false, false));
         }
         
         cTo = ((XmlElement) eleDataLayer.getValue()).GetAttribute("SchedulerCustomColumn1");
         if ((Operators.CompareString(cTo, "", false) != 0)) {
            xRoot.SetAttribute("CustomColumn1", this._State.sReplaceTokens(cTo, false, null, null, false, null, false, false));
         }
         
         cSP = ((XmlElement) eleDataLayer.getValue()).GetAttribute("SchedulerCustomColumn2");
         if ((Operators.CompareString(cSP, "", false) != 0)) {
            xRoot.SetAttribute("CustomColumn2", this._State.sReplaceTokens(cSP, false, null, null, false, null, false, false));
         }
         
         cSPC1 = ((XmlElement) eleDataLayer.getValue()).GetAttribute("SchedulerRunAs");
         if ((Operators.CompareString(cSPC1, "", false) != 0)) {
            xRoot.SetAttribute("RunAs", this._State.sReplaceTokens(cSPC1, false, null, null, false, null, false, false));
         }
         
         // cSPC1 is reused here. The RunAs value it held has already been written to the Query
         // element.
         cSPC1 = ((XmlElement) eleDataLayer.getValue()).GetAttribute("IncludeTaskResultErrorMessage");
         if ((Operators.CompareString(cSPC1, "", false) != 0)) {
            xRoot.SetAttribute("IncludeTaskResultErrorMessage", this._State.sReplaceTokens(cSPC1, false, null, null, false, null, false, false));
         }
         
         // Logs the finished query XML before any connection is tried, so it shows up even if
         // connecting fails.
         this._Debug.AddDebugMessage("", "Scheduler Query", ((XmlNode) xDoc.get_DocumentElement()).get_OuterXml(), null, null);
         cSPC1 = ((XmlElement) eleDataLayer.getValue()).GetAttribute("ConnectionID");
         // All three settings are looked up under the same ConnectionID in the settings document.
         sServerName = ((Object) this._State.sGetConnectionInfo(this._xmlSettings, "ServerName", cSPC1));
         sPort = ((Object) this._State.sGetConnectionInfo(this._xmlSettings, "Port", cSPC1));
         sPassKey = ((Object) this._State.sGetConnectionInfo(this._xmlSettings, "PassKey", cSPC1));
         this._Debug.AddDebugMessage("", "ConnectionID", cSPC1, null, null);
         this._Debug.AddDebugMessage("", "Scheduler", "Connect to scheduler", null, null);
         // A blank server setting falls back to the local loopback address.
         if ((Operators.CompareString(StringStaticWrapper.Trim(((String) sServerName)), "", false) == 0)) {
            sServerName = "127.0.0.1";
         }
         
         // Server names and ports are comma-separated lists paired by position
         servers = (Object) StringStaticWrapper.Split(((String) sServerName), new String[] {","}, 1);
         // Ports are split the same way, and index i of the ports list belongs to index i of the
         // servers list.
         ports = (Object) StringStaticWrapper.Split(((String) sPort), new String[] {","}, 1);
         int i = 0;
         Object iIndex = null;
         ArrayList alServers = (ArrayList) new ArrayList();
         ArrayList alPorts = (ArrayList) new ArrayList();
         int iIterator = 0;
         
         for (int ii = 0; ii < ((String[]) servers).length; ii = OverflowArithmetics.add(ii, 1)) {
            iIndex = ((String[]) servers)[ii];
            // A whitespace-only entry in the server list is replaced by the loopback address, so
            // the list of candidates and the list of ports keep the same length.
            if ((Operators.CompareString(StringStaticWrapper.Trim(((String) iIndex)), "", false) == 0)) {
               iIndex = "127.0.0.1";
            }
            
            alServers.Add(iIndex);
            // A port is used only if one exists at the same position and is not blank; otherwise
            // the default port is used. For example, servers "a,b,c" with ports "9000" gives
            // a:9000, b:56982 and c:56982.
            if (((iIterator < ((String[])ports).length) && !StringStaticWrapper.IsNullOrEmpty(((String[])ports)[iIterator])) && (Operators.CompareString(StringStaticWrapper.Trim(((String[])ports)[iIterator]), "", false) != 0)) {
               alPorts.Add(((String[])ports)[iIterator]);
            } else {
               alPorts.Add("56982");
            }
            
            iIterator = OverflowArithmetics.add(iIterator, 1);
         }
         
         // Start with a random server; on failure drop it and try another until none is left
         int iParts = alServers.get_Count();
         // Rand(0, count-1) gives a valid list index. With 3 servers it returns 0, 1 or 2.
         i = OverflowConvert.signed_to_i4(this.Rand(0, OverflowArithmetics.sub(iParts, 1)));
         sServerName = StringStaticWrapper.Trim(ObjectStaticWrapper.toString(alServers.get_Item(i)));
         sPort = StringStaticWrapper.Trim(ObjectStaticWrapper.toString(alPorts.get_Item(i)));
         // bOK becomes 1 only after a remote call succeeds. The catch branch either picks a new
         // candidate and continues or throws, so the loop cannot run forever.
         while (bOK == 0) {
            // Trace with 3 servers: the attempts leave iParts at 2, then 1, then 0. After the
            // third failure 0 < 1, so the error is thrown. Each server is therefore tried once.
            iParts = OverflowArithmetics.sub(iParts, 1);
            // The scheduler type is looked up once and kept in a static field for all instances.
            // Passing true makes a failed lookup throw instead of returning null.
            if (cachedType == null) {
               cachedType = Type.GetType("rdSchedulerApiServer.rdScheduler", true);
            }
            
            oSched = (rdScheduler) Activator.GetObject(cachedType, StringStaticWrapper.Concat(new String[] {"tcp://", ((String) sServerName), ":", ((String) sPort), "/rdScheduler"}));
            try {
               // Setting the pass key is the first remote call, so a server that cannot be reached
               // fails here and the next candidate is tried.
               oSched.set_PassKey(((String) sPassKey));
               bOK = 1;
            } catch (Throwable throwable) {
               // Records the error in the VB error state. It is cleared again when another server
               // is going to be tried.
               ProjectData.SetProjectError((Throwable) throwable);
               Throwable ex = (Throwable) throwable;
               {
                  this._Debug.AddDebugMessage("", "Scheduler ***WARNING***", StringStaticWrapper.Concat(new String[] { "Unable to attach to server ", ((String) sServerName), " port=", ((String) sPort) }), null, null);
                  // Removes the failed entry from both lists at the same index so servers and
                  // ports stay paired, then picks at random among the ones left.
                  if ((iParts >= 1)) {
                     alServers.RemoveAt(i);
                     alPorts.RemoveAt(i);
                     i = OverflowConvert.signed_to_i4(this.Rand(0, OverflowArithmetics.sub(alServers.get_Count(), 1)));
                     sServerName = StringStaticWrapper.Trim(ObjectStaticWrapper.toString(alServers.get_Item(i)));
                     sPort = StringStaticWrapper.Trim(ObjectStaticWrapper.toString(alPorts.get_Item(i)));
                     ProjectData.ClearProjectError();
                     continue;
                  }
               }
               // All candidates have failed; the last failure is wrapped as the inner exception.
               throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Error connecting to the task scheduler service...", ex));
            }
         }
         xdResults = (XmlDocument) new XmlDocument();
         this._Debug.AddDebugMessage("", "Scheduler", "Run query", null, null);
         // Sends the query as an XML string and parses the XML string that comes back.
         xdResults.LoadXml(oSched.QueryTasks(((XmlNode) xDoc.get_DocumentElement()).get_OuterXml()));
         iParts = 0;
         if (xdResults != null) {
            // The number of direct children of the result root is taken as the row count and
            // decides how the schema is produced.
            iParts = ((XmlNode) xdResults.get_DocumentElement()).get_ChildNodes().get_Count();
            this._msXmlData = (MemoryStream) new MemoryStream();
            xdResults.Save(this._msXmlData);
            xdResults = null;
            // Rewinds the stream after saving, so that later reads start at the beginning of the
            // document.
            this._msXmlData.set_Position(0);
         }
         
         // When there is at least one row, the schema is inferred from the returned data. With no
         // rows there is nothing to infer from, so the fixed column list from BuildSchema is used
         // instead.
         if ((this._bGenerateSchema && (iParts > 0))) {
            if (this._oSchemaManager == null) {
               this._oSchemaManager = new rdSchema();
            }
            
            this._oSchemaManager.XmlSchema(this._msXmlData);
         } else if ((this._bGenerateSchema && this._bGenerateSchema)) {
            this.BuildSchema();
         }
         
         // CloseInput ties the stream's lifetime to the reader, so Close releases both. A null
         // resolver stops external resources from being fetched while reading.
         this._xrs.set_CloseInput(true);
         this._xrs.set_XmlResolver(null);
         this._xr = (XmlReader) XmlReader.Create(this._msXmlData, this._xrs);
      } catch (Throwable undeclared) {
         // Any failure, checked or not, reaches the caller unchanged.
         throw rethrow$(undeclared);
      }
   }
   
   // Random whole number between Low and High inclusive
   private final long Rand(long Low, long High) {
      // Scales Rnd, which is in [0,1), by the width of the range and truncates. For Low=0 and
      // High=2 that is Int(3*Rnd), which gives 0, 1 or 2, plus Low. High is reached, but never
      // exceeded.
      return OverflowConvert.signed_to_i8(system.Math.Round(Conversion.Int(OverflowArithmetics.add(OverflowArithmetics.sub(High, Low), 1) * VBMath.Rnd()) + Low));
   }
   
   public void Close() {
      // The null check lets Close be called even if the constructor failed before the reader was
      // created.
      if ((this._xr != null)) {
         this._xr.Close();
      }
      
   }
   
   public int Depth() {
      int i = 0;
      // Depth, EOF, Name, NodeType and Read just pass through to the XmlReader, so they depend on
      // its current position.
      i = this._xr.get_Depth();
      return i;
   }
   
   public boolean EOF() {
      int i = 0;
      i = (this._xr.get_EOF()? 1 : 0);
      return (i == 1);
   }
   
   /**
    * Expects the reader to be on a row element. Copies that element's attributes into a new
    * element named _sElementName, then moves past the row and counts it.
    */
   public XmlElement GetXmlElement() {
      XmlElement xRoot = null;
      xRoot = this._xDoc.CreateElement(this._sElementName);
      while (this._xr.MoveToNextAttribute()) {
         xRoot.SetAttribute(this._xr.get_Name(), this._xr.get_Value());
      }
      
      // Moving on here means the caller does not call Read again for this row.
      this._xr.Read();
      this._nRowCount = OverflowArithmetics.add(this._nRowCount, 1);
      return ((XmlElement) xRoot);
   }
   
   public String Name() {
      String sName = null;
      sName = this._xr.get_Name();
      return sName;
   }
   
   public int NodeType() {
      int i = 0;
      i = this._xr.get_NodeType();
      return i;
   }
   
   public boolean Read() {
      int i = 0;
      i = (this._xr.Read() ? 1 : 0);
      return (i == 1);
   }
   
   /**
    * Declares the fixed column set for scheduler task rows. It is used when a schema is wanted but
    * no rows came back.
    */
   protected final void BuildSchema() {
      if ((this._oSchemaManager == null)) {
         this._oSchemaManager = new rdSchema();
         // Only a newly created manager gets the skeleton with one Table whose ID is the element
         // name. The fields below are added either way.
         this._oSchemaManager.get_Schema().LoadXml(StringStaticWrapper.Concat(new String[] {"<rdDataLayerSchema><Table ID=\"", this._sElementName, "\" /></rdDataLayerSchema>"}));
      }
      
      // Field sizes are passed as strings. TaskID is an integer field with size 12, and the date
      // fields take no size.
      this._oSchemaManager.AddFieldInteger(this._sElementName, "TaskID", Conversions.ToString$LSystem_String$$$Conversions$I$(12));
      this._oSchemaManager.AddFieldString(this._sElementName, "ApplicationID", "50");
      this._oSchemaManager.AddFieldString(this._sElementName, "TaskName", "250");
      this._oSchemaManager.AddFieldString(this._sElementName, "CustomColumn1", "250");
      this._oSchemaManager.AddFieldString(this._sElementName, "CustomColumn2", "250");
      this._oSchemaManager.AddFieldString(this._sElementName, "IsDisabled", "5");
      this._oSchemaManager.AddFieldString(this._sElementName, "ScheduleXML", "512");
      this._oSchemaManager.AddFieldString(this._sElementName, "ProcessXML", "512");
      this._oSchemaManager.AddFieldDateTime(this._sElementName, "TimeCreated");
      this._oSchemaManager.AddFieldDateTime(this._sElementName, "TimeModified");
      this._oSchemaManager.AddFieldDateTime(this._sElementName, "TimeLastRun");
      this._oSchemaManager.AddFieldDateTime(this._sElementName, "TimeNextRun");
      this._oSchemaManager.AddFieldString(this._sElementName, "RunAs", 50);
      this._oSchemaManager.AddFieldString(this._sElementName, "WasSuccessfulLastRun", "5");
      this._oSchemaManager.AddFieldString(this._sElementName, "TaskResults", "250");
      this._oSchemaManager.AddFieldString(this._sElementName, "IsRunning", "5");
      this._oSchemaManager.AddFieldString(this._sElementName, "ScheduleDescription", "250");
      this._oSchemaManager.AddFieldString(this._sElementName, "ProcessUrl", "250");
      this._oSchemaManager.AddFieldString(this._sElementName, "ProcessFile", "50");
      this._oSchemaManager.AddFieldString(this._sElementName, "ProcessTaskID", "50");
      this._oSchemaManager.AddFieldString(this._sElementName, "ProcessParams", "250");
   }
   /**
    * Custom serialization: writes the default fields first, then raises the end-of-serialization
    * event for this class.
    */
   private void writeObject(final ObjectOutputStream stream) {
      try {
         stream.defaultWriteObject();
         FormatterServices.EndSerializationEvent(this, stream, (cachedClass == null ? (cachedClass = java.lang.Class.forName("brateBex.rdSchedulerReader")) : cachedClass));
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }
   
   /**
    * Creates an instance through the base class without running the query, so no reader or stream
    * is set.
    */
   public rdSchedulerReader(final ITypeable doNotCallConstructor) {
      super(doNotCallConstructor);
   }
   
   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
   
   /**
    * Runtime type metadata for rdSchedulerReader. One instance is created in the static block and
    * returned by _GetType.
    */
   public static class __Attrib extends TypeInfo implements Cloneable {
      public static final rdSchedulerReader.__Attrib _INSTANCE;
      
      public static final long versionSignature = 1355918497;
      
      static {
         _INSTANCE = new rdSchedulerReader.__Attrib();
      }
      
      /**
       * Records the type's name and namespace and links it to rdReaderParent as its base type.
       */
      public void createTypeData() {
         this.addTypeData("brateBex.rdSchedulerReader", "brateBex", 0, null, null,
             null);
         this.addBaseType("brateBex.rdReaderParent");
      }
      
      public void createConstructorData() {
         GenericParameterType[] genericParams = null;
         // Describes the six-argument constructor. Slot 0 is null and the five parameters follow
         // in declaration order.
         this.addConstructorData(".ctor", 6150, 0, null, null,
             new ParameterInfo[] { null,
               this.createParameterInfo("eleDataLayer", "System.Xml.XmlElement",
               1, 32768, genericParams), this.createParameterInfo("xmlSettings",
               "System.Xml.XmlDocument", 2, 32768, genericParams),
               this.createParameterInfo("eleConnection", "System.Xml.XmlElement",
               3, 32768, genericParams),
               this.createParameterInfo("bGenerateSchema", "System.Boolean", 4, 0,
               genericParams),
               this.createParameterInfo("bSchemaOnly", "System.Boolean", 5, 0,
               genericParams) }, null);
      }
      
      public void createFieldData() {
         this.addFieldData("_msXmlData", "_msXmlData", "System.IO.MemoryStream", 4,
             null);
         this.addFieldData("_xrs", "_xrs", "System.Xml.XmlReaderSettings", 4, null);
      }
      
      /**
       * Rand is the only private method. The protected BuildSchema is listed with the public
       * readers.
       */
      protected String[] GetPrivateMethodsNames() {
         return new String[] { "Rand" };
      }
      
      protected String[] GetNonPrivateMethodsNames() {
         return new String[] { "Close", "Depth", "EOF", "GetXmlElement", "Name",
               "NodeType", "Read", "BuildSchema" };
      }
      
      /**
       * Looks up a method's description by its lowercased name. Each entry carries a running index
       * from 0 to 8, and slot 0 of its parameters describes the return type.
       */
      protected MethodData[] createMethodData(final String name) {
         GenericParameterType[] genericParams = null;
         if (name.equals("rand")) {
            return new MethodData[] { TypeInfo.CreateMethodData("Rand", "Rand", 1, 0,
                        null, null, "", new ParameterInfo[] {
                          this.createParameterInfo(null, "System.Int64", 0, 0,
                          genericParams),
                          this.createParameterInfo("Low", "System.Int64", 1, 0,
                          genericParams),
                          this.createParameterInfo("High", "System.Int64", 2, 0,
                          genericParams) }, genericParams, 0, 0, 0) };
         } else if (name.equals("close")) {
            return new MethodData[] { TypeInfo.CreateMethodData("Close", "Close", 582,
                        0, null, null, "", new ParameterInfo[] { null }, null, 0, 0,
                        1) };
         } else if (name.equals("depth")) {
            return new MethodData[] { TypeInfo.CreateMethodData("Depth", "Depth", 582,
                        0, null, null, "", new ParameterInfo[] { this.createParameterInfo(
                          null, "System.Int32", 0, 0, genericParams) }, genericParams,
                        0, 0, 2) };
         } else if (name.equals("eof")) {
            return new MethodData[] { TypeInfo.CreateMethodData("EOF", "EOF", 582, 0,
                        null, null, "", new ParameterInfo[] { this.createParameterInfo(
                          null, "System.Boolean", 0, 0, genericParams) }, genericParams,
                        0, 0, 3) };
         } else if (name.equals("getxmlelement")) {
            return new MethodData[] { TypeInfo.CreateMethodData("GetXmlElement",
                        "GetXmlElement", 582, 0, null, null, "", new ParameterInfo[] { this.
                          createParameterInfo(null, "System.Xml.XmlElement", 0, 0,
                          genericParams) }, genericParams, 0, 0, 4) };
         } else if (name.equals("name")) {
            return new MethodData[] { TypeInfo.CreateMethodData("Name", "Name", 582, 0,
                        null, null, "", new ParameterInfo[] { this.createParameterInfo(
                          null, "System.String", 0, 0, genericParams) }, genericParams, 0,
                        0, 5) };
         } else if (name.equals("nodetype")) {
            return new MethodData[] { TypeInfo.CreateMethodData("NodeType", "NodeType",
                        582, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(
                          null, "System.Xml.XmlNodeType", 0, 0, genericParams) },
                        genericParams, 0, 0, 6) };
         } else if (name.equals("read")) {
            return new MethodData[] { TypeInfo.CreateMethodData("Read", "Read", 582, 0,
                        null, null, "", new ParameterInfo[] { this.createParameterInfo(
                          null, "System.Boolean", 0, 0, genericParams) }, genericParams, 0,
                        0, 7) };
         } else if (name.equals("buildschema")) {
            return new MethodData[] { TypeInfo.CreateMethodData("BuildSchema",
                        "BuildSchema", 4, 0, null, null, "", new ParameterInfo[] { null }, null,
                        0, 0, 8) };
         }
         // A name that matches none of the methods gives null rather than an empty array.
         return null;
      }
   }
}
