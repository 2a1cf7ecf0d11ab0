/*
 * Carries the outcome of an asynchronous describeSObject call to a completion handler. The
 * constructor keeps the raw results array and gives the error, cancel flag and user state to
 * AsyncCompletedEventArgs. get_Result first lets the base throw for a stored error or
 * cancellation, then returns element 0 cast to DescribeSObjectResult. The nested __Attrib
 * descriptor, reached through _GetType, records the constructor's parameters, the Result property
 * backed by get_Result, the results field and the answers to attribute queries. Serialization
 * writes the default fields and then signals FormatterServices.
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

public class describeSObjectCompletedEventArgs extends AsyncCompletedEventArgs implements ITypeableImplementable, Cloneable
{
	/**
	 * Class of this type, loaded by name on first use and shared by _GetType and writeObject.
	 */
	private static Class cachedClass;

	/**
	 * Only element 0 is ever read, and it must be a DescribeSObjectResult or null for get_Result's
	 * cast to succeed.
	 */
	private Object[] results;

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Returns the descriptor only when the runtime class is exactly this one; a subclass instance
	 * gets null instead.
	 */
	public Type _GetType() throws ClassNotFoundException { return (cachedClass == null ? (cachedClass = Class.forName("brateBex.SalesforcePartner.describeSObjectCompletedEventArgs")) : cachedClass) == this.getClass() ? __Attrib._INSTANCE : null; }

	/**
	 * Writes the default fields, including results, and then notifies FormatterServices. Failures
	 * escape unchecked through rethrow.
	 */
	private void writeObject(ObjectOutputStream stream) { try { stream.defaultWriteObject(); FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("brateBex.SalesforcePartner.describeSObjectCompletedEventArgs")) : cachedClass); } catch (Throwable thrown) { throw rethrow(thrown); } }

	public describeSObjectCompletedEventArgs(ITypeable typeable)
	{
		super(typeable);
	}

	public describeSObjectCompletedEventArgs(Object[] results, Throwable exception, boolean cancelled, Object userState)
	{
		// userState passes through RuntimeHelpers.GetObjectValue before it reaches the base. The
		// results array is kept by reference, so later changes the caller makes to it show up in
		// get_Result.
		super(exception, cancelled, RuntimeHelpers.GetObjectValue(userState));

		this.results = null;
		this.results = results;
	}

	/**
	 * RaiseExceptionIfNecessary runs before results is touched, so a failed or cancelled operation
	 * throws instead of returning data. A null results array gives a NullPointerException, and an
	 * empty one gives an ArrayIndexOutOfBoundsException.
	 */
	public final DescribeSObjectResult get_Result()
	{
		Object result = null;
		super.RaiseExceptionIfNecessary();
		return (DescribeSObjectResult) this.results[0];
	}

	// Rethrows any throwable without declaring it as checked.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public static final long versionSignature = 1355918497L;

		private static Type debuggerStepThroughType;

		private static Type designerCategoryType;

		private static Type generatedCodeType;

		/**
		 * Returns three slots, one per attribute type checked: 0 for DebuggerStepThroughAttribute,
		 * 1 for DesignerCategoryAttribute("code") and 2 for GeneratedCodeAttribute. Each slot is
		 * filled when attribType is assignable from its type and inherit is false; when inherit is
		 * true the code writes Boxer.Box(true) to slot 0. Example: querying
		 * DesignerCategoryAttribute with inherit false gives [null, attribute, null].
		 */
		public Object[] typeCustomAttribs(Type attribType, boolean inherit)
		{
			java.lang.Object[] result = new java.lang.Object[3];

			if (attribType.IsAssignableFrom(debuggerStepThroughType == null ? (debuggerStepThroughType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)) : debuggerStepThroughType))
			{
				if (!inherit)
					result[0] = new DebuggerStepThroughAttribute();
				else if (attribType != null)
					result[0] = Boxer.Box(true);
			}

			if (attribType.IsAssignableFrom(designerCategoryType == null ? (designerCategoryType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)) : designerCategoryType))
			{
				if (!inherit)
					result[1] = new DesignerCategoryAttribute("code");
				else if (attribType != null)
					result[0] = Boxer.Box(true);
			}

			if (attribType.IsAssignableFrom(generatedCodeType == null ? (generatedCodeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeType))
			{
				if (!inherit)
					result[2] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
				else if (attribType != null)
					result[0] = Boxer.Box(true);
			}

			return result;
		}

		public void createTypeData()
		{
			super.addTypeData("brateBex.SalesforcePartner.describeSObjectCompletedEventArgs", "brateBex", 1, "typeCustomAttribs", null, null);
			super.addBaseType("System.ComponentModel.AsyncCompletedEventArgs");
		}

		/**
		 * Slot 0 is null because a constructor has no return value. Slots 1 to 4 follow the Java
		 * constructor's parameter order, and the Throwable is described as System.Exception.
		 */
		public void createConstructorData()
		{
			GenericParameterType[] gpTypes = null;
			ParameterInfo[] pis = new ParameterInfo[5];

			pis[0] = null;
			pis[1] = super.createParameterInfo("results", "System.Object[]", 1, 0, gpTypes);
			pis[2] = super.createParameterInfo("exception", "System.Exception", 2, 0, gpTypes);
			pis[3] = super.createParameterInfo("cancelled", "System.Boolean", 3, 0, gpTypes);
			pis[4] = super.createParameterInfo("userState", "System.Object", 4, 0, gpTypes);

			super.addConstructorData(".ctor", 6147, 0, null, null, pis, null);
		}

		public void createPropertyData()
		{
			// Maps the Result property, typed DescribeSObjectResult, to the getter get_Result.
			super.addPropertyData("Result", "brateBex.SalesforcePartner.DescribeSObjectResult", 0, "get_Result", null, null, null);
		}

		public void createFieldData()
		{
			// Describes the results field under the same name in both name positions, typed as an
			// object array.
			super.addFieldData("results", "results", "System.Object[]", 1, null);
		}

		protected java.lang.String[] GetNonPrivateMethodsNames()
		{
			return new java.lang.String[] {
				"get_Result", // 0
			};
		}

		/**
		 * Only the lowercase name matches; any other name returns null. Slot 0 is the unnamed
		 * DescribeSObjectResult return value, and no slots follow because get_Result takes no
		 * parameters.
		 */
		protected MethodData[] createMethodData(java.lang.String publicName)
		{
			if (publicName.equals("get_result"))
			{
				MethodData[] theArrayOfMethodData = new MethodData[1];

				GenericParameterType[] gpTypes = null;
				ParameterInfo[] pis = new ParameterInfo[1];

				pis[0] = super.createParameterInfo(null, "brateBex.SalesforcePartner.DescribeSObjectResult", 0, 0, gpTypes);

				theArrayOfMethodData[0] = TypeInfo.CreateMethodData("get_Result", "get_Result", 2054, 0, null, null, "", pis, gpTypes, 0, 0, 0);

				return theArrayOfMethodData;
			}

			return null;
		}
	}
}
