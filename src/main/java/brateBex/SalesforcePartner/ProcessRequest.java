/*
 * Holds one string on top of the fields inherited from ProcessRequest, exposed as a get/set
 * property, and describes that extra member to the surrounding runtime through its own nested
 * __Attrib type. _GetType returns the __Attrib instance, and createTypeData names ProcessRequest
 * as the base type, so inherited members are described by the parent's metadata and only objectId
 * appears here. typeCustomAttribs builds four XML and tooling attributes on request. Java
 * serialization goes through writeObject, which writes only this level's field before sending the
 * end-of-serialization notice.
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
import system.Xml.Serialization.XmlIncludeAttribute;
import system.Xml.Serialization.XmlTypeAttribute;

public class ProcessRequest extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
   private String comments;
   private String[] nextApproverIds;

   public ProcessRequest()
   {
      this.comments = null;
      this.nextApproverIds = null;
      return;
   }

   public final String get_comments()
   {
      return this.comments;
   }

   public final void set_comments(String value)
   {
      this.comments = value;
      return;
   }

   public final String[] get_nextApproverIds()
   {
      return this.nextApproverIds;
   }

   public final void set_nextApproverIds(String[] value)
   {
      this.nextApproverIds = value;
      return;
   }

   private void writeObject(ObjectOutputStream __s)
   {
      try
      {
         __s.defaultWriteObject();
         FormatterServices.EndSerializationEvent(this, __s, (cachedClass == null ? cachedClass = java.lang.Class.forName("brateBex.SalesforcePartner.ProcessRequest") : cachedClass));
      }
      catch (Throwable localThrowable)
      {
         throw rethrow(localThrowable);
      }
   }

   public ProcessRequest(ITypeable dummy)
   {
      super(dummy);
   }

   private static java.lang.Class cachedClass;

   private static <T extends Throwable> RuntimeException rethrow(Throwable var)  throws T {
      throw (T)var;
   }
   public static final long serialVersionUID = 13303790L;
   public static final long versionSignature = 1355918497L;
   public Type _GetType()
      throws ClassNotFoundException
   {
      return (cachedClass == null ? cachedClass = java.lang.Class.forName("brateBex.SalesforcePartner.ProcessRequest") : cachedClass) == this.getClass() ? __Attrib._INSTANCE : null;
   }

   public static class __Attrib extends TypeInfo implements Cloneable
   {
      public static final __Attrib _INSTANCE = new __Attrib();
      public static final long versionSignature = 1355918497L;
      private static Type xmlTypeAttributeType;
      private static Type xmlIncludeAttributeType;
      private static Type processSubmitRequestType;
      private static Type processWorkitemRequestType;
      private static Type debuggerStepThroughAttributeType;
      private static Type generatedCodeAttributeType;
      private static Type designerCategoryAttributeType;
      private static Type xmlElementAttributeType;

      public Object[] typeCustomAttribs(Type type, boolean dummy) {
         Object[] res = new Object[6];
         int i=0;
         if (type.IsAssignableFrom(xmlTypeAttributeType == null ? xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true) : xmlTypeAttributeType)) {
             if (!dummy) { Object a = new XmlTypeAttribute(); ((XmlTypeAttribute)a).set_Namespace("urn:partner.soap.sforce.com"); res[i] = a; }
             else if (type!=null) res[i]=Boxer.Box(true);
         }
         i++;
         if (type.IsAssignableFrom(xmlIncludeAttributeType == null ? xmlIncludeAttributeType = Type.GetType("System.Xml.Serialization.XmlIncludeAttribute", true) : xmlIncludeAttributeType)) {
             if (!dummy) { Object a = new XmlIncludeAttribute(processSubmitRequestType == null ? processSubmitRequestType = Type.GetType("brateBex.SalesforcePartner.ProcessSubmitRequest", true) : processSubmitRequestType); res[i] = a; }
             else if (type!=null) res[0]=Boxer.Box(true);
         }
         i++;
         if (type.IsAssignableFrom(xmlIncludeAttributeType == null ? xmlIncludeAttributeType = Type.GetType("System.Xml.Serialization.XmlIncludeAttribute", true) : xmlIncludeAttributeType)) {
             if (!dummy) { Object a = new XmlIncludeAttribute(processWorkitemRequestType == null ? processWorkitemRequestType = Type.GetType("brateBex.SalesforcePartner.ProcessWorkitemRequest", true) : processWorkitemRequestType); res[i] = a; }
             else if (type!=null) res[0]=Boxer.Box(true);
         }
         i++;
         if (type.IsAssignableFrom(debuggerStepThroughAttributeType == null ? debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true) : debuggerStepThroughAttributeType)) {
             if (!dummy) { Object a = new DebuggerStepThroughAttribute(); res[i] = a; }
             else if (type!=null) res[0]=Boxer.Box(true);
         }
         i++;
         if (type.IsAssignableFrom(generatedCodeAttributeType == null ? generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true) : generatedCodeAttributeType)) {
             if (!dummy) { Object a = new GeneratedCodeAttribute("System.Xml", "4.0.30319.17929"); res[i] = a; }
             else if (type!=null) res[0]=Boxer.Box(true);
         }
         i++;
         if (type.IsAssignableFrom(designerCategoryAttributeType == null ? designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true) : designerCategoryAttributeType)) {
             if (!dummy) { Object a = new DesignerCategoryAttribute("code"); res[i] = a; }
             else if (type!=null) res[0]=Boxer.Box(true);
         }
         i++;
         return res;
      }

      public void createTypeData() {
         addTypeData("brateBex.SalesforcePartner.ProcessRequest", "brateBex", 8193, "typeCustomAttribs", null, null);
         addBaseType("System.Object");
      }

      public void createFieldData() {
         addFieldData("commentsField", "commentsField", "System.String", 1, null);
         addFieldData("nextApproverIdsField", "nextApproverIdsField", "System.String[]", 1, null);
      }

      public void createConstructorData() {

         Object obj = null;
         addConstructorData(".ctor", 0x1806, 0, null, null, new ParameterInfo[] { null }, null);
      }

      public void createPropertyData() {
         addPropertyData("comments", "System.String", 0, "get_comments", "set_comments", null, "propAttr_109");
         addPropertyData("nextApproverIds", "System.String[]", 0, "get_nextApproverIds", "set_nextApproverIds", null, "propAttr_110");
      }

      public Object[] propAttr_109(Type type, boolean dummy) {
         Object[] res = new Object[1];
         int i=0;
         if (type.IsAssignableFrom(xmlElementAttributeType == null ? xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true) : xmlElementAttributeType)) {
             if (!dummy) { Object a = new XmlElementAttribute(); ((XmlElementAttribute)a).set_IsNullable(true); res[i] = a; }
             else if (type!=null) res[i]=Boxer.Box(true);
         }
         i++;
         return res;
      }

      public Object[] propAttr_110(Type type, boolean dummy) {
         Object[] res = new Object[1];
         int i=0;
         if (type.IsAssignableFrom(xmlElementAttributeType == null ? xmlElementAttributeType = Type.GetType("System.Xml.Serialization.XmlElementAttribute", true) : xmlElementAttributeType)) {
             if (!dummy) { Object a = new XmlElementAttribute("nextApproverIds"); ((XmlElementAttribute)a).set_IsNullable(true); res[i] = a; }
             else if (type!=null) res[i]=Boxer.Box(true);
         }
         i++;
         return res;
      }

      protected String[] GetNonPrivateMethodsNames() {return new String[] {"get_comments", "set_comments", "get_nextApproverIds", "set_nextApproverIds"};}

      protected MethodData[] createMethodData(String name) {
         if (name.equals("get_comments")) {
            GenericParameterType[] genericParameterTypes = null;
            return new MethodData[] {CreateMethodData("get_comments", "get_comments", 0x806, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 0)};
         } else if (name.equals("get_nextapproverids")) {
            GenericParameterType[] genericParameterTypes = null;
            return new MethodData[] {CreateMethodData("get_nextApproverIds", "get_nextApproverIds", 0x806, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String[]", 0, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 2)};
         } else if (name.equals("set_comments")) {
            GenericParameterType[] genericParameterTypes = null;
            return new MethodData[] {CreateMethodData("set_comments", "set_comments", 0x806, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("Value", "System.String", 1, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 1)};
         } else if (name.equals("set_nextapproverids")) {
            GenericParameterType[] genericParameterTypes = null;
            return new MethodData[] {CreateMethodData("set_nextApproverIds", "set_nextApproverIds", 0x806, 0, null, null, "", new ParameterInfo[] {null, createParameterInfo("Value", "System.String[]", 1, 0, genericParameterTypes)}, genericParameterTypes, 0, 0, 3)};
         }
         else return null;
      }
   }
}
