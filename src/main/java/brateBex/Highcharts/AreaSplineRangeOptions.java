/*
 * Extends AreaOptions without new settings and only adds run-time type description and
 * serialization hooks. _GetType returns the __Attrib singleton, which registers this type, its
 * AreaOptions base and one constructor, and writeObject pairs default field output with an
 * end-of-serialization event.
 */
package brateBex.Highcharts;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class AreaSplineRangeOptions extends AreaOptions implements ITypeableImplementable, Cloneable
{
  /**
   * Lazily set to this class by Class.forName and shared by _GetType and writeObject.
   */
  private static Class typeCache;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  // Type info is only reported for exact instances of this class, not for subclasses.
  public Type _GetType()
    throws ClassNotFoundException
  {
    // AreaSplineRangeSeries extends this class, so a series instance gets null here; that class
    // overrides _GetType with its own exact-class check.
    if (((typeCache == null) ? (typeCache = Class.forName("brateBex.Highcharts.AreaSplineRangeOptions")) : typeCache) == getClass()) {
      return AreaSplineRangeOptions.__Attrib._INSTANCE;
    }
    return null;
  }
  
  public AreaSplineRangeOptions() {}
  
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      // The event follows defaultWriteObject, so it fires only once the fields are written.
      FormatterServices.EndSerializationEvent(this, stream, typeCache == null ? (typeCache = Class.forName("brateBex.Highcharts.AreaSplineRangeOptions")) : typeCache);
    }
    catch (Throwable ex)
    {
      // Rethrows the original throwable unwrapped, so callers see a ClassNotFoundException or
      // IOException as such.
      throw sneakyThrow(ex);
    }
  }
  
  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t)
    throws T
  {
    throw (T) t;
  }
  
  public AreaSplineRangeOptions(ITypeable queryOnly) {
    super(queryOnly);
  }
  
  public static class __Attrib
    extends TypeInfo
    implements Cloneable
  {
    /**
     * Created once when __Attrib is initialized; every exact instance gets this same object from
     * _GetType.
     */
    public static final AreaSplineRangeOptions.__Attrib _INSTANCE = new AreaSplineRangeOptions.__Attrib();
    public static final long versionSignature = 1355918497L;
    
    public __Attrib() {}
    
    public void createTypeData()
    {
      addTypeData("brateBex.Highcharts.AreaSplineRangeOptions", "brateBex", 
        1, null, null, null);
      
      addBaseType("brateBex.Highcharts.AreaOptions");
    }
    
    public void createConstructorData()
    {
      addConstructorData(".ctor", 
        6150, 0, null, null, new ParameterInfo[] { null }, null);
    }
  }
}
