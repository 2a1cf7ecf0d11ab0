/*
 * Carries the outcome of an asynchronous retrieve operation: an error, a cancellation flag, the
 * caller's state, and a result array whose first element is an sObject array. The caller reads
 * that array through get_Result, which first lets the base class check whether the operation
 * failed or was cancelled. The nested __Attrib class describes the type to the runtime's
 * reflection layer: its constructor, the Result property, the results field, the get_Result method
 * and three custom attributes. writeObject hands the instance to FormatterServices after writing
 * the default fields.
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

public class retrieveCompletedEventArgs extends AsyncCompletedEventArgs implements ITypeableImplementable, Cloneable {
	/**
	 * Class object of this type, looked up once by name and then reused by _GetType and
	 * writeObject.
	 */
	private static Class selfClass;
	public static final long serialVersionUID = 13303790;
	public static final long versionSignature = 1355918497;
	/**
	 * Raw results of the operation; get_Result reads only element 0.
	 */
	private Object[] results = null;

	public Type _GetType() throws ClassNotFoundException {
		// The metadata applies only when the runtime class is exactly this one. For a subclass
		// instance getClass differs, the comparison yields 0, and null is returned.
		return ((selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.retrieveCompletedEventArgs")) : selfClass) != this.getClass() ? 0 : 1) != 0 ? __Attrib._INSTANCE : null;
	}

	public final sObject[] get_Result() {
		Object value = null;
		// In the standard AsyncCompletedEventArgs contract this throws when the operation ended
		// with an error or was cancelled, so reading the result never gets past a failed call.
		RaiseExceptionIfNecessary();
		// Expects results to be non-null with an sObject array at index 0; a null array gives a
		// NullPointerException, and another type gives a ClassCastException.
		return ((sObject[])(results[0]));
	}

	public retrieveCompletedEventArgs(Object[] results, Throwable exception, boolean cancelled, Object userState) {
		// RuntimeHelpers.GetObjectValue gives the runtime's own value for the user state before
		// the base class stores it.
		super(exception, cancelled, RuntimeHelpers.GetObjectValue(userState));
		this.results = null;
		// The array is kept as the caller passed it, with no copy made.
		this.results = results;
	}

	/**
	 * Rebuilds the instance from its serialized form; results is then restored by serialization
	 * rather than by this constructor.
	 */
	public retrieveCompletedEventArgs(ITypeable serializedObject) {
		super(serializedObject);
	}

	private void writeObject(ObjectOutputStream output) {
		try {
			output.defaultWriteObject();
			// The default fields, including results, are written before the end-of-serialization
			// event is raised.
			FormatterServices.EndSerializationEvent(this, output, selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.retrieveCompletedEventArgs")) : selfClass);
		}
		catch(Throwable exc) {
			// rethrow lets checked exceptions escape unchanged without a throws clause.
			throw rethrow(exc);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T)t;
	}

	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final long versionSignature = 1355918497;
		public static final __Attrib _INSTANCE = new __Attrib();
		private static Type designerCategoryType;
		private static Type generatedCodeType;
		private static Type debuggerStepThroughType;

		public Object[] typeCustomAttribs(Type type, boolean inherited) {
			// Slot 0 is for DesignerCategoryAttribute, slot 1 for GeneratedCodeAttribute and slot
			// 2 for DebuggerStepThroughAttribute. For example, with type set to the
			// DesignerCategoryAttribute type and inherited false, the result is
			// [DesignerCategoryAttribute("code"), null, null].
			Object[] _arr = new Object[3];
			// IsAssignableFrom holds when the queried type is the attribute type or one of its
			// supertypes, so a broad type such as Object can fill all three slots.
			if (type.IsAssignableFrom(designerCategoryType == null ? (designerCategoryType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)) : designerCategoryType)) {
				if (!inherited) {
					_arr[0] = new DesignerCategoryAttribute("code");
				}
				else if (type != null) {
					_arr[0] = Boxer.Box(true);
				}
			}
			if (type.IsAssignableFrom(generatedCodeType == null ? (generatedCodeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeType)) {
				if (!inherited) {
					_arr[1] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
				}
				else if (type != null) {
					_arr[0] = Boxer.Box(true);
				}
			}
			if (type.IsAssignableFrom(debuggerStepThroughType == null ? (debuggerStepThroughType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)) : debuggerStepThroughType)) {
				if (!inherited) {
					_arr[2] = new DebuggerStepThroughAttribute();
				}
				else if (type != null) {
					_arr[0] = Boxer.Box(true);
				}
			}
			return _arr;
		}

		public void createTypeData() {
			// Registers the full type name and namespace prefix, and names typeCustomAttribs as
			// the method that returns attributes.
			addTypeData("brateBex.SalesforcePartner.retrieveCompletedEventArgs", "brateBex", 1, "typeCustomAttribs", null, null);
			addBaseType("System.ComponentModel.AsyncCompletedEventArgs");
		}

		public void createConstructorData() {
			GenericParameterType[] genericArguments = null;
			// Position 0 is null because a constructor has no return value; positions 1 to 4
			// follow the order of the Java constructor's parameters.
			addConstructorData(".ctor", 6147, 0, null, null, new ParameterInfo[] {null, createParameterInfo("results", "System.Object[]", 1, 0, genericArguments), createParameterInfo("exception", "System.Exception", 2, 0, genericArguments), createParameterInfo("cancelled", "System.Boolean", 3, 0, genericArguments), createParameterInfo("userState", "System.Object", 4, 0, genericArguments)}, null);
		}

		public void createPropertyData() {
			// Maps the Result property of type sObject array to its getter get_Result; it has no
			// setter.
			addPropertyData("Result", "brateBex.SalesforcePartner.sObject[]", 0, "get_Result", null, null, null);
		}

		public void createFieldData() {
			// Describes the private results field so reflection over the type can find it.
			addFieldData("results", "results", "System.Object[]", 1, null);
		}

		protected String[] GetNonPrivateMethodsNames() {
			return new String[] {"get_Result"};
		}

		protected MethodData[] createMethodData(String name) {
			MethodData[] methodData = null;
			// The lookup key arrives in lower case; any name other than "get_result" gives null.
			if (name.equals("get_result")) {
				methodData = new MethodData[1];
				GenericParameterType[] genericArguments = null;
				// Position 0 describes the sObject array return value; the getter takes no
				// parameters.
				methodData[0] = TypeInfo.CreateMethodData("get_Result", "get_Result", 2054, 0, null, null, "", new ParameterInfo[] {createParameterInfo(null, "brateBex.SalesforcePartner.sObject[]", 0, 0, genericArguments)}, genericArguments, 0, 0, 0);
			}
			return methodData;
		}
	}
}
