/*
 * Wraps a target object and method so they can be called with a sender and a
 * describeLayoutCompletedEventArgs. The call can run synchronously through Invoke or
 * asynchronously through the BeginInvoke/EndInvoke pair, and all three pack their arguments into
 * an array for the MulticastDelegate base. The nested __Attrib singleton, returned by _GetType,
 * registers the type name, base type and public method names, builds per-method parameter metadata
 * on request, and answers custom-attribute queries. Serialization substitutes the object from
 * FormatterServices.writeObject, and a writeObject hook signals FormatterServices once this
 * class's fields are written.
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

public class describeLayoutCompletedEventHandler extends MulticastDelegate implements ITypeableImplementable, Cloneable
{
	/**
	 * Class of this type, loaded by name the first time writeObject needs it and reused after
	 * that.
	 */
	private static Class cachedClass;

	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	/**
	 * Every instance, including any subclass instance, gets the same shared __Attrib descriptor.
	 */
	public Type _GetType() throws ClassNotFoundException { return __Attrib._INSTANCE; }

	/**
	 * Java serialization calls writeReplace before writing, so the stream receives whatever
	 * FormatterServices.writeObject returns for this delegate.
	 */
	protected Object writeReplace() { return FormatterServices.writeObject(this); }

	/**
	 * Default fields go first, then FormatterServices is told serialization of this class has
	 * ended. Any failure, including the checked ClassNotFoundException from Class.forName, leaves
	 * through rethrow unchanged, because this method declares no exceptions.
	 */
	private void writeObject(ObjectOutputStream stream) { try { stream.defaultWriteObject(); FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("brateBex.SalesforcePartner.describeLayoutCompletedEventHandler")) : cachedClass); } catch (Throwable thrown) { throw rethrow(thrown); } }

	public describeLayoutCompletedEventHandler(ITypeable typeable)
	{
		super(typeable);
	}

	public describeLayoutCompletedEventHandler(Object target, MethodInfo method)
	{
		super(target, method);
	}

	/**
	 * The arguments go to TypeSafeInvoke in declared order, sender first and then e. The result is
	 * cast to ClrVoid and discarded, since the delegate's method returns nothing.
	 */
	public void Invoke(Object sender, describeLayoutCompletedEventArgs e)
	{
		ClrVoid retValue = (ClrVoid) super.TypeSafeInvoke(new Object[] {
			sender, e
		});
	}

	/**
	 * Returns without waiting for the call to finish. The returned IAsyncResult is the handle that
	 * EndInvoke takes later, and the callback and state are passed to the base unchanged.
	 */
	public IAsyncResult BeginInvoke(Object sender, describeLayoutCompletedEventArgs e, AsyncCallback DelegateCallback, Object DelegateAsyncState)
	{
		return super.BeginInvoke(new Object[] {
			sender, e
		}, DelegateCallback, DelegateAsyncState);
	}

	/**
	 * Finishes a call started by BeginInvoke, using the handle it returned; there is no value to
	 * hand back because the method is void.
	 */
	public void EndInvoke(IAsyncResult DelegateAsyncResult)
	{
		ClrVoid retValue = (ClrVoid) super.AsyncEndInvoke(null, DelegateAsyncResult);
	}

	// Rethrows any throwable without declaring it as checked.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked, so at run time the original throwable propagates as it is.
		// The RuntimeException return type lets callers write throw rethrow(x), which ends the
		// path for the compiler.
		throw (T) thrown;
	}

	/**
	 * Only the _INSTANCE singleton is created in this code; it is shared by every delegate of this
	 * type.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();

		public static final long versionSignature = 1355918497L;

		/**
		 * Type of GeneratedCodeAttribute, resolved by name on the first attribute query and cached
		 * after that.
		 */
		private static Type generatedCodeType;

		/**
		 * Returns a one-slot array. With inherit false, slot 0 holds a GeneratedCodeAttribute
		 * whenever attribType is assignable from that attribute type; with inherit true it holds
		 * Boxer.Box(true). Example: a query for GeneratedCodeAttribute with inherit false yields
		 * one attribute, while an unrelated type yields [null].
		 */
		public Object[] typeCustomAttribs(Type attribType, boolean inherit)
		{
			java.lang.Object[] result = new java.lang.Object[1];

			// Passing true to Type.GetType makes an unresolvable name throw rather than return
			// null.
			if (attribType.IsAssignableFrom(generatedCodeType == null ? (generatedCodeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeType))
			{
				if (!inherit)
					result[0] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
				else if (attribType != null)
					result[0] = Boxer.Box(true);
			}

			return result;
		}

		public void createTypeData()
		{
			// Registers the full type name and "brateBex" together with the name of
			// typeCustomAttribs, the attribute method above.
			super.addTypeData("brateBex.SalesforcePartner.describeLayoutCompletedEventHandler", "brateBex", 257, "typeCustomAttribs", null, null);
			super.addBaseType("System.MulticastDelegate");
		}

		/**
		 * The order here matches the index passed as the last argument of each CreateMethodData
		 * call below: BeginInvoke 0, EndInvoke 1, Invoke 2. Adding a method means keeping both
		 * lists in step.
		 */
		protected java.lang.String[] GetNonPrivateMethodsNames()
		{
			return new java.lang.String[] {
				"BeginInvoke", // 0
				"EndInvoke", // 1
				"Invoke", // 2
			};
		}

		/**
		 * The comparisons are case-sensitive against lowercase literals, so the caller must pass a
		 * lower-cased name; "Invoke" would return null. Any unknown name also returns null, and
		 * each match yields a one-element array.
		 */
		protected MethodData[] createMethodData(java.lang.String publicName)
		{
			if (publicName.equals("begininvoke"))
			{
				MethodData[] theArrayOfMethodData = new MethodData[1];

				GenericParameterType[] gpTypes = null;
				// Slot 0 describes the unnamed IAsyncResult return value. Slots 1 to 4 describe
				// the parameters in the Java signature's order, and each slot's position is passed
				// as the third argument.
				ParameterInfo[] pis = new ParameterInfo[5];

				pis[0] = super.createParameterInfo(null, "System.IAsyncResult", 0, 0, gpTypes);
				pis[1] = super.createParameterInfo("sender", "System.Object", 1, 0, gpTypes);
				pis[2] = super.createParameterInfo("e", "brateBex.SalesforcePartner.describeLayoutCompletedEventArgs", 2, 0, gpTypes);
				pis[3] = super.createParameterInfo("DelegateCallback", "System.AsyncCallback", 3, 0, gpTypes);
				pis[4] = super.createParameterInfo("DelegateAsyncState", "System.Object", 4, 0, gpTypes);

				theArrayOfMethodData[0] = TypeInfo.CreateMethodData("BeginInvoke", "BeginInvoke", 838, 3, null, null, "", pis, gpTypes, 0, 0, 0);

				return theArrayOfMethodData;
			}
			else if (publicName.equals("endinvoke"))
			{
				MethodData[] theArrayOfMethodData = new MethodData[1];

				GenericParameterType[] gpTypes = null;
				ParameterInfo[] pis = new ParameterInfo[2];

				// Slot 0 stays null because EndInvoke returns nothing, so only the handle
				// parameter follows.
				pis[0] = null;
				pis[1] = super.createParameterInfo("DelegateAsyncResult", "System.IAsyncResult", 1, 0, gpTypes);

				theArrayOfMethodData[0] = TypeInfo.CreateMethodData("EndInvoke", "EndInvoke", 838, 3, null, null, "", pis, gpTypes, 0, 0, 1);

				return theArrayOfMethodData;
			}
			else if (publicName.equals("invoke"))
			{
				MethodData[] theArrayOfMethodData = new MethodData[1];

				GenericParameterType[] gpTypes = null;
				ParameterInfo[] pis = new ParameterInfo[3];

				// Same layout as EndInvoke: a null return slot for the void method, then sender
				// and e at positions 1 and 2.
				pis[0] = null;
				pis[1] = super.createParameterInfo("sender", "System.Object", 1, 0, gpTypes);
				pis[2] = super.createParameterInfo("e", "brateBex.SalesforcePartner.describeLayoutCompletedEventArgs", 2, 0, gpTypes);

				theArrayOfMethodData[0] = TypeInfo.CreateMethodData("Invoke", "Invoke", 838, 3, null, null, "", pis, gpTypes, 0, 0, 2);

				return theArrayOfMethodData;
			}

			return null;
		}
	}
}
