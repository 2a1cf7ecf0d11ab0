/*
 * Typed delegate for handlers of the get-updated completion event. Invoke, BeginInvoke and
 * EndInvoke wrap sender and event args in an Object array and forward it to MulticastDelegate's
 * generic invocation, ignoring the void result. The nested __Attrib type describes the delegate
 * and its three methods for reflection, and _GetType returns its shared instance without any
 * subclass check. Serialization goes through writeReplace, which substitutes FormatterServices'
 * object, and through writeObject, which writes the defaults and then signals the end of
 * serialization.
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

public class getUpdatedCompletedEventHandler extends MulticastDelegate implements ITypeableImplementable, Cloneable
{
	private static Class classRef;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public Type _GetType()
		throws ClassNotFoundException
	{
		// Every instance, subclass or not, gets the same metadata object.
		return __Attrib._INSTANCE;
	}

	protected Object writeReplace()
	{
		// Java serialization writes whatever this returns instead of the delegate itself.
		return FormatterServices.writeObject(this);
	}

	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, (classRef == null ? (classRef = Class.forName("brateBex.SalesforcePartner.getUpdatedCompletedEventHandler")) : classRef));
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

		public Object[] typeCustomAttribs(Type type, boolean create)
		{
			Object[] customAttribs = new Object[1];
			// The Type is resolved once and cached. With create false a match builds a
			// GeneratedCodeAttribute; with create true it stores a boxed true.
			if (type.IsAssignableFrom(generatedCodeAttributeType==null?(generatedCodeAttributeType=Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)):generatedCodeAttributeType))
			{
				if (!create) customAttribs[0] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
				else if (type!=null) customAttribs[0] = Boxer.Box(true);
			}
			return customAttribs;
		}

		public void createTypeData()
		{
			// Records the full type name and names typeCustomAttribs as the supplier of custom
			// attributes.
			this.addTypeData("brateBex.SalesforcePartner.getUpdatedCompletedEventHandler", "brateBex", 257, "typeCustomAttribs", null, null);
			this.addBaseType("System.MulticastDelegate");
		}

		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {
					"BeginInvoke",
					"EndInvoke",
					"Invoke",
				};
		}

		protected MethodData[] createMethodData(String methodName)
		{
			// Only lowercase method names match, so callers must lowercase the names listed above.
			if (methodName.equals("begininvoke"))
			{
				GenericParameterType[] genericTypes = null;
				// Position 0 is the IAsyncResult return value, followed by sender, e, callback and
				// state at positions 1 to 4.
				return new MethodData[] {
					TypeInfo.CreateMethodData("BeginInvoke", 
						"BeginInvoke", 
						838,
						3,
						null,
						null,
						"",
						new ParameterInfo[] {
							this.createParameterInfo(null, "System.IAsyncResult", 0, 0, genericTypes),
							this.createParameterInfo("sender", "System.Object", 1, 0, genericTypes),
							this.createParameterInfo("e", "brateBex.SalesforcePartner.getUpdatedCompletedEventArgs", 2, 0, genericTypes),
							this.createParameterInfo("DelegateCallback", "System.AsyncCallback", 3, 0, genericTypes),
							this.createParameterInfo("DelegateAsyncState", "System.Object", 4, 0, genericTypes),
						},
						genericTypes,
						0,
						0,
						0),
				};
			}
			if (methodName.equals("endinvoke"))
			{
				GenericParameterType[] genericTypes = null;
				// No return slot is filled, since EndInvoke is void; its single parameter sits at
				// position 1.
				return new MethodData[] {
					TypeInfo.CreateMethodData("EndInvoke", 
						"EndInvoke", 
						838,
						3,
						null,
						null,
						"",
						new ParameterInfo[] {
							null,
							this.createParameterInfo("DelegateAsyncResult", "System.IAsyncResult", 1, 0, genericTypes),
						},
						genericTypes,
						0,
						0,
						1),
				};
			}
			if (methodName.equals("invoke"))
			{
				GenericParameterType[] genericTypes = null;
				return new MethodData[] {
					TypeInfo.CreateMethodData("Invoke", 
						"Invoke", 
						838,
						3,
						null,
						null,
						"",
						new ParameterInfo[] {
							null,
							this.createParameterInfo("sender", "System.Object", 1, 0, genericTypes),
							this.createParameterInfo("e", "brateBex.SalesforcePartner.getUpdatedCompletedEventArgs", 2, 0, genericTypes),
						},
						genericTypes,
						0,
						0,
						2),
				};
			}
			// Names other than the three above yield null.
			return null;
		}

	}

	public getUpdatedCompletedEventHandler(Object o, MethodInfo m)
	{
		super(o, m);
	}

	public void Invoke(Object sender, getUpdatedCompletedEventArgs e)
	{
		// Sender and e are packed in declared order. The ClrVoid cast rejects any other return
		// value, which is otherwise unused.
		ClrVoid result = (ClrVoid) super.TypeSafeInvoke(new Object[] { sender, e });
	}

	public IAsyncResult BeginInvoke(Object sender, getUpdatedCompletedEventArgs e, AsyncCallback cb, Object state)
	{
		// Callback and state pass straight through; keep the returned IAsyncResult for EndInvoke.
		return super.BeginInvoke(new Object[] { sender, e }, cb, state);
	}

	public void EndInvoke(IAsyncResult result)
	{
		// Expects the IAsyncResult from BeginInvoke; null is passed as the first argument and the
		// result is discarded.
		ClrVoid endResult = (ClrVoid) super.AsyncEndInvoke(null, result);
	}

	/**
	 * Creates an instance from an ITypeable.
	 */
	public getUpdatedCompletedEventHandler(ITypeable typeable)
	{
		super(typeable);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// T is inferred as RuntimeException where this is called, so checked exceptions pass out
		// of writeObject unchanged.
		throw (T) thrown;
	}
}
