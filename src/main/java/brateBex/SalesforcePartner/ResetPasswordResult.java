/*
 * Holds a single password string behind a get_password/set_password pair. A nested __Attrib
 * descriptor registers the type, its constructor, one property, one field and the two accessors by
 * name. _GetType returns the shared descriptor, and typeCustomAttribs builds up to four attribute
 * objects on request. writeObject adds a serialization-end notification after the default field
 * write.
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

public class ResetPasswordResult extends system.Object implements ITypeableImplementable, Serializable, Cloneable
{
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib  _INSTANCE        = new __Attrib();

        public static final long      versionSignature = 1355918497L;

        /**
         * Each cache starts null and is set on the first typeCustomAttribs call that reaches it;
         * later calls reuse the stored Type.
         */
        private static Type designerCategoryAttributeType       = null;

        private static Type generatedCodeAttributeType      = null;

        private static Type debuggerStepThroughAttributeType       = null;

        private static Type xmlTypeAttributeType           = null;

        // With isAttrib set, only slot 0 is filled, flagging that a matching attribute exists.
        public Object[] typeCustomAttribs(Type forType, boolean isAttrib)
        {
            // Slots here are 0 DesignerCategory, 1 GeneratedCode, 2 DebuggerStepThrough and 3
            // XmlType. This order differs from RelatedListSort, so slot positions cannot be
            // assumed to carry the same attribute across these classes.
            Object[] result = new Object[4];
            if (forType.IsAssignableFrom(designerCategoryAttributeType != null ? designerCategoryAttributeType : (designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true))))
            {
                if (!isAttrib)
                    result[0] = new system.ComponentModel.DesignerCategoryAttribute("code");
                else if (forType != null)
                    result[0] = clr.compiler.Boxer.Box(true);
            }
            if (forType.IsAssignableFrom(generatedCodeAttributeType != null ? generatedCodeAttributeType : (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true))))
                if (!isAttrib)
                    result[1] = new system.CodeDom.Compiler.GeneratedCodeAttribute("System.Xml", "4.0.30319.17929");
                else if (forType != null)
                    result[0] = clr.compiler.Boxer.Box(true);
            if (forType.IsAssignableFrom(debuggerStepThroughAttributeType != null ? debuggerStepThroughAttributeType : (debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true))))
                if (!isAttrib)
                    result[2] = new system.Diagnostics.DebuggerStepThroughAttribute();
                else if (forType != null)
                    result[0] = clr.compiler.Boxer.Box(true);
            // With isAttrib false and forType set to the XmlTypeAttribute type, only this branch
            // matches. The result is then [null, null, null, attribute with its namespace set].
            if (forType.IsAssignableFrom(xmlTypeAttributeType != null ? xmlTypeAttributeType : (xmlTypeAttributeType = Type.GetType("System.Xml.Serialization.XmlTypeAttribute", true))))
            {
                if (!isAttrib)
                {
                    system.Xml.Serialization.XmlTypeAttribute attr = new system.Xml.Serialization.XmlTypeAttribute();
                    attr.set_Namespace("urn:partner.soap.sforce.com");
                    result[3] = attr;
                }
                else if (forType != null)
                    result[0] = clr.compiler.Boxer.Box(true);
            }
            return result;
        }

        public void createTypeData()
        {
            this.addTypeData("brateBex.SalesforcePartner.ResetPasswordResult", "brateBex", 8193, "typeCustomAttribs",
                null, null);
            this.addBaseType("System.Object");
        }

        public void createConstructorData()
        {
            this.addConstructorData(".ctor", 6150, 0, null, null,
                new system.Reflection.ParameterInfo[] { null }, null);
        }

        public void createPropertyData()
        {
            // The getter and setter are named as strings that match GetNonPrivateMethodsNames and
            // the branches of createMethodData.
            this.addPropertyData("password", "System.String", 0, "get_password", "set_password", null, null);
        }

        public void createFieldData()
        {
            // Registered under passwordField, while the Java field below is named password.
            this.addFieldData("passwordField", "passwordField", "System.String", 1, null);
        }

        protected java.lang.String[] GetNonPrivateMethodsNames()
        {
            return new String[] { "get_password", "set_password" };
        }

        protected MethodData[] createMethodData(java.lang.String methodName)
        {
            // get_password ends with index 0 and set_password with 1, their positions in
            // GetNonPrivateMethodsNames. Any other name returns null.
            if (methodName.equals("get_password"))
            {
                MethodData[] result = new MethodData[1];
                GenericParameterType[] g = null;
                result[0] = TypeInfo.CreateMethodData("get_password", "get_password",
                        2054, 0, null, null, "",
                        new system.Reflection.ParameterInfo[] {
                            this.createParameterInfo(null, "System.String", 0, 0, g) }, g, 0, 0, 0);
                return result;
            }
            if (methodName.equals("set_password"))
            {
                MethodData[] result = new MethodData[1];
                GenericParameterType[] g = null;
                result[0] = TypeInfo.CreateMethodData("set_password", "set_password",
                        2054, 0, null, null, "",
                        new system.Reflection.ParameterInfo[] { null,
                                this.createParameterInfo("Value", "System.String", 1, 0, g) }, g, 0, 0, 1);
                return result;
            }
            return null;
        }
    }

    private static Class ownClass;

    public Type _GetType() throws ClassNotFoundException
    {
        // Caches the Class on the first call; a failing Class.forName is what the declared
        // ClassNotFoundException covers.
        return (ownClass != null ? ownClass : (ownClass = Class.forName("brateBex.SalesforcePartner.ResetPasswordResult"))) != this.getClass() ? null
                : __Attrib._INSTANCE;
    }

    /**
     * Java serialization checks this value on read, so altering it breaks reading streams written
     * earlier.
     */
    public static final long serialVersionUID = 13303790L;

    public static final long     versionSignature = 1355918497L;

    private String               password;

    /**
     * Sets password to null, the value it would hold by default anyway.
     */
    public ResetPasswordResult()
    {
        super();
        this.password = null;
    }

    public final String get_password()
    {
        return this.password;
    }

    public final void set_password(String password)
    {
        this.password = password;
    }

    private void writeObject(ObjectOutputStream out)
    {
        try
        {
            // Only password is written by the default step, because the static fields are not part
            // of the serialized state.
            out.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, out,
                    ownClass != null ? ownClass : (ownClass = Class.forName("brateBex.SalesforcePartner.ResetPasswordResult")));
        }
        catch (java.lang.Throwable e)
        {
            throw sneakyThrow(e);
        }
    }

    /**
     * Delegates to the base ITypeable constructor, and password stays null.
     */
    public ResetPasswordResult(ITypeable create)
    {
        super(create);
    }

    @SuppressWarnings("all")
    private static <E extends java.lang.Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E
    {
        throw (E) throwable;
    }
}
