/*
 * Carries the outcome of one delete: an array of Error objects, an id string and a success flag,
 * each behind final get_/set_ accessors. The nested __Attrib TypeInfo subclass describes the class
 * to the clr layer by string name. _GetType returns that shared instance only for objects whose
 * class is exactly DeleteResult. In createPropertyData, errors and id each name a propAttr_
 * callback that builds a nullable XML element attribute for them, while success names none. Java
 * serialization writes the fields by default and then calls
 * FormatterServices.EndSerializationEvent.
 */
package brateBex.SalesforcePartner;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.ComponentModel.DesignerCategoryAttribute;
import system.Diagnostics.DebuggerStepThroughAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.Serialization.XmlElementAttribute;
import system.Xml.Serialization.XmlTypeAttribute;

public  class DeleteResult
	extends  system.Object		
	implements ITypeableImplementable, Serializable, Cloneable {

	public static final long versionSignature = 1355918497L;
	/**
	 * serialVersionUID fixes the Java serialization stream identity, so changing it breaks reading
	 * streams written earlier.
	 */
	public static final long serialVersionUID = 13303790L;
	
	/**
	 * Loaded lazily by Class.forName on first use. A race may load it twice, but both loads yield
	 * the same Class.
	 */
	private static Class cachedClass;
	
	
	public   Type _GetType() throws ClassNotFoundException{
		// The identity comparison means a subclass instance gets null instead of this type's
		// metadata.
		return (cachedClass == null ? (cachedClass = Class.forName("brateBex.SalesforcePartner.DeleteResult")) : cachedClass) == getClass() ? __Attrib._INSTANCE : null;}	
   public DeleteResult(ITypeable clr)
   {
      super(clr);
   }
	
 
// Instance variables 
	private Error[] errors;
	private String  id;
	private boolean success;
 
// Functions 
public   DeleteResult()
{
   super();{
		// These match Java's defaults: no errors array, a null id and success false until the
		// setters run.
		this.errors  = null;
		this.id  = null;
		this.success  = false;
	}
}

	
/**
 * The setter stores the caller's array reference itself, and the getter returns that same
 * reference.
 */
public final  Error[] get_errors()
{
	return this.errors  ;
}
public final  void set_errors(Error[] param)
{
	this.errors  = param;
}

public final  String get_id()
{
	return this.id  ;
}
public final  void set_id(String param)
{
	this.id  = param;
}

public final  boolean get_success()
{
	return this.success  ;
}
public final  void set_success(boolean param)
{
	this.success  = param;
}

		
		/**
		 * Every failure, checked ones included, escapes through rethrow unwrapped, since this
		 * method declares no exceptions.
		 */
		private void writeObject(ObjectOutputStream oos)
				  {
					try{
					oos.defaultWriteObject();
	   
					FormatterServices.EndSerializationEvent(this,oos,cachedClass == null ? (cachedClass = Class.forName("brateBex.SalesforcePartner.DeleteResult")) : cachedClass);
					}catch(Throwable t)
				{throw rethrow(t);}
			   }

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is erased, so this throws the original throwable. The RuntimeException return type
		// only serves the throw rethrow(t) form.
		throw (T) thrown;
	}
	
public static class  __Attrib  extends TypeInfo implements Cloneable{

