/*
 * Holds two optional string settings with plain getters and setters, derived from system.Object
 * rather than a chart-options class. The nested __Attrib describes both properties, two fields,
 * the four accessors and the System.Object base to the type system, and _GetType returns its
 * shared instance for exact instances only. writeObject writes the default fields and then raises
 * the end-of-serialization event.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class AxisEvents extends system.Object implements ITypeableImplementable, Cloneable
{
  private static Class typeCache;
  /**
   * Both string fields are plain storage: null until a setter runs, and nothing checks their
   * content.
   */
  private String afterSetExtremes;
  private String setExtremes;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  // Type info is only reported for exact instances of this class, not for subclasses.
  public Type _GetType()
    throws ClassNotFoundException
  {
    if (((typeCache == null) ? (typeCache = Class.forName("brateBex.Highcharts.AxisEvents")) : typeCache) == getClass()) {
      return AxisEvents.__Attrib._INSTANCE;
    }
    return null;
  }
  
  public AxisEvents()
  {
    // These null stores repeat the default value of an uninitialized field.
    this.afterSetExtremes = null;
    this.setExtremes = null;
  }
  
  public final String get_afterSetExtremes()
  {
    return this.afterSetExtremes;
  }
  
  public final void set_afterSetExtremes(String value)
  {
    this.afterSetExtremes = value;
  }
  
  public final String get_setExtremes()
  {
    return this.setExtremes;
  }
  
  public final void set_setExtremes(String value)
  {
    this.setExtremes = value;
  }
  
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      // The event comes after defaultWriteObject, so both string fields are already written when
      // it fires.
      FormatterServices.EndSerializationEvent(this, stream, typeCache == null ? (typeCache = Class.forName("brateBex.Highcharts.AxisEvents")) : typeCache);
    }
    catch (Throwable ex)
    {
      // Rethrows the original throwable unchecked, keeping its type.
      throw sneakyThrow(ex);
    }
  }
  
  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t)
    throws T
  {
    throw (T) t;
  }
  
  /**
   * Passes queryOnly to the system.Object constructor; both string fields stay null.
   */
  public AxisEvents(ITypeable queryOnly) {
    super(queryOnly);
  }
  
  public static class __Attrib
    extends TypeInfo
    implements Cloneable
  {
    public static final AxisEvents.__Attrib _INSTANCE = new AxisEvents.__Attrib();
    public static final long versionSignature = 1355918497L;
    
    public __Attrib() {}
    
    public void createTypeData()
    {
      addTypeData("brateBex.Highcharts.AxisEvents", "brateBex", 
        1, null, null, null);
      
      // Base is System.Object, matching extends system.Object.
      addBaseType("System.Object");
    }
    
    public void createConstructorData()
    {
      addConstructorData(".ctor", 
        6150, 0, null, null, new ParameterInfo[] { null }, null);
    }
    
    public void createPropertyData()
    {
      // Each property's accessor strings must match the Java method names for the pair to be
      // found.
      addPropertyData("afterSetExtremes", "System.String", 0, "get_afterSetExtremes", "set_afterSetExtremes", null, null);
      
      addPropertyData("setExtremes", "System.String", 0, "get_setExtremes", "set_setExtremes", null, null);
    }
    
    public void createFieldData()
    {
      addFieldData("_afterSetExtremes", "_afterSetExtremes", "System.String", 1, null);
      
      addFieldData("_setExtremes", "_setExtremes", "System.String", 1, null);
    }
    
    protected String[] GetNonPrivateMethodsNames()
    {
      // The four names here keep their mixed case.
      return new String[] { "get_afterSetExtremes", "set_afterSetExtremes", "get_setExtremes", "set_setExtremes" };
    }
    
    /**
     * equals is case-sensitive, and every branch compares against an all-lowercase name; for
     * example "get_setextremes" returns data for get_setExtremes, while "get_setExtremes" falls
     * through to null.
     */
    protected MethodData[] createMethodData(String methodName)
    {
      if (methodName.equals("get_aftersetextremes")) {
        // Getters put the unnamed String result in the first slot; the setters below leave it null
        // and add their value argument after it.
        return new MethodData[] { CreateMethodData("get_afterSetExtremes", "get_afterSetExtremes", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, (GenericParameterType[])null) }, (GenericParameterType[])null, 0, 0, 0) };
      }
      if (methodName.equals("get_setextremes")) {
        return new MethodData[] { CreateMethodData("get_setExtremes", "get_setExtremes", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, (GenericParameterType[])null) }, (GenericParameterType[])null, 0, 0, 2) };
      }
      if (methodName.equals("set_aftersetextremes")) {
        return new MethodData[] { CreateMethodData("set_afterSetExtremes", "set_afterSetExtremes", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "System.String", 1, 0, (GenericParameterType[])null) }, (GenericParameterType[])null, 0, 0, 1) };
      }
      if (methodName.equals("set_setextremes")) {
        return new MethodData[] { CreateMethodData("set_setExtremes", "set_setExtremes", 2054, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("value", "System.String", 1, 0, (GenericParameterType[])null) }, (GenericParameterType[])null, 0, 0, 3) };
      }
      return null;
    }
  }
}
