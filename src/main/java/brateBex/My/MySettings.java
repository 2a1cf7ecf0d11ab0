/*
 * MySettings is a settings class on ApplicationSettingsBase that holds one string setting, read by
 * key through get_brateBex_WebReference_SforceService. One instance is built in the static
 * initializer, passed through SettingsBase.Synchronized and handed out by get_Default, so all
 * callers share it. __Attrib publishes Default and the string setting as properties. It supplies
 * type-level attributes through typeCustomAttribs and the setting's attributes, including its
 * default value, through propAttr_67. createMethodData maps getter names to method metadata.
 */
package brateBex.My;

import Microsoft.VisualBasic.CompilerServices.Conversions;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.ComponentModel.EditorBrowsableAttribute;
import system.Configuration.ApplicationScopedSettingAttribute;
import system.Configuration.ApplicationSettingsBase;
import system.Configuration.DefaultSettingValueAttribute;
import system.Configuration.SettingsBase;
import system.Configuration.SpecialSettingAttribute;
import system.Diagnostics.DebuggerNonUserCodeAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.CompilerGeneratedAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class MySettings extends ApplicationSettingsBase implements ITypeableImplementable, Cloneable {
   private static Class thisClass;
   /**
    * The null initializer runs before the static block below because it comes first in the source,
    * so the block's assignment is the value that stays.
    */
   private static MySettings defaultInstance = null;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

static
  {
    // The new instance goes through SettingsBase.Synchronized and the result is cast back to
    // MySettings; get_Default only ever returns this result.
    defaultInstance = (MySettings) SettingsBase.Synchronized(new MySettings());
  }
public system.Type _GetType()
    throws ClassNotFoundException
{
    Class theClass;
    
    if (thisClass == null)
      theClass = thisClass = Class.forName("brateBex.My.MySettings");
    else
      theClass = thisClass;
    return ((theClass != this.getClass()) ? false : true) ? __Attrib._INSTANCE : null;
  }
public  MySettings ()
  {
    super();
    }
  
   /**
    * Returns the one shared instance and never builds a new one, so changes made through it are
    * seen by every caller.
    */
   public static MySettings get_Default ()
  {
    return MySettings.defaultInstance;
  }
  
  public final String get_brateBex_WebReference_SforceService ()
  {
  	Object o;
  	o = (Object) null;
    // The key equals the property name registered in createPropertyData; get_Item returns an
    // Object, and Conversions.ToString turns it into the returned String.
    return Conversions.ToString( (Object) ((ApplicationSettingsBase) this).get_Item( "brateBex_WebReference_SforceService"));
  }
  
  private void writeObject(ObjectOutputStream s)
  {
    try
    {
      s.defaultWriteObject();
      // Runs after the default field write; any failure, including the checked exception from
      // Class.forName, is rethrown unchanged by rethrow$.
      FormatterServices.EndSerializationEvent(this, s, thisClass == null ? thisClass = Class.forName("brateBex.My.MySettings") : thisClass);
    }
    catch (Throwable throwable)
    {
      Throwable ex = throwable;
      throw rethrow$(ex);
    }
  }
public  MySettings (ITypeable it)
  {
    super (it);
    }
  
  private static  <T extends Throwable> RuntimeException rethrow$ (Throwable throwable) throws T
  {
    throw (T) throwable;
  }
public static class __Attrib extends TypeInfo implements Cloneable
{
  public static final brateBex.My.MySettings.__Attrib _INSTANCE;
   public static final long versionSignature = 1355918497L;
   private static Type generatedCodeType;
   private static Type compilerGeneratedType;
   private static Type editorBrowsableType;
   
   /**
    * Three fixed slots: 0 holds GeneratedCodeAttribute, 1 holds CompilerGeneratedAttribute and 2
    * holds EditorBrowsableAttribute(2). A slot is filled only when the requested type equals its
    * attribute type or is a base of it, so passing the system.Attribute base type with z false
    * fills all three.
    */
   public Object[] typeCustomAttribs (Type type, boolean z)
   {
   	Object[] objectArr;
   	objectArr = new Object[3];
   	Type type2;
   	
   	
   	type2 = type;
   	
    if (type2.IsAssignableFrom((generatedCodeType == null ? generatedCodeType = Type.GetType( "System.CodeDom.Compiler.GeneratedCodeAttribute", true) : generatedCodeType)))
    {
      if (z == false)
        objectArr[0] = new GeneratedCodeAttribute( "Microsoft.VisualStudio.Editors.SettingsDesigner.SettingsSingleFileGenerator", "11.0.0.0");
      else if (type != null)
        objectArr[0] = clr.compiler.Boxer.Box(true);
    }
    
    if (type2.IsAssignableFrom((compilerGeneratedType == null ? compilerGeneratedType = Type.GetType( "System.Runtime.CompilerServices.CompilerGeneratedAttribute", true) : compilerGeneratedType)))
    {
      if (z == false)
        objectArr[1] = new CompilerGeneratedAttribute();
      else if (type != null)
        objectArr[0] = clr.compiler.Boxer.Box(true);
    }
    
    if (type2.IsAssignableFrom((editorBrowsableType == null ? editorBrowsableType = Type.GetType( "System.ComponentModel.EditorBrowsableAttribute", true) : editorBrowsableType)))
    {
      if (z == false)
        objectArr[2] = new EditorBrowsableAttribute( 2);
    else if (type != null)
        objectArr[0] = clr.compiler.Boxer.Box(true);
    }
    return objectArr;
    
    }
  
   /**
    * Static Type caches for propAttr_67, resolved on first use and kept for as long as the class
    * is loaded.
    */
   private static Type specialSettingType;
   private static Type applicationScopedSettingType;
   private static Type debuggerNonUserCodeType;
   private static Type defaultSettingValueType;
   
   /**
    * Four fixed slots for the string setting: 0 holds SpecialSettingAttribute(1), 1 holds
    * DebuggerNonUserCodeAttribute, 2 holds ApplicationScopedSettingAttribute and 3 holds
    * DefaultSettingValueAttribute with the default string. For example, asking for
    * DefaultSettingValueAttribute with z false leaves slots 0 to 2 null and fills only slot 3.
    */
   public Object[] propAttr_67 (Type type, boolean z)
   {
   	Object[] objectArr;
   	objectArr = new Object[4];
   	Type type2;
   	
   	
   	type2 = type;
   	
    if (type2.IsAssignableFrom((specialSettingType == null ? specialSettingType = Type.GetType( "System.Configuration.SpecialSettingAttribute", true) : specialSettingType)))
    {
      if (z == false)
        objectArr[0] = new SpecialSettingAttribute( 1);
      else if (type != null)
        objectArr[0] = clr.compiler.Boxer.Box(true);
    }
    
    if (type2.IsAssignableFrom((debuggerNonUserCodeType == null ? debuggerNonUserCodeType = Type.GetType( "System.Diagnostics.DebuggerNonUserCodeAttribute", true) : debuggerNonUserCodeType)))
    {
      if (z == false)
        objectArr[1] = new DebuggerNonUserCodeAttribute();
      else if (type != null)
        objectArr[0] = clr.compiler.Boxer.Box(true);
    }
    
    if (type2.IsAssignableFrom((applicationScopedSettingType == null ? applicationScopedSettingType = Type.GetType( "System.Configuration.ApplicationScopedSettingAttribute", true) : applicationScopedSettingType)))
    {
      if (z == false)
        objectArr[2] = new ApplicationScopedSettingAttribute();
    else if (type != null)
        objectArr[0] = clr.compiler.Boxer.Box(true);
    }
    
    if (type2.IsAssignableFrom((defaultSettingValueType == null ? defaultSettingValueType = Type.GetType( "System.Configuration.DefaultSettingValueAttribute", true) : defaultSettingValueType)))
    {
      if (z == false)
        objectArr[3] = new DefaultSettingValueAttribute( "https://www.salesforce.com/services/Soap/u/9.0");
    else if (type != null)
        objectArr[0] = clr.compiler.Boxer.Box(true);
    }
    return objectArr;
    
    }
  
static
  {
    _INSTANCE = new brateBex.My.MySettings.__Attrib();
    
  }
public void createTypeData ()
    {
    // typeCustomAttribs is named here as the type's attribute method, so this string must stay in
    // step with the method name.
    this.addTypeData( "brateBex.My.MySettings", "brateBex", 1048832, "typeCustomAttribs", null, null);
    this.addBaseType("System.Configuration.ApplicationSettingsBase");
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
  
public void createPropertyData ()
  {
    this.addPropertyData( "Default", "brateBex.My.MySettings", 0, "get_Default", null, null, null);
    // The last argument names propAttr_67 as this property's attribute method, while Default
    // passes null there and has no attribute method.
    this.addPropertyData( "brateBex_WebReference_SforceService", "System.String", 0, "get_brateBex_WebReference_SforceService", null, null, "propAttr_67");
    }
  
public void createFieldData ()
  {
    this.addFieldData( "defaultInstance", "defaultInstance", "brateBex.My.MySettings", 17 ,null);
    }
  
  protected String [] GetNonPrivateMethodsNames ()
  {
    return  new String[]  { 
	"get_Default", "get_brateBex_WebReference_SforceService"
    };
  }
  protected MethodData [] createMethodData (String n)
    {
    // n is compared only with lower-case spellings, so each getter must be requested in that form;
    // any other string returns null.
    if ( n.equals ("get_default")) return  new MethodData[]  { 
	this.CreateMethodData("get_Default", "get_Default", 2070, 0, null, null, "", new  ParameterInfo[]  { 
	this.createParameterInfo( null, "brateBex.My.MySettings", 0, 0, (GenericParameterType[]) null)
    }
    , (GenericParameterType[]) null, 0, 0, 0)
    };
    if ( n.equals ("get_bratebex_webreference_sforceservice")) return  new MethodData[]  { 
	this.CreateMethodData("get_brateBex_WebReference_SforceService", "get_brateBex_WebReference_SforceService", 2054, 0, null, null, "", new  ParameterInfo[]  { 
	this.createParameterInfo( null, "System.String", 0, 0, (GenericParameterType[]) null)
    }
    , (GenericParameterType[]) null, 0, 0, 1)
    };
    return null;
  }
  
  }
}
