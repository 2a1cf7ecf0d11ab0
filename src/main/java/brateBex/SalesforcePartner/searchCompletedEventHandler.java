/*
 * Wraps a target object and a MethodInfo as a delegate that takes a sender and a
 * searchCompletedEventArgs. Both call paths pack the two arguments into an Object array in that
 * order and pass it to the inherited invocation machinery. Invoke does this synchronously;
 * BeginInvoke starts the call asynchronously and EndInvoke collects the finished call. The nested
 * __Attrib singleton lists the three methods and their parameters for the reflection layer.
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

public class searchCompletedEventHandler extends MulticastDelegate implements ITypeableImplementable, Cloneable
{
	/**
	 * Binds the target object and the method that the delegate will call.
	 */
	public searchCompletedEventHandler(Object object, MethodInfo method)
	{
		super(object, method);
	}

	/**
	 * Packs sender and e into a two-element array for TypeSafeInvoke. The ClrVoid result is cast
	 * and then dropped, since the delegate returns nothing.
	 */
	public void Invoke(Object sender, searchCompletedEventArgs e)
	{
		ClrVoid result;
		Object[] invokeParams = new Object[2];
		invokeParams[0] = sender;
		invokeParams[1] = e;
		result = (ClrVoid)TypeSafeInvoke(invokeParams);
	}

	/**
	 * Uses the same argument order as Invoke and passes callback and asyncState to the inherited
	 * BeginInvoke. The IAsyncResult it returns is what EndInvoke later needs.
	 */
	public IAsyncResult BeginInvoke(Object sender, searchCompletedEventArgs e, AsyncCallback callback, Object asyncState)
	{
		Object[] invokeParams = new Object[2];
		invokeParams[0] = sender;
		invokeParams[1] = e;
		return(BeginInvoke(invokeParams, callback, asyncState));
	}

	/**
	 * Passes null as the first argument to AsyncEndInvoke and drops the ClrVoid it returns.
	 */
	public void EndInvoke(IAsyncResult asyncResult)
	{
		ClrVoid result;
		result = (ClrVoid)AsyncEndInvoke(null, asyncResult);
	}

	/**
	 * Returns the metadata without checking the runtime class, so subclass instances receive it
	 * too.
	 */
	public Type _GetType() throws ClassNotFoundException
	{
		return __Attrib._INSTANCE;
	}

	/**
	 * Java serialization calls this before writeObject and writes the returned object in place of
	 * this one.
	 */
	protected Object writeReplace()
	{
		return(FormatterServices.writeObject(this));
	}

	private static Class selfClass;
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, selfClass != null ? selfClass : (selfClass = Class.forName("brateBex.SalesforcePartner.searchCompletedEventHandler")));
		}
		catch(Throwable throwable)
		{
			throw rethrow(throwable);
		}
	}

	public searchCompletedEventHandler(ITypeable typeable)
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
	 * Reflection meta-data for the type searchCompletedEventHandler
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		private static Type generatedCodeAttributeType;

		/**
		 * Has one slot, filled with a GeneratedCodeAttribute, or with a boxed true when inherit is
		 * set, only if attrType accepts that attribute type.
		 */
		public Object[] typeCustomAttribs(Type attrType, boolean inherit)
		{
			Object[] typeAttrs = new Object[1];
			if(attrType.IsAssignableFrom(__Attrib.generatedCodeAttributeType != null ? __Attrib.generatedCodeAttributeType : (__Attrib.generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true))))
			{
				if(!inherit)
				{
					typeAttrs[0] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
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
			addTypeData("brateBex.SalesforcePartner.searchCompletedEventHandler", "brateBex", 257, "typeCustomAttribs", null, null);
			addBaseType("System.MulticastDelegate");
			return;
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {
				"BeginInvoke",
				"EndInvoke",
				"Invoke"
			};
		}

		/**
		 * Matches names in lower case only. The last CreateMethodData argument is the name's
		 * position in GetNonPrivateMethodsNames: BeginInvoke 0, EndInvoke 1, Invoke 2. BeginInvoke
		 * describes its IAsyncResult return in slot 0, while EndInvoke and Invoke leave slot 0
		 * null.
		 */
		protected MethodData[] createMethodData(String dummyParamToPreventOverloadResolutionProblems)
		{
			if(dummyParamToPreventOverloadResolutionProblems.equals("begininvoke"))
			{
				GenericParameterType[] typeParams = null;
				MethodData[] methods = new MethodData[1];
				methods[0] = TypeInfo.CreateMethodData("BeginInvoke", "BeginInvoke", 838, 3, null, null, "", new ParameterInfo[] {
					createParameterInfo(null, "System.IAsyncResult", 0, 0, typeParams),
					createParameterInfo("sender", "System.Object", 1, 0, typeParams),
					createParameterInfo("e", "brateBex.SalesforcePartner.searchCompletedEventArgs", 2, 0, typeParams),
					createParameterInfo("DelegateCallback", "System.AsyncCallback", 3, 0, typeParams),
					createParameterInfo("DelegateAsyncState", "System.Object", 4, 0, typeParams),
				}, typeParams, 0, 0, 0);
				return methods;
			}
			else if(dummyParamToPreventOverloadResolutionProblems.equals("endinvoke"))
			{
				GenericParameterType[] typeParams = null;
				MethodData[] methods = new MethodData[1];
				methods[0] = TypeInfo.CreateMethodData("EndInvoke", "EndInvoke", 838, 3, null, null, "", new ParameterInfo[] {
					null,
					createParameterInfo("DelegateAsyncResult", "System.IAsyncResult", 1, 0, typeParams),
				}, typeParams, 0, 0, 1);
				return methods;
			}
			else if(dummyParamToPreventOverloadResolutionProblems.equals("invoke"))
			{
				GenericParameterType[] typeParams = null;
				MethodData[] methods = new MethodData[1];
				methods[0] = TypeInfo.CreateMethodData("Invoke", "Invoke", 838, 3, null, null, "", new ParameterInfo[] {
					null,
					createParameterInfo("sender", "System.Object", 1, 0, typeParams),
					createParameterInfo("e", "brateBex.SalesforcePartner.searchCompletedEventArgs", 2, 0, typeParams),
				}, typeParams, 0, 0, 2);
				return methods;
			}
			return null;
		}

	}

}
