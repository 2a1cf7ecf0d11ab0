/*
 * Holds the outcome of an asynchronous server-timestamp request. The constructor keeps the raw
 * results array and passes the error, cancellation flag and user state to AsyncCompletedEventArgs,
 * and get_Result checks that base state before casting the first result. The nested __Attrib type
 * describes the class to the runtime's reflection layer, and _GetType exposes its shared instance.
 * Serialization writes the default fields, then reports completion to FormatterServices.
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

public class getServerTimestampCompletedEventArgs extends AsyncCompletedEventArgs implements ITypeableImplementable, Cloneable
{
	/**
	 * Loaded on first use by _GetType or writeObject and shared by both; it stays null until then.
	 */
	private static Class classRef;
	/**
	 * Raw results of the call; only element 0 is ever read, by get_Result.
	 */
	private Object[] results;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public Type _GetType()
		throws ClassNotFoundException
	{
		if (classRef == null)
		{
			classRef = Class.forName("brateBex.SalesforcePartner.getServerTimestampCompletedEventArgs");
		}
		// Type info is only provided for this exact class, not for subclasses
		boolean _runtimeTypeCheck = (classRef == getClass());
		return (_runtimeTypeCheck ? __Attrib._INSTANCE : null);
	}

	public getServerTimestampCompletedEventArgs(Object[] results, Throwable exception, boolean cancelled, Object userState)
	{
		super(exception, cancelled, RuntimeHelpers.GetObjectValue(userState));
		this.results = results;
	}

	final public GetServerTimestampResult get_Result()
	{
		// Runs before the array is touched, so a failed or cancelled operation throws the base
		// class's exception instead of returning a result that may be absent.
		super.RaiseExceptionIfNecessary();
		// A null or empty array, or a first element of another type, makes this line throw.
		return (GetServerTimestampResult)(this.results[0]);
	}

	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, (classRef == null ? (classRef = Class.forName("brateBex.SalesforcePartner.getServerTimestampCompletedEventArgs")) : classRef));
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public final static __Attrib _INSTANCE = new __Attrib();
		public final static long versionSignature = 1355918497L;

		private static Type generatedCodeAttributeType;
		private static Type designerCategoryAttributeType;
		private static Type debuggerStepThroughAttributeType;

		/**
		 * Slot 0 is for GeneratedCodeAttribute, slot 1 for DesignerCategoryAttribute and slot 2
		 * for DebuggerStepThroughAttribute. A slot is filled only when the requested type is
		 * assignable from that attribute's type. For example, asking for
		 * DebuggerStepThroughAttribute's own type with create false yields [null, null, instance].
		 * With create true, any match puts a boxed true in slot 0 instead.
		 */
		public Object[] typeCustomAttribs(Type type, boolean create)
		{
			Object[] customAttribs = new Object[3];
			// Each attribute Type is resolved once and cached in its static field; passing true
			// makes GetType throw if the name cannot be resolved.
			if (type.IsAssignableFrom(generatedCodeAttributeType==null?(generatedCodeAttributeType=Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)):generatedCodeAttributeType))
			{
				if (!create) customAttribs[0] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
				else if (type!=null) customAttribs[0] = Boxer.Box(true);
			}
			if (type.IsAssignableFrom(designerCategoryAttributeType==null?(designerCategoryAttributeType=Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)):designerCategoryAttributeType))
			{
				if (!create) customAttribs[1] = new DesignerCategoryAttribute("code");
				else if (type!=null) customAttribs[0] = Boxer.Box(true);
			}
			if (type.IsAssignableFrom(debuggerStepThroughAttributeType==null?(debuggerStepThroughAttributeType=Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)):debuggerStepThroughAttributeType))
			{
				if (!create) customAttribs[2] = new DebuggerStepThroughAttribute();
				else if (type!=null) customAttribs[0] = Boxer.Box(true);
			}
			return customAttribs;
		}

		public void createTypeData()
		{
			// Registers the type under its full name and names typeCustomAttribs as the method
			// that supplies its custom attributes.
			this.addTypeData("brateBex.SalesforcePartner.getServerTimestampCompletedEventArgs", "brateBex", 1, "typeCustomAttribs", null, null);
			this.addBaseType("System.ComponentModel.AsyncCompletedEventArgs");
		}

		public void createConstructorData()
		{
			GenericParameterType[] genericTypes = null;
			// The leading null fills position 0, which in method data holds the return type; a
			// constructor has none, so its four arguments take positions 1 to 4.
			this.addConstructorData(".ctor", 
				6147, 
				0, 
				null,
				null,
				new ParameterInfo[] {
						null,
						this.createParameterInfo("results", "System.Object[]", 1, 0, genericTypes),
						this.createParameterInfo("exception", "System.Exception", 2, 0, genericTypes),
						this.createParameterInfo("cancelled", "System.Boolean", 3, 0, genericTypes),
						this.createParameterInfo("userState", "System.Object", 4, 0, genericTypes),
				},
				null);
		}

		public void createPropertyData()
		{
			this.addPropertyData(
				"Result", 
				"brateBex.SalesforcePartner.GetServerTimestampResult", 
				0, 
				"get_Result", 
				null,
				null,
				null);
		}

		public void createFieldData()
		{
			this.addFieldData("results", "results", "System.Object[]", 1, null);
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {
					"get_Result",
				};
		}

		protected MethodData[] createMethodData(String methodName)
		{
			// The comparison is case-sensitive against the lowercase name, so callers must pass
			// names already lowercased; the listed "get_Result" itself would get null.
			if (methodName.equals("get_result"))
			{
				GenericParameterType[] genericTypes = null;
				// Position 0 of the parameter list describes the GetServerTimestampResult return
				// value; the getter takes no arguments.
				return new MethodData[] {
					TypeInfo.CreateMethodData("get_Result", 
						"get_Result", 
						2054,
						0,
						null,
						null,
						"",
						new ParameterInfo[] {
							this.createParameterInfo(null, "brateBex.SalesforcePartner.GetServerTimestampResult", 0, 0, genericTypes),
						},
						genericTypes,
						0,
						0,
						0),
				};
			}
			return null;
		}

	}

	/**
	 * Creates an instance from an ITypeable.
	 */
	public getServerTimestampCompletedEventArgs(ITypeable typeable)
	{
		super(typeable);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked, and at the call site T is inferred as RuntimeException. The
		// original throwable, checked or not, therefore propagates unwrapped although writeObject
		// declares nothing.
		throw (T) thrown;
	}
}
