/*
 * Defines a delegate that passes a retrieve completion, made of a sender and a
 * retrieveCompletedEventArgs, to the target method given at construction. It can run the target at
 * once through Invoke, or start it with BeginInvoke and collect it with EndInvoke. The nested
 * __Attrib class lists the type, its MulticastDelegate base, its three callable methods and their
 * parameters for the reflection layer, along with its GeneratedCodeAttribute. writeReplace and
 * writeObject route serialization through FormatterServices.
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

public class retrieveCompletedEventHandler extends MulticastDelegate implements ITypeableImplementable, Cloneable {
	/**
	 * Set by the first writeObject call and reused afterwards so the class is not looked up again.
	 */
	private static Class selfClass;
	public static final long serialVersionUID = 13303790;
	public static final long versionSignature = 1355918497;
	public Type _GetType() throws ClassNotFoundException {
		// The same metadata instance is returned for every delegate of this type.
		return __Attrib._INSTANCE;
	}

	/**
	 * The bound object and method are what Invoke and BeginInvoke later call.
	 */
	public retrieveCompletedEventHandler(Object object, MethodInfo method) {
		super(object, method);
	}

	public void Invoke(Object sender, retrieveCompletedEventArgs e) {
		// sender and e go into the array in that order, matching positions 1 and 2 in the Invoke
		// metadata; the cast to ClrVoid reflects the void return.
		ClrVoid returned = (ClrVoid)(TypeSafeInvoke(new Object[] {sender, e}));
	}

	public IAsyncResult BeginInvoke(Object sender, retrieveCompletedEventArgs e, AsyncCallback callback, Object object) {
		// The callback and state are passed to the base class apart from the argument array; keep
		// the IAsyncResult for EndInvoke.
		return BeginInvoke(new Object[] {sender, e}, callback, object);
	}

	public void EndInvoke(IAsyncResult result) {
		// Finishes a call begun by BeginInvoke and discards its void result.
		ClrVoid returned = (ClrVoid)(AsyncEndInvoke(null, result));
	}

	public retrieveCompletedEventHandler(ITypeable serializedObject) {
		super(serializedObject);
	}

	protected Object writeReplace() {
		// The value returned here takes this delegate's place in the Java serialization stream.
		return FormatterServices.writeObject(this);
	}

	private void writeObject(ObjectOutputStream output) {
		try {
			output.defaultWriteObject();
			// The end-of-serialization event is raised only after the default fields are written.
			FormatterServices.EndSerializationEvent(this, output, selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.retrieveCompletedEventHandler")) : selfClass);
		}
		catch(Throwable exc) {
			// Checked exceptions from either step are rethrown as they are, without being wrapped.
			throw rethrow(exc);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		// Generic erasure turns the cast into a no-op, so any Throwable passes through; the return
		// type serves only the throw expression at the call site.
		throw (T)t;
	}

	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final long versionSignature = 1355918497;
		public static final __Attrib _INSTANCE = new __Attrib();
		private static Type generatedCodeType;

		public Object[] typeCustomAttribs(Type type, boolean inherited) {
			// One slot: a GeneratedCodeAttribute when inherited is false, boxed true when it is
			// true, and null when the queried type is neither that attribute type nor a supertype
			// of it.
			Object[] _arr = new Object[1];
			if (type.IsAssignableFrom(generatedCodeType == null ? (generatedCodeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeType)) {
				if (!inherited) {
					_arr[0] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
				}
				else if (type != null) {
					_arr[0] = Boxer.Box(true);
				}
			}
			return _arr;
		}

		public void createTypeData() {
			// Records the type name, the namespace prefix and the name of the attribute method.
			addTypeData("brateBex.SalesforcePartner.retrieveCompletedEventHandler", "brateBex", 257, "typeCustomAttribs", null, null);
			addBaseType("System.MulticastDelegate");
		}

		protected String[] GetNonPrivateMethodsNames() {
			// These three names correspond, ignoring case, to the branches below.
			return new String[] {"BeginInvoke", "EndInvoke", "Invoke"};
		}

		protected MethodData[] createMethodData(String name) {
			MethodData[] methodData = null;
			// Keys are matched in lower case; a name with no branch gives null.
			if (name.equals("begininvoke")) {
				methodData = new MethodData[1];
				GenericParameterType[] genericArguments = null;
				// Entry 0 is the IAsyncResult return; entries 1 to 4 are sender, e, the callback
				// and the state object.
				methodData[0] = TypeInfo.CreateMethodData("BeginInvoke", "BeginInvoke", 838, 3, null, null, "", new ParameterInfo[] {createParameterInfo(null, "System.IAsyncResult", 0, 0, genericArguments), createParameterInfo("sender", "System.Object", 1, 0, genericArguments), createParameterInfo("e", "brateBex.SalesforcePartner.retrieveCompletedEventArgs", 2, 0, genericArguments), createParameterInfo("DelegateCallback", "System.AsyncCallback", 3, 0, genericArguments), createParameterInfo("DelegateAsyncState", "System.Object", 4, 0, genericArguments)}, genericArguments, 0, 0, 0);
			}
			else if (name.equals("endinvoke")) {
				methodData = new MethodData[1];
				GenericParameterType[] genericArguments0 = null;
				// The first entry is null for the void return, and the IAsyncResult parameter
				// follows at position 1.
				methodData[0] = TypeInfo.CreateMethodData("EndInvoke", "EndInvoke", 838, 3, null, null, "", new ParameterInfo[] {null, createParameterInfo("DelegateAsyncResult", "System.IAsyncResult", 1, 0, genericArguments0)}, genericArguments0, 0, 0, 1);
			}
			else if (name.equals("invoke")) {
				methodData = new MethodData[1];
				GenericParameterType[] genericArguments1 = null;
				// The first entry is empty for the void return, then sender at 1 and e at 2,
				// matching the array that Invoke builds.
				methodData[0] = TypeInfo.CreateMethodData("Invoke", "Invoke", 838, 3, null, null, "", new ParameterInfo[] {null, createParameterInfo("sender", "System.Object", 1, 0, genericArguments1), createParameterInfo("e", "brateBex.SalesforcePartner.retrieveCompletedEventArgs", 2, 0, genericArguments1)}, genericArguments1, 0, 0, 2);
			}
			return methodData;
		}
	}
}
