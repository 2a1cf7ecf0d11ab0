/*
 * Holds an array of Error objects, an id string and a success flag, each behind a get_/set_
 * accessor pair, with a nested __Attrib descriptor that registers the type and its members by
 * name. Besides the type-level attributes from typeCustomAttribs, two properties have their own
 * attribute builders: propAttr_122 for errors and propAttr_123 for id. createPropertyData
 * references both builders by method name. _GetType returns the shared descriptor, and writeObject
 * appends a serialization-end notification after writing the three fields.
 */
package brateBex.SalesforcePartner;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.GenericParameterType;
import system.Type;

public class SaveResult extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib  _INSTANCE        = new __Attrib();

        public static final long      versionSignature = 1355918497L;

        private static Type generatedCodeAttributeType      = null;

        private static Type debuggerStepThroughAttributeType       = null;

        private static Type xmlTypeAttributeType           = null;

        private static Type designerCategoryAttributeType       = null;

        /**
         * One cache serves both propAttr_122 and propAttr_123. Whichever runs first resolves
         * XmlElementAttribute, and the other reuses it.
         */
        private static Type xmlElementAttributeType       = null;

        // With isAttrib set, only slot 0 is filled, flagging that a matching attribute exists.
        public Object[] typeCustomAttribs(Type forType, boolean isAttrib)
        {
            // Slots are 0 GeneratedCode, 1 DebuggerStepThrough, 2 XmlType and 3 DesignerCategory,
            // a different order from the other classes here.
            Object[] result = new Object[4];
            // forType must not be null, since this first IsAssignableFrom call dereferences it.
            if (forType.IsAssignableFrom(generatedCodeAttributeType != null ? generatedCodeAttributeType : (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true))))
                if (!isAttrib)
                    result[0] = new system.CodeDom.Compiler.GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
                else if (forType != null)
                    result[0] = clr.compiler.Boxer.Box(true);
            if (forType.IsAssignableFrom(debuggerStepThroughAttributeType != null ? debuggerStepThroughAttributeType : (debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true))))
                if (!isAttrib)
                    result[1] = new system.Diagnostics.DebuggerStepThroughAttribute();
                else if (forType != null)
                    result[0] = clr.compiler.Boxer.Box(true);
            if (forType.IsAssignableFrom(xmlTypeAttributeType != null ? xmlTypeAttributeType : (xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true))))
            {
                if (!isAttrib)
                {
                    system.Xml.Serialization.XmlTypeAttribute attr = new system.Xml.Serialization.XmlTypeAttribute();
                    attr.set_Namespace("urn:partner.soap.sforce.com");
                    result[2] = attr;
                }
                else if (forType != null)
                    result[0] = clr.compiler.Boxer.Box(true);
            }
            // Example: with forType set to DesignerCategoryAttribute and isAttrib true, only this
            // branch matches, giving [boxed true, null, null, null].
            if (forType.IsAssignableFrom(designerCategoryAttributeType != null ? designerCategoryAttributeType : (designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true))))
            {
                if (!isAttrib)
                    result[3] = new system.ComponentModel.DesignerCategoryAttribute("code");
                else if (forType != null)
                    result[0] = clr.compiler.Boxer.Box(true);
            }
            return result;
        }

        public void createTypeData()
        {
            this.addTypeData("brateBex.SalesforcePartner.SaveResult", "brateBex", 8193, "typeCustomAttribs",
                null, null);
            this.addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            this.addConstructorData(".ctor", 6150, 0, null, null,
                new system.Reflection.ParameterInfo[] { null }, null);
        }

        /**
         * Builds a one-slot array for the errors property. It holds an XmlElementAttribute with
         * element name errors when forType accepts that type, or stays [null]. With isAttrib set,
         * the slot gets a boxed true instead.
         */
        public Object[] propAttr_122(Type forType, boolean isAttrib)
        {
            Object[] result = new Object[1];
            if (forType
                    .IsAssignableFrom(xmlElementAttributeType != null ? xmlElementAttributeType : (xmlElementAttributeType = Type.GetType(
                                    "System.Xml.Serialization.XmlElementAttribute", true))))
            {
                if (!isAttrib)
                    result[0] = new system.Xml.Serialization.XmlElementAttribute("errors");
                else if (forType != null)
                    result[0] = clr.compiler.Boxer.Box(true);
            }
            return result;
        }

        public void createPropertyData()
        {
            // The last argument names this class's attribute builder by string: errors uses
            // propAttr_122, id uses propAttr_123, and success passes null so it has none. Renaming
            // a builder means changing its string here.
            this.addPropertyData("errors", "brateBex.SalesforcePartner.Error[]", 0, "get_errors", "set_errors", null, "propAttr_122");
            this.addPropertyData("id", "System.String", 0, "get_id", "set_id", null, "propAttr_123");
            this.addPropertyData("success", "System.Boolean", 0, "get_success", "set_success", null, null);
        }

        /**
         * For id, the XmlElementAttribute comes from the no-argument constructor, so no element
         * name is set, and IsNullable is turned on. The result layout matches propAttr_122.
         */
        public Object[] propAttr_123(Type forType, boolean isAttrib)
        {
            Object[] result = new Object[1];
            if (forType
                    .IsAssignableFrom(xmlElementAttributeType != null ? xmlElementAttributeType : (xmlElementAttributeType = Type.GetType(
                                    "System.Xml.Serialization.XmlElementAttribute", true))))
            {
                if (!isAttrib)
                {
                    system.Xml.Serialization.XmlElementAttribute attr = new system.Xml.Serialization.XmlElementAttribute();
                    attr.set_IsNullable(true);
                    result[0] = attr;
                }
                else if (forType != null)
                    result[0] = clr.compiler.Boxer.Box(true);
            }
            return result;
        }

        public void createFieldData()
        {
            // Registered names end in Field, unlike the Java fields errors, id and success.
            this.addFieldData("errorsField", "errorsField", "brateBex.SalesforcePartner.Error[]", 1, null);
            this.addFieldData("idField", "idField", "System.String", 1, null);
            this.addFieldData("successField", "successField", "System.Boolean", 1, null);
        }

        protected java.lang.String[] GetNonPrivateMethodsNames()
        {
            // This order fixes the trailing index in each CreateMethodData call: get_errors 0,
            // set_errors 1, get_id 2, set_id 3, get_success 4, set_success 5.
            return new String[] { "get_errors", "set_errors", "get_id", "set_id", "get_success", "set_success" };
        }

        protected MethodData[] createMethodData(java.lang.String methodName)
        {
            if (methodName.equals("get_errors"))
            {
                MethodData[] result = new MethodData[1];
                GenericParameterType[] g = null;
                // The single entry describes only the returned Error[] at position 0. The setters
                // below instead put null first and their Value argument at position 1.
                result[0] = TypeInfo.CreateMethodData("get_errors", "get_errors",
                        2054, 0, null, null, "",
                        new system.Reflection.ParameterInfo[] {
                            this.createParameterInfo(null, "brateBex.SalesforcePartner.Error[]", 0, 0, g) }, g, 0, 0, 0);
                return result;
            }
            if (methodName.equals("get_id"))
            {
                MethodData[] result = new MethodData[1];
                GenericParameterType[] g = null;
                result[0] = TypeInfo.CreateMethodData("get_id", "get_id", 2054, 0, null,
                    null, "",
                    new system.Reflection.ParameterInfo[] {
                        this.createParameterInfo(null, "System.String", 0, 0, g) }, g, 0, 0, 2);
                return result;
            }
            if (methodName.equals("get_success"))
            {
                MethodData[] result = new MethodData[1];
                GenericParameterType[] g = null;
                result[0] = TypeInfo.CreateMethodData("get_success", "get_success",
                        2054, 0, null, null, "",
                        new system.Reflection.ParameterInfo[] {
                            this.createParameterInfo(null, "System.Boolean", 0, 0, g) }, g, 0, 0, 4);
                return result;
            }
            if (methodName.equals("set_errors"))
            {
                MethodData[] result = new MethodData[1];
                GenericParameterType[] g = null;
                result[0] = TypeInfo.CreateMethodData("set_errors", "set_errors",
                        2054, 0, null, null, "",
                        new system.Reflection.ParameterInfo[] { null,
                                this.createParameterInfo("Value", "brateBex.SalesforcePartner.Error[]", 1, 0, g) },
                        g, 0, 0, 1);
                return result;
            }
            if (methodName.equals("set_id"))
            {
                MethodData[] result = new MethodData[1];
                GenericParameterType[] g = null;
                result[0] = TypeInfo.CreateMethodData("set_id", "set_id", 2054, 0, null,
                    null, "",
                    new system.Reflection.ParameterInfo[] { null,
                            this.createParameterInfo("Value", "System.String", 1, 0, g) },
                    g, 0, 0, 3);
                return result;
            }
            if (methodName.equals("set_success"))
            {
                MethodData[] result = new MethodData[1];
                GenericParameterType[] g = null;
                result[0] = TypeInfo.CreateMethodData("set_success", "set_success",
                        2054, 0, null, null, "",
                        new system.Reflection.ParameterInfo[] { null,
                                this.createParameterInfo("Value", "System.Boolean", 1, 0, g) }, g, 0, 0, 5);
                return result;
            }
            // Any other name, including a misspelt accessor, yields null.
            return null;
        }
    }

    private static Class ownClass;

    public Type _GetType() throws ClassNotFoundException
    {
        // Yields the descriptor only for an object whose class is exactly SaveResult; subclasses
        // receive null.
        return (ownClass != null ? ownClass : (ownClass = Class.forName("brateBex.SalesforcePartner.SaveResult"))) != this.getClass() ? null
                : __Attrib._INSTANCE;
    }

    public static final long serialVersionUID = 13303790L;

    public static final long     versionSignature = 1355918497L;

    /**
     * Holds whatever array set_errors was given, since neither set_errors nor get_errors copies
     * it.
     */
    private Error[]              errors;

    private String               id;

    private boolean              success;

    /**
     * All three fields start at their Java defaults: errors and id null, success false.
     */
    public SaveResult()
    {
        super();
        this.errors = null;
        this.id = null;
        this.success = false;
    }

    public final Error[] get_errors()
    {
        return this.errors;
    }

    public final void set_errors(Error[] errors)
    {
        this.errors = errors;
    }

    public final String get_id()
    {
        return this.id;
    }

    public final void set_id(String id)
    {
        this.id = id;
    }

    public final boolean get_success()
    {
        return this.success;
    }

    public final void set_success(boolean success)
    {
        this.success = success;
    }

    private void writeObject(ObjectOutputStream out)
    {
        try
        {
            // Writes errors, id and success. Any non-null Error element must itself be
            // serializable, or Java serialization throws NotSerializableException, which the catch
            // below rethrows.
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out,
                    ownClass != null ? ownClass : (ownClass = Class.forName("brateBex.SalesforcePartner.SaveResult")));
        }
        catch (java.lang.Throwable e)
        {
            // Rethrows through sneakyThrow, so checked exceptions escape a method that declares
            // none.
            throw sneakyThrow(e);
        }
    }

    /**
     * Delegates to the base ITypeable constructor without touching the three fields.
     */
    public SaveResult(ITypeable create)
    {
        super(create);
    }

    /**
     * The generic cast is unchecked and erased, so nothing is converted. The throwable is thrown
     * as-is, and the declared return value is never produced.
     */
    @SuppressWarnings("all")
    private static <E extends java.lang.Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E
    {
        throw (E) throwable;
    }
}
