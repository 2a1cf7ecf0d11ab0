/*
 * Carries one page of query results: a done flag, a locator string, an array of sObject records
 * and a size, each behind a plain getter and setter, with Java serialization support. The nested
 * __Attrib singleton describes the class to a reflection layer: its type with base System.Object,
 * one constructor, four properties, four fields and eight accessors. It builds the class and
 * property attributes on demand through methods named by string in createTypeData and
 * createPropertyData. _GetType links an instance to that singleton.
 */
package brateBex.SalesforcePartner;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.Serializable;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Type;
import system.Xml.Serialization.XmlElementAttribute;
import system.Xml.Serialization.XmlTypeAttribute;

public class QueryResult extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
   private boolean doneValue;
   private String queryLocatorValue;
   private sObject [] recordsValue;
   /**
    * Nothing ties sizeValue to recordsValue.length; the setters are independent, so a caller can
    * store a size that differs from the array it stores.
    */
   private int sizeValue;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

	/**
	 * Lazily cached class object, reused by _GetType and writeObject instead of calling
	 * Class.forName again.
	 */
	private static Class ownClass;
   public Type _GetType() throws ClassNotFoundException
   {
      // Gives the descriptor only to an exact QueryResult; a subclass instance gets null because
      // its getClass() differs from the cached class.
      return ((ownClass == null) ? (ownClass = Class.forName("brateBex.SalesforcePartner.QueryResult")) : ownClass) != this.getClass() ? null : __Attrib._INSTANCE;
   }
   /**
    * Records stays null, not an empty array, until set_records runs, so readers must handle null.
    */
   public QueryResult() {
      super();
      this.doneValue=false;
      this.queryLocatorValue=null;
      this.recordsValue=null;
      this.sizeValue=0;
   }
   public final boolean get_done() {
      return this.doneValue;
   }
   public final void set_done(boolean value) {
      this.doneValue=value;
   }
   public final String get_queryLocator() {
      return this.queryLocatorValue;
   }
   public final void set_queryLocator(String value) {
      this.queryLocatorValue=value;
   }
   public final sObject []get_records() {
      return this.recordsValue;
   }
   /**
    * Stores the caller's array reference without copying, so later edits to that array show
    * through get_records; null is accepted.
    */
   public final void set_records(sObject []value) {
      this.recordsValue=value;
   }
   public final int get_size() {
      return this.sizeValue;
   }
   public final void set_size(int value) {
      this.sizeValue=value;
   }
   private void writeObject(java.io.ObjectOutputStream s) {
      try {
         s.defaultWriteObject();
	 // Non-static fields are written first, then the end-of-serialization event fires;
	 // Class.forName may throw a checked exception, which the catch-all turns into an undeclared
	 // throw.
	 system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this,s,(ownClass == null) ? (ownClass = Class.forName("brateBex.SalesforcePartner.QueryResult")) : ownClass);
      } catch(Throwable e) {
         throw rethrow(e);
      }
   }
   public QueryResult(ITypeable $owner) {
      // Fields keep Java defaults of false, null, null and 0, the same values the no-argument
      // constructor assigns.
      super($owner);
   }
   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The erased cast throws the original object unwrapped, and the RuntimeException return type
      // lets callers write throw rethrow(e).
      throw (T) thrown;
   }
   public static class __Attrib extends TypeInfo implements Cloneable {
	
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;
    /**
     * Each Type field is looked up once with throwOnError true and then reused across calls.
     */
    private static Type designerCategoryType;
    private static Type xmlTypeType;
    private static Type debuggerStepThroughType;
    private static Type generatedCodeType;
    private static Type xmlElementType;
     
    /**
     * Four slots, one per attribute type that t is assignable from; with i true every match writes
     * a boxed true into slot 0 instead. Example: t set to the XmlTypeAttribute type with i false
     * returns slot 1 holding an XmlTypeAttribute with its namespace set, and slots 0, 2 and 3
     * null.
     */
    public Object [] typeCustomAttribs(Type t,boolean i) {
    Object [] attr = new Object[4];
	
    if(t.IsAssignableFrom(designerCategoryType == null ? (designerCategoryType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)) : designerCategoryType)) {
	if(!i)
         attr[0]=new system.ComponentModel.DesignerCategoryAttribute("code");
	else if(t != null)
	 attr[0] = Boxer.Box(true);
    }
    if(t.IsAssignableFrom(xmlTypeType == null ? (xmlTypeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)) : xmlTypeType)) {
	if(!i) {
          XmlTypeAttribute mapped = new system.Xml.Serialization.XmlTypeAttribute();
	  mapped.set_Namespace("urn:partner.soap.sforce.com");
	  attr[1]=mapped;
	}
	else if(t != null)
	 attr[0] = Boxer.Box(true);
    }
    if(t.IsAssignableFrom(debuggerStepThroughType == null ? (debuggerStepThroughType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)) : debuggerStepThroughType)) {
	if(!i)
         attr[2]=new system.Diagnostics.DebuggerStepThroughAttribute();
	else if(t != null)
	 attr[0] = Boxer.Box(true);
    }
    if(t.IsAssignableFrom(generatedCodeType == null ? (generatedCodeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeType)) {
	if(!i)
         attr[3]=new system.CodeDom.Compiler.GeneratedCodeAttribute("System.Xml","4.0.30319.17929");
	else if(t != null)
	 attr[0] = Boxer.Box(true);
    }
       return attr;
     }
     public void createTypeData() {
       // Registers the type name, namespace name and System.Object base; typeCustomAttribs is the
       // method above that supplies the class attributes.
       addTypeData("brateBex.SalesforcePartner.QueryResult","brateBex",8193,"typeCustomAttribs",null,null);
      addBaseType("System.Object");
     }
     public void createConstructorData() {
       Object [] attributes=null;
	 // One parameterless constructor; the null entry fills slot 0, as the getters do with their
	 // return type.
	 addConstructorData(".ctor",6150,0,attributes,null,new ParameterInfo []{
          null
         }
	,null);
     }
     public void createPropertyData() {
        addPropertyData("done","System.Boolean",0,"get_done","set_done",null,null);
        // Only queryLocator and records name attribute methods; done and size pass null and carry
        // none.
        addPropertyData("queryLocator","System.String",0,"get_queryLocator","set_queryLocator",null,"propAttr_90");
        addPropertyData("records","brateBex.SalesforcePartner.sObject[]",0,"get_records","set_records",null,"propAttr_91");
        addPropertyData("size","System.Int32",0,"get_size","set_size",null,null);
     }
     /**
      * Builds a nullable XmlElementAttribute with no element name, so the property name stays the
      * element name under XmlSerializer.
      */
     public Object []propAttr_90(Type t,boolean i) {
	Object [] attr=new Object[1];
      if(t.IsAssignableFrom(xmlElementType == null ? (xmlElementType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true)) : xmlElementType)) {
	if(!i) {
          XmlElementAttribute mapped = new system.Xml.Serialization.XmlElementAttribute();
	  mapped.set_IsNullable(true);
	  attr[0]=mapped;
	}
	else if(t != null)
	 attr[0] = Boxer.Box(true);
      }
	return attr;
    }
     public Object []propAttr_91(Type t,boolean i) {
	Object [] attr=new Object[1];
      if(t.IsAssignableFrom(xmlElementType == null ? (xmlElementType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true)) : xmlElementType)) {
	if(!i) {
          // Unlike propAttr_90, this names the element records explicitly; it is also nullable.
          XmlElementAttribute mapped = new system.Xml.Serialization.XmlElementAttribute("records");
	  mapped.set_IsNullable(true);
	  attr[0]=mapped;
	}
	else if(t != null)
	 attr[0] = Boxer.Box(true);
      }
	return attr;
    }
     public void createFieldData() {
       // Fields are registered under names ending in Field, not the Java field names, each typed
       // by its runtime type name.
       addFieldData("doneField","doneField","System.Boolean",1,null);
       addFieldData("queryLocatorField","queryLocatorField","System.String",1,null);
       addFieldData("recordsField","recordsField","brateBex.SalesforcePartner.sObject[]",1,null);
       addFieldData("sizeField","sizeField","System.Int32",1,null);
    }
     protected String []GetNonPrivateMethodsNames()
	   {
	      return(new String [] {"get_done","set_done","get_queryLocator","set_queryLocator","get_records","set_records","get_size","set_size"});
	   }
	   /**
	    * Getters list only a return slot, setters a null slot 0 plus Value at position 1. The last
	    * argument is the accessor's index in GetNonPrivateMethodsNames: get_records is 4,
	    * set_records 5, and get_done through set_size run 0 to 7.
	    */
	   protected MethodData []createMethodData(String name)
	   {
	      if(name.equals("get_done"))
	      {
	         return(new MethodData []{
	            TypeInfo.CreateMethodData("get_done","get_done",0x806,0,null,null,"",new ParameterInfo [] {
	               createParameterInfo(null,"System.Boolean",0,0,(GenericParameterType []) null)
	            }, (GenericParameterType []) null, 0, 0, 0)
	         });
	      }
	      if(name.equals("get_querylocator"))
	      {
	         return(new MethodData []{
	            TypeInfo.CreateMethodData("get_queryLocator","get_queryLocator",0x806,0,null,null,"",new ParameterInfo [] {
	               createParameterInfo(null,"System.String",0,0,(GenericParameterType []) null)
	            }, (GenericParameterType []) null, 0, 0, 2)
	         });
	      }
	      if(name.equals("get_records"))
	      {
	         return(new MethodData []{
	            TypeInfo.CreateMethodData("get_records","get_records",0x806,0,null,null,"",new ParameterInfo [] {
	               createParameterInfo(null,"brateBex.SalesforcePartner.sObject[]",0,0,(GenericParameterType []) null)
	            }, (GenericParameterType []) null, 0, 0, 4)
	         });
	      }
	      if(name.equals("get_size"))
	      {
	         return(new MethodData []{
	            TypeInfo.CreateMethodData("get_size","get_size",0x806,0,null,null,"",new ParameterInfo [] {
	               createParameterInfo(null,"System.Int32",0,0,(GenericParameterType []) null)
	            }, (GenericParameterType []) null, 0, 0, 6)
	         });
	      }
	      if(name.equals("set_done"))
	      {
	         return(new MethodData []{
	            TypeInfo.CreateMethodData("set_done","set_done",0x806,0,null,null,"",new ParameterInfo [] {
	               null, 
	               createParameterInfo("Value","System.Boolean",1,0,(GenericParameterType []) null)
	            }, (GenericParameterType []) null, 0, 0, 1)
	         });
	      }
	      if(name.equals("set_querylocator"))
	      {
	         return(new MethodData []{
	            TypeInfo.CreateMethodData("set_queryLocator","set_queryLocator",0x806,0,null,null,"",new ParameterInfo [] {
	               null, 
	               createParameterInfo("Value","System.String",1,0,(GenericParameterType []) null)
	            }, (GenericParameterType []) null, 0, 0, 3)
	         });
	      }
	      if(name.equals("set_records"))
	      {
	         return(new MethodData []{
	            TypeInfo.CreateMethodData("set_records","set_records",0x806,0,null,null,"",new ParameterInfo [] {
	               null, 
	               createParameterInfo("Value","brateBex.SalesforcePartner.sObject[]",1,0,(GenericParameterType []) null)
	            }, (GenericParameterType []) null, 0, 0, 5)
	         });
	      }
	      if(name.equals("set_size"))
	      {
	         return(new MethodData []{
	            TypeInfo.CreateMethodData("set_size","set_size",0x806,0,null,null,"",new ParameterInfo [] {
	               null, 
	               createParameterInfo("Value","System.Int32",1,0,(GenericParameterType []) null)
	            }, (GenericParameterType []) null, 0, 0, 7)
	         });
	      }
	      // Any other name yields null rather than an empty array.
	      return(null);
	   }
   }
}
