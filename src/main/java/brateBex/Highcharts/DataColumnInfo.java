/*
 * Pairs a column name with a data type name, both strings, set together by the two-argument
 * constructor and changeable through setters. The nested __Attrib class describes that
 * constructor, the two properties, their fields and their accessors by name, and _GetType returns
 * it only when the runtime class is exactly DataColumnInfo. On Java serialization the default
 * fields are written, then FormatterServices.EndSerializationEvent is called with the object, the
 * stream and the class.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class DataColumnInfo extends system.Object implements ITypeableImplementable, Cloneable
{
  /**
   * Caches the Class looked up by name on first use; _GetType and writeObject both read and fill
   * it.
   */
  private static Class typeClass;
  
  public static final long serialVersionUID = 13303790L;
  
  public static final long versionSignature = 1355918497L;
  
  public Type _GetType()
    throws ClassNotFoundException
  {
    // A subclass instance fails the exact class comparison and receives null; the first call can
    // throw ClassNotFoundException.
    return ((typeClass == null) ? (typeClass = Class.forName("brateBex.Highcharts.DataColumnInfo")) : typeClass).equals(getClass()) ? __Attrib._INSTANCE : null;
  }
  
  private String name;
  
  private String dataType;
  
  /**
   * Assigns both values through the setters in order, name then type. Any string is accepted,
   * including null, with no checks.
   */
  public DataColumnInfo(String columnName, String columnType) {
    set_name(columnName);
    set_dataType(columnType);
  }
  
  public final String get_name()
  {
    String local = null;
    
    return this.name;
  }
  
  public final void set_name(String value)
  {
    this.name = value;
  }
  
  public final String get_dataType()
  {
    String local = null;
    
    return this.dataType;
  }
  
  public final void set_dataType(String value)
  {
    this.dataType = value;
  }
  
  private void writeObject(ObjectOutputStream out)
  {
    try
    {
      // The default fields must be written before the end-of-serialization event is raised for
      // this object.
      out.defaultWriteObject();FormatterServices.EndSerializationEvent(this, out, (typeClass == null) ? (typeClass = Class.forName("brateBex.Highcharts.DataColumnInfo")) : typeClass);return;
    }
    catch (Throwable thrown) {
      // Checked exceptions from the stream or the class lookup are passed on unchecked, since the
      // method declares none.
      throw rethrow(thrown);
    }
  }
  
  public DataColumnInfo(ITypeable param)
  {
    // This path sets neither name nor dataType itself.
    super(param);
  }
  
  // Rethrows any throwable without declaring it as a checked exception.
  private static <T extends Throwable> RuntimeException rethrow(Throwable x)
    throws T
  {
    // The unchecked cast throws x unchanged; the return type only allows the form throw
    // rethrow(x).
    throw (T) x;
  }
  
  public static class __Attrib extends TypeInfo implements Cloneable {
    public static final long versionSignature = 1355918497;
    
    public static final __Attrib _INSTANCE = new __Attrib();
    
    public __Attrib() {}
    
    public void createTypeData()
    {
      addTypeData("brateBex.Highcharts.DataColumnInfo", "brateBex", 1, null, null, null);
      addBaseType("System.Object");
    }
    
    public void createConstructorData()
    {
      // Describes the two-argument constructor: slot 0 is null, columnName sits at position 1 and
      // columnType at position 2, matching the Java parameter order.
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, 
        createParameterInfo("columnName", "System.String", 1, 0, null), 
        createParameterInfo("columnType", "System.String", 2, 0, null) }, null);
    }
    

    public void createPropertyData()
    {
      addPropertyData("name", "System.String", 0, "get_name", "set_name", null, null);
      addPropertyData("dataType", "System.String", 0, "get_dataType", "set_dataType", null, null);
    }
    

    public void createFieldData()
    {
      addFieldData("_name", "_name", "System.String", 1, null);
      addFieldData("_dataType", "_dataType", "System.String", 1, null);
    }
    
    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "get_name", "set_name", "get_dataType", "set_dataType" };
    }
    

    /**
     * Compares the given name with String.equals against each branch's literal and returns a
     * one-element array on a match, otherwise null. Getters put their unnamed String result in
     * slot 0. Setters leave slot 0 null and put value at position 1. The last argument is 0 for
     * get_name, 1 for set_name, 2 for get_dataType and 3 for set_dataType.
     */
    protected MethodData[] createMethodData(String name)
    {
      if (name.equals("get_datatype"))
        return new MethodData[] { 
          CreateMethodData("get_dataType", "get_dataType", 2054, 0, null, null, "", new ParameterInfo[] { 
          createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 2) };
      if (name.equals("get_name"))
        return new MethodData[] { 
          CreateMethodData("get_name", "get_name", 2054, 0, null, null, "", new ParameterInfo[] { 
          createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 0) };
      if (name.equals("set_datatype"))
        return new MethodData[] { 
          CreateMethodData("set_dataType", "set_dataType", 2054, 0, null, null, "", new ParameterInfo[] {
          null, createParameterInfo("value", "System.String", 1, 0, null) }, null, 0, 0, 3) };
      if (name.equals("set_name")) {
        return new MethodData[] { 
          CreateMethodData("set_name", "set_name", 2054, 0, null, null, "", new ParameterInfo[] {
          null, createParameterInfo("value", "System.String", 1, 0, null) }, null, 0, 0, 1) };
      }
      
      return null;
    }
  }
}
