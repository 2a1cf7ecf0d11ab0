/*
 * Holds one organization id as a SOAP header and describes the type to a .NET-style type runtime.
 * Callers read and write the id through get_organizationId and set_organizationId. _GetType hands
 * out the shared __Attrib descriptor, whose create* methods register the type, its SoapHeader
 * base, one constructor, the property, the field and the accessor names. typeCustomAttribs answers
 * attribute queries, and writeObject adds an end-of-serialization notice after default Java
 * serialization. The static Class and Type caches fill lazily on first use and are shared by all
 * instances.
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
import system.Web.Services.Protocols.SoapHeader;
import system.Xml.Serialization.XmlRootAttribute;
import system.Xml.Serialization.XmlTypeAttribute;

public  class LoginScopeHeader extends SoapHeader  implements ITypeableImplementable,Serializable, java.lang.Cloneable {

   /**
    * Null after the no-argument constructor; the ITypeable constructor leaves it at the Java
    * default, also null.
    */
   private String organizationId;
   /**
    * Fixed so that streams written by this class stay readable by it; changing it makes earlier
    * streams fail to deserialize.
    */
   public static final long serialVersionUID = (long) 13303790L;
   public static final long versionSignature = (long) 1355918497L;
   
   /**
    * Returns the descriptor only for exact LoginScopeHeader instances. A subclass instance fails
    * the getClass comparison and gets null unless it overrides this method. A failed class lookup
    * surfaces as the declared ClassNotFoundException.
    */
   public Type _GetType() throws java.lang.ClassNotFoundException {
       Class $class;
       if (brateBex.SalesforcePartner.LoginScopeHeader.cachedClass == null) {
           $class = brateBex.SalesforcePartner.LoginScopeHeader.cachedClass = java.lang.Class.forName("brateBex.SalesforcePartner.LoginScopeHeader");
       } else {
           $class = brateBex.SalesforcePartner.LoginScopeHeader.cachedClass;
       }
       // Identity comparison of Class objects, so any subclass counts as a mismatch.
       if ($class != this.getClass()) {
           return null;
       } else {
           return __Attrib._INSTANCE;
       }
   }
   
   public LoginScopeHeader() {
       super();
       organizationId = null;
   }
   
   public final String get_organizationId() {
       Object $InvokeMethodResult = null;
       return organizationId;
   }
   
   /**
    * Stores the reference as given, null included, with no check.
    */
   public final void set_organizationId(String value) {
       organizationId = value;
   }
   
   /**
    * Invoked by Java serialization, not by callers. Default field writing runs first, so
    * EndSerializationEvent fires only after this object's fields are on the stream.
    */
   private void writeObject(ObjectOutputStream $outputStream) {
       try  {
           java.lang.Class $class;
           $outputStream.defaultWriteObject();
           if (brateBex.SalesforcePartner.LoginScopeHeader.cachedClass == null) {
               $class = brateBex.SalesforcePartner.LoginScopeHeader.cachedClass = java.lang.Class.forName("brateBex.SalesforcePartner.LoginScopeHeader");
           } else {
               $class = brateBex.SalesforcePartner.LoginScopeHeader.cachedClass;
           }
           FormatterServices.EndSerializationEvent(this, $outputStream, $class);
       } catch (Throwable $unused) {
           // Checked failures such as IOException or ClassNotFoundException leave through
           // rethrowUnchecked, so this method needs no throws clause and the caller still receives
           // the original exception object.
           throw rethrowUnchecked($unused);
       }
   }
   
   /**
    * Hands the typable to SoapHeader and does not assign organizationId.
    */
   public  LoginScopeHeader(ITypeable _typable) {
       super(_typable);
   }
   
   // Rethrows any throwable without declaring it (unchecked cast trick).
   @SuppressWarnings("unchecked")
   private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrowUnchecked(java.lang.Throwable $ex) throws T {
       // The cast to T is erased, so the original throwable is thrown unchanged. The
       // RuntimeException return type only lets callers write throw rethrowUnchecked(...).
       throw (T) $ex;
   }
   
   /**
    * Filled by whichever of _GetType or writeObject runs first; being static, one lookup serves
    * every instance.
    */
   private static java.lang.Class cachedClass;

   /**
    * Metadata descriptor queried by the type runtime; _INSTANCE is the one object _GetType
    * returns, and each create* method registers one kind of member.
    */
   public static  class __Attrib extends TypeInfo implements java.lang.Cloneable {

       public static final brateBex.SalesforcePartner.LoginScopeHeader.__Attrib _INSTANCE = new brateBex.SalesforcePartner.LoginScopeHeader.__Attrib();
       public static final long versionSignature = (long) 1355918497L;

       /**
        * Builds a five-slot array with one slot per attribute: GeneratedCode 0, XmlRoot 1, XmlType
        * 2, DesignerCategory 3, DebuggerStepThrough 4. A slot is filled only when $ta is that
        * attribute type or a base of it. For example, asking for XmlRootAttribute with inherit
        * false gives [null, XmlRoot, null, null, null].
        */
       public Object[] typeCustomAttribs(system.Type $ta, boolean inherit) {
           Object attribute;
           Object $result[] = new Object[5];
           // Each attribute Type is resolved once into a static field; passing true to GetType
           // makes an unresolvable name throw rather than yield null.
           if ($ta.IsAssignableFrom(((generatedCodeAttributeType != null)?generatedCodeAttributeType:(generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true))))) {
               if (!inherit) {
                   $result[0] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
               } else if ($ta != null) {
                   // With inherit true no attribute object is built; a boxed true goes into slot 0
                   // instead.
                   $result[0] = Boxer.Box(true);
               }
           }
           if ($ta.IsAssignableFrom(((xmlRootAttributeType != null)?xmlRootAttributeType:(xmlRootAttributeType = system.Type.GetType("System.Xml.Serialization.XmlRootAttribute", true))))) {
               if (!inherit) {
                   // Binds the root element to the partner SOAP namespace and marks it not
                   // nullable.
                   attribute = new XmlRootAttribute();
                   ((XmlRootAttribute) attribute).set_Namespace("urn:partner.soap.sforce.com");
                   ((XmlRootAttribute) attribute).set_IsNullable(false);
                   $result[1] = attribute;
               } else if ($ta != null) {
                   // This inherit branch, like each later one, writes into slot 0, not into the
                   // slot its attribute uses.
                   $result[0] = Boxer.Box(true);
               }
           }
           if ($ta.IsAssignableFrom(((xmlTypeAttributeType != null)?xmlTypeAttributeType:(xmlTypeAttributeType = system.Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true))))) {
               if (!inherit) {
                   // Same namespace as the root attribute, with AnonymousType set to true.
                   attribute = new XmlTypeAttribute();
                   ((XmlTypeAttribute) attribute).set_Namespace("urn:partner.soap.sforce.com");
                   ((XmlTypeAttribute) attribute).set_AnonymousType(true);
                   $result[2] = attribute;
               } else if ($ta != null) {
                   $result[0] = Boxer.Box(true);
               }
           }
           if ($ta.IsAssignableFrom(((designerCategoryAttributeType != null)?designerCategoryAttributeType:(designerCategoryAttributeType = system.Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true))))) {
               if (!inherit) {
                   $result[3] = new DesignerCategoryAttribute("code");
               } else if ($ta != null) {
                   $result[0] = Boxer.Box(true);
               }
           }
           if ($ta.IsAssignableFrom(((debuggerStepThroughAttributeType != null)?debuggerStepThroughAttributeType:(debuggerStepThroughAttributeType = system.Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true))))) {
               if (!inherit) {
                   $result[4] = new DebuggerStepThroughAttribute();
               } else if ($ta != null) {
                   $result[0] = Boxer.Box(true);
               }
           }
           return $result;
       }
       
       public void createTypeData() {
           // The callback is located by the string "typeCustomAttribs", so renaming that method
           // means changing this argument too.
           addTypeData("brateBex.SalesforcePartner.LoginScopeHeader", "brateBex", 0x2001, "typeCustomAttribs", null, null);
           // Names the same base the Java class extends.
           addBaseType("System.Web.Services.Protocols.SoapHeader");
       }
       
       public void createConstructorData() {
           ParameterInfo $constructorParams[] = null;
           // Slot 0 of each parameter array describes the return value. A getter has only that
           // slot, and a setter puts null there and its Value parameter at 1, so {null} here means
           // no parameters.
           $constructorParams = new ParameterInfo[] {null};
           addConstructorData(".ctor", 0x1806, 0, null, null, $constructorParams, null);
       }
       
       public void createPropertyData() {
           // Accessor names must equal the Java method names exactly; the trailing null means the
           // property has no attribute callback.
           addPropertyData("organizationId", "System.String", 0x0, "get_organizationId", "set_organizationId", null, null);
       }
       
       public void createFieldData() {
           // Registered as organizationIdField with type System.String.
           addFieldData("organizationIdField", "organizationIdField", "System.String", 0x1, null);
       }

       protected String[] GetNonPrivateMethodsNames() {
           return new String[] {"get_organizationId", "set_organizationId"};
       }

       /**
        * Matches lower-cased names only: "get_organizationid" finds the getter, while
        * "get_organizationId" or any unknown name returns null. The last CreateMethodData argument
        * is the method's position in GetNonPrivateMethodsNames: 0 for the getter, 1 for the
        * setter.
        */
       protected MethodData[] createMethodData(String s) {
           ParameterInfo $methodParameters[] = null;           
           GenericParameterType $methodTypes[] = null;           
           MethodData $InvokeMethodResult[] = null;        
           if (s.equals("get_organizationid")) {
               $methodTypes = null;           
               $methodParameters = new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, $methodTypes)};
               $InvokeMethodResult = new MethodData[] {CreateMethodData("get_organizationId", "get_organizationId", 0x806, 0, null, null, "", $methodParameters, $methodTypes, 0, 0, 0)};
           } else if (s.equals("set_organizationid")) {
                $methodTypes = null;
               $methodParameters = new ParameterInfo[] {null, createParameterInfo("Value", "System.String", 1, 0, $methodTypes)};
               $InvokeMethodResult = new MethodData[] {CreateMethodData("set_organizationId", "set_organizationId", 0x806, 0, null, null, "", $methodParameters, $methodTypes, 0, 0, 1)};
           }
           return $InvokeMethodResult;
       }

       /**
        * Lazily resolved attribute Types, read only by typeCustomAttribs.
        */
       private static Type generatedCodeAttributeType;
       private static Type xmlRootAttributeType;
       private static Type xmlTypeAttributeType;
       private static Type designerCategoryAttributeType;
       private static Type debuggerStepThroughAttributeType;
   }
}
