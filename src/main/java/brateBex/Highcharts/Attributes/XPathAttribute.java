/*
 * An attribute that carries one string, which the String constructor sets and get_Name reads.
 * __Attrib publishes that string as the Name property, and its typeCustomAttribs supplies an
 * attribute usage record for the type itself. createTypeData refers to that method by a string, so
 * the string and the method name must stay in step. The _GetType, writeObject and rethrow$
 * plumbing matches the other types here.
 */
package brateBex.Highcharts.Attributes;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.AttributeUsageAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class XPathAttribute extends system.Attribute implements ITypeableImplementable, Cloneable
{
   private static Class thisClass;
   /**
    * Stays null when the object is built through the ITypeable constructor, since only the String
    * constructor assigns it.
    */
   private String name;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

public system.Type _GetType()
    throws ClassNotFoundException
{
    Class theClass;
    
    if (thisClass == null)
      theClass = thisClass = Class.forName("brateBex.Highcharts.Attributes.XPathAttribute");
    else
      theClass = thisClass;
    return ((theClass != this.getClass()) ? false : true) ? __Attrib._INSTANCE : null;
  }
public  XPathAttribute (String s)
  {
    super();
    this.name = null;
    this.name = s;
    }
  
   public final String get_Name ()
  {
  	Object o;
  	o = (Object) null;
    return this.name;
    }
  
  private void writeObject(ObjectOutputStream s)
  {
    try
    {
      s.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, s, thisClass == null ? thisClass = Class.forName("brateBex.Highcharts.Attributes.XPathAttribute") : thisClass);
    }
    catch (Throwable throwable)
    {
      Throwable ex = throwable;
      throw rethrow$(ex);
    }
  }
public  XPathAttribute (ITypeable it)
  {
    super (it);
    }
  
  private static  <T extends Throwable> RuntimeException rethrow$ (Throwable throwable) throws T
  {
    throw (T) throwable;
  }
public static class __Attrib extends TypeInfo implements Cloneable
{
  public static final brateBex.Highcharts.Attributes.XPathAttribute.__Attrib _INSTANCE;
   public static final long versionSignature = 1355918497L;
   private static Type attributeUsageType;
   
   /**
    * Builds a one-slot array. When the requested type equals AttributeUsageAttribute or is a base
    * of it, slot 0 gets a new AttributeUsageAttribute(128) if z is false, and otherwise a boxed
    * true. For any unrelated type the slot stays null. The Type object is resolved once and cached
    * in the static field.
    */
   public Object[] typeCustomAttribs (Type type, boolean z)
   {
   	Object[] objectArr;
   	objectArr = new Object[1];
   	Type type2;
   	
   	
   	type2 = type;
   	
    if (type2.IsAssignableFrom((attributeUsageType == null ? attributeUsageType = Type.GetType( "System.AttributeUsageAttribute", true) : attributeUsageType)))
    {
      if (z == false)
        objectArr[0] = new AttributeUsageAttribute( 128);
      else if (type != null)
        objectArr[0] = clr.compiler.Boxer.Box(true);
    }
    return objectArr;
    
    }
  
static
  {
    _INSTANCE = new brateBex.Highcharts.Attributes.XPathAttribute.__Attrib();
    
  }
public void createTypeData ()
    {
    this.addTypeData( "brateBex.Highcharts.Attributes.XPathAttribute", "brateBex", 1, "typeCustomAttribs", null, null);
    this.addBaseType("System.Attribute");
    }
  
  public void createConstructorData ()
  {
    this.addConstructorData( ".ctor", 6150, 0, null, null, new  ParameterInfo[]  { 
	 (ParameterInfo) null, this.createParameterInfo( "name", "System.String", 1, 0, null)
    }
    , null);
    }
  
public void createPropertyData ()
  {
    // The getter is tied to get_Name only by this string, so renaming the Java method also needs
    // this argument changed.
    this.addPropertyData( "Name", "System.String", 0, "get_Name", null, null, null);
    }
  
public void createFieldData ()
  {
    this.addFieldData( "_name", "_name", "System.String", 1 ,null);
    }
  
  protected String [] GetNonPrivateMethodsNames ()
  {
    return  new String[]  { 
	"get_Name"
    };
  }
  protected MethodData [] createMethodData (String n)
    {
    // n must equal the lower-case spelling exactly; any other value, including get_Name in its
    // declared casing, gets null.
    if ( n.equals ("get_name")) return  new MethodData[]  { 
	this.CreateMethodData("get_Name", "get_Name", 2054, 0, null, null, "", new  ParameterInfo[]  { 
	this.createParameterInfo( null, "System.String", 0, 0, (GenericParameterType[]) null)
    }
    , (GenericParameterType[]) null, 0, 0, 0)
    };
    return null;
  }
  
  }

}
