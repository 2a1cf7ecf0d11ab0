/*
 * Carries the outcome of an asynchronous search to event handlers. The base
 * AsyncCompletedEventArgs keeps the error, the cancel flag and the user state, while this class
 * keeps the raw results array and exposes its first element as a SearchResult. Reading the result
 * first asks the base to raise any stored error or cancellation, so a failed or cancelled call
 * yields an exception instead of a result. The nested __Attrib singleton describes the class, its
 * four-argument constructor, the read-only Result property and the results field to the reflection
 * layer by name.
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

public class searchCompletedEventArgs extends AsyncCompletedEventArgs implements ITypeableImplementable, Cloneable
{
	/**
	 * Passes userState through RuntimeHelpers.GetObjectValue before handing it to the base along
	 * with the error and cancel flag. The results array reference is stored as given.
	 */
	public searchCompletedEventArgs(Object[] results, Throwable exception, boolean cancelled, Object userState)
	{
		super(exception, cancelled, RuntimeHelpers.GetObjectValue(userState));
		this.results = results;
	}

	/**
	 * Only element 0 is ever read, through get_Result.
	 */
	private Object[] results;
	/**
	 * Expects results to hold at least one SearchResult. A null array throws NullPointerException,
	 * an empty one throws ArrayIndexOutOfBoundsException, and an element of another type throws
	 * ClassCastException.
	 */
	public final SearchResult get_Result()
	{
		SearchResult retobj = null;
		// Must run before the read so that an error or cancellation recorded in the base surfaces
		// as an exception rather than a result.
		RaiseExceptionIfNecessary();
		retobj = (SearchResult)(this.results[0]);
		return (retobj);
	}

	private static Class selfClass;
	/**
	 * Gives a subclass instance null instead of this class's metadata, because only the exact
	 * class passes the comparison.
	 */
	public Type _GetType() throws ClassNotFoundException
	{
		if((selfClass != null ? selfClass : (selfClass = Class.forName("brateBex.SalesforcePartner.searchCompletedEventArgs"))) != getClass())
		{
			return(null);
		}
		return __Attrib._INSTANCE;
	}

	/**
	 * Writes the default fields, then calls FormatterServices.EndSerializationEvent with the
	 * cached class; failures pass through rethrow unchanged.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, selfClass != null ? selfClass : (selfClass = Class.forName("brateBex.SalesforcePartner.searchCompletedEventArgs")));
		}
		catch(Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	/**
	 * Leaves results unassigned, so get_Result on such an instance reaches a null array.
	 */
	public searchCompletedEventArgs(ITypeable typeable)
	{
		super(typeable);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
	{
		throw (T)throwable;
	}

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Reflection meta-data for the type searchCompletedEventArgs
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		private static Type designerCategoryAttributeType;
		private static Type debuggerStepThroughAttributeType;
		private static Type generatedCodeAttributeType;

		/**
		 * Uses three slots: DesignerCategory in slot 0, DebuggerStepThrough in slot 1 and
		 * GeneratedCode in slot 2. Each is filled only when attrType accepts that attribute type,
		 * and with inherit set a boxed true goes into slot 0.
		 */
		public Object[] typeCustomAttribs(Type attrType, boolean inherit)
		{
			Object[] typeAttrs = new Object[3];
			if(attrType.IsAssignableFrom(__Attrib.designerCategoryAttributeType != null ? __Attrib.designerCategoryAttributeType : (__Attrib.designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true))))
			{
				if(!inherit)
				{
					typeAttrs[0] = new DesignerCategoryAttribute("code");
				}
				else if(attrType != null)
				{
					typeAttrs[0] = Boxer.Box(true);
				}
			}
			if(attrType.IsAssignableFrom(__Attrib.debuggerStepThroughAttributeType != null ? __Attrib.debuggerStepThroughAttributeType : (__Attrib.debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true))))
			{
				if(!inherit)
				{
					typeAttrs[1] = new DebuggerStepThroughAttribute();
				}
				else if(attrType != null)
				{
					typeAttrs[0] = Boxer.Box(true);
				}
			}
			if(attrType.IsAssignableFrom(__Attrib.generatedCodeAttributeType != null ? __Attrib.generatedCodeAttributeType : (__Attrib.generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true))))
			{
				if(!inherit)
				{
					typeAttrs[2] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
				}
				else if(attrType != null)
				{
					typeAttrs[0] = Boxer.Box(true);
				}
			}
			return typeAttrs;
		}

		public void createTypeData()
		{
			addTypeData("brateBex.SalesforcePartner.searchCompletedEventArgs", "brateBex", 1, "typeCustomAttribs", null, null);
			addBaseType("System.ComponentModel.AsyncCompletedEventArgs");
			return;
		}

		public void createConstructorData()
		{
			GenericParameterType[] typeParams = null;

			// Describes the four constructor parameters at positions 1 to 4 and leaves slot 0
			// null.
			addConstructorData(".ctor", 6147, 0, null, null, new ParameterInfo[] {
				null,
				createParameterInfo("results", "System.Object[]", 1, 0, typeParams),
				createParameterInfo("exception", "System.Exception", 2, 0, typeParams),
				createParameterInfo("cancelled", "System.Boolean", 3, 0, typeParams),
				createParameterInfo("userState", "System.Object", 4, 0, typeParams),
			}, null);
			return;
		}

		public void createPropertyData()
		{
			// Result is registered with a getter name and no setter name.
			addPropertyData("Result", "brateBex.SalesforcePartner.SearchResult", 0, "get_Result", null, null, null);
			return;
		}

		public void createFieldData()
		{
			addFieldData("results", "results", "System.Object[]", 1, null);
			return;
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {
				"get_Result"
			};
		}

		/**
		 * Recognises only "get_result" in lower case; any other name returns null.
		 */
		protected MethodData[] createMethodData(String dummyParamToPreventOverloadResolutionProblems)
		{
			if(dummyParamToPreventOverloadResolutionProblems.equals("get_result"))
			{
				GenericParameterType[] typeParams = null;
				MethodData[] methods = new MethodData[1];
				methods[0] = TypeInfo.CreateMethodData("get_Result", "get_Result", 2054, 0, null, null, "", new ParameterInfo[] {
					createParameterInfo(null, "brateBex.SalesforcePartner.SearchResult", 0, 0, typeParams),
				}, typeParams, 0, 0, 0);
				return methods;
			}
			return null;
		}

	}

}
