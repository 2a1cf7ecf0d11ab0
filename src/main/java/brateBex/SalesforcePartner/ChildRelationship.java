/*
 * Holds four mutable values for a child relationship: a cascade-delete flag and three strings,
 * each read and written through final get_/set_ accessors. The nested __Attrib class, a TypeInfo
 * subclass, describes the class to the clr layer by string name. Its callbacks register the type,
 * constructor, properties, fields and methods, and they name typeCustomAttribs as the supplier of
 * type attributes. _GetType hands out the shared __Attrib instance only when the object's class is
 * exactly ChildRelationship. Java serialization writes the fields by default and then calls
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
import system.Xml.Serialization.XmlTypeAttribute;

public  class ChildRelationship
	extends  system.Object		
	implements ITypeableImplementable, Serializable, Cloneable {

	public static final long versionSignature = 1355918497L;
	/**
	 * serialVersionUID fixes the Java serialization stream identity, so changing it makes streams
	 * written earlier unreadable.
	 */
	public static final long serialVersionUID = 13303790L;
	
	/**
	 * Filled lazily by Class.forName in _GetType or writeObject. The check-then-assign is
	 * unsynchronized, so a race may load it twice, but both loads yield the same Class.
	 */
	private static Class cachedClass;
	
	
	public   Type _GetType() throws ClassNotFoundException{
		// getClass() is compared by identity, so an instance of a subclass gets null rather than
		// this type's metadata.
		return (cachedClass == null ? (cachedClass = Class.forName("brateBex.SalesforcePartner.ChildRelationship")) : cachedClass) == getClass() ? __Attrib._INSTANCE : null;}	
   public ChildRelationship(ITypeable clr)
   {
      // Leaves every field at its Java default, false or null, because no initializer runs here.
      super(clr);
   }
	
 
// Instance variables 
	private boolean cascadeDelete;
	private String childSObject;
	private String field;
	private String relationshipName;
 
// Functions 
public   ChildRelationship()
{
   super();{
		// These assignments equal Java's defaults, so a new instance starts with cascadeDelete
		// false and all three strings null.
		this.cascadeDelete  = false;
		this.childSObject  = null;
		this.field  = null;
		this.relationshipName  = null;
	}
}

	
/**
 * No accessor validates: null or empty strings are stored as given. The names must stay in step
 * with the strings registered in createPropertyData and createMethodData.
 */
public final  boolean get_cascadeDelete()
{
	return this.cascadeDelete  ;
}
public final  void set_cascadeDelete(boolean param)
{
	this.cascadeDelete  = param;
}

public final  String get_childSObject()
{
	return this.childSObject  ;
}
public final  void set_childSObject(String param)
{
	this.childSObject  = param;
}

public final  String get_field()
{
	return this.field  ;
}
public final  void set_field(String param)
{
	this.field  = param;
}

public final  String get_relationshipName()
{
	return this.relationshipName  ;
}
public final  void set_relationshipName(String param)
{
	this.relationshipName  = param;
}

		
		/**
		 * Serialization calls this. Any failure, including a checked IOException or
		 * ClassNotFoundException, leaves through rethrow unwrapped, because writeObject declares
		 * no exceptions.
		 */
		private void writeObject(ObjectOutputStream oos)
				  {
					try{
					oos.defaultWriteObject();
	   
					FormatterServices.EndSerializationEvent(this,oos,cachedClass == null ? (cachedClass = Class.forName("brateBex.SalesforcePartner.ChildRelationship")) : cachedClass);
					}catch(Throwable t)
				{throw rethrow(t);}
			   }

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable propagates unchanged. The
		// RuntimeException return type only lets callers write throw rethrow(t).
		throw (T) thrown;
	}
	
public static class  __Attrib  extends TypeInfo implements Cloneable{

