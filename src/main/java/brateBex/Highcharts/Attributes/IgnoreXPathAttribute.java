/*
 * A marker attribute deriving from system.Attribute, with no fields or methods of its own. As with
 * the other types here, _GetType returns the __Attrib singleton for exact instances, and
 * writeObject adds an end-of-serialization callback. __Attrib describes the type and its
 * constructor through name strings.
 */
package brateBex.Highcharts.Attributes;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;

public class IgnoreXPathAttribute extends system.Attribute implements ITypeableImplementable, Cloneable
{
   private static Class thisClass;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

public system.Type _GetType()
    throws ClassNotFoundException
{
    Class theClass;
    
    if (thisClass == null)
      theClass = thisClass = Class.forName("brateBex.Highcharts.Attributes.IgnoreXPathAttribute");
    else
      theClass = thisClass;
    return ((theClass != this.getClass()) ? false : true) ? __Attrib._INSTANCE : null;
  }
public  IgnoreXPathAttribute ()
  {
    super();
    }
  
  private void writeObject(ObjectOutputStream s)
  {
    try
    {
      s.defaultWriteObject();
      // Runs after the default field write, so FormatterServices is called once the Java fields
      // are already on the stream; the class is resolved lazily and cached in thisClass.
      FormatterServices.EndSerializationEvent(this, s, thisClass == null ? thisClass = Class.forName("brateBex.Highcharts.Attributes.IgnoreXPathAttribute") : thisClass);
    }
    catch (Throwable throwable)
    {
      Throwable ex = throwable;
      // Every Throwable, including checked ones from Class.forName or the stream, escapes
      // unchanged rather than wrapped.
      throw rethrow$(ex);
    }
  }
public  IgnoreXPathAttribute (ITypeable it)
  {
    super (it);
    }
  
  private static  <T extends Throwable> RuntimeException rethrow$ (Throwable throwable) throws T
  {
    throw (T) throwable;
  }
public static class __Attrib extends TypeInfo implements Cloneable
{
  public static final brateBex.Highcharts.Attributes.IgnoreXPathAttribute.__Attrib _INSTANCE;
   public static final long versionSignature = 1355918497L;

static
  {
    _INSTANCE = new brateBex.Highcharts.Attributes.IgnoreXPathAttribute.__Attrib();
    
  }
public void createTypeData ()
    {
    this.addTypeData( "brateBex.Highcharts.Attributes.IgnoreXPathAttribute", "brateBex", 1, null, null, null);
    this.addBaseType("System.Attribute");
    }
  
  public void createConstructorData ()
  {
  	Object o;
  	o = (Object) null;
    // The parameter array holds one null entry; in the createMethodData methods of this document,
    // that first position holds an unnamed entry typed by the return value.
    this.addConstructorData( ".ctor", 6150, 0, null, null, new  ParameterInfo[]  { 
	 (ParameterInfo) null
    }
    , null);
    }
  
  
  }

}
