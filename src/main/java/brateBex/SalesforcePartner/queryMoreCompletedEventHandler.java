/*
 * Declares a delegate type for handlers taking a sender and a queryMoreCompletedEventArgs, with no
 * return value, on top of MulticastDelegate. Synchronous and asynchronous calls both wrap the two
 * arguments in an object array and defer to the base class. The nested __Attrib singleton reports
 * the type's base class, its one custom attribute and its three methods to the runtime's
 * reflection layer by string name. Serialization goes through FormatterServices, with any checked
 * failure rethrown as is.
 */
package brateBex.SalesforcePartner;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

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

public class queryMoreCompletedEventHandler extends MulticastDelegate implements ITypeableImplementable, java.lang.Cloneable
{
	/**
	 * Cached Class object for this type, filled by Class.forName the first time writeObject runs.
	 */
	private static Class ownerClass;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public system.Type _GetType() throws ClassNotFoundException
	{
		// Each instance returns the one shared descriptor, with no check of its runtime class.
		return __Attrib._INSTANCE;
	}

	protected java.lang.Object writeReplace()
	{
		// Serialization writes the object returned from FormatterServices instead of this
		// delegate.
		return FormatterServices.writeObject(this);
	}

	private void writeObject(java.io.ObjectOutputStream out)
	{
		  try
		  {
			  out.defaultWriteObject();
			  // defaultWriteObject must come first so the default fields precede what
			  // EndSerializationEvent adds for this class.
			  FormatterServices.EndSerializationEvent(this,out,ownerClass == null ? (ownerClass = java.lang.Class.forName("brateBex.SalesforcePartner.queryMoreCompletedEventHandler")) : ownerClass);
		  }
		  catch (Throwable thrown)
		  {
			  throw rethrow(thrown);
		  }
	}

	public queryMoreCompletedEventHandler(java.lang.Object target, MethodInfo method)
	{
		super(target,method);
	}

	public void Invoke(java.lang.Object sender, queryMoreCompletedEventArgs e)
	{
		// The array order sender, e matches positions 1 and 2 of the Invoke metadata; ClrVoid is
		// the result type because nothing is returned.
		ClrVoid result = (ClrVoid)TypeSafeInvoke(new java.lang.Object[]
		                                              {sender,e});
	}

	public IAsyncResult BeginInvoke(java.lang.Object sender, queryMoreCompletedEventArgs e, AsyncCallback callback, java.lang.Object asyncState)
	{
		// Passes callback and asyncState unchanged to the base overload; hand the returned
		// IAsyncResult to EndInvoke to finish the call.
		return BeginInvoke(new java.lang.Object[]
		                                        {sender,e}, callback,asyncState);
	}

	public void EndInvoke(IAsyncResult asyncResult)
	{
		// null is passed as the first argument and the result cast to ClrVoid, as the call returns
		// no value.
		ClrVoid result = (ClrVoid)AsyncEndInvoke(null,asyncResult);
	}

	public queryMoreCompletedEventHandler(ITypeable typeable)
	{
		super(typeable);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{
		// T is erased, so this cast never fails and the original throwable leaves the method as
		// is, checked or not.
		throw (T) t;
	}

	public static class __Attrib extends TypeInfo implements java.lang.Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		private static system.Type generatedCodeType;

		public java.lang.Object[] typeCustomAttribs(system.Type type, boolean definedOnly)
		{
			java.lang.Object[] attributes = new java.lang.Object[1];
			// Type.GetType runs once per class load and its result is kept. The slot is set only
			// if the requested type can be assigned from GeneratedCodeAttribute: an attribute
			// object when definedOnly is false, else a boxed true. Otherwise the single slot stays
			// null.
			if (type.IsAssignableFrom(generatedCodeType == null ? (generatedCodeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute",true)) : generatedCodeType))
			{
				if (!definedOnly)
					attributes[0] = new GeneratedCodeAttribute("System.Web.Services","4.0.30319.17929");
				else if (type != null)
					attributes[0] = clr.compiler.Boxer.Box(true);
			}
			return attributes;
		}

		public void createTypeData()
		{
			// "typeCustomAttribs" refers by name to the method above; the two must stay in step.
			super.addTypeData("brateBex.SalesforcePartner.queryMoreCompletedEventHandler","brateBex",257,"typeCustomAttribs",null,null);
			super.addBaseType("System.MulticastDelegate");
		}

		protected java.lang.String[] GetNonPrivateMethodsNames()
		{
			// The names listed here are mixed case; the lookup in createMethodData expects them
			// lowercased.
			return new java.lang.String[]
			                            {"BeginInvoke","EndInvoke","Invoke"};
		}

		protected MethodData[] createMethodData(java.lang.String s)
		{
			MethodData[] notFound = null;
			// Lowercase, case-sensitive matching; an unknown name returns null.
			if (s.equals("begininvoke"))
			{
				MethodData[] methodData = new MethodData[1];
				GenericParameterType[] genericTypes = null;
				// Entry 0 is the IAsyncResult return; entries 1 to 4 mirror the Java parameter
				// order.
				ParameterInfo[] parameters = new ParameterInfo[]
				                                                {super.createParameterInfo(null,"System.IAsyncResult",0,0,genericTypes),super.createParameterInfo("sender","System.Object",1,0,genericTypes),super.createParameterInfo("e","brateBex.SalesforcePartner.queryMoreCompletedEventArgs",2,0,genericTypes),super.createParameterInfo("DelegateCallback","System.AsyncCallback",3,0,genericTypes),super.createParameterInfo("DelegateAsyncState","System.Object",4,0,genericTypes)};
				methodData[0] = TypeInfo.CreateMethodData("BeginInvoke","BeginInvoke",838,3,null,null,"",parameters,genericTypes,0,0,0);
				return methodData;
			}
			else if (s.equals("endinvoke"))
			{
				MethodData[] methodData = new MethodData[1];
				GenericParameterType[] genericTypes = null;
				// Entry 0 is null for a void return.
				ParameterInfo[] parameters = new ParameterInfo[]
				                                                {null,super.createParameterInfo("DelegateAsyncResult","System.IAsyncResult",1,0,genericTypes)};
				methodData[0] = TypeInfo.CreateMethodData("EndInvoke","EndInvoke",838,3,null,null,"",parameters,genericTypes,0,0,1);
				return methodData;
			}
			else if (s.equals("invoke"))
			{
				MethodData[] methodData = new MethodData[1];
				GenericParameterType[] genericTypes = null;
				ParameterInfo[] parameters = new ParameterInfo[]
				                                                 {null,super.createParameterInfo("sender","System.Object",1,0,genericTypes),super.createParameterInfo("e","brateBex.SalesforcePartner.queryMoreCompletedEventArgs",2,0,genericTypes)};
				// Method indices 0, 1 and 2 line up with the order of names in
				// GetNonPrivateMethodsNames.
				methodData[0] = TypeInfo.CreateMethodData("Invoke","Invoke",838,3,null,null,"",parameters,genericTypes,0,0,2);
				return methodData;
			}
			else
				return notFound;
		}

		public __Attrib()
		{
		}
	}
}
