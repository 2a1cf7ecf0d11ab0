/*
 * Holds a SOAP header for query calls: a batch size plus a flag saying whether that size was set,
 * with getters, setters and Java serialization. The nested __Attrib singleton describes the class
 * to a reflection layer, giving its type, base type, constructor, properties, fields and
 * accessors, and it builds XML and other attributes on demand. _GetType ties an instance to that
 * singleton. The attribute methods are found by the string names passed to createTypeData and
 * createPropertyData, so renaming them breaks the lookup.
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
import system.Web.Services.Protocols.SoapHeader;
import system.Xml.Serialization.XmlRootAttribute;
import system.Xml.Serialization.XmlTypeAttribute;

public class QueryOptions extends SoapHeader implements ITypeableImplementable, Serializable, Cloneable
{
   private int batchSizeValue;
   /**
    * Independent of batchSizeValue: set_batchSize does not raise this flag, so callers set both.
    */
   private boolean batchSizeSpecifiedFlag;
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;

	/**
	 * Lazily cached class object, shared by _GetType and writeObject so later calls skip
	 * Class.forName.
	 */
	private static Class ownClass;
   public Type _GetType() throws ClassNotFoundException
   {
      // Returns the descriptor only when the runtime class is exactly QueryOptions; a subclass
      // instance gets null because its getClass() differs from the cached class.
      return ((ownClass == null) ? (ownClass = Class.forName("brateBex.SalesforcePartner.QueryOptions")) : ownClass) != this.getClass() ? null : __Attrib._INSTANCE;
   }
   public QueryOptions() {
      super();
      this.batchSizeValue=0;
      this.batchSizeSpecifiedFlag=false;
   }
   public final int get_batchSize() {
      return this.batchSizeValue;
   }
   public final void set_batchSize(int value) {
      this.batchSizeValue=value;
   }
   public final boolean get_batchSizeSpecified() {
      return this.batchSizeSpecifiedFlag;
   }
   /**
    * propAttr_174 tags this property with XmlIgnore, so the flag is never an XML element itself;
    * under the XmlSerializer Specified naming pattern it governs whether batchSize is written.
    */
   public final void set_batchSizeSpecified(boolean value) {
      this.batchSizeSpecifiedFlag=value;
   }
   private void writeObject(java.io.ObjectOutputStream s) {
      try {
         // Default field writing comes first, then the end-of-serialization event; Class.forName
         // may throw a checked exception, hence the catch-all below.
         s.defaultWriteObject();
	 system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this,s,(ownClass == null) ? (ownClass = Class.forName("brateBex.SalesforcePartner.QueryOptions")) : ownClass);
      } catch(Throwable e) {
         throw rethrow(e);
      }
   }
   public QueryOptions(ITypeable $owner) {
      super($owner);
   }
   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is erased, so the original throwable escapes unwrapped; T is inferred as
      // RuntimeException at the call site, and the return type lets callers write throw rethrow(e)
      // so the compiler sees the path end.
      throw (T) thrown;
   }
   public static class __Attrib extends TypeInfo implements Cloneable {
	
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;
    /**
     * Each Type field is filled on first use by Type.GetType with throwOnError true, so a missing
     * type throws there rather than caching null.
     */
    private static Type debuggerStepThroughType;
    private static Type generatedCodeType;
    private static Type xmlRootType;
    private static Type xmlTypeType;
    private static Type designerCategoryType;
    private static Type xmlIgnoreType;
     
    /**
     * Each of five attribute types that t is assignable from fills its own slot when i is false,
     * or puts a boxed true in slot 0 when i is true. Example: t set to the XmlRootAttribute type
     * with i false returns slot 2 holding an XmlRootAttribute with IsNullable false and the other
     * slots null; System.Attribute would match all five.
     */
    public Object [] typeCustomAttribs(Type t,boolean i) {
    Object [] attr = new Object[5];
	
    if(t.IsAssignableFrom(debuggerStepThroughType == null ? (debuggerStepThroughType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)) : debuggerStepThroughType)) {
	if(!i)
         attr[0]=new system.Diagnostics.DebuggerStepThroughAttribute();
	else if(t != null)
	 attr[0] = Boxer.Box(true);
    }
    if(t.IsAssignableFrom(generatedCodeType == null ? (generatedCodeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeType)) {
	if(!i)
         attr[1]=new system.CodeDom.Compiler.GeneratedCodeAttribute("System.Xml","4.0.30319.17929");
	else if(t != null)
	 attr[0] = Boxer.Box(true);
    }
    if(t.IsAssignableFrom(xmlRootType == null ? (xmlRootType = Type.GetType("System.Xml.Serialization.XmlRootAttribute", true)) : xmlRootType)) {
	if(!i) {
          XmlRootAttribute mapped = new system.Xml.Serialization.XmlRootAttribute();
	  mapped.set_Namespace("urn:partner.soap.sforce.com");
	  mapped.set_IsNullable(false);
	  attr[2]=mapped;
	}
	else if(t != null)
	 attr[0] = Boxer.Box(true);
    }
    if(t.IsAssignableFrom(xmlTypeType == null ? (xmlTypeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true)) : xmlTypeType)) {
	if(!i) {
          XmlTypeAttribute mapped = new system.Xml.Serialization.XmlTypeAttribute();
	  mapped.set_Namespace("urn:partner.soap.sforce.com");
	  mapped.set_AnonymousType(true);
	  attr[3]=mapped;
	}
	else if(t != null)
	 attr[0] = Boxer.Box(true);
    }
    if(t.IsAssignableFrom(designerCategoryType == null ? (designerCategoryType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)) : designerCategoryType)) {
	if(!i)
         attr[4]=new system.ComponentModel.DesignerCategoryAttribute("code");
	else if(t != null)
	 attr[0] = Boxer.Box(true);
    }
       return attr;
     }
     public void createTypeData() {
       addTypeData("brateBex.SalesforcePartner.QueryOptions","brateBex",8193,"typeCustomAttribs",null,null);
      addBaseType("System.Web.Services.Protocols.SoapHeader");
     }
     public void createConstructorData() {
       Object [] attributes=null;
	 // One parameterless constructor; the lone null fills slot 0, the slot the getters below use
	 // for their return type.
	 addConstructorData(".ctor",6150,0,attributes,null,new ParameterInfo []{
          null
         }
	,null);
     }
     public void createPropertyData() {
        addPropertyData("batchSize","System.Int32",0,"get_batchSize","set_batchSize",null,null);
        addPropertyData("batchSizeSpecified","System.Boolean",0,"get_batchSizeSpecified","set_batchSizeSpecified",null,"propAttr_174");
     }
     public Object []propAttr_174(Type t,boolean i) {
	Object [] attr=new Object[1];
      // One slot: an XmlIgnoreAttribute, a boxed true when i is true, or null when t does not
      // match.
      if(t.IsAssignableFrom(xmlIgnoreType == null ? (xmlIgnoreType = Type.GetType("System.Xml.Serialization.XmlIgnoreAttribute", true)) : xmlIgnoreType)) {
	if(!i)
         attr[0]=new system.Xml.Serialization.XmlIgnoreAttribute();
	else if(t != null)
	 attr[0] = Boxer.Box(true);
      }
	return attr;
    }
     public void createFieldData() {
       addFieldData("batchSizeField","batchSizeField","System.Int32",1,null);
       addFieldData("batchSizeFieldSpecified","batchSizeFieldSpecified","System.Boolean",1,null);
    }
     protected String []GetNonPrivateMethodsNames()
	   {
	      return(new String [] {"get_batchSize","set_batchSize","get_batchSizeSpecified","set_batchSizeSpecified"});
	   }
	   /**
	    * Getters list only a return slot, setters a null slot 0 plus Value at position 1; the last
	    * argument is the accessor's index in GetNonPrivateMethodsNames, 0 for get_batchSize
	    * through 3 for set_batchSizeSpecified.
	    */
	   protected MethodData []createMethodData(String name)
	   {
	      if(name.equals("get_batchsize"))
	      {
	         return(new MethodData []{
	            TypeInfo.CreateMethodData("get_batchSize","get_batchSize",0x806,0,null,null,"",new ParameterInfo [] {
	               createParameterInfo(null,"System.Int32",0,0,(GenericParameterType []) null)
	            }, (GenericParameterType []) null, 0, 0, 0)
	         });
	      }
	      if(name.equals("get_batchsizespecified"))
	      {
	         return(new MethodData []{
	            TypeInfo.CreateMethodData("get_batchSizeSpecified","get_batchSizeSpecified",0x806,0,null,null,"",new ParameterInfo [] {
	               createParameterInfo(null,"System.Boolean",0,0,(GenericParameterType []) null)
	            }, (GenericParameterType []) null, 0, 0, 2)
	         });
	      }
	      if(name.equals("set_batchsize"))
	      {
	         return(new MethodData []{
	            TypeInfo.CreateMethodData("set_batchSize","set_batchSize",0x806,0,null,null,"",new ParameterInfo [] {
	               null, 
	               createParameterInfo("Value","System.Int32",1,0,(GenericParameterType []) null)
	            }, (GenericParameterType []) null, 0, 0, 1)
	         });
	      }
	      if(name.equals("set_batchsizespecified"))
	      {
	         return(new MethodData []{
	            TypeInfo.CreateMethodData("set_batchSizeSpecified","set_batchSizeSpecified",0x806,0,null,null,"",new ParameterInfo [] {
	               null, 
	               createParameterInfo("Value","System.Boolean",1,0,(GenericParameterType []) null)
	            }, (GenericParameterType []) null, 0, 0, 3)
	         });
	      }
	      return(null);
	   }
   }
}
