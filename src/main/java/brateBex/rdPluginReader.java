/*
 * Reads data rows from the XML file named by the data layer element's SavedTo attribute, through
 * the XmlReader _xr held by the parent rdReaderParent. Callers move the cursor with Read and
 * inspect it with Name, NodeType, Depth and EOF. GetXmlElement then consumes the current node and
 * rebuilds it as a new element named _sElementName in _xDoc, counting each row in _nRowCount.
 * Close releases the reader and calls ManageWorkFiles with an empty path. The nested __Attrib
 * class describes the type to the TypeInfo runtime.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.IEnumerator;
import system.GenericParameterType;
import system.IDisposable;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlElement;
import system.Xml.XmlNamedNodeMap;
import system.Xml.XmlNode;
import system.Xml.XmlReader;
import system.Xml.XmlReaderSettings;

public class rdPluginReader extends rdReaderParent implements ITypeableImplementable, Cloneable
{
  private static Class typeClass;

  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  // Type info is reported only for this exact class, not for subclasses
  public Type _GetType() throws ClassNotFoundException
  {
    return (typeClass == null ? (typeClass = Class.forName("brateBex.rdPluginReader")) : typeClass) == getClass() ? rdPluginReader.__Attrib._INSTANCE : null;
  }

  /**
   * eleDataLayer must wrap an XmlElement, because both SavedTo reads cast its value without
   * checking it.
   */
  public rdPluginReader(ObjectRefWrapper eleDataLayer, ObjectRefWrapper xmlSettings, boolean bGenerateSchema, boolean bSchemaOnly)
  {
    super(eleDataLayer, xmlSettings, bGenerateSchema, bSchemaOnly);

    XmlReaderSettings settings = new XmlReaderSettings();
    // With CloseInput set to true, closing _xr also closes the file stream that XmlReader.Create
    // opened.
    settings.set_CloseInput(true);
    // A null resolver means the reader fetches no external resources that the file refers to.
    settings.set_XmlResolver(null);

    this._xr = XmlReader.Create(((XmlElement)eleDataLayer.getValue()).GetAttribute("SavedTo"), settings);

    // The same SavedTo path goes to ManageWorkFiles here, and Close passes an empty string to it
    // instead.
    ManageWorkFiles(((XmlElement)eleDataLayer.getValue()).GetAttribute("SavedTo"));
  }

  public void Close()
  {
    // The ITypeable constructor never assigns _xr, so Close checks it for null. ManageWorkFiles
    // runs in either case.
    if (this._xr != null) {
      this._xr.Close();
    }
    ManageWorkFiles("");
  }

  /**
   * Depth, EOF, Name, NodeType and Read all pass straight through to _xr, so they need an instance
   * built by the SavedTo constructor.
   */
  public int Depth()
  {
    int i = 0;
    i = this._xr.get_Depth();
    return i;
  }

  public boolean EOF()
  {
    boolean b = false;
    b = this._xr.get_EOF();
    return b;
  }

  public XmlElement GetXmlElement()
  {
    XmlElement ele = null;
    Object obj = null;
    Object obj2 = null;
    XmlNode nodDataRow = null;
    IEnumerator enu = null;

    // ReadNode consumes the node at the current position together with its children and leaves the
    // reader on the node that follows. The caller must therefore position the reader on a row
    // first and must not call Read again before inspecting what comes next.
    nodDataRow = this._xDoc.ReadNode(this._xr);
    // The new element always takes _sElementName as its name, whatever the source node was called,
    // so <Row a="1"> comes back under _sElementName with a="1".
    ele = this._xDoc.CreateElement(this._sElementName);

    try
    {
      enu = ((XmlNamedNodeMap)nodDataRow.get_Attributes()).GetEnumerator();
      while(enu.MoveNext())
      {
        XmlAttribute attr = (XmlAttribute)enu.get_Current();
        // Each attribute is copied by name and value, and a later attribute with the same name
        // would overwrite an earlier one.
        ele.SetAttribute(attr.get_Name(), attr.get_Value());
      }
    }
    finally
    {
      // The enumerator is disposed in the finally block only when it is IDisposable, so cleanup
      // still runs if copying an attribute throws.
      if ((!(enu instanceof IDisposable) ? null : (IDisposable)enu) != null) {
        ((IDisposable)enu).Dispose();
      }
    }
    // Child content is carried over as markup text, which is parsed again inside _xDoc under the
    // new element.
    ele.set_InnerXml(nodDataRow.get_InnerXml());

    // The counter goes up by one for each row built, so three calls to GetXmlElement raise it by
    // 3.
    this._nRowCount = OverflowArithmetics.add(this._nRowCount, 1);

    return ele;
  }

  public String Name()
  {
    String s = null;
    s = this._xr.get_Name();

    return s;
  }

  public int NodeType()
  {
    int i = 0;
    i = this._xr.get_NodeType();
    return i;
  }

  public boolean Read()
  {
    boolean b = false;
    b = this._xr.Read();
    return b;
  }

  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      // This shares the cached typeClass with _GetType, so whichever of the two runs first
      // performs the Class.forName lookup.
      FormatterServices.EndSerializationEvent(this, stream, typeClass == null ? (typeClass = Class.forName("brateBex.rdPluginReader")) : typeClass);
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  public rdPluginReader(ITypeable typeable)
  {
    // This constructor runs only the parent constructor, which leaves _xr unset.
    super(typeable);
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // Type erasure makes this cast a no-op, so the caught throwable escapes unchanged, and checked
    // exceptions are included.
    throw (T) thrown;
  }

  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final long versionSignature = 1355918497L;

    public static final rdPluginReader.__Attrib _INSTANCE = new rdPluginReader.__Attrib();

    public void createTypeData()
    {
      addTypeData("brateBex.rdPluginReader", "brateBex", 0, null, null, null);

      // The type is described as deriving from rdReaderParent, and unlike the bridge it lists no
      // interfaces.
      addBaseType("brateBex.rdReaderParent");
    }

    public void createConstructorData()
    {
      // The description lists eleDataLayer as XmlElement and xmlSettings as XmlDocument, while the
      // Java constructor receives both as ObjectRefWrapper.
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 1, 32768, (GenericParameterType[])null), createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 2, 32768, (GenericParameterType[])null), createParameterInfo("bGenerateSchema", "System.Boolean", 3, 0, (GenericParameterType[])null), createParameterInfo("bSchemaOnly", "System.Boolean", 4, 0, (GenericParameterType[])null) }, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "Close", "Depth", "EOF", "GetXmlElement", "Name", "NodeType", "Read" };
    }

    protected MethodData[] createMethodData(String methodName)
    {
      MethodData[] methods = null;
      // Matching is on lowercase names only, and any other string returns null.
      if (methodName.equals("close"))
      {
        // Close returns nothing, so its return slot 0 is null.
        methods = new MethodData[] { TypeInfo.CreateMethodData("Close", "Close", 582, 0, null, null, "", new ParameterInfo[] { null }, null, 0, 0, 0) };
      }
      else if (methodName.equals("depth"))
      {
        // The final numbers 1 to 6 in this and the following entries match each method's place in
        // GetNonPrivateMethodsNames.
        methods = new MethodData[] { TypeInfo.CreateMethodData("Depth", "Depth", 582, 0, null, null, "", new ParameterInfo[] { super.createParameterInfo(null, "System.Int32", 0, 0, (GenericParameterType[])null) }, (GenericParameterType[])null, 0, 0, 1) };
      }
      else if (methodName.equals("eof"))
      {
        methods = new MethodData[] { TypeInfo.CreateMethodData("EOF", "EOF", 582, 0, null, null, "", new ParameterInfo[] { super.createParameterInfo(null, "System.Boolean", 0, 0, (GenericParameterType[])null) }, (GenericParameterType[])null, 0, 0, 2) };
      }
      else if (methodName.equals("getxmlelement"))
      {
        methods = new MethodData[] { TypeInfo.CreateMethodData("GetXmlElement", "GetXmlElement", 582, 0, null, null, "", new ParameterInfo[] { super.createParameterInfo(null, "System.Xml.XmlElement", 0, 0, (GenericParameterType[])null) }, (GenericParameterType[])null, 0, 0, 3) };
      }
      else if (methodName.equals("name"))
      {
        methods = new MethodData[] { TypeInfo.CreateMethodData("Name", "Name", 582, 0, null, null, "", new ParameterInfo[] { super.createParameterInfo(null, "System.String", 0, 0, (GenericParameterType[])null) }, (GenericParameterType[])null, 0, 0, 4) };
      }
      else if (methodName.equals("nodetype"))
      {
        // NodeType is described with System.Xml.XmlNodeType, although the Java method returns an
        // int.
        methods = new MethodData[] { TypeInfo.CreateMethodData("NodeType", "NodeType", 582, 0, null, null, "", new ParameterInfo[] { super.createParameterInfo(null, "System.Xml.XmlNodeType", 0, 0, (GenericParameterType[])null) }, (GenericParameterType[])null, 0, 0, 5) };
      }
      else if (methodName.equals("read"))
      {
        methods = new MethodData[] { TypeInfo.CreateMethodData("Read", "Read", 582, 0, null, null, "", new ParameterInfo[] { super.createParameterInfo(null, "System.Boolean", 0, 0, (GenericParameterType[])null) }, (GenericParameterType[])null, 0, 0, 6) };
      }

      return methods;
    }
  }
}
