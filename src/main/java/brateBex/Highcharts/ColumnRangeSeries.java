/*
 * Defines a series object that extends ColumnRangeOptions with one string property, type_, which
 * the no-argument constructor sets to "columnrange". The nested __Attrib class holds this type's
 * metadata, looked up by name, and _GetType hands it out only for instances of exactly this class.
 * Under Java serialization the default fields are written first, then
 * FormatterServices.EndSerializationEvent is called with the object, the stream and the class.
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

public class ColumnRangeSeries extends ColumnRangeOptions implements ITypeableImplementable, Cloneable
{
  /**
   * Filled by Class.forName on first use in either _GetType or writeObject, then reused so the
   * lookup runs once per class load.
   */
  private static Class typeClass;
  
  public static final long serialVersionUID = 13303790L;
  
  public static final long versionSignature = 1355918497L;
  
  public Type _GetType()
    throws ClassNotFoundException
  {
    // Uses equals on getClass(), not instanceof, so an instance of a subclass gets null here; the
    // first call can throw ClassNotFoundException from the lookup.
    return ((typeClass == null) ? (typeClass = Class.forName("brateBex.Highcharts.ColumnRangeSeries")) : typeClass).equals(getClass()) ? __Attrib._INSTANCE : null;
  }
  
  private String _type;
  
  public ColumnRangeSeries()
  {
    // Uses the setter, so get_type_() returns "columnrange" right after construction.
    set_type_("columnrange");
  }
  
  public final String get_type_()
  {
    String local = null;
    
    return this._type;
  }
  
  public final void set_type_(String value)
  {
    this._type = value;
  }
  
  /**
   * Java serialization calls this private hook; the default fields must be written before the
   * end-of-serialization event is raised.
   */
  private void writeObject(ObjectOutputStream out)
  {
    try
    {
      out.defaultWriteObject();FormatterServices.EndSerializationEvent(this, out, (typeClass == null) ? (typeClass = Class.forName("brateBex.Highcharts.ColumnRangeSeries")) : typeClass);return;
    }
    catch (Throwable thrown) {
      // This method declares no checked exceptions, so IOException from the stream or
      // ClassNotFoundException from the lookup leaves through rethrow unchanged.
      throw rethrow(thrown);
    }
  }
  
  /**
   * Unlike the no-argument constructor, this one does not call set_type_ itself.
   */
  public ColumnRangeSeries(ITypeable param)
  {
    super(param);
  }
  
  // Rethrows any throwable without declaring it as a checked exception.
  private static <T extends Throwable> RuntimeException rethrow(Throwable x)
    throws T
  {
    // The cast to T is unchecked, so x is thrown as it is; no RuntimeException is ever returned,
    // and the return type only lets callers write throw rethrow(x).
    throw (T) x;
  }
  
  public static class __Attrib extends TypeInfo implements Cloneable {
    public static final long versionSignature = 1355918497;
    
    /**
     * _GetType returns this one shared object for every ColumnRangeSeries instance.
     */
    public static final __Attrib _INSTANCE = new __Attrib();
    
    public __Attrib() {}
    
    public void createTypeData()
    {
      addTypeData("brateBex.Highcharts.ColumnRangeSeries", "brateBex", 1, null, null, null);
      addBaseType("brateBex.Highcharts.ColumnRangeOptions");
    }
    
    public void createConstructorData()
    {
      // Only the no-argument constructor is described: its parameter array holds one null entry
      // and no named parameters.
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] {null }, null);
    }
    

    public void createPropertyData()
    {
      addPropertyData("type_", "System.String", 0, "get_type_", "set_type_", null, null);
    }
    

    public void createFieldData()
    {
      addFieldData("_type", "_type", "System.String", 1, null);
    }
    
    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "get_type_", "set_type_" };
    }
    

    /**
     * Returns a one-element array for each of the two accessor names and null for any other name.
     * The getter puts its unnamed String result in slot 0. The setter leaves slot 0 null and puts
     * the named value argument at position 1. The last argument is 0 for the getter and 1 for the
     * setter.
     */
    protected MethodData[] createMethodData(String name)
    {
      if (name.equals("get_type_"))
        return new MethodData[] { 
          CreateMethodData("get_type_", "get_type_", 2054, 0, null, null, "", new ParameterInfo[] { 
          createParameterInfo(null, "System.String", 0, 0, null) }, null, 0, 0, 0) };
      if (name.equals("set_type_")) {
        return new MethodData[] { CreateMethodData("set_type_", "set_type_", 2054, 0, null, null, "", new ParameterInfo[] {
          null, createParameterInfo("value", "System.String", 1, 0, null) }, null, 0, 0, 1) };
      }
      
      return null;
    }
  }
}
