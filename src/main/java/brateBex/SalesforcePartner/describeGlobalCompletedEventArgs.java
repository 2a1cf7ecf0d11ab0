/*
 * Carries the outcome of an asynchronous operation whose payload is a DescribeGlobalResult: a raw
 * results array, plus the error, cancellation flag and user state kept by the
 * AsyncCompletedEventArgs base. get_Result first lets the base raise any stored error or
 * cancellation, then casts element 0 of the results to DescribeGlobalResult. The nested __Attrib
 * singleton records for the runtime's reflection layer the getter, the Result property, the
 * results field, the constructor signature and three custom attributes. Serialization writes the
 * default fields and then signals FormatterServices.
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

/** @attribute System.Diagnostics.DebuggerStepThroughAttribute() */
/** @attribute System.CodeDom.Compiler.GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929") */
/** @attribute System.ComponentModel.DesignerCategoryAttribute("code") */
public class describeGlobalCompletedEventArgs extends AsyncCompletedEventArgs implements ITypeableImplementable, Cloneable
{
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
    /**
     * Stored exactly as passed to the constructor; only element 0 is ever read, by get_Result.
     */
    private Object[] results;
	public static class __Attrib extends TypeInfo implements Cloneable
	{
	    public static final __Attrib _INSTANCE = new __Attrib();
	    public static final long versionSignature = 1355918497L;
	
		private static Type debuggerStepThroughAttributeType;
		private static Type generatedCodeAttributeType;
		private static Type designerCategoryAttributeType;
		
		protected String[] GetNonPrivateMethodsNames()
		{
			String[] t = { "get_Result" };
			return t;
		}
		protected MethodData[] createMethodData(String name)
		{
			// Only the lowercase "get_result" matches; every other name returns null.
			if (name.equals("get_result"))
			{
				MethodData[] t = null;
				{
				  GenericParameterType[] prms = null;
				  ParameterInfo[] params = new ParameterInfo[1];
		            // The single slot gives the getter's return type, because the getter takes no
		            // parameters.
		            params[0] = createParameterInfo(null, "brateBex.SalesforcePartner.DescribeGlobalResult", 0,0, prms);
				  MethodData[] temp = {
				      CreateMethodData("get_Result", "get_Result", 2054, 0, null, null, "", params, prms, 0, 0,0)
				  };
				  t = temp;
				}
				return t;
			}
			return null;
		}
		
		public Object[] typeCustomAttribs(Type type, boolean get)
		{
			// With get false, slots 0, 1 and 2 receive DebuggerStepThrough, GeneratedCode and
			// DesignerCategory instances, each only if the requested type is assignable from that
			// attribute type; for example, a request for GeneratedCodeAttribute itself fills only
			// slot 1.
			Object[] all = new Object[3];
			 // Each attribute Type is resolved once and then reused from its static field.
			 if (type.IsAssignableFrom(debuggerStepThroughAttributeType == null ? (debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)) : debuggerStepThroughAttributeType) )
			 {
			   if (!get)
			      all[0] = new DebuggerStepThroughAttribute();
			   else if (type != null)
			      all[0] = Boxer.Box(true);
			 }
			 if (type.IsAssignableFrom(generatedCodeAttributeType == null ? (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : generatedCodeAttributeType) )
			 {
			   if (!get)
			      all[1] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
			   else if (type != null)
			      all[0] = Boxer.Box(true);
			 }
			 if (type.IsAssignableFrom(designerCategoryAttributeType == null ? (designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)) : designerCategoryAttributeType) )
			 {
			   if (!get)
			      all[2] = new DesignerCategoryAttribute("code");
			   else if (type != null)
			      all[0] = Boxer.Box(true);
			 }
			return all;
		}
		
		public void createTypeData()
		{
			// Records the full type name, the attribute callback name and the base type.
			addTypeData("brateBex.SalesforcePartner.describeGlobalCompletedEventArgs", "brateBex", 0|1, "typeCustomAttribs", null, null);
			addBaseType("System.ComponentModel.AsyncCompletedEventArgs");
		}
		public void createConstructorData()
		{
			  GenericParameterType[] prms = null;
			  // Slot 0 is null because constructors have no return value; slots 1 to 4 give the
			  // names results, exception, cancelled and userState, which the Java constructor
			  // receives as results, e, s and userState.
			  ParameterInfo[] params = new ParameterInfo[5];
	            params[0] = null;
			  params[1] = createParameterInfo("results", "System.Object[]", 1,0, prms);
			  params[2] = createParameterInfo("exception", "System.Exception", 2,0, prms);
			  params[3] = createParameterInfo("cancelled", "System.Boolean", 3,0, prms);
			  params[4] = createParameterInfo("userState", "System.Object", 4,0, prms);
			  addConstructorData(".ctor", 6147,0,null,null,params, null);
		}
		
		public void createPropertyData()
		{
			  // Exposes Result with get_Result as its getter and no setter.
			  addPropertyData("Result", "brateBex.SalesforcePartner.DescribeGlobalResult", 0,"get_Result", null, null, null);
		}
		
		public void createFieldData()
		{
			// Describes the private results array to the reflection layer.
			addFieldData("results", "results", "System.Object[]", 1, null);
		}
		
	}
    private static Class ownClass;
    public Type _GetType() throws ClassNotFoundException {
		// Yields the descriptor only when the runtime class is exactly this class; an instance of
		// a subclass gets null here.
		return getClass() == (ownClass == null ? (ownClass = Class.forName("brateBex.SalesforcePartner.describeGlobalCompletedEventArgs")) : ownClass) ? __Attrib._INSTANCE : null;
    } // getType()


	public describeGlobalCompletedEventArgs(Object results[], Throwable e, boolean s, Object userState)
	{
	    // Java requires the base call first; it receives the error, the cancelled flag and the
	    // user state after RuntimeHelpers.GetObjectValue.
	    super(e,s,RuntimeHelpers.GetObjectValue(userState));
		this.results = results;
	}
	
	public final DescribeGlobalResult get_Result()
	{
	  // Must run before the read: a stored error or a cancellation is thrown here instead of a
	  // result being returned.
	  this.RaiseExceptionIfNecessary();
	  // A null results array throws NullPointerException, an empty one throws
	  // ArrayIndexOutOfBoundsException, and a first element of another type throws
	  // ClassCastException.
	  return (DescribeGlobalResult) this.results[0];
	}


	private void writeObject(ObjectOutputStream s)
	{
		try {
			s.defaultWriteObject();
			// Uses the same lazily filled ownClass cache as _GetType.
			FormatterServices.EndSerializationEvent(this, s, ownClass == null ? (ownClass = Class.forName("brateBex.SalesforcePartner.describeGlobalCompletedEventArgs")) : ownClass);
		} catch (Throwable t) { throw rethrowUnchecked(t); }
	}


	/**
	 * Passes the ITypeable straight to the base; this class does not use it.
	 */
	public describeGlobalCompletedEventArgs(ITypeable ignore)
	{
		super(ignore);
	}
	
	/**
	 * Rethrows any Throwable without wrapping, which is possible because the cast to T is erased.
	 */
	private static<T extends Throwable>RuntimeException rethrowUnchecked(Throwable t) throws T { throw (T) t; }
}
