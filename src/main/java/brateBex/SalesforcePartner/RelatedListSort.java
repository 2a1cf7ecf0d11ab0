/*
 * Holds a sort setting made of a boolean ascending flag and a column string, reached only through
 * get_/set_ accessor pairs. A nested __Attrib descriptor registers the type, its constructor,
 * properties, fields and methods by name strings. _GetType hands out the single shared __Attrib
 * instance, and typeCustomAttribs builds attribute objects on request. writeObject adds a
 * serialization-end notification after the default field write.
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

public class RelatedListSort extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib  _INSTANCE        = new __Attrib();

        public static final long      versionSignature = 1355918497L;

        /**
         * Each of these four Type caches starts null and is filled on first use in
         * typeCustomAttribs. Type.GetType is called with throwOnError true, so a missing attribute
         * type raises an exception instead of caching null.
         */
        private static Type designerCategoryAttributeType = null;

        private static Type xmlTypeAttributeType           = null;

        private static Type generatedCodeAttributeType      = null;

        private static Type debuggerStepThroughAttributeType       = null;

        // With isAttrib set, only slot 0 is filled, flagging that a matching attribute exists.
        public Object[] typeCustomAttribs(Type forType, boolean isAttrib)
        {
            // Slots are fixed per attribute: 0 DesignerCategory, 1 XmlType, 2 GeneratedCode, 3
            // DebuggerStepThrough. Any slot whose attribute type is not assignable to forType
            // stays null.
            Object[] result = new Object[4];
            // IsAssignableFrom also matches when forType is a base of the attribute type. Asking
            // for System.Attribute with isAttrib false therefore fills all four slots, while
            // asking for XmlTypeAttribute gives [null, attribute with namespace, null, null].
            if (forType.IsAssignableFrom(designerCategoryAttributeType != null ? designerCategoryAttributeType : (designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true))))
            {
                if (!isAttrib)
                    result[0] = new system.ComponentModel.DesignerCategoryAttribute("code");
                else if (forType != null)
                    result[0] = clr.compiler.Boxer.Box(true);
            }
            if (forType.IsAssignableFrom(xmlTypeAttributeType != null ? xmlTypeAttributeType : (xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true))))
            {
                if (!isAttrib)
                {
                    system.Xml.Serialization.XmlTypeAttribute attr = new system.Xml.Serialization.XmlTypeAttribute();
                    attr.set_Namespace("urn:partner.soap.sforce.com");
                    result[1] = attr;
                }
                else if (forType != null)
                    result[0] = clr.compiler.Boxer.Box(true);
            }
            if (forType.IsAssignableFrom(generatedCodeAttributeType != null ? generatedCodeAttributeType : (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true))))
                if (!isAttrib)
                    result[2] = new system.CodeDom.Compiler.GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
                else if (forType != null)
                    result[0] = clr.compiler.Boxer.Box(true);
            if (forType.IsAssignableFrom(debuggerStepThroughAttributeType != null ? debuggerStepThroughAttributeType : (debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true))))
                if (!isAttrib)
                    result[3] = new system.Diagnostics.DebuggerStepThroughAttribute();
                else if (forType != null)
                    result[0] = clr.compiler.Boxer.Box(true);
            return result;
        }

        public void createTypeData()
        {
            // Passes the name of typeCustomAttribs as a string, linking the type to that method by
            // name, so the two must be renamed together.
            this.addTypeData("brateBex.SalesforcePartner.RelatedListSort", "brateBex",
                    8193, "typeCustomAttribs", null, null);
            this.addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            this.addConstructorData(".ctor", 6150, 0, null, null,
                new system.Reflection.ParameterInfo[] { null }, null);
        }

        public void createPropertyData()
        {
            this.addPropertyData("ascending", "System.Boolean", 0, "get_ascending", "set_ascending", null, null);
            this.addPropertyData("column", "System.String", 0, "get_column", "set_column", null, null);
        }

        public void createFieldData()
        {
            this.addFieldData("ascendingField", "ascendingField", "System.Boolean", 1, null);
            this.addFieldData("columnField", "columnField", "System.String", 1, null);
        }

        protected java.lang.String[] GetNonPrivateMethodsNames()
        {
            // Each name's index here equals the last number passed to CreateMethodData for it. For
            // example, set_column is at index 3 and its MethodData ends with 3.
            return new String[] { "get_ascending", "set_ascending", "get_column", "set_column" };
        }

        protected MethodData[] createMethodData(java.lang.String methodName)
        {
            // Each known name yields a one-element array, and unknown names fall through to null.
            // A getter's parameter array holds one unnamed entry at position 0 carrying the
            // returned type. A setter leaves that entry null and describes its single argument,
            // named Value, at position 1.
            if (methodName.equals("get_ascending"))
            {
                MethodData[] result = new MethodData[1];
                GenericParameterType[] g = null;
                result[0] = TypeInfo.CreateMethodData("get_ascending", "get_ascending",
                        2054, 0, null, null, "",
                        new system.Reflection.ParameterInfo[] {
                            this.createParameterInfo(null, "System.Boolean", 0, 0, g) }, g, 0, 0, 0);
                return result;
            }
            if (methodName.equals("get_column"))
            {
                MethodData[] result = new MethodData[1];
                GenericParameterType[] g = null;
                result[0] = TypeInfo.CreateMethodData("get_column", "get_column",
                        2054, 0, null, null, "",
                        new system.Reflection.ParameterInfo[] {
                            this.createParameterInfo(null, "System.String", 0, 0, g) }, g, 0, 0, 2);
                return result;
            }
            if (methodName.equals("set_ascending"))
            {
                MethodData[] result = new MethodData[1];
                GenericParameterType[] g = null;
                result[0] = TypeInfo.CreateMethodData("set_ascending", "set_ascending",
                        2054, 0, null, null, "",
                        new system.Reflection.ParameterInfo[] { null,
                                this.createParameterInfo("Value", "System.Boolean", 1, 0, g) }, g, 0, 0, 1);
                return result;
            }
            if (methodName.equals("set_column"))
            {
                MethodData[] result = new MethodData[1];
                GenericParameterType[] g = null;
                result[0] = TypeInfo.CreateMethodData("set_column", "set_column",
                        2054, 0, null, null, "",
                        new system.Reflection.ParameterInfo[] { null,
                                this.createParameterInfo("Value", "System.String", 1, 0, g) }, g, 0, 0, 3);
                return result;
            }
            return null;
        }
    }

    private static Class ownClass;

    public Type _GetType() throws ClassNotFoundException
    {
        // Returns the shared descriptor only when the runtime class is exactly RelatedListSort. A
        // subclass instance gets null because getClass() then differs from the cached class.
        return (ownClass != null ? ownClass : (ownClass = Class.forName("brateBex.SalesforcePartner.RelatedListSort"))) != this.getClass() ? null
            : __Attrib._INSTANCE;
    }

    public static final long     serialVersionUID = 13303790L;

    public static final long     versionSignature = 1355918497L;

    private boolean              ascending;
    private String               column;

    public RelatedListSort()
    {
        super();
        this.ascending = false;
        this.column = null;
    }

    public final boolean get_ascending()
    {
        return this.ascending;
    }

    public final void set_ascending(boolean ascending)
    {
        this.ascending = ascending;
    }

    public final String get_column()
    {
        return this.column;
    }

    public final void set_column(String column)
    {
        this.column = column;
    }

    private void writeObject(ObjectOutputStream out)
    {
        try
        {
            // The non-transient fields ascending and column are written before the
            // serialization-end notification is sent.
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out,
                    ownClass != null ? ownClass : (ownClass = Class.forName("brateBex.SalesforcePartner.RelatedListSort")));
        }
        catch (java.lang.Throwable e)
        {
            // Any failure, including a checked IOException or ClassNotFoundException, is rethrown
            // unchanged even though writeObject declares no exceptions.
            throw sneakyThrow(e);
        }
    }

    public RelatedListSort(ITypeable create)
    {
        super(create);
    }

    /**
     * The cast to E is erased at runtime, so the original throwable is thrown as-is. The
     * RuntimeException return type only lets callers write throw sneakyThrow(e); the method never
     * returns.
     */
    @SuppressWarnings("all")
    private static <E extends java.lang.Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E
    {
        throw (E) throwable;
    }
}
