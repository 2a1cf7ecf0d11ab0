/*
 * Holds the completion data of an asynchronous login call. The raw results array sits beside the
 * error, cancellation flag and user state kept by AsyncCompletedEventArgs. get_Result turns the
 * first element into a LoginResult once the base class has confirmed the call succeeded. The
 * nested __Attrib mirrors this for the runtime's reflection layer: the four-argument constructor,
 * the private results field, the Result property and three attributes created per request.
 * _GetType supplies that shared descriptor to exact instances of this class, and writeObject
 * appends a serialization-end event to the default field write.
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

public class loginCompletedEventArgs extends AsyncCompletedEventArgs implements ITypeableImplementable, Cloneable{ 
    /**
     * Resolved by name on first use; _GetType and writeObject both read it and fill it.
     */
    private static Class cachedClass;
    public Type _GetType() throws ClassNotFoundException {
        // Compares the exact class, so subclass instances receive null rather than this
        // descriptor.
        if ((cachedClass==null? (cachedClass=Class.forName("brateBex.SalesforcePartner.loginCompletedEventArgs")):cachedClass) == getClass())
            return __Attrib._INSTANCE;
        return null;
    }
 
    public static class __Attrib extends TypeInfo implements Cloneable { 
        public static final __Attrib _INSTANCE = new __Attrib(); 
        public static final long versionSignature = 1355918497L;
        private static system.Type generatedCodeAttributeType;
        private static system.Type designerCategoryAttributeType;
        private static system.Type debuggerStepThroughAttributeType;
 
        /**
         * Slot order here is GeneratedCodeAttribute, DesignerCategoryAttribute,
         * DebuggerStepThroughAttribute, and each slot is filled only if forType is assignable from
         * that type. Asking for DesignerCategoryAttribute with inherited false, for instance,
         * gives {null, DesignerCategoryAttribute("code"), null}. The three Types are looked up
         * once by name, which throws if one cannot be resolved, and are then cached statically.
         */
        public Object[] typeCustomAttribs(system.Type forType, boolean inherited) {
            Object[] result = new Object[3];
            if (forType.IsAssignableFrom(generatedCodeAttributeType!=null? generatedCodeAttributeType:(generatedCodeAttributeType=system.Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)))) {
                if (!inherited) result[0] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
                else if (forType != null) result[0] = Boxer.Box(true);
            }
            if (forType.IsAssignableFrom(designerCategoryAttributeType!=null? designerCategoryAttributeType:(designerCategoryAttributeType=system.Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)))) {
                if (!inherited) result[1] = new DesignerCategoryAttribute("code");
                else if (forType != null) result[0] = Boxer.Box(true);
            }
            if (forType.IsAssignableFrom(debuggerStepThroughAttributeType!=null? debuggerStepThroughAttributeType:(debuggerStepThroughAttributeType=system.Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)))) {
                if (!inherited) result[2] = new DebuggerStepThroughAttribute();
                else if (forType != null) result[0] = Boxer.Box(true);
            }
            return result;
        }
 
        public void createTypeData() {
            // typeCustomAttribs here refers by name to the attribute method above.
            super.addTypeData("brateBex.SalesforcePartner.loginCompletedEventArgs", "brateBex", 1, "typeCustomAttribs", null, null);
            super.addBaseType("System.ComponentModel.AsyncCompletedEventArgs");
        }
        public void createConstructorData() {
            GenericParameterType[] gps = null;
            // Index 0 is the empty return slot of a constructor. Indices 1 to 4 describe results,
            // exception, cancelled and userState, in the same order as the Java constructor.
            super.addConstructorData(".ctor", 6147, 0, null, null, new ParameterInfo[] { null, 
                    super.createParameterInfo("results", "System.Object[]", 1, 0, gps),
                    super.createParameterInfo("exception", "System.Exception", 2, 0, gps),
                    super.createParameterInfo("cancelled", "System.Boolean", 3, 0, gps),
                    super.createParameterInfo("userState", "System.Object", 4, 0, gps) }, null);
        }
        public void createPropertyData() {
            // Result is described as a LoginResult read through get_Result, the method defined
            // further down.
            super.addPropertyData("Result", "brateBex.SalesforcePartner.LoginResult", 0, "get_Result", null, null, null);
        }
        public void createFieldData() {
            super.addFieldData("results", "results", "System.Object[]", 1, null);
        }
        protected String[] GetNonPrivateMethodsNames() {
            return new String[] { "get_Result" };
        }
        protected MethodData[] createMethodData(String name) {
            // Compares against the lowercase spelling only, so a name not already lowercased finds
            // nothing and returns null.
            if (name.equals("get_result")) {
                // The one ParameterInfo describes the LoginResult return value at position 0;
                // there are no arguments.
                return new MethodData[] { TypeInfo.CreateMethodData("get_Result", "get_Result", 2054, 0, null, null, "", new ParameterInfo[] {super.createParameterInfo(null, "brateBex.SalesforcePartner.LoginResult",0,0,null) }, null, 0, 0, 0) };
            }
            return null;
        }
    }
 
    public loginCompletedEventArgs(ITypeable typeable) {
        super(typeable);
    }
 
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
 
    private Object[] results;
    /**
     * Stores the caller's array itself rather than a copy; the base constructor keeps the
     * exception, the flag and the user state.
     */
    public loginCompletedEventArgs(Object[] results, Throwable exception, boolean cancelled, Object userState) {
        super(exception, cancelled, RuntimeHelpers.GetObjectValue(userState));
        this.results = null;
        this.results = results;
    }
    public final brateBex.SalesforcePartner.LoginResult get_Result() {
        Object object = null;
        // Throws here for a failed or cancelled call, so the cast below is reached only on
        // success.
        super.RaiseExceptionIfNecessary();
        // Expects the result at index 0. A null or empty array, or another type there, throws
        // instead of returning.
        return (LoginResult)this.results[0];
    }
    private void writeObject(ObjectOutputStream out) {
        // Writes the default fields, including results, then posts the end-of-serialization event.
        // Any Throwable is rethrown unchecked.
        try {
            out.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, out, cachedClass==null? (cachedClass=Class.forName("brateBex.SalesforcePartner.loginCompletedEventArgs")):cachedClass);
        } catch(Throwable ex$) {
            throw rethrow$(ex$);
        }
    }
 
    /**
     * Rethrows its argument unchanged without a throws clause. The return type only lets the
     * caller write throw rethrow$(ex), since the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable tt) throws T { throw (T)tt; }
}
