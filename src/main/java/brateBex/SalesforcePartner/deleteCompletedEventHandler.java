/*
 * Defines a delegate type whose targets take a sender object and a deleteCompletedEventArgs and
 * return nothing. Invocation, asynchronous begin/end and serialization are all handed to the
 * MulticastDelegate base class. The nested __Attrib singleton describes the type to the runtime's
 * reflection layer: its method names, each method's parameter list, its custom attribute and its
 * base type. Invoke and BeginInvoke pack their two arguments into an Object array in sender-then-e
 * order, which matches the parameter positions __Attrib records.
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

/** @attribute System.CodeDom.Compiler.GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929") */
public class deleteCompletedEventHandler extends MulticastDelegate implements ITypeableImplementable, Cloneable
{
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
	
	/**
	 * Type descriptor; _INSTANCE is the object that _GetType hands back for this delegate.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
	    public static final __Attrib _INSTANCE = new __Attrib();
	    
	    public static final long versionSignature = 1355918497L;
		private static Type generatedCodeAttributeType;
		
		/**
		 * These names are mixed-case, but createMethodData below matches only the lowercase
		 * spellings, so looking up "Invoke" exactly as written here returns null.
		 */
		protected String[] GetNonPrivateMethodsNames()
		{
			String[] t = { "BeginInvoke", "EndInvoke", "Invoke" };
			return t;
		}
		protected MethodData[] createMethodData(String name)
		{
			if (name.equals("begininvoke"))
			{
				MethodData[] t = null;
				{
				  GenericParameterType[] prms = null;
				  // Slot 0 describes the return value (System.IAsyncResult, with no name), and
				  // slots 1 to 4 are the parameters, each with its position as the third argument;
				  // EndInvoke and Invoke leave slot 0 null and return void in Java.
				  ParameterInfo[] params = new ParameterInfo[5];
		            params[0] = createParameterInfo(null, "System.IAsyncResult", 0,0, prms);
				  params[1] = createParameterInfo("sender", "System.Object", 1,0, prms);
				  params[2] = createParameterInfo("e", "brateBex.SalesforcePartner.deleteCompletedEventArgs", 2,0, prms);
				  params[3] = createParameterInfo("DelegateCallback", "System.AsyncCallback", 3,0, prms);
				  params[4] = createParameterInfo("DelegateAsyncState", "System.Object", 4,0, prms);
				  MethodData[] temp = {
				      CreateMethodData("BeginInvoke", "BeginInvoke", 838, 3, null, null, "", params, prms, 0, 0,0)
				  };
				  t = temp;
				}
				return t;
			}
			if (name.equals("endinvoke"))
			{
				MethodData[] t = null;
				{
				  GenericParameterType[] prms = null;
				  ParameterInfo[] params = new ParameterInfo[2];
		            params[0] = null;
				  params[1] = createParameterInfo("DelegateAsyncResult", "System.IAsyncResult", 1,0, prms);
				  MethodData[] temp = {
				      CreateMethodData("EndInvoke", "EndInvoke", 838, 3, null, null, "", params, prms, 0, 0,1)
				  };
				  t = temp;
				}
				return t;
			}
			if (name.equals("invoke"))
			{
				MethodData[] t = null;
				{
				  GenericParameterType[] prms = null;
				  ParameterInfo[] params = new ParameterInfo[3];
		            params[0] = null;
				  params[1] = createParameterInfo("sender", "System.Object", 1,0, prms);
				  params[2] = createParameterInfo("e", "brateBex.SalesforcePartner.deleteCompletedEventArgs", 2,0, prms);
				  MethodData[] temp = {
				      CreateMethodData("Invoke", "Invoke", 838, 3, null, null, "", params, prms, 0, 0,2)
				  };
				  t = temp;
				}
				return t;
			}
			// Any name other than the three lowercase ones yields null, not an empty array.
			return null;
		}
		
		/**
		 * Returns a one-slot array; with get false, slot 0 becomes a new GeneratedCodeAttribute
		 * when the requested type is assignable from that attribute type, and otherwise stays
		 * null.
		 */
		public Object[] typeCustomAttribs(Type type, boolean get)
		{
			Object[] all = new Object[1];
			 // The attribute Type is resolved once and cached in the static field; passing true
			 // makes a failed lookup throw instead of caching null.
			 if (type.IsAssignableFrom(generatedCodeAttributeType == null ? (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeAttributeType) )
			 {
			   if (!get)
			      all[0] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
			   else if (type != null)
			      all[0] = Boxer.Box(true);
			 }
			return all;
		}
		
		public void createTypeData()
		{
			// The fourth argument names the typeCustomAttribs method above as the attribute
			// supplier.
			addTypeData("brateBex.SalesforcePartner.deleteCompletedEventHandler", "brateBex", 1|256, "typeCustomAttribs", null, null);
			addBaseType("System.MulticastDelegate");
		}
	}
    /**
     * Lazily filled Class cache used by writeObject.
     */
    private static Class ownClass;
    /**
     * Returns the shared descriptor whatever the runtime class of this object.
     */
    public Type _GetType() throws ClassNotFoundException {
       return __Attrib._INSTANCE;
    } // getType()

	/**
	 * Lets FormatterServices choose the object that is actually written in place of this delegate.
	 */
	protected Object writeReplace() { return FormatterServices.writeObject(this); }

	/**
	 * Default fields are written first, then FormatterServices is told serialization of this class
	 * ended; any Throwable, checked or not, escapes unchanged through rethrowUnchecked.
	 */
	private void writeObject(ObjectOutputStream s)
	{
		try {
			s.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, s, ownClass == null ? (ownClass = Class.forName("brateBex.SalesforcePartner.deleteCompletedEventHandler")) : ownClass);
		} catch (Throwable t) { throw rethrowUnchecked(t); }
	}


	public deleteCompletedEventHandler(Object object, MethodInfo method)
	{
	   super(object, method);
	}

	public void Invoke(Object sender, deleteCompletedEventArgs e)
	{
	  // The invocation result is cast to ClrVoid and dropped; a target returning another type
	  // would make the cast throw ClassCastException.
	  ClrVoid i = (ClrVoid) TypeSafeInvoke(new Object[]{ sender, e });
	}

	public IAsyncResult BeginInvoke(Object sender, deleteCompletedEventArgs e, AsyncCallback callback, Object object)
	{
	  // Forwards to the base class's array-based BeginInvoke, passing callback and state through
	  // untouched.
	  return BeginInvoke(new Object[]{ sender, e}, callback, object);
	}

	public void EndInvoke(IAsyncResult result)
	{
	   // Hands the BeginInvoke handle to the base AsyncEndInvoke and discards the ClrVoid outcome.
	   ClrVoid i = (ClrVoid) this.AsyncEndInvoke(null,result);
	}

	public deleteCompletedEventHandler(ITypeable ignore)
	{
		super(ignore);
	}
	
	/**
	 * The cast to T is erased, so the original Throwable is thrown as-is while callers can write
	 * "throw rethrowUnchecked(t)" without declaring checked exceptions; no value is ever returned.
	 */
	private static<T extends Throwable>RuntimeException rethrowUnchecked(Throwable t) throws T { throw (T) t; }
}
