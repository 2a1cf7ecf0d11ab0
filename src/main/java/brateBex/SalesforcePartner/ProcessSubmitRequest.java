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

public class ProcessSubmitRequest extends ProcessRequest implements ITypeableImplementable, Serializable, Cloneable
{
   /**
    * Starts null and is written by writeObject at this class level; the inherited fields are
    * written by ProcessRequest's own writeObject.
    */
   private String objectId;

   public ProcessSubmitRequest()
   {
      this.objectId = null;
      return;
   }

   public final String get_objectId()
   {
      return this.objectId;
   }

   public final void set_objectId(String value)
   {
      this.objectId = value;
      return;
   }

   /**
    * Java serialization calls this after the parent's writeObject, so defaultWriteObject here
    * covers only objectId, and the notice passes ProcessSubmitRequest as the class level.
    */
   private void writeObject(ObjectOutputStream __s)
   {
      try
      {
         __s.defaultWriteObject();
         FormatterServices.EndSerializationEvent(this, __s, (cachedClass == null ? cachedClass = java.lang.Class.forName("brateBex.SalesforcePartner.ProcessSubmitRequest") : cachedClass));
      }
      catch (Throwable localThrowable)
      {
         // The original Throwable leaves unwrapped, checked or not, because rethrow's cast is
         // unchecked.
         throw rethrow(localThrowable);
      }
   }

   /**
    * Chains to ProcessRequest(ITypeable), so neither no-arg constructor runs and all three fields
    * keep Java's default null.
    */
   public ProcessSubmitRequest(ITypeable dummy)
   {
      super(dummy);
   }

   private static java.lang.Class cachedClass;

   private static <T extends Throwable> RuntimeException rethrow(Throwable var)  throws T {
      throw (T)var;
   }
   /**
    * Same value as in the other two request classes; changing it makes streams written under the
    * old value fail to deserialize.
    */
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;
   /**
    * This override replaces the parent's version, so a ProcessSubmitRequest gets its own metadata
    * and not ProcessRequest's; a further subclass without an override gets null.
    */
   public Type _GetType()
      throws ClassNotFoundException
   {
      return (cachedClass == null ? cachedClass = java.lang.Class.forName("brateBex.SalesforcePartner.ProcessSubmitRequest") : cachedClass) == this.getClass() ? ProcessSubmitRequest.__Attrib._INSTANCE : null;
   }

   public static class __Attrib extends TypeInfo implements Cloneable
   {
      public static final ProcessSubmitRequest.__Attrib _INSTANCE = new ProcessSubmitRequest.__Attrib();
      public static final long versionSignature = 1355918497L;
      private static Type debuggerStepThroughAttributeType;
      private static Type xmlTypeAttributeType;
      private static Type designerCategoryAttributeType;
      private static Type generatedCodeAttributeType;

      /**
       * Four slots in fixed order: step-through, XML type with the namespace, designer category,
       * generated code. A filter type that matches none leaves all four null; with dummy true
       * every match writes a boxed true into slot 0 only.
       */
      public Object[] typeCustomAttribs(Type type, boolean dummy) {
         Object[] res = new Object[4];
         int i=0;
         if (type.IsAssignableFrom(debuggerStepThroughAttributeType == null ? debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true) : debuggerStepThroughAttributeType)) {
             if (!dummy) { Object a = new DebuggerStepThroughAttribute(); res[i] = a; }
             else if (type!=null) res[0]=Boxer.Box(true);
         }
         // Advancing the index after every check keeps each attribute in its own slot even when
         // earlier checks fail.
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
         if (type.IsAssignableFrom(generatedCodeAttributeType == null ? generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true) : generatedCodeAttributeType)) {
             if (!dummy) { Object a = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929"); res[i] = a; }
             else if (type!=null) res[0]=Boxer.Box(true);
         }
         i++;
         return res;
      }

      public void createTypeData() {
         addTypeData("brateBex.SalesforcePartner.ProcessSubmitRequest", "brateBex", 8193, "typeCustomAttribs", null, null);
         // The parent is named by full string; it must match ProcessRequest's registered name for
         // inherited members to be found.
         addBaseType("brateBex.SalesforcePartner.ProcessRequest");
      }

      public void createFieldData() {
         // The registered name carries a Field suffix and differs from the Java field name
         // objectId.
         addFieldData("objectIdField", "objectIdField", "System.String", 1, null);
      }

      public void createConstructorData() {

         Object obj = null;
         addConstructorData(".ctor", 0x1806, 0, null, null, new ParameterInfo[] { null }, null);
      }

      public void createPropertyData() {
         // Passes null where ProcessRequest passes propAttr_* names, so objectId carries no
         // per-property XML attribute.
         addPropertyData("objectId", "System.String", 0, "get_objectId", "set_objectId", null, null);
      }

      /**
       * The last argument of each CreateMethodData call below is the name's position in this list:
       * get_objectId 0, set_objectId 1.
       */
      protected String[] GetNonPrivateMethodsNames() {return new String[] {"get_objectId", "set_objectId"};}

      /**
       * Branches compare against all-lowercase names, so a mixed-case name such as get_objectId
       * returns null.
       */
      protected MethodData[] createMethodData(String name) {
         if (name.equals("get_objectid")) {
            GenericParameterType[] genericParameterTypes = null;
            return new MethodData[] {CreateMethodData("get_objectId", "get_objectId", 0x806, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 0)};
         } else if (name.equals("set_objectid")) {
            GenericParameterType[] genericParameterTypes = null;
            // Slot 0 stays null for the void setter and the single argument, named Value, is
            // described at position 1.
            return new MethodData[] {CreateMethodData("set_objectId", "set_objectId", 0x806, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("Value", "System.String", 1, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 1)};
         }
         else return null;
      }
   }
}