	public static final __Attrib _INSTANCE = new __Attrib();	
	public static final long versionSignature = 1355918497L;	
	
/**
 * Each attribute Type is resolved on the first call that checks it and is then shared by every
 * later call.
 */
private static Type generatedCodeType;
private static Type debuggerStepThroughType;
private static Type xmlTypeType;
private static Type designerCategoryType;
// Builds the custom attributes of the type, or only marks slot 0 when def is set.
public Object[] typeCustomAttribs(Type t, boolean def) {
 	// With def false, slots 0 to 3 hold the generated-code, debugger-step-through, XML type and
 	// designer-category attributes, in that order. A slot stays null when t is not assignable from
 	// that attribute's type. For example, t equal to the XmlTypeAttribute type fills only arr[2].
 	Object[] arr = new Object[4];
	 // The true argument makes Type.GetType throw on an unresolvable name instead of caching null.
	 if(t.IsAssignableFrom(generatedCodeType == null ? (generatedCodeType=Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute",true)) : generatedCodeType)) {
		if (!def)
	    arr[0] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");  
		else if(t!=null)
			arr[0] =Boxer.Box(true);;}
	 if(t.IsAssignableFrom(debuggerStepThroughType == null ? (debuggerStepThroughType=Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute",true)) : debuggerStepThroughType)) {
		if (!def)
	    arr[1] = new DebuggerStepThroughAttribute();  
		else if(t!=null)
			arr[0] =Boxer.Box(true);;}
	 if(t.IsAssignableFrom(xmlTypeType == null ? (xmlTypeType=Type.GetType("System.Xml.Serialization.XmlTypeAttribute",true)) : xmlTypeType)) {
		if (!def) {
	    XmlTypeAttribute attribute = new XmlTypeAttribute();
	    attribute.set_Namespace("urn:partner.soap.sforce.com");
	    arr[2] = attribute;
		}
		else if(t!=null)
			arr[0] =Boxer.Box(true);;}
	 if(t.IsAssignableFrom(designerCategoryType == null ? (designerCategoryType=Type.GetType("System.ComponentModel.DesignerCategoryAttribute",true)) : designerCategoryType)) {
		if (!def)
	    arr[3] = new DesignerCategoryAttribute("code");  
		else if(t!=null)
			arr[0] =Boxer.Box(true);};
return arr;
} 

public void createTypeData() {
	// The string typeCustomAttribs names the callback above, so it has to match that method's
	// name.
	addTypeData( "brateBex.SalesforcePartner.ChildRelationship", "brateBex",8193,"typeCustomAttribs",null,null ); 
	addBaseType("System.Object"); 
}
public void createConstructorData() {
	// Matches the method entries below, where slot 0 of the parameter array holds the return type
	// and null there means none.
	addConstructorData(".ctor",6150,0,null,null, new ParameterInfo[] {null},null);
	}
public void createPropertyData() {	
	addPropertyData("cascadeDelete", "System.Boolean",0,  "get_cascadeDelete" , "set_cascadeDelete",null, null ); 
	addPropertyData("childSObject", "System.String",0,  "get_childSObject" , "set_childSObject",null, null ); 
	addPropertyData("field", "System.String",0,  "get_field" , "set_field",null, null ); 
	addPropertyData("relationshipName", "System.String",0,  "get_relationshipName" , "set_relationshipName",null, null ); 
	}

	public void createFieldData() {	
	// The registered field names carry a Field suffix and differ from the Java fields above. Only
	// the metadata uses them.
	addFieldData("cascadeDeleteField", "cascadeDeleteField","System.Boolean",1,null );
	addFieldData("childSObjectField", "childSObjectField","System.String",1,null );
	addFieldData("fieldField", "fieldField","System.String",1,null );
	addFieldData("relationshipNameField", "relationshipNameField","System.String",1,null );
}
protected String[] GetNonPrivateMethodsNames(){

	// Names are given in their original case here, while createMethodData matches them lowercased.
	return new String[] {"get_cascadeDelete","set_cascadeDelete","get_childSObject","set_childSObject","get_field","set_field","get_relationshipName","set_relationshipName"};
	}
/**
 * Returns a one-element array for a known accessor and null for any other name. The last argument
 * numbers the accessors in pairs: each getter takes an even number (0, 2, 4, 6) and its setter
 * takes the next odd one.
 */
protected MethodData[] createMethodData(String name) {
GenericParameterType[] types = null;

// The comparisons are case-sensitive against lowercase literals, so get_field matches but
// get_Field falls through to null.
if(name.equals("get_cascadedelete"))
	return new MethodData[]{ TypeInfo.CreateMethodData("get_cascadeDelete","get_cascadeDelete",2054,
						  0,
						 null,null, "", new ParameterInfo[] {createParameterInfo(null, "System.Boolean", 0, 0, types)},
						 types,0,0,0
						)}; 
//END if

if(name.equals("get_childsobject"))
	return new MethodData[]{ TypeInfo.CreateMethodData("get_childSObject","get_childSObject",2054,
						  0,
						 null,null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, types)},
						 types,0,0,2
						)}; 
//END if

if(name.equals("get_field"))
	return new MethodData[]{ TypeInfo.CreateMethodData("get_field","get_field",2054,
						  0,
						 null,null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, types)},
						 types,0,0,4
						)}; 
//END if

if(name.equals("get_relationshipname"))
	return new MethodData[]{ TypeInfo.CreateMethodData("get_relationshipName","get_relationshipName",2054,
						  0,
						 null,null, "", new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, types)},
						 types,0,0,6
						)}; 
//END if

if(name.equals("set_cascadedelete"))
	return new MethodData[]{ TypeInfo.CreateMethodData("set_cascadeDelete","set_cascadeDelete",2054,
						  0,
						 null,null, "", new ParameterInfo[] {null,createParameterInfo("Value", "System.Boolean", 1, 0, types)},
						 types,0,0,1
						)}; 
//END if

if(name.equals("set_childsobject"))
	return new MethodData[]{ TypeInfo.CreateMethodData("set_childSObject","set_childSObject",2054,
						  0,
						 null,null, "", new ParameterInfo[] {null,createParameterInfo("Value", "System.String", 1, 0, types)},
						 types,0,0,3
						)}; 
//END if

if(name.equals("set_field"))
	return new MethodData[]{ TypeInfo.CreateMethodData("set_field","set_field",2054,
						  0,
						 null,null, "", new ParameterInfo[] {null,createParameterInfo("Value", "System.String", 1, 0, types)},
						 types,0,0,5
						)}; 
//END if

if(name.equals("set_relationshipname"))
	return new MethodData[]{ TypeInfo.CreateMethodData("set_relationshipName","set_relationshipName",2054,
						  0,
						 null,null, "", new ParameterInfo[] {null,createParameterInfo("Value", "System.String", 1, 0, types)},
						 types,0,0,7
						)}; 
//END if

 return null;
}
}
}
