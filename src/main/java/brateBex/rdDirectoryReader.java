/*
 * Lists the entries of one folder and serves them one at a time as XML row elements, using an
 * Element/EndElement cursor protocol. The constructor reads the DirectoryFolder, DirectoryFilter
 * and DirectoryType attributes from the data-layer element, fetches the matching file and folder
 * arrays once, and can build the schema. After that, Read moves the cursor state (_nDepth,
 * _XmlNodeType, _eof), and GetXmlElement builds the next row from the two arrays and then calls
 * Read itself. Files are always emitted before folders, and each emitted row counts against the
 * inherited row limit. The nested __Attrib class describes the type, constructor, fields and
 * methods to the runtime's type system.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.System.StringStaticWrapper;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.IOException;
import java.io.ObjectOutputStream;

import system.ClrInt64;
import system.DateTime;
import system.IO.DirectoryInfo;
import system.IO.FileInfo;
import system.ObjectRefWrapper;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;

public class rdDirectoryReader extends rdReaderParent implements ITypeableImplementable, Cloneable
{

  // Declarations
  protected FileInfo[] _aFiles;
  /**
   * Each array is replaced with an empty array in the constructor when its kind is not listed, so
   * the length checks in Read and GetXmlElement can rely on it.
   */
  protected DirectoryInfo[] _aDirs;
  /**
   * Index of the next file to emit; it passes _aFiles.length - 1 once all files are used.
   */
  protected int _nFileNumber;
  protected int _nDirNumber;
  /**
   * 0 before the first record and after the end of the cursor, 1 while rows are being returned.
   */
  protected int _nDepth;
  /**
   * Holds a System.Xml.XmlNodeType value: 1 (Element) while rows remain, 15 (EndElement) once the
   * cursor has ended.
   */
  protected int _XmlNodeType;
  protected boolean _eof;
  // ID: 13303790 + VersionID: 1355918497 as Long
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public Type _GetType() throws ClassNotFoundException
  {
    // Returns the shared type descriptor only when the runtime class is exactly this class, so a
    // subclass gets null; the Class object is looked up once and cached in selfClass.
    return (selfClass == null? (selfClass = Class.forName("brateBex.rdDirectoryReader")) : selfClass) == this.getClass()? rdDirectoryReader.__Attrib._INSTANCE: null;
  }

  public rdDirectoryReader(final ObjectRefWrapper eleDataLayer, final ObjectRefWrapper xmlSettings, final boolean bGenerateSchema, final boolean bSchemaOnly)
  {

    super(eleDataLayer, xmlSettings, bGenerateSchema, bSchemaOnly);
    int nFoldersOrFilesFlag;
    int nFileFlag;
    String sDirectoryFolder;
    String sDirectoryFilter;
    String sDirectoryType;
    DirectoryInfo oDirInfo;

    // Initialize to the default values
    _aFiles = null;
    _aDirs = null;
    _nFileNumber = 0;
    _nDirNumber = 0;
    _nDepth = 0;
    _XmlNodeType = 0;
    _eof = false;

    // Empty arrays rather than null, so a listing of only files or only folders still passes the
    // length tests in Read.
    _aFiles = new FileInfo[0];
    _aDirs = new DirectoryInfo[0];

    // Initialize
    _nFileNumber = 0;
    _nDirNumber = 0;
    _nDepth = 0;
    _XmlNodeType = 1;
    _eof = false;

    // Folder to list
    sDirectoryFolder = StringStaticWrapper.Trim(_State.sGetAttribute((XmlElement) eleDataLayer.getValue(), "DirectoryFolder", ""));
    // The string comparisons here pass false for text compare, so they are binary and
    // case-sensitive; "filesonly" falls through to the default of both kinds.
    if (Operators.CompareString(sDirectoryFolder, "", false) == 0)
    {
      // use default cache location
      sDirectoryFolder = _State.DataCacheLocation(null);
    }

    // Filter applied to the folder entries
    sDirectoryFilter = StringStaticWrapper.Trim(_State.sGetAttribute((XmlElement) eleDataLayer.getValue(), "DirectoryFilter", ""));
    // A trailing ".*" is dropped, so "*.*" becomes "*" and "report.*" becomes "report"; a filter
    // of just ".*" becomes empty and is then reset to "*".
    if (StringStaticWrapper.EndsWith(sDirectoryFilter, ".*"))
    {
      // strip a trailing ".*" from the filter
      sDirectoryFilter = StringStaticWrapper.Substring(sDirectoryFilter, 0, sDirectoryFilter.length() - 2);
    }
    if (Operators.CompareString(sDirectoryFilter, "", false) == 0)
    {
      // match every entry
      sDirectoryFilter = "*";
    }

    // Decide whether to list folders, files or both
    sDirectoryType = StringStaticWrapper.Trim(_State.sGetAttribute((XmlElement) eleDataLayer.getValue(), "DirectoryType", ""));
    nFoldersOrFilesFlag = 0;
    nFileFlag = 0;
    if (Operators.CompareString(sDirectoryType, "FoldersOnly", false) == 0)
    {
      nFoldersOrFilesFlag = 1;
    }
    else if (Operators.CompareString(sDirectoryType, "FilesOnly", false) == 0)
    {
      nFileFlag = 1;
    }
    else
    {
      // Any value other than the two exact keywords, including an empty or misspelled one, lists
      // both files and folders.
      if (Operators.CompareString(sDirectoryType, "", false) == 0)
      {
        // default is both
        String sDefaultType = "FilesAndFolders (Default)";
      }
      nFoldersOrFilesFlag = 1;
      nFileFlag = 1;
    }

    // Create the DirectoryInfo, through a remoting proxy when proxy activation is enabled
    if (RemotingHelper.IsProxyActivationEnabled(rdDirectoryReader.directoryInfoType == null? (rdDirectoryReader.directoryInfoType = Type.GetType("System.IO.DirectoryInfo", true)) : rdDirectoryReader.directoryInfoType))
    {
      oDirInfo = (DirectoryInfo) RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.String;)", rdDirectoryReader.directoryInfoType), new Object[] { sDirectoryFolder });
    }
    else
    {
      oDirInfo = new DirectoryInfo(sDirectoryFolder);
    }

    // Get the files
    if ((nFileFlag & 1) > 0)
    {
      _aFiles = oDirInfo.GetFiles(sDirectoryFilter);
    }
    if ((nFoldersOrFilesFlag & 1) > 0)
    {
      // Get the folders
      _aDirs = oDirInfo.GetDirectories(sDirectoryFilter);
    }

    // Generate the schema if required
    if (_bGenerateSchema)
    {
      BuildSchema();
    }
  }

  public void Close()
  {
    // Nothing to close
  }

  public int Depth()
  {
    return _nDepth;
  }

  public boolean EOF()
  {
    return _eof;
  }

  public XmlElement GetXmlElement()
  {
    XmlElement eleReturn;
    DateTime oDateTime;

    eleReturn = _xDoc.CreateElement(_sElementName);
    // Files are drained before any folder is read; for 2 files and 1 folder, successive calls
    // return file 0, file 1, then folder 0.
    if ((_aFiles != null) && _nFileNumber <= _aFiles.length - 1)
    {
      // We are adding files
      eleReturn.SetAttribute("Name", _aFiles[_nFileNumber].get_Name());
      eleReturn.SetAttribute("PhysicalName", _aFiles[_nFileNumber].get_FullName());
      eleReturn.SetAttribute("Type", "File");
      eleReturn.SetAttribute("Size", ClrInt64.toString(_aFiles[_nFileNumber].get_Length()));
      oDateTime = _aFiles[_nFileNumber].get_LastWriteTime();
      eleReturn.SetAttribute("DateModified", oDateTime.ToString("yyyy-MM-ddTHH:mm:sszzzzzz"));
      eleReturn.SetAttribute("Extension", _aFiles[_nFileNumber].get_Extension());
      // NameOnly is the name up to the last occurrence of the extension; for "report.txt" with
      // extension ".txt" the index is 6, giving "report".
      if (StringStaticWrapper.LastIndexOf(_aFiles[_nFileNumber].get_Name(), _aFiles[_nFileNumber].get_Extension()) != -1)
      {
        eleReturn.SetAttribute("NameOnly", StringStaticWrapper.Substring(_aFiles[_nFileNumber].get_Name(), 0, StringStaticWrapper.LastIndexOf(_aFiles[_nFileNumber].get_Name(), _aFiles[_nFileNumber].get_Extension())));
      }
      else
      {
        eleReturn.SetAttribute("NameOnly", _aFiles[_nFileNumber].get_Name());
      }
      eleReturn.SetAttribute("ParentFolder", _aFiles[_nFileNumber].get_DirectoryName());
      _nFileNumber = _nFileNumber + 1;
    }
    else if ((_aDirs != null) && _nDirNumber <= _aDirs.length - 1)
    {
      // We are adding directories
      eleReturn.SetAttribute("Name", _aDirs[_nDirNumber].get_Name());
      eleReturn.SetAttribute("PhysicalName", _aDirs[_nDirNumber].get_FullName());
      eleReturn.SetAttribute("Type", "Folder");
      eleReturn.SetAttribute("Size", "0");
      oDateTime = _aDirs[_nDirNumber].get_LastWriteTime();
      eleReturn.SetAttribute("DateModified", oDateTime.ToString("yyyy-MM-ddTHH:mm:sszzzzzz"));
      eleReturn.SetAttribute("Extension", _aDirs[_nDirNumber].get_Extension());
      eleReturn.SetAttribute("NameOnly", _aDirs[_nDirNumber].get_Name());
      // Uses the parent folder's full path, the folder counterpart of DirectoryName for files.
      eleReturn.SetAttribute("ParentFolder", _aDirs[_nDirNumber].get_Parent().get_FullName());
      _nDirNumber = _nDirNumber + 1;
    }
    // The row count rises even when both arrays were already exhausted and the element has no
    // attributes; Read compares it with _nMaxRows.
    _nRowCount = _nRowCount + 1;

    // Advance the iterator
    Read();
    return eleReturn;
  }

  public String Name()
  {
    // The first call switches the cursor to depth 1 and reports the root name "rdData"; every
    // later call reports the row element name.
    if (_nDepth == 0)
    {
      // We are on the first element
      _nDepth = 1;
      return "rdData";
    }
    else
    {
      // we have either an Element or an EndElement, return the name
      return _sElementName;
    }
  }

  public int NodeType()
  {
    return _XmlNodeType;
  }

  public boolean Read()
  {
    // A Read after the EndElement state sets _eof, so the sequence is Element rows, one
    // EndElement, then end of file.
    if (_nDepth == 0 && _XmlNodeType == 15)
    {
      _eof = true;
      return false;
    }
    else if (_nFileNumber > _aFiles.length - 1 && _nDirNumber > _aDirs.length - 1)
    {
      // return EndElement: Reached the end of the cursor
      _nDepth = 0;
      _XmlNodeType = 15;
    }
    else if (_nDepth == 0 && _XmlNodeType == 1)
    {
      // return Element: Bring the first record
      _nDepth = 1;
      _XmlNodeType = 1;
    }
    else if (_eof == false && _nMaxRows != -1 && _nRowCount >= _nMaxRows)
    {
      // return EndElement: Reached the end of the Max rows
      _nDepth = 0;
      _XmlNodeType = 15;
    }
    return Compare.cmp((_eof ? 1 : 0), 0);
  }

  protected final void BuildSchema()
  {
    // The schema document with one Table element is created only when no schema manager exists
    // yet; the eight fields are then added on each call.
    if (_oSchemaManager == null)
    {
      _oSchemaManager = new rdSchema();
      _oSchemaManager.get_Schema().LoadXml(StringStaticWrapper.Concat("<rdDataLayerSchema><Table ID=\"", _sElementName, "\" /></rdDataLayerSchema>"));
    }
    _oSchemaManager.AddFieldString(_sElementName, "Name", "30");
    _oSchemaManager.AddFieldString(_sElementName, "PhysicalName", "250");
    _oSchemaManager.AddFieldString(_sElementName, "Type", "10");
    _oSchemaManager.AddFieldInteger(_sElementName, "Size", "12");
    _oSchemaManager.AddFieldDateTime(_sElementName, "DateModified");
    _oSchemaManager.AddFieldString(_sElementName, "Extension", "4");
    _oSchemaManager.AddFieldString(_sElementName, "NameOnly", "30");
    _oSchemaManager.AddFieldString(_sElementName, "ParentFolder", "250");
  }

  /**
   * Runs default serialization of the fields first, then signals the end of serialization with
   * this class as the declared type.
   */
  private void writeObject(ObjectOutputStream oOutputStream) throws IOException, ClassNotFoundException
  {
    oOutputStream.defaultWriteObject();
    FormatterServices.EndSerializationEvent(this, oOutputStream, selfClass == null? (selfClass = Class.forName("brateBex.rdDirectoryReader")) : selfClass);
  }

  private static Class<?> selfClass;
  /**
   * Cached System.IO.DirectoryInfo type used by the proxy-activation test in the constructor.
   */
  private static Type directoryInfoType;

  /**
   * Leaves this class's fields at their Java defaults, so the file and folder arrays stay null.
   */
  public rdDirectoryReader(final ITypeable typeable)
  {
    super(typeable);
  }

  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public final static rdDirectoryReader.__Attrib _INSTANCE;
    // ID: 13303790 + VersionID: 1355918497 as Long
    public static final long versionSignature = 1355918497L;

    /**
     * Registers the type name and namespace and names rdReaderParent as the base type.
     */
    public void createTypeData()
    {
      this.addTypeData("brateBex.rdDirectoryReader", "brateBex", 0, null, null, null);
      this.addBaseType("brateBex.rdReaderParent");
    }

    public void createConstructorData()
    {
      // The first slot of the parameter array is null; the four named parameters follow it in
      // constructor order.
      this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, this.createParameterInfo("eleDataLayer", "System.Xml.XmlElement", 1, 32768, null), this.createParameterInfo("xmlSettings", "System.Xml.XmlDocument", 2, 32768, null), this.createParameterInfo("bGenerateSchema", "System.Boolean", 3, 0, null), this.createParameterInfo("bSchemaOnly", "System.Boolean", 4, 0, null) }, null);
    }

    public void createFieldData()
    {
      // Registers the seven instance fields with their runtime type names; _XmlNodeType is
      // described as System.Xml.XmlNodeType although it is held as an int.
      this.addFieldData("_aFiles", "_aFiles", "System.IO.FileInfo[]", 4, null);
      this.addFieldData("_aDirs", "_aDirs", "System.IO.DirectoryInfo[]", 4, null);
      this.addFieldData("_nFileNumber", "_nFileNumber", "System.Int32", 4, null);
      this.addFieldData("_nDirNumber", "_nDirNumber", "System.Int32", 4, null);
      this.addFieldData("_nDepth", "_nDepth", "System.Int32", 4, null);
      this.addFieldData("_XmlNodeType", "_XmlNodeType", "System.Xml.XmlNodeType", 4, null);
      this.addFieldData("_eof", "_eof", "System.Boolean", 4, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      // BuildSchema is listed here together with the seven public methods.
      return new String[] { "Close", "Depth", "EOF", "GetXmlElement", "Name", "NodeType", "Read", "BuildSchema" };
    }

    @SuppressWarnings("unused")
    protected MethodData[] createMethodData(String methodName)
    {
      // Lookup expects the method name in lower case; a name not matched below returns null.
      if (methodName.equals("buildschema"))
      {
        return new MethodData[] { TypeInfo.CreateMethodData("BuildSchema", "BuildSchema", 4, 0, null, null, "", new ParameterInfo[] { null }, null, 0, 0, 7) };
      }
      else if (methodName.equals("close"))
      {
        return new MethodData[] { TypeInfo.CreateMethodData("Close", "Close", 582, 0, null, null, "", new ParameterInfo[] { null }, null, 0, 0, 0) };
      }
      else if (methodName.equals("depth"))
      {
        return new MethodData[] { TypeInfo.CreateMethodData("Depth", "Depth", 582, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Int32", 0, 0, null) }, null, 0, 0, 1) };
      }
      else if (methodName.equals("eof"))
      {
        return new MethodData[] { TypeInfo.CreateMethodData("EOF", "EOF", 582, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Boolean", 0, 0, null) }, null, 0, 0, 2) };
      }
      else if (methodName.equals("getxmlelement"))
      {
        return new MethodData[] { TypeInfo.CreateMethodData("GetXmlElement", "GetXmlElement", 582, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Xml.XmlElement", 0, 0, null) }, null, 0, 0, 3) };
      }
      else if (methodName.equals("name"))
      {
        return new MethodData[] { TypeInfo.CreateMethodData("Name", "Name", 582, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 4) };
      }
      else if (methodName.equals("nodetype"))
      {
        return new MethodData[] { TypeInfo.CreateMethodData("NodeType", "NodeType", 582, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Xml.XmlNodeType", 0, 0, null) }, null, 0, 0, 5) };
      }
      else if (methodName.equals("read"))
      {
        return new MethodData[] { TypeInfo.CreateMethodData("Read", "Read", 582, 0, null, null, "", new ParameterInfo[] { this.createParameterInfo(null, "System.Boolean", 0, 0, null) }, null, 0, 0, 6) };
      }
      return null;
    }

    static
    {
      _INSTANCE = new rdDirectoryReader.__Attrib();
    }
  }
}
