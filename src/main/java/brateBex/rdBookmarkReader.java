/*
 * Reads the bookmarks returned by rdBookmark.subRunDataLayerBookmarks for a data layer and hands
 * them out one at a time as new XmlElements, in the manner of a forward-only XML reader. Read
 * moves a small state machine made of _nDepth, _xmlnodetype and _eof from start element through
 * row elements to end element and then eof, while GetXmlElement copies the current bookmark's
 * attributes and advances the row count kept in the parent class. Name reports the root name once
 * and the row element name after that, and it also changes the depth. BuildSchema samples the
 * first bookmark to build a one-table schema when the constructor is asked to.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.IEnumerator;
import system.IDisposable;
import system.ObjectRefWrapper;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlAttribute;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;
import system.Xml.XmlNode;
import system.Xml.XmlNodeList;

public class rdBookmarkReader extends brateBex.rdReaderParent implements ITypeableImplementable, Cloneable
{
  private static Class thisClass;

  public Type _GetType() throws java.lang.ClassNotFoundException
  {
    return (!((thisClass != null ? thisClass : (thisClass = java.lang.Class.forName("brateBex.rdBookmarkReader")))).equals(this.getClass())) ? (null) : (brateBex.rdBookmarkReader.__Attrib._INSTANCE);
  }

  /**
   * Bookmark document built once in the constructor; its root's children are the rows.
   */
  protected XmlDocument _xBookmarks;
  /**
   * Child nodes of the bookmark root, indexed by the parent's _nRowCount.
   */
  protected XmlNodeList _nl;
  /**
   * 0 while at the rdData root, 1 while reading rows.
   */
  protected int _nDepth;
  protected boolean _eof;
  /**
   * Uses the XmlNodeType values 1 for Element and 15 for EndElement; it starts at 1 so the first
   * Read moves into the rows.
   */
  protected int _xmlnodetype;


  /**
  * Constructor
  */
  public rdBookmarkReader(ObjectRefWrapper eleDataLayer, ObjectRefWrapper xmlSettings, boolean bGenerateSchema, boolean bSchemaOnly)
  {
    super(eleDataLayer, xmlSettings, bGenerateSchema, bSchemaOnly);

    this._xBookmarks = null;
    this._nl = null;
    this._nDepth = 0;
    this._eof = false;
    this._xmlnodetype = 1;

    // The wrapper values must already hold an XmlElement and an XmlDocument, or these casts fail.
    this._xBookmarks = rdBookmark.subRunDataLayerBookmarks((XmlElement)eleDataLayer.getValue(), (XmlDocument)xmlSettings.getValue(), false, false);

    //Build the schema if requested
    if (this._bGenerateSchema)
    {
      // Runs before _nl is set; BuildSchema reads _xBookmarks directly, so the order is safe to
      // keep.
      this.BuildSchema();
    }

    this._nl = ((XmlNode)this._xBookmarks.get_DocumentElement()).get_ChildNodes();

  }


  /// <summary>
  ///     Class for parsing a DataLayer, presenting the data within
  ///     one bookmark as XmlElement one after another.  Usefull
  ///     for 'get' data operations that require an XmlElement.
  /// </summary>


  //No disposable managed or unmanaged  resources are used
  public void Close()
  {
  }

  public int Depth()
  {
    return this._nDepth;
  }

  public boolean EOF()
  {
    return this._eof;
  }

  /**
   * Returns null once no rows remain, and each call advances past every row it skips or returns.
   */
  public XmlElement GetXmlElement()
  {
    XmlElement eleReturn = null;
    XmlElement eleResults = null;

    XmlAttribute att = null;
    IEnumerator enumer = null;

    // Skip the bookmarks marked as excluded
    eleResults = (XmlElement)this._nl.get_ItemOf(this._nRowCount);
    // XmlNodeList returns null for an index past the end, which ends this loop and makes the
    // method return null.
    while (eleResults != null)
    {
      // The match is case-sensitive, so only the exact text "True" excludes a bookmark.
      if (StringStaticWrapper.Equals(eleResults.GetAttribute("rdExcludeBookmark"), "True"))
      {
        this._nRowCount = OverflowArithmetics.add(this._nRowCount, 1);
        // Skipped rows still raise _nRowCount, so they count toward the _nMaxRows limit that Read
        // enforces.
        this.Read();
        eleResults = (XmlElement)this._nl.get_ItemOf(this._nRowCount);
      }
      else
      {
        break;
      }
    }

    if (eleResults != null)
    {
      // The new element belongs to the parent's _xDoc, not to _xBookmarks, so callers can add it
      // to that document.
      eleReturn = this._xDoc.CreateElement(this._sElementName);
      try
      {
        enumer = eleResults.get_Attributes().GetEnumerator();
        while (enumer.MoveNext())
        {
          att = (XmlAttribute)enumer.get_Current();
          eleReturn.SetAttribute(att.get_Name(), att.get_Value());
          if (Operators.CompareString(att.get_Name(), "Report", false) == 0)
          {
            //Also copy the Report attribute as rdReport
            eleReturn.SetAttribute("rdReport", att.get_Value());
          }
        }
      }
      finally
      {
        // Disposes the enumerator even if copying an attribute throws.
        if (enumer instanceof IDisposable)
        {
          ((IDisposable)enumer).Dispose();
        }
      }
      this._nRowCount = OverflowArithmetics.add(this._nRowCount, 1);
      this.Read();
    }

    //Indicate to the Client there is no more data (eof)
    return eleReturn;
  }

  /**
   * Not a pure getter: the first call at depth 0 returns "rdData" and sets the depth to 1, so
   * later calls return the row element name.
   */
  public String Name()
  {
    String s = null;

    if (this._nDepth == 0)
    {
      this._nDepth = 1;
      s = "rdData";
    }
    else
    {
      s = this._sElementName;
    }

    return s;
  }

  public int NodeType()
  {
    return this._xmlnodetype;
  }

  //Node types: 1 = Element, 15 = EndElement
  public boolean Read()
  {
    //If we are at eof, and we are already at root then return gracefully
    if (this._nDepth == 0 && this._xmlnodetype == 15)
    {
      // Eof is set only by a Read that starts in the end-element state at depth 0, so the reader
      // takes one more Read after the last row before it reports eof.
      this._eof = true;
      return false;
    }

    // Branches are tried in order, and the first one that matches decides the move: the
    // schema-only row limit, then running out of rows, then the start-to-row move, then the
    // max-row limit, where -1 means no limit. When none match, the state stays as it is.
    if (this._bSchemaOnly && this._nRowCount > 1)
    {
      //When generating schema, we simply add one record at a time
      //at most.
      this._nDepth = 0;
      // This fires only after _nRowCount goes past 1.
      this._xmlnodetype = 15;
    }
    else if (this._nRowCount == this._nl.get_Count())
    {
      //No more recordsets, set eof
      this._nDepth = 0;
      this._xmlnodetype = 15;
    }
    else if (this._nDepth == 0 && this._xmlnodetype == 1)
    {
      // Reached only from the start state, when rows remain.
      this._nDepth = 1;
      this._xmlnodetype = 1;
    }
    else if (this._eof == false && this._nMaxRows != -1 && this._nRowCount >= this._nMaxRows)
    {
      //If not at EOF and I reached max records fetch, EOF
      this._nDepth = 0;
      this._xmlnodetype = 15;
    }

    //If not at EOF, always return true...
    return Compare.cmp(this._eof ? 1 : 0, 0);
  }

  /**
   * Only the first bookmark under the root is sampled, so columns that appear only on later
   * bookmarks are not added to the schema.
   */
  protected final void BuildSchema()
  {
    XmlNode xn = null;
    ObjectRefWrapper orw = Boxer.Box(null);

    // An existing schema manager is reused; a new one starts as a single table whose ID is the row
    // element name.
    if (this._oSchemaManager == null)
    {
      this._oSchemaManager = new rdSchema();
      this._oSchemaManager.get_Schema().LoadXml(StringStaticWrapper.Concat("<rdDataLayerSchema><Table ID=\"", this._sElementName, "\" /></rdDataLayerSchema>"));
    }

    if (this._xBookmarks != null)
    {
      // With no bookmarks the schema stays the empty table skeleton.
      xn = ((XmlNode)this._xBookmarks.get_DocumentElement()).get_FirstChild();

      if (xn != null)
      {
        orw.setValue((XmlElement)xn);
        // The sample element is passed in a reference wrapper, since the parent's reader takes it
        // by reference.
        this.ReadSchemaFromXmlElement(orw);

        this.PopulateSchema();
      }
    }

  }

  /**
   * Writes the default fields, then reports the end of serialization so serialization callbacks
   * fire; failures are rethrown unchecked.
   */
  private void writeObject(ObjectOutputStream o)
  {
    try
    {
      o.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, o, thisClass != null ? thisClass : (thisClass = java.lang.Class.forName("brateBex.rdBookmarkReader")));
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  public rdBookmarkReader(ITypeable variable)
  {
    super(variable);
  }

  //Rethrows any throwable without having to declare it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final brateBex.rdBookmarkReader.__Attrib _INSTANCE;
    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      this.addTypeData("brateBex.rdBookmarkReader", "brateBex", 0, null, null, null);

      this.addBaseType("brateBex.rdReaderParent");

    }

    public void createConstructorData()
    {
      system.GenericParameterType[] returnGenericArgs = null;
      this.addConstructorData(".ctor", 6150, 0, null, null, new system.Reflection.ParameterInfo[] {
          null, this.createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 1, 32768, returnGenericArgs),
          this.createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 2, 32768, returnGenericArgs),
          this.createParameterInfo("bGenerateSchema", "System.Boolean", 3, 0, returnGenericArgs),
          this.createParameterInfo("bSchemaOnly", "System.Boolean", 4, 0, returnGenericArgs)}, null);
    }

    /**
     * Registers the five protected fields; _xmlnodetype is listed as an XmlNodeType even though it
     * is held as an int.
     */
    public void createFieldData()
    {
      this.addFieldData("_xBookmarks", "_xBookmarks", "System.Xml.XmlDocument", 4, null);
      this.addFieldData("_nl", "_nl", "System.Xml.XmlNodeList", 4, null);
      this.addFieldData("_nDepth", "_nDepth", "System.Int32", 4, null);
      this.addFieldData("_eof", "_eof", "System.Boolean", 4, null);
      this.addFieldData("_xmlnodetype", "_xmlnodetype", "System.Xml.XmlNodeType", 4, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[]{
          "Close",
          "Depth",
          "EOF",
          "GetXmlElement",
          "Name",
          "NodeType",
          "Read",
          "BuildSchema"};
    }

    /**
     * Keys are lower-case method names; the last argument of each entry runs 0 to 7, one number
     * per method.
     */
    protected MethodData[] createMethodData(String sMethodName)
    {

      if (sMethodName.equals("buildschema"))
      {
        return new MethodData[]{
            this.CreateMethodData("BuildSchema", "BuildSchema", 4, 0, null, null, "", 
                                  new system.Reflection.ParameterInfo[] {
                null}, null, 0, 0, 7)};

      }

      if (sMethodName.equals("close"))
      {
        return new MethodData[]{
            this.CreateMethodData("Close", "Close", 582, 0, null, null, "", new system.Reflection.ParameterInfo[] {
                null}, null, 0, 0, 0)};

      }

      if (sMethodName.equals("depth"))
      {
        system.GenericParameterType[] returnGenericArgs0 = null;
        return new MethodData[]{
            this.CreateMethodData("Depth", "Depth", 582, 0, null, null, "", new system.Reflection.ParameterInfo[] {
                this.createParameterInfo(null, "System.Int32", 0, 0, returnGenericArgs0)}, returnGenericArgs0, 0, 0, 1)};

      }

      if (sMethodName.equals("eof"))
      {
        system.GenericParameterType[] returnGenericArgs1 = null;
        return new MethodData[]{
            this.CreateMethodData("EOF", "EOF", 582, 0, null, null, "", new system.Reflection.ParameterInfo[] {
                this.createParameterInfo(null, "System.Boolean", 0, 0, returnGenericArgs1)}, returnGenericArgs1, 0, 0, 2)};

      }

      if (sMethodName.equals("getxmlelement"))
      {
        system.GenericParameterType[] returnGenericArgs2 = null;
        return new MethodData[]{
            this.CreateMethodData("GetXmlElement", "GetXmlElement", 582, 0, null, null, "", 
                                  new system.Reflection.ParameterInfo[] {
                this.createParameterInfo(null, "System.Xml.XmlElement", 0, 0, returnGenericArgs2)}, returnGenericArgs2, 0, 0, 3)};

      }

      if (sMethodName.equals("name"))
      {
        system.GenericParameterType[] returnGenericArgs3 = null;
        return new MethodData[]{
            this.CreateMethodData("Name", "Name", 582, 0, null, null, "", new system.Reflection.ParameterInfo[] {
                this.createParameterInfo(null, "System.String", 0, 0, returnGenericArgs3)}, returnGenericArgs3, 0, 0, 4)};


      }

      if (sMethodName.equals("nodetype"))
      {
        system.GenericParameterType[] returnGenericArgs4 = null;
        return new MethodData[]{
            this.CreateMethodData("NodeType", "NodeType", 582, 0, null, null, "", new system.Reflection.ParameterInfo[] {
                this.createParameterInfo(null, "System.Xml.XmlNodeType", 0, 0, returnGenericArgs4)}, returnGenericArgs4, 0, 0, 5)};

      }

      if (sMethodName.equals("read"))
      {
        system.GenericParameterType[] returnGenericArgs5 = null;
        return new MethodData[]{
            this.CreateMethodData("Read", "Read", 582, 0, null, null, "", new system.Reflection.ParameterInfo[] {
                this.createParameterInfo(null, "System.Boolean", 0, 0, returnGenericArgs5)}, returnGenericArgs5, 0, 0, 6)};

      }

      // Names not listed, including the constructor, return null.
      return null;
    }

    static
    {

        __Attrib buff = new __Attrib();
        _INSTANCE = buff;
    }

  }

}
