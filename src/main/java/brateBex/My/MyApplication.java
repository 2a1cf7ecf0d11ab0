/*
 * MyApplication subclasses ApplicationBase from the VisualBasic application-services library and
 * adds no behaviour. Its __Attrib describes it, and typeCustomAttribs supplies EditorBrowsable and
 * GeneratedCode attributes on request. _GetType returns the shared __Attrib only for exact
 * instances, and that object holds the metadata built by createTypeData and createConstructorData.
 * Serialization follows the same writeObject pattern as the other types.
 */
package brateBex.My;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.ComponentModel.EditorBrowsableAttribute;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class MyApplication extends Microsoft.VisualBasic.ApplicationServices.ApplicationBase implements ITypeableImplementable, Cloneable
{
   private static Class thisClass;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

public system.Type _GetType()
    throws ClassNotFoundException
{
    Class theClass;
    
    if (thisClass == null)
      theClass = thisClass = Class.forName("brateBex.My.MyApplication");
    else
      theClass = thisClass;
    return ((theClass != this.getClass()) ? false : true) ? __Attrib._INSTANCE : null;
  }
public  MyApplication ()
  {
    super();
    }
  
  private void writeObject(ObjectOutputStream s)
  {
    try
    {
      s.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, s, thisClass == null ? thisClass = Class.forName("brateBex.My.MyApplication") : thisClass);
    }
    catch (Throwable throwable)
    {
      Throwable ex = throwable;
      throw rethrow$(ex);
    }
  }
public  MyApplication (ITypeable it)
  {
    super (it);
    }
  
  private static  <T extends Throwable> RuntimeException rethrow$ (Throwable throwable) throws T
  {
    throw (T) throwable;
  }
public static class __Attrib extends TypeInfo implements Cloneable
{
  public static final brateBex.My.MyApplication.__Attrib _INSTANCE;
   public static final long versionSignature = 1355918497L;
   private static Type editorBrowsableType;
   private static Type generatedCodeType;
   /**
    * Returns a two-slot array with fixed positions: slot 0 for EditorBrowsableAttribute and slot 1
    * for GeneratedCodeAttribute. Each slot is filled only when the requested type equals that
    * attribute type or is a base of it. For example, the system.Attribute base type matches both
    * checks, so with z false both slots are filled. Asking for EditorBrowsableAttribute itself
    * fills slot 0 and leaves slot 1 null.
    */
   public Object[] typeCustomAttribs (Type type, boolean z)
   {
   	Object[] objectArr;
   	objectArr = new Object[2];
   	Type type2;
   	
   	
   	type2 = type;
   	
    if (type2.IsAssignableFrom((editorBrowsableType == null ? editorBrowsableType = Type.GetType( "System.ComponentModel.EditorBrowsableAttribute", true) : editorBrowsableType)))
    {
      if (z == false)
        objectArr[0] = new EditorBrowsableAttribute( 1);
      else if (type != null)
        objectArr[0] = clr.compiler.Boxer.Box(true);
    }
    
    // Both Type caches are static and filled on first use, so later calls reuse the resolved
    // types.
    if (type2.IsAssignableFrom((generatedCodeType == null ? generatedCodeType = Type.GetType( "System.CodeDom.Compiler.GeneratedCodeAttribute", true) : generatedCodeType)))
    {
      if (z == false)
        objectArr[1] = new GeneratedCodeAttribute( "MyTemplate", "8.0.0.0");
      else if (type != null)
        objectArr[0] = clr.compiler.Boxer.Box(true);
    }
    return objectArr;
    
    }
  
static
  {
    _INSTANCE = new brateBex.My.MyApplication.__Attrib();
    
  }
public void createTypeData ()
    {
    // typeCustomAttribs is named here as a string, so it must keep the same spelling as the method
    // above.
    this.addTypeData( "brateBex.My.MyApplication", "brateBex", 0, "typeCustomAttribs", null, null);
    this.addBaseType("Microsoft.VisualBasic.ApplicationServices.ApplicationBase");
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
