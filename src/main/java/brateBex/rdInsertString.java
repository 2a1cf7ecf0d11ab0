/*
 * Filter that inserts a fixed string into attribute values of each data element at a configured
 * character position. The result is written back to the same attributes or to new ones. The
 * constructor checks the license and reads ColumnNames, NewColumnNames, StartIndex and NewString
 * from the filter element. ProcessDataElement then applies the insertion row by row, and
 * UpdateSchema registers any new columns as string fields of size 50.
 */
package brateBex;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.OverflowArithmetics;

import system.ClrInt32;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;

public class rdInsertString extends rdFilterBase implements ITypeableImplementable, Cloneable
{
  public rdInsertString(ITypeable __wrappedObject)
  {
    super(__wrappedObject);
  }
  public system.Type _GetType()
      throws java.lang.ClassNotFoundException
  {
    return (cachedClass == null ? (cachedClass = java.lang.Class.forName("brateBex.rdInsertString")) : cachedClass) == this.getClass() ? __Attrib._INSTANCE : null;
  }
  public rdInsertString(ObjectRefWrapper _eleFilter)
  {
    super(_eleFilter);
    // Defaults are set before the try, so they are in place before any attribute is read.
    _nStartIndex = 0;
    _sNewString = null;
    try 
    {
      _nStartIndex = 0;
      // The license check runs before any configuration attribute is read.
      lgxLicense10.LicenseCheck((system.Xml.XmlElement )_eleFilter.getValue(), "Ent", 110102, true);
      String sColumnNames = _State.sGetAttribute((system.Xml.XmlElement )_eleFilter.getValue(), "ColumnNames", "");
      String sNewColumns = _State.sGetAttribute((system.Xml.XmlElement )_eleFilter.getValue(), "NewColumnNames", "");
      if (StringStaticWrapper.IsNullOrEmpty(sColumnNames))
      {
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat (
            "The ColumnNames attribute of the ", ((system.Xml.XmlElement )_eleFilter.getValue()).get_Name(), " element cannot be blank.")
        ));
      }
      // Receives both raw name lists. ProcessDataElement and UpdateSchema later read the inherited
      // _aColumnNames, _aNewColumns and _bNewField.
      SetupColumnNames(sColumnNames, sNewColumns);
      String sStartIndex = _State.sGetAttribute((system.Xml.XmlElement )_eleFilter.getValue(), "StartIndex", "");
      _sNewString = _State.sGetAttribute((system.Xml.XmlElement )_eleFilter.getValue(), "NewString", "");
      if (StringStaticWrapper.get_Length(sColumnNames)==0)
      {
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat (
            "The ColumnNames attribute of the ", ((system.Xml.XmlElement )_eleFilter.getValue()).get_Name(), " element cannot be blank.")
        ));
      }
      // StartIndex must be present. Its text is parsed on the next line.
      if (StringStaticWrapper.get_Length(sStartIndex)==0)
      {
        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat (
            "The StartIndex attribute of the ", ((system.Xml.XmlElement )_eleFilter.getValue()).get_Name(), " element cannot be blank.")
        ));
      }
      // TryParse writes through StartIndexRef straight into _nStartIndex. A non-numeric StartIndex
      // raises no exception here.
      ClrInt32.TryParse(sStartIndex, StartIndexRef.Box(this));
    } catch (Throwable thrown)
    {
      // Passes checked and unchecked throwables out of the constructor unchanged, with no
      // wrapping.
      throw rethrow(thrown);
    }
  }
  // Rethrows any exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
  /**
   * Does nothing for a null element or one without attributes. Otherwise it rewrites every
   * configured column of that element.
   */
  public void ProcessDataElement(ObjectRefWrapper _eleData)
  {
    int i = 0;
    if (((system.Xml.XmlElement )_eleData.getValue()) == null)
    {
      return;
    }
    if (((system.Xml.XmlElement )_eleData.getValue()).get_HasAttributes())
    {
      int nCount = OverflowArithmetics.add(OverflowArithmetics.sub(_aColumnNames.length, 1), 1);
      for (i = 0; i < nCount; i = OverflowArithmetics.add(i, 1))
      {
        // A missing attribute reads as an empty string, so the target column ends up holding
        // exactly NewString.
        String sValue = ((system.Xml.XmlElement )_eleData.getValue()).GetAttribute(_aColumnNames[i]);
        String sNewColumn = _aColumnNames[i];
        // When new fields are configured, the result goes to the new name at the same index, and
        // the source attribute is left untouched.
        if (_bNewField)
        {
          sNewColumn = _aNewColumns[i];
        }
        // An index past the end appends instead. With "abc" and NewString "X", StartIndex 5 gives
        // "abcX", while StartIndex 1 gives "aXbc".
        if (_nStartIndex>StringStaticWrapper.get_Length(sValue))
        {
          ((system.Xml.XmlElement )_eleData.getValue()).SetAttribute(sNewColumn, StringStaticWrapper.Concat (sValue, _sNewString));
        }
         else
        {
          ((system.Xml.XmlElement )_eleData.getValue()).SetAttribute(sNewColumn, StringStaticWrapper.Insert(sValue, _nStartIndex, _sNewString));
        }
      }
    }
  }
  public void UpdateSchema(String sElementName, ObjectRefWrapper oSchema)
  {
    int i = 0;
    // Only new columns change the schema, since in-place edits keep the existing fields. Each new
    // column is added as a string field of size 50.
    if (((rdSchema )oSchema.getValue()) != null && _aNewColumns != null && _aNewColumns .length > 0)
    {
      int nCount = OverflowArithmetics.add(OverflowArithmetics.sub(_aNewColumns.length, 1), 1);
      for (i = 0; i < nCount; i = OverflowArithmetics.add(i, 1))
      {
        ((rdSchema )oSchema.getValue()).AddFieldString(sElementName, _aNewColumns[i], 50);
      }
    }
  }
  private void writeObject(java.io.ObjectOutputStream out)
      throws java.io.IOException, java.lang.ClassNotFoundException
  {
    out.defaultWriteObject();
    FormatterServices.EndSerializationEvent(this, out, cachedClass == null ? (cachedClass = java.lang.Class.forName("brateBex.rdInsertString")) : cachedClass);
  }
  /**
   * By-reference adapter that lets TryParse assign the parsed number. Every get and set goes
   * straight to the target's _nStartIndex.
   */
  public static class StartIndexRef extends ClrInt32 implements Cloneable
  {
    private rdInsertString target;
    public StartIndexRef(rdInsertString target)
    {
      super();
      this.target = target;
    }
    public int getValue()
    {
      return target._nStartIndex;
    }
    public void setValue(int _value)
    {
      target._nStartIndex = _value;
    }
    public static StartIndexRef Box(rdInsertString target)
    {
      return new StartIndexRef(target);
    }
  }
  /**
   * Zero-based character offset in each value where _sNewString is inserted.
   */
  protected int _nStartIndex;
  /**
   * Text to insert. It is empty when the NewString attribute is absent.
   */
  protected String _sNewString;
  public static final long serialVersionUID = 13303790;
  public static final long versionSignature = 1355918497;
  private static java.lang.Class cachedClass = null;
  public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497;
    public __Attrib()
    {
    }
    public void createTypeData()
    {
      addTypeData("brateBex.rdInsertString", "brateBex", 0, null, null, null);
      addBaseType("brateBex.rdFilterBase");
    }
    public void createConstructorData()
    {
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null, (system.Reflection.ParameterInfo )createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, null)}, null);
    }
    public void createFieldData()
    {
      addFieldData("_nStartIndex", "_nStartIndex", "System.Int32", 4, null);
      addFieldData("_sNewString", "_sNewString", "System.String", 4, null);
    }
    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] {"ProcessDataElement", "UpdateSchema"};
    }
    /**
     * The lookup key is the lowercased method name. The final argument is 0 for ProcessDataElement
     * and 1 for UpdateSchema, and unknown names yield null.
     */
    protected clr.compiler.MethodData[] createMethodData(String sMethodName)
    {
      if (sMethodName.equals("processdataelement"))
      {
        return new clr.compiler.MethodData[] {CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, null, null, "", new ParameterInfo[] {null, (system.Reflection.ParameterInfo )createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, null)}, null, 0, 0, 0)};
      }
      if (sMethodName.equals("updateschema"))
      {
        return new clr.compiler.MethodData[] {CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "", new ParameterInfo[] {null, (system.Reflection.ParameterInfo )createParameterInfo("sElementName", "System.String", 1, 0, null), (system.Reflection.ParameterInfo )createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, null)}, null, 0, 0, 1)};
      }
      return null;
    }
  }
}
