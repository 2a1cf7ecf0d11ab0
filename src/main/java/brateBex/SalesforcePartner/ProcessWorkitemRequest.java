/*
 * Holds two strings on top of the fields inherited from ProcessRequest, exposed as get/set
 * properties, and describes these extra members to the surrounding runtime through its own nested
 * __Attrib type. _GetType returns the shared __Attrib instance. Its create* methods register the
 * type, with ProcessRequest as base, plus the two fields, the constructor, the properties and the
 * accessors by string name, and typeCustomAttribs builds four XML and tooling attributes. The
 * names in GetNonPrivateMethodsNames must stay in step with the positional last argument and the
 * lowercase branches of createMethodData.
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

public class ProcessWorkitemRequest extends ProcessRequest implements ITypeableImplementable, Serializable, Cloneable
{
   /**
    * Both fields start null and are reachable only through the final accessors; writeObject
    * serializes them at this level only.
    */
   private String action;
   private String workitemId;

   /**
    * Runs after ProcessRequest's no-arg constructor, so a new instance has all four fields null.
    */
   public ProcessWorkitemRequest()
   {
      this.action = null;
      this.workitemId = null;
      return;
   }

   public final String get_action()
   {
      return this.action;
   }

   public final void set_action(String value)
   {
      this.action = value;
      return;
   }

   public final String get_workitemId()
   {
      return this.workitemId;
   }

   public final void set_workitemId(String value)
   {
      this.workitemId = value;
      return;
   }

   /**
    * The parent's writeObject has already run by this point, so defaultWriteObject writes just
    * action and workitemId, and the end notice names ProcessWorkitemRequest as the level.
    */
   private void writeObject(ObjectOutputStream __s)
   {
      try
      {
         __s.defaultWriteObject();
         FormatterServices.EndSerializationEvent(this, __s, (cachedClass == null ? cachedClass = java.lang.Class.forName("brateBex.SalesforcePartner.ProcessWorkitemRequest") : cachedClass));
      }
      catch (Throwable localThrowable)
      {
         // rethrow is declared to return RuntimeException, so throw makes the block end here,
         // while the actual Throwable escapes unchanged.
         throw rethrow(localThrowable);
      }
   }

   /**
    * Chains through ProcessRequest(ITypeable) into the base, skipping every no-arg constructor;
    * fields stay at Java's default null.
    */
   public ProcessWorkitemRequest(ITypeable dummy)
   {
      super(dummy);
   }

   /**
    * Filled by Class.forName on the first call to writeObject or _GetType and reused afterwards;
    * it is separate from the parent's field of the same name.
    */
   private static java.lang.Class cachedClass;

   private static <T extends Throwable> RuntimeException rethrow(Throwable var)  throws T {
      throw (T)var;
   }
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;
   /**
    * Compares the loaded Class with the runtime class, so only an exact ProcessWorkitemRequest
    * gets _INSTANCE.
    */
   public Type _GetType()
      throws ClassNotFoundException
   {
      return (cachedClass == null ? cachedClass = java.lang.Class.forName("brateBex.SalesforcePartner.ProcessWorkitemRequest") : cachedClass) == this.getClass() ? ProcessWorkitemRequest.__Attrib._INSTANCE : null;
   }

   public static class __Attrib extends TypeInfo implements Cloneable
   {
      public static final ProcessWorkitemRequest.__Attrib _INSTANCE = new ProcessWorkitemRequest.__Attrib();
      public static final long versionSignature = 1355918497L;
      private static Type generatedCodeAttributeType;
      private static Type xmlTypeAttributeType;
      private static Type designerCategoryAttributeType;
      private static Type debuggerStepThroughAttributeType;

      /**
       * Slots come in fixed order: generated code, XML type with the namespace, designer category,
       * step-through. For example, a filter of the DesignerCategoryAttribute type returns slot 2
       * filled and the rest null; with dummy true any match stores a boxed true in slot 0 instead.
       */
      public Object[] typeCustomAttribs(Type type, boolean dummy) {
         Object[] res = new Object[4];
         int i=0;
         if (type.IsAssignableFrom(generatedCodeAttributeType == null ? generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true) : generatedCodeAttributeType)) {
             if (!dummy) { Object a = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929"); res[i] = a; }
             else if (type!=null) res[0]=Boxer.Box(true);
         }
         // The index advances even on a miss, so slot positions never shift.
         i++;
         if (type.IsAssignableFrom(xmlTypeAttributeType == null ? xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true) : xmlTypeAttributeType)) {
             if (!dummy) { Object a = new XmlTypeAttribute(); ((XmlTypeAttribute)a).set_Namespace("urn:partner.soap.sforce.com"); res[i] = a; }
             else if (type!=null) res[0]=Boxer.Box(true);
         }
         i++;
         if (type.IsAssignableFrom(designerCategoryAttributeType == null ? designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true) : designerCategoryAttributeType)) {
             if (!dummy) { Object a = new DesignerCategoryAttribute("code"); res[i] = a; }
             else if (type!=null) res[0]=Boxer.Box(true);
         }
         i++;
         if (type.IsAssignableFrom(debuggerStepThroughAttributeType == null ? debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true) : debuggerStepThroughAttributeType)) {
             if (!dummy) { Object a = new DebuggerStepThroughAttribute(); res[i] = a; }
             else if (type!=null) res[0]=Boxer.Box(true);
         }
         i++;
         return res;
      }

      public void createTypeData() {
         // The string typeCustomAttribs ties the type to the method above by name; renaming either
         // breaks the link.
         addTypeData("brateBex.SalesforcePartner.ProcessWorkitemRequest", "brateBex", 8193, "typeCustomAttribs", null, null);
         addBaseType("brateBex.SalesforcePartner.ProcessRequest");
      }

      public void createFieldData() {
         // Registered names carry a Field suffix and do not match the Java field names action and
         // workitemId.
         addFieldData("actionField", "actionField", "System.String", 1, null);
         addFieldData("workitemIdField", "workitemIdField", "System.String", 1, null);
      }

      public void createConstructorData() {

         Object obj = null;
         // One parameterless constructor is described; the single null entry follows the same
         // pattern as the void setters' slot 0.
         addConstructorData(".ctor", 0x1806, 0, null, null, new ParameterInfo[] { null }, null);
      }

      public void createPropertyData() {
         // No attribute method is given for either property, unlike the parent's propAttr_*
         // entries.
         addPropertyData("action", "System.String", 0, "get_action", "set_action", null, null);
         addPropertyData("workitemId", "System.String", 0, "get_workitemId", "set_workitemId", null, null);
      }

      /**
       * Positions here are the last CreateMethodData argument below: get_action 0, set_action 1,
       * get_workitemId 2, set_workitemId 3.
       */
      protected String[] GetNonPrivateMethodsNames() {return new String[] {"get_action", "set_action", "get_workitemId", "set_workitemId"};}

      /**
       * Matches only the lowercase spelling, so get_workitemid resolves but get_workitemId returns
       * null; unknown names also return null.
       */
      protected MethodData[] createMethodData(String name) {
         if (name.equals("get_action")) {
            GenericParameterType[] genericParameterTypes = null;
            // Getters give one nameless entry at position 0, typed as the returned string.
            return new MethodData[] {CreateMethodData("get_action", "get_action", 0x806, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 0)};
         } else if (name.equals("get_workitemid")) {
            GenericParameterType[] genericParameterTypes = null;
            return new MethodData[] {CreateMethodData("get_workitemId", "get_workitemId", 0x806, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 2)};
         } else if (name.equals("set_action")) {
            GenericParameterType[] genericParameterTypes = null;
            // Setters leave slot 0 null and describe their one argument, named Value, at position
            // 1.
            return new MethodData[] {CreateMethodData("set_action", "set_action", 0x806, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("Value", "System.String", 1, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 1)};
         } else if (name.equals("set_workitemid")) {
            GenericParameterType[] genericParameterTypes = null;
            return new MethodData[] {CreateMethodData("set_workitemId", "set_workitemId", 0x806, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("Value", "System.String", 1, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 3)};
         }
         else return null;
      }
   }
}
