/*
 * Holds a mass e-mail request on top of Email: a template id and an array of target object ids. It
 * exposes the same metadata scheme as the other partner types. Callers use the get_/set_
 * accessors. _GetType returns the shared __Attrib descriptor, which registers the type with Email
 * as its base, the two properties and their fields, and four accessors. typeCustomAttribs and
 * propAttr_85 answer attribute queries for the type and for the targetObjectIds property.
 * writeObject adds an end-of-serialization notice after default Java serialization. The static
 * Class and Type caches are filled on first use and shared by all instances.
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

public  class MassEmailMessage extends Email  
                                    implements ITypeableImplementable,Serializable, java.lang.Cloneable {

   /**
    * Both fields start null; the ITypeable constructor does not assign them, so they keep the Java
    * default null.
    */
   private String[] targetObjectIds;
   private String templateId;
   public static final long serialVersionUID = (long) 13303790L;
   public static final long versionSignature = (long) 1355918497L;
   
   /**
    * Returns the descriptor only when the runtime class is exactly MassEmailMessage; a subclass
    * instance gets null.
    */
   public Type _GetType() throws java.lang.ClassNotFoundException {
       Class $class;
       if (brateBex.SalesforcePartner.MassEmailMessage.cachedClass == null) {
           $class = brateBex.SalesforcePartner.MassEmailMessage.cachedClass = java.lang.Class.forName("brateBex.SalesforcePartner.MassEmailMessage");
       } else {
           $class = brateBex.SalesforcePartner.MassEmailMessage.cachedClass;
       }
       if ($class != this.getClass()) {
           return null;
       } else {
           return __Attrib._INSTANCE;
       }
   }
   
   public MassEmailMessage() {
       super();
       targetObjectIds = null;
       templateId = null;
   }
   
   /**
    * Returns the stored array itself, so changes made by the caller to its elements show up in
    * this object.
    */
   public final String[] get_targetObjectIds() {
       Object $InvokeMethodResult = null;
       return targetObjectIds;
   }
   
   /**
    * Keeps the caller's array reference rather than copying it; null is accepted.
    */
   public final void set_targetObjectIds(String $values[]) {
       targetObjectIds = $values;
   }
   
   public final String get_templateId() {
       Object $InvokeMethodResult = null;
       return templateId;
   }
   
   public final void set_templateId(String $value) {
       templateId = $value;
   }
   
   /**
    * Writes the default fields first, so EndSerializationEvent sees the state already on the
    * stream. Any failure, checked or not, is rethrown unchanged through rethrowUnchecked.
    */
   private void writeObject(ObjectOutputStream $outputStream) {
       try  {
           java.lang.Class $class;
           $outputStream.defaultWriteObject();
           if (brateBex.SalesforcePartner.MassEmailMessage.cachedClass == null) {
               $class = brateBex.SalesforcePartner.MassEmailMessage.cachedClass = java.lang.Class.forName("brateBex.SalesforcePartner.MassEmailMessage");
           } else {
               $class = brateBex.SalesforcePartner.MassEmailMessage.cachedClass;
           }
           FormatterServices.EndSerializationEvent(this, $outputStream, $class);
       } catch (Throwable $unused) {
           throw rethrowUnchecked($unused);
       }
   }

   /**
    * Leaves construction to Email and skips the field resets done by the no-argument constructor.
    */
   public  MassEmailMessage(ITypeable _typable) {
       super(_typable);
   }
   
   // Rethrows any throwable without declaring it (unchecked cast trick).
   @SuppressWarnings("unchecked")
   private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrowUnchecked(java.lang.Throwable $ex) throws T {
       // Erased cast: the throwable passes through untouched, and the return type exists only for
       // the throw expression at the call site.
       throw (T) $ex;
   }

   /**
    * Shared lazy Class cache; the first of _GetType or writeObject to run fills it by name.
    */
   private static java.lang.Class cachedClass;

   public static  class __Attrib extends TypeInfo implements java.lang.Cloneable {

       /**
        * The single descriptor returned by _GetType for every instance.
        */
       public static final brateBex.SalesforcePartner.MassEmailMessage.__Attrib _INSTANCE = new brateBex.SalesforcePartner.MassEmailMessage.__Attrib();
       public static final long versionSignature = (long) 1355918497L;

       /**
        * Four slots here: DebuggerStepThrough 0, XmlType 1, GeneratedCode 2, DesignerCategory 3.
        * Only attribute types equal to or derived from $ta fill their slot. For example, querying
        * XmlTypeAttribute with inherit false gives [null, XmlType, null, null].
        */
       public Object[] typeCustomAttribs(system.Type $ta, boolean inherit) {
           Object attribute;
           Object $result[] = new Object[4];
           if ($ta.IsAssignableFrom(((debuggerStepThroughAttributeType != null)?debuggerStepThroughAttributeType:(debuggerStepThroughAttributeType = system.Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true))))) {
               if (!inherit) {
                   $result[0] = new DebuggerStepThroughAttribute();
               } else if ($ta != null) {
                   // With inherit true, this and every later matching check write a boxed true
                   // into slot 0 rather than into their own slot.
                   $result[0] = Boxer.Box(true);
               }
           }
           if ($ta.IsAssignableFrom(((xmlTypeAttributeType != null)?xmlTypeAttributeType:(xmlTypeAttributeType = system.Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true))))) {
               if (!inherit) {
                   attribute = new XmlTypeAttribute();
                   ((XmlTypeAttribute) attribute).set_Namespace("urn:partner.soap.sforce.com");
                   $result[1] = attribute;
               } else if ($ta != null) {
                   $result[0] = Boxer.Box(true);
               }
           }
           if ($ta.IsAssignableFrom(((generatedCodeAttributeType != null)?generatedCodeAttributeType:(generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true))))) {
               if (!inherit) {
                   $result[2] = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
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
           return $result;
       }
       
       public void createTypeData() {
           // The attribute callback is found by the name string "typeCustomAttribs", and the base
           // is recorded as Email.
           addTypeData("brateBex.SalesforcePartner.MassEmailMessage", "brateBex", 0x2001, "typeCustomAttribs", null, null);
           addBaseType("brateBex.SalesforcePartner.Email");
       }
       
       public void createConstructorData() {
           ParameterInfo $constructorParams[] = null;
           $constructorParams = new ParameterInfo[] {null};
           // A single null entry is the return slot of a parameterless constructor.
           addConstructorData(".ctor", 0x1806, 0, null, null, $constructorParams, null);
       }
       
       /**
        * Attribute callback for targetObjectIds, found through the "propAttr_85" string in
        * createPropertyData, so the two must change together. It returns a one-slot array holding
        * an XmlElementAttribute named targetObjectIds when $ta matches; otherwise the slot is
        * null.
        */
       public Object[] propAttr_85(system.Type $ta, boolean inherit) {
           Object attribute;
           Object $result[] = new Object[1];
           if ($ta.IsAssignableFrom(((xmlElementAttributeType != null)?xmlElementAttributeType:(xmlElementAttributeType = system.Type.GetType("System.Xml.Serialization.XmlElementAttribute", true))))) {
               if (!inherit) {
                   attribute = new XmlElementAttribute("targetObjectIds");
                   $result[0] = attribute;
               } else if ($ta != null) {
                   $result[0] = Boxer.Box(true);
               }
           }
           return $result;
       }
       
       public void createPropertyData() {
           // Only targetObjectIds has an attribute callback; templateId passes null.
           addPropertyData("targetObjectIds", "System.String[]", 0x0, "get_targetObjectIds", "set_targetObjectIds", null, "propAttr_85");
           addPropertyData("templateId", "System.String", 0x0, "get_templateId", "set_templateId", null, null);
       }
       
       public void createFieldData() {
           // Fields are registered under names ending in Field with the same types as their
           // properties.
           addFieldData("targetObjectIdsField", "targetObjectIdsField", "System.String[]", 0x1, null);
           addFieldData("templateIdField", "templateIdField", "System.String", 0x1, null);
       }

       protected String[] GetNonPrivateMethodsNames() {
           // The position of each name in this list equals the last argument passed to
           // CreateMethodData for that method.
           return new String[] {"get_targetObjectIds", "set_targetObjectIds", "get_templateId", "set_templateId"};
       }

       /**
        * Takes the lower-cased method name; mixed case or an unknown name returns null. Checks run
        * in getter-first order, but the final index follows GetNonPrivateMethodsNames. For
        * example, "get_templateid" gets 2 and "set_targetobjectids" gets 1.
        */
       protected MethodData[] createMethodData(String s) {
           ParameterInfo $methodParameters[] = null;
           GenericParameterType $methodTypes[] = null;
           MethodData $InvokeMethodResult[] = null;
           if (s.equals("get_targetobjectids")) {
                $methodTypes = null;
               $methodParameters = new ParameterInfo[] {createParameterInfo(null, "System.String[]", 0, 0, $methodTypes)};
               $InvokeMethodResult = new MethodData[] {CreateMethodData("get_targetObjectIds", "get_targetObjectIds", 0x806, 0, null, null, "", $methodParameters, $methodTypes, 0, 0, 0)};
           } else if (s.equals("get_templateid")) {
                $methodTypes = null;
               $methodParameters = new ParameterInfo[] {createParameterInfo(null, "System.String", 0, 0, $methodTypes)};
               $InvokeMethodResult = new MethodData[] {CreateMethodData("get_templateId", "get_templateId", 0x806, 0, null, null, "", $methodParameters, $methodTypes, 0, 0, 2)};
           } else if (s.equals("set_targetobjectids")) {
                $methodTypes = null;
               // Setter parameter arrays keep null in the return slot and describe the Value
               // argument at index 1.
               $methodParameters = new ParameterInfo[] {null, createParameterInfo("Value", "System.String[]", 1, 0, $methodTypes)};
               $InvokeMethodResult = new MethodData[] {CreateMethodData("set_targetObjectIds", "set_targetObjectIds", 0x806, 0, null, null, "", $methodParameters, $methodTypes, 0, 0, 1)};
           } else if (s.equals("set_templateid")) {
                $methodTypes = null;
               $methodParameters = new ParameterInfo[] {null, createParameterInfo("Value", "System.String", 1, 0, $methodTypes)};
               $InvokeMethodResult = new MethodData[] {CreateMethodData("set_templateId", "set_templateId", 0x806, 0, null, null, "", $methodParameters, $methodTypes, 0, 0, 3)};
           }
           return $InvokeMethodResult;
       }

       /**
        * Resolved on first use by typeCustomAttribs or propAttr_85, then reused.
        */
       private static Type debuggerStepThroughAttributeType;
       private static Type xmlTypeAttributeType;
       private static Type generatedCodeAttributeType;
       private static Type designerCategoryAttributeType;
       private static Type xmlElementAttributeType;
   }
}
