/*
 * Holds the outcome of an asynchronous call whose result is an array of DescribeTabSetResult. The
 * constructor keeps the raw results array and passes the error, the cancellation flag and the user
 * state to AsyncCompletedEventArgs. get_Result lets the base raise any stored failure before it
 * casts element 0 to the array type. The nested __Attrib exposes reflection metadata for the
 * attributes, base type, constructor, Result property, results field and getter. Serialization
 * writes the default fields, then notifies FormatterServices.
 */
package brateBex.SalesforcePartner;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.ComponentModel.AsyncCompletedEventArgs;
import system.ComponentModel.DesignerCategoryAttribute;
import system.Diagnostics.DebuggerStepThroughAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class describeTabsCompletedEventArgs extends AsyncCompletedEventArgs implements ITypeableImplementable,
        Cloneable {

    /**
     * Lazily resolved Class for this exact type, shared by _GetType and writeObject.
     */
    private static Class classCache;
    /**
     * The caller's array, stored as is; get_Result reads only its first element.
     */
    private Object[] results;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Gives the descriptor only to instances whose class is exactly this one; subclasses get null.
     */
    @Override
    public Type _GetType() throws ClassNotFoundException {
        return (classCache == null ? (classCache = Class.forName("brateBex.SalesforcePartner.describeTabsCompletedEventArgs")) : classCache) == this.getClass()
                ? __Attrib._INSTANCE : null;
    }

    /**
     * Nothing is validated here, so a bad results array surfaces only in get_Result.
     */
    public describeTabsCompletedEventArgs(Object[] results, Throwable exception, boolean cancelled, Object userState) {
        super(exception, cancelled, RuntimeHelpers.GetObjectValue(userState));
        this.results = results;
    }

    /**
     * The base check runs first, so a failed or cancelled call throws before results is touched.
     * Element 0 must itself be a DescribeTabSetResult array. A null element returns null, and an
     * element of another type throws ClassCastException.
     */
    public final DescribeTabSetResult[] get_Result() {
        Object o = null;
        RaiseExceptionIfNecessary();
        return (DescribeTabSetResult[]) results[0];
    }

    /**
     * Writes the default fields before reporting the end of serialization for this exact class.
     */
    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream,
                    classCache == null ? (classCache = Class.forName("brateBex.SalesforcePartner.describeTabsCompletedEventArgs")) : classCache);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * This constructor leaves results null.
     */
    public describeTabsCompletedEventArgs(ITypeable typeable) {
        super(typeable);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the given throwable propagates unchanged.
        throw (T) thrown;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
        private static Type generatedCodeAttrType;
        private static Type designerCategoryAttrType;
        private static Type debuggerStepThroughAttrType;

        /**
         * Slot 0 is GeneratedCode, slot 1 DesignerCategory and slot 2 DebuggerStepThrough. Each
         * slot fills only when attributeType is that attribute or a base of it. For example,
         * DesignerCategoryAttribute with inherit false gives [null,
         * DesignerCategoryAttribute("code"), null].
         */
        public Object[] typeCustomAttribs(Type attributeType, boolean inherit) {
            Object[] attributes = new Object[3];
            // The attribute types are resolved once, with throwOnError true, and cached in static
            // fields.
            if (attributeType.IsAssignableFrom(generatedCodeAttrType == null ? (generatedCodeAttrType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeAttrType)) {
                if (!inherit) {
                    attributes[0] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
                } else if (attributeType != null) {
                    attributes[0] = Boxer.Box(true);
                }
            }
            if (attributeType.IsAssignableFrom(designerCategoryAttrType == null ? (designerCategoryAttrType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)) : designerCategoryAttrType)) {
                if (!inherit) {
                    attributes[1] = new DesignerCategoryAttribute("code");
                } else if (attributeType != null) {
                    attributes[0] = Boxer.Box(true);
                }
            }
            if (attributeType.IsAssignableFrom(debuggerStepThroughAttrType == null ? (debuggerStepThroughAttrType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)) : debuggerStepThroughAttrType)) {
                if (!inherit) {
                    attributes[2] = new DebuggerStepThroughAttribute();
                } else if (attributeType != null) {
                    attributes[0] = Boxer.Box(true);
                }
            }
            return attributes;
        }

        public void createTypeData() {
            // Registers this type's name and namespace, naming typeCustomAttribs as the attribute
            // source.
            addTypeData("brateBex.SalesforcePartner.describeTabsCompletedEventArgs", "brateBex", 1, "typeCustomAttribs", null, null);
            addBaseType("System.ComponentModel.AsyncCompletedEventArgs");
        }

        /**
         * Covers only the four-argument constructor. Slot 0 is null, and results, exception,
         * cancelled and userState follow at positions 1 to 4.
         */
        public void createConstructorData() {
            GenericParameterType[] types = null;
            addConstructorData(".ctor", 6147, 0, null, null, new ParameterInfo[]{null, createParameterInfo("results", "System.Object[]", 1, 0, types), createParameterInfo("exception", "System.Exception", 2, 0, types), createParameterInfo("cancelled", "System.Boolean", 3, 0, types), createParameterInfo("userState", "System.Object", 4, 0, types)}, null);
        }

        public void createPropertyData() {
            // The Result property reports the array type DescribeTabSetResult[] and has a getter
            // only.
            addPropertyData("Result", "brateBex.SalesforcePartner.DescribeTabSetResult[]", 0, "get_Result", null, null, null);
        }

        public void createFieldData() {
            // Publishes the private results field under its own name.
            addFieldData("results", "results", "System.Object[]", 1, null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"get_Result"};
        }

        /**
         * Only the lowercase "get_result" matches, and any other name returns null. The single
         * slot describes the DescribeTabSetResult[] return value.
         */
        protected MethodData[] createMethodData(String methodName) {
            if (methodName.equals("get_result")) {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] =  CreateMethodData("get_Result", "get_Result", 2054, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "brateBex.SalesforcePartner.DescribeTabSetResult[]", 0, 0, types)}, types, 0, 0, 0);
                return datas;
            }
            return null;
        }
    }
}
