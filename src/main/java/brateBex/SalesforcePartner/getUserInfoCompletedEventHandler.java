/*
 * Delegate type for handlers of the user-info completion event, taking a sender and a
 * getUserInfoCompletedEventArgs. Invoke packs both arguments into an Object[] for the base
 * MulticastDelegate's type-checked dispatch. BeginInvoke and EndInvoke run the same call
 * asynchronously and collect its completion. The nested __Attrib advertises those three methods
 * and one custom attribute to the runtime's reflection layer, and serialization goes through
 * writeReplace plus a writeObject hook.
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
import system.IAsyncResult;
import system.MulticastDelegate;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class getUserInfoCompletedEventHandler extends MulticastDelegate implements ITypeableImplementable, Cloneable{ 
    private static Class cachedClass;
    public Type _GetType() throws ClassNotFoundException {
        // Returns the descriptor without any class check, so subclass instances report it too.
        return __Attrib._INSTANCE;
    }
 
    public static class __Attrib extends TypeInfo implements Cloneable { 
        public static final __Attrib _INSTANCE = new __Attrib(); 
        public static final long versionSignature = 1355918497L;
        private static system.Type generatedCodeAttributeType;
 
        public Object[] typeCustomAttribs(system.Type forType, boolean inherited) {
            // A single slot, for GeneratedCodeAttribute, which stays null when forType is not
            // assignable from that attribute type.
            Object[] result = new Object[1];
            if (forType.IsAssignableFrom(generatedCodeAttributeType!=null? generatedCodeAttributeType:(generatedCodeAttributeType=system.Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)))) {
                if (!inherited) result[0] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
                else if (forType != null) result[0] = Boxer.Box(true);
            }
            return result;
        }
 
        public void createTypeData() {
            super.addTypeData("brateBex.SalesforcePartner.getUserInfoCompletedEventHandler", "brateBex", 257, "typeCustomAttribs", null, null);
            super.addBaseType("System.MulticastDelegate");
        }
        protected String[] GetNonPrivateMethodsNames() {
            // These are the three names createMethodData below answers, though it matches them
            // only in lowercase.
            return new String[] { "BeginInvoke", "EndInvoke", "Invoke" };
        }
        protected MethodData[] createMethodData(String name) {
            if (name.equals("begininvoke")) {
                // Position 0 carries the IAsyncResult return value. Positions 1 to 4 are sender,
                // event args, callback and async state, in the order BeginInvoke takes them.
                return new MethodData[] { TypeInfo.CreateMethodData("BeginInvoke", "BeginInvoke", 838, 3, null, null, "", new ParameterInfo[] {super.createParameterInfo(null, "System.IAsyncResult",0,0,null), super.createParameterInfo("sender", "System.Object",1,0,null), super.createParameterInfo("e", "brateBex.SalesforcePartner.getUserInfoCompletedEventArgs",2,0,null), super.createParameterInfo("DelegateCallback", "System.AsyncCallback",3,0,null), super.createParameterInfo("DelegateAsyncState", "System.Object",4,0,null) }, null, 0, 0, 0) };
            }
            if (name.equals("endinvoke")) {
                // Position 0 is null because EndInvoke returns nothing; its one argument is the
                // IAsyncResult handed out by BeginInvoke.
                return new MethodData[] { TypeInfo.CreateMethodData("EndInvoke", "EndInvoke", 838, 3, null, null, "", new ParameterInfo[] { null, super.createParameterInfo("DelegateAsyncResult", "System.IAsyncResult",1,0,null) }, null, 0, 0, 1) };
            }
            if (name.equals("invoke")) {
                // Position 0 is null because Invoke is void; sender and e follow at positions 1
                // and 2.
                return new MethodData[] { TypeInfo.CreateMethodData("Invoke", "Invoke", 838, 3, null, null, "", new ParameterInfo[] { null, super.createParameterInfo("sender", "System.Object",1,0,null), super.createParameterInfo("e", "brateBex.SalesforcePartner.getUserInfoCompletedEventArgs",2,0,null) }, null, 0, 0, 2) };
            }
            return null;
        }
    }
 
    public getUserInfoCompletedEventHandler(ITypeable typeable) {
        super(typeable);
    }
 
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
 
    /**
     * Binds the delegate to a target object and the method to call on it.
     */
    public getUserInfoCompletedEventHandler(Object target, MethodInfo method) {
        super(target, method);
    }
    public void Invoke(Object sender, getUserInfoCompletedEventArgs e) {
        // The cast to ClrVoid throws ClassCastException if the dispatch returns any other type;
        // null passes the cast. The value is then dropped.
        ClrVoid result = (ClrVoid)super.TypeSafeInvoke(new Object[] { sender, e });
    }
    protected Object writeReplace() {
        // Java serialization writes whatever this returns in place of the delegate. The
        // writeObject hook below therefore runs only when the replacement is an instance of this
        // class.
        return FormatterServices.writeObject(this);
    }
    public IAsyncResult BeginInvoke(Object sender, getUserInfoCompletedEventArgs e, AsyncCallback callback, Object state) {
        // Only sender and e go into the argument array; the callback and state are passed to the
        // base separately.
        return super.BeginInvoke(new Object[] { sender, e }, callback, state);
    }
    public void EndInvoke(IAsyncResult result) {
        // Passes null as the first argument along with the handle from BeginInvoke. As in Invoke,
        // a completion value that is not ClrVoid fails the cast.
        ClrVoid endResult = (ClrVoid)AsyncEndInvoke(null, result);
    }
    private void writeObject(ObjectOutputStream out) {
        try {
            out.defaultWriteObject();
            // Writes the default fields first, then the end-of-serialization notification; any
            // failure is rethrown unchecked by rethrow$.
            FormatterServices.EndSerializationEvent(this, out, cachedClass==null? (cachedClass=Class.forName("brateBex.SalesforcePartner.getUserInfoCompletedEventHandler")):cachedClass);
        } catch(Throwable ex$) {
            throw rethrow$(ex$);
        }
    }
 
    /**
     * Throws its argument as it is. The RuntimeException return type exists only so callers can
     * write throw rethrow$(ex).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable tt) throws T { throw (T)tt; }
}