	public static final __Attrib _INSTANCE = new __Attrib();	
	public static final long versionSignature = 1355918497L;	
	
/**
 * Each attribute Type is resolved on the first match check and then reused by all later calls.
 */
private static Type generatedCodeType;
private static Type xmlTypeType;
private static Type designerCategoryType;
private static Type debuggerStepThroughType;
// Builds the custom attributes of the type, or only marks slot 0 when def is set.
public Object[] typeCustomAttribs(Type t, boolean def) {
 	// The slot order here differs from ChildRelationship: generated-code, XML type,
 	// designer-category, debugger-step-through. For example, t equal to the
 	// DebuggerStepThroughAttribute type fills only arr[3] when def is false.
 	Object[] arr = new Object[4];
	 // Passing true makes Type.GetType throw on a name it cannot resolve.
	 if(t.IsAssignableFrom(generatedCodeType == null ? (generatedCodeType=Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute",true)) : generatedCodeType)) {
		if (!def)
	    arr[0] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");  
		else if(t!=null)
			arr[0] =Boxer.Box(true);;}
	 if(t.IsAssignableFrom(xmlTypeType == null ? (xmlTypeType=Type.GetType("System.Xml.Serialization.XmlTypeAttribute",true)) : xmlTypeType)) {
		if (!def) {
	    XmlTypeAttribute attribute = new XmlTypeAttribute();
	    attribute.set_Namespace("urn:partner.soap.sforce.com");
	    arr[1] = attribute;
		}
		else if(t!=null)
			arr[0] =Boxer.Box(true);;}
	 if(t.IsAssignableFrom(designerCategoryType == null ? (designerCategoryType=Type.GetType("System.ComponentModel.DesignerCategoryAttribute",true)) : designerCategoryType)) {
		if (!def)
	    arr[2] = new DesignerCategoryAttribute("code");  
		else if(t!=null)
			arr[0] =Boxer.Box(true);;}
	 if(t.IsAssignableFrom(debuggerStepThroughType == null ? (debuggerStepThroughType=Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute",true)) : debuggerStepThroughType)) {
		if (!def)
	    arr[3] = new DebuggerStepThroughAttribute();  
		else if(t!=null)
			arr[0] =Boxer.Box(true);};
return arr;
} 

public void createTypeData() {
	// typeCustomAttribs is named as the type-attribute callback, so the string has to match the
	// method name.
	addTypeData( "brateBex.SalesforcePartner.DeleteResult", "brateBex",8193,"typeCustomAttribs",null,null ); 
	addBaseType("System.Object"); 
}
public void createConstructorData() {
	addConstructorData(".ctor",6150,0,null,null, new ParameterInfo[] {null},null);
	}
/**
 * Shared cache for both property callbacks below. Whichever callback runs first resolves it.
 */
private static Type xmlElementType;
// Attributes of the errors property, looked up by name.
public Object[] propAttr_113(Type t, boolean def) {
 	Object[] arr = new Object[1];
	 if(t.IsAssignableFrom(xmlElementType == null ? (xmlElementType=Type.GetType("System.Xml.Serialization.XmlElementAttribute",true)) : xmlElementType)) {
		if (!def) {
	    XmlElementAttribute attribute = new XmlElementAttribute("errors");
	    attribute.set_IsNullable(true);
	    arr[0] = attribute;
		}
		else if(t!=null)
			arr[0] =Boxer.Box(true);;}
return arr;
} 

public void createPropertyData() {	
	// The third-to-last argument is the attribute callback name. It must match propAttr_113 and
	// propAttr_114 exactly, and null means the property has no attributes.
	addPropertyData("errors", "brateBex.SalesforcePartner.Error[]",0,  "get_errors" , "set_errors",null, "propAttr_113" ); 
	addPropertyData("id", "System.String",0,  "get_id" , "set_id",null, "propAttr_114" ); 
	addPropertyData("success", "System.Boolean",0,  "get_success" , "set_success",null, null ); 
	}
// Attributes of the id property, looked up by name.
public Object[] propAttr_114(Type t, boolean def) {
 	Object[] arr = new Object[1];
	 if(t.IsAssignableFrom(xmlElementType == null ? (xmlElementType=Type.GetType("System.Xml.Serialization.XmlElementAttribute",true)) : xmlElementType)) {
		if (!def) {
	    XmlElementAttribute attribute = new XmlElementAttribute();
	    attribute.set_IsNullable(true);
	    arr[0] = attribute;
		}
		else if(t!=null)
			arr[0] =Boxer.Box(true);};
return arr;
} 

	public void createFieldData() {	
	// The registered field names carry a Field suffix and do not match the Java fields declared
	// above.
	addFieldData("errorsField", "errorsField","brateBex.SalesforcePartner.Error[]",1,null );
	addFieldData("idField", "idField","System.String",1,null );
	addFieldData("successField", "successField","System.Boolean",1,null );
}
protected String[] GetNonPrivateMethodsNames(){

	return new String[] {"get_errors","set_errors","get_id","set_id","get_success","set_success"};
	}
/**
 * Returns a single MethodData for a known lowercased accessor name and null for anything else. For
 * example, get_id gives index 2 and set_success gives index 5: each getter takes an even index and
 * its setter the next odd one.
 */
protected MethodData[] createMethodData(String name) {
GenericParameterType[] types = null;

if(name.equals("get_errors"))
	return new MethodData[]{ TypeInfo.CreateMethodData("get_errors","get_errors",2054,
						  0,
						 null,null, "", new ParameterInfo[] {createParameterInfo(null, "brateBex.SalesforcePartner.Error[]", 0, 0, types)},
						 types,0,0,0
						)}; 
//END if

if(name.equals("get_id"))
	return new MethodData[]{ TypeInfo.CreateMethodData("get_id","get_id",2054,
						  0,
						 null,null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, types)},
						 types,0,0,2
						)}; 
//END if

if(name.equals("get_success"))
	return new MethodData[]{ TypeInfo.CreateMethodData("get_success","get_success",2054,
						  0,
						 null,null, "", new ParameterInfo[] {createParameterInfo(null, "System.Boolean", 0, 0, types)},
						 types,0,0,4
						)}; 
//END if

if(name.equals("set_errors"))
	return new MethodData[]{ TypeInfo.CreateMethodData("set_errors","set_errors",2054,
						  0,
						 null,null, "", new ParameterInfo[] {null,createParameterInfo("Value", "brateBex.SalesforcePartner.Error[]", 1, 0, types)},
						 types,0,0,1
						)}; 
//END if

if(name.equals("set_id"))
	return new MethodData[]{ TypeInfo.CreateMethodData("set_id","set_id",2054,
						  0,
						 null,null, "", new ParameterInfo[] {null,createParameterInfo("Value", "System.String", 1, 0, types)},
						 types,0,0,3
						)}; 
//END if

if(name.equals("set_success"))
	return new MethodData[]{ TypeInfo.CreateMethodData("set_success","set_success",2054,
						  0,
						 null,null, "", new ParameterInfo[] {null,createParameterInfo("Value", "System.Boolean", 1, 0, types)},
						 types,0,0,5
						)}; 
//END if

 return null;
}
}
}
