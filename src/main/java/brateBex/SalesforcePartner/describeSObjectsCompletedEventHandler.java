/*
 * Defines a void delegate type whose target takes a sender and a
 * describeSObjectsCompletedEventArgs, for a CLR-style runtime hosted in Java. Invoke and
 * BeginInvoke pack the two arguments into an Object array, sender first, and pass it to the
 * MulticastDelegate base. The base either runs the bound method at once or starts an asynchronous
 * call, which EndInvoke later completes. The nested __Attrib describes the type to the runtime's
 * reflection: its attributes, its base type and the signatures of the methods it names.
 * Serialization goes through FormatterServices.
 */
package brateBex.SalesforcePartner;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.AsyncCallback;
import system.ClrVoid;
import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.GenericParameterType;
import system.IAsyncResult;
import system.MulticastDelegate;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class describeSObjectsCompletedEventHandler extends MulticastDelegate implements ITypeableImplementable,
        Cloneable {

    /**
     * Filled on the first writeObject call by a name lookup and reused after that; it is shared by
     * every instance.
     */
    private static Class classCache;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /**
     * Hands every instance, subclass or not, the same shared descriptor, with no class check.
     */
    @Override
    public Type _GetType() throws ClassNotFoundException {
        return __Attrib._INSTANCE;
    }

    /**
     * Java serialization writes whatever FormatterServices.writeObject returns here in place of
     * this delegate.
     */
    protected Object writeReplace() {
        return FormatterServices.writeObject(this);
    }

    /**
     * Writes the default fields first and only then reports the end of serialization for this
     * exact class. Any Throwable, including ClassNotFoundException from the lookup, leaves
     * unchecked through rethrow, because writeObject declares no exceptions.
     */
    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream,
                    classCache == null ? (classCache = Class.forName("brateBex.SalesforcePartner.describeSObjectsCompletedEventHandler")) : classCache);
        } catch (Throwable ex) {
            // rethrow never returns, so this throw is never reached; it only lets the catch block
            // end in a throw.
            throw rethrow(ex);
        }
    }

    /**
     * Binds the delegate to a target object and the MethodInfo of the method to call on it.
     */
    public describeSObjectsCompletedEventHandler(Object sender, MethodInfo info) {
        super(sender, info);
    }

    /**
     * Calls the bound method synchronously with the arguments in the order sender, e. The result
     * is cast to ClrVoid, so any other result type fails with ClassCastException.
     */
    public void Invoke(Object sender, describeSObjectsCompletedEventArgs e) {
        ClrVoid cv = (ClrVoid) TypeSafeInvoke(new Object[]{sender, e});
    }

    /**
     * Forwards to the base overload with the same sender, e array, plus the callback and state for
     * the asynchronous call.
     */
    public IAsyncResult BeginInvoke(Object sender, describeSObjectsCompletedEventArgs e, AsyncCallback callback, Object asyncState) {
        return BeginInvoke(new Object[]{sender, e}, callback, asyncState);
    }

    /**
     * Completes a call started by BeginInvoke by passing its IAsyncResult to AsyncEndInvoke, with
     * null as the first argument.
     */
    public void EndInvoke(IAsyncResult result) {
        ClrVoid cv = (ClrVoid) AsyncEndInvoke(null, result);
    }

    /**
     * Constructor taking an ITypeable, which goes straight to the base.
     */
    public describeSObjectsCompletedEventHandler(ITypeable typeable) {
        super(typeable);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged whether it is
        // checked or not.
        throw (T) thrown;
    }

    /**
     * Singleton reflection descriptor for the enclosing delegate type.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;
        private static Type generatedCodeAttrType;

        /**
         * Returns a one-slot array that stays [null] unless attributeType is
         * GeneratedCodeAttribute or one of its base types. For example, asking for
         * GeneratedCodeAttribute with inherit false gives [GeneratedCodeAttribute]; with inherit
         * true it gives [boxed true].
         */
        public Object[] typeCustomAttribs(Type attributeType, boolean inherit) {
            Object[] attributes = new Object[1];
            // The attribute Type is looked up once, with throwOnError true, and kept in the static
            // field.
            if (attributeType.IsAssignableFrom(generatedCodeAttrType == null ? (generatedCodeAttrType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeAttrType)) {
                if (!inherit) {
                    attributes[0] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
                } else if (attributeType != null) {
                    attributes[0] = Boxer.Box(true);
                }
            }
            return attributes;
        }

        /**
         * Registers the full name, the namespace, the flags and the name of the attribute method,
         * then records MulticastDelegate as the base type.
         */
        public void createTypeData() {
            addTypeData("brateBex.SalesforcePartner.describeSObjectsCompletedEventHandler", "brateBex", 257, "typeCustomAttribs", null, null);
            addBaseType("System.MulticastDelegate");
        }

        /**
         * These names must match the lowercase branches in createMethodData.
         */
        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"BeginInvoke", "EndInvoke", "Invoke"};
        }

        /**
         * Matches only lowercase names, so callers must lower-case a name before the lookup. Each
         * ParameterInfo array holds the return type in slot 0, or null for a void method, then the
         * parameters at positions 1 and up. The last argument is 0, 1 or 2, in the same order as
         * GetNonPrivateMethodsNames.
         */
        protected MethodData[] createMethodData(String methodName) {
            if (methodName.equals("begininvoke")) {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                // BeginInvoke lists IAsyncResult as its return type and names its last two
                // parameters DelegateCallback and DelegateAsyncState.
                datas[0] =  CreateMethodData("BeginInvoke", "BeginInvoke", 838, 3, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.IAsyncResult", 0, 0, types), createParameterInfo("sender", "System.Object", 1, 0, types), createParameterInfo("e", "brateBex.SalesforcePartner.describeSObjectsCompletedEventArgs", 2, 0, types), createParameterInfo("DelegateCallback", "System.AsyncCallback", 3, 0, types), createParameterInfo("DelegateAsyncState", "System.Object", 4, 0, types)}, types, 0, 0, 0);
                return datas;
            } else if (methodName.equals("endinvoke")) {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                // Slot 0 is null because EndInvoke returns nothing.
                datas[0] =  CreateMethodData("EndInvoke", "EndInvoke", 838, 3, null, null, "", new ParameterInfo[]{null, createParameterInfo("DelegateAsyncResult", "System.IAsyncResult", 1, 0, types)}, types, 0, 0, 1);
                return datas;
            } else if (methodName.equals("invoke")) {
                MethodData[] datas = new MethodData[1];
                GenericParameterType[] types = null;
                datas[0] =  CreateMethodData("Invoke", "Invoke", 838, 3, null, null, "", new ParameterInfo[]{null, createParameterInfo("sender", "System.Object", 1, 0, types), createParameterInfo("e", "brateBex.SalesforcePartner.describeSObjectsCompletedEventArgs", 2, 0, types)}, types, 0, 0, 2);
                return datas;
            }
            // Any other name, including a mixed-case one, gets null.
            return null;
        }
    }
}
