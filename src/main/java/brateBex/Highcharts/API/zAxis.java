/*
 * zAxis is a subclass of xAxis that adds no behaviour of its own, only the plumbing shared by the
 * types here. _GetType hands out the shared __Attrib metadata singleton, and writeObject extends
 * Java serialization. __Attrib registers the type name, its xAxis base and a no-argument
 * constructor.
 */
package brateBex.Highcharts.API;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import brateBex.Highcharts.xAxis;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class zAxis extends xAxis implements ITypeableImplementable, Cloneable
{
   private static Class thisClass;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

public Type _GetType()
    throws ClassNotFoundException
{
    Class theClass;
    
    if (thisClass == null)
      theClass = thisClass = Class.forName("brateBex.Highcharts.API.zAxis");
    else
      theClass = thisClass;
    // Only an object whose class is exactly zAxis gets the shared metadata, and an instance of a
    // subclass gets null; a failing Class.forName surfaces as ClassNotFoundException.
    return ((theClass != this.getClass()) ? false : true) ? __Attrib._INSTANCE : null;
  }
public  zAxis ()
  {
    super();
    }
  
  private void writeObject(ObjectOutputStream s)
  {
    try
    {
      s.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, s, thisClass == null ? thisClass = Class.forName("brateBex.Highcharts.API.zAxis") : thisClass);
    }
    catch (Throwable throwable)
    {
      Throwable ex = throwable;
      throw rethrow$(ex);
    }
  }
public  zAxis (ITypeable it)
  {
    super (it);
    }
  
  /**
   * Casts to the caller's inferred T so that a checked Throwable is thrown without being declared;
   * it never returns, which is why callers write throw rethrow$(...).
   */
  private static  <T extends Throwable> RuntimeException rethrow$ (Throwable throwable) throws T
  {
    throw (T) throwable;
  }
public static class __Attrib extends TypeInfo implements Cloneable
{
  public static final zAxis.__Attrib _INSTANCE;
   public static final long versionSignature = 1355918497L;

static
  {
    _INSTANCE = new zAxis.__Attrib();
    
  }
public void createTypeData ()
    {
    this.addTypeData( "brateBex.Highcharts.API.zAxis", "brateBex", 1, null, null, null);
    this.addBaseType("brateBex.Highcharts.xAxis");
    }
  
  public void createConstructorData ()
  {
  	Object o;
  	o = (Object) null;
    this.addConstructorData( ".ctor", 6150, 0, null, null, new  ParameterInfo[]  { 
	 (ParameterInfo) null
    }
    , null);
    }
  
  
  }

}
