/*
 * Carries the outcome of an asynchronous call whose single result is a QueryResult, adding an
 * array of results to AsyncCompletedEventArgs. The constructor stores that array next to the
 * error, cancel flag and user state, and get_Result checks the base state before casting the first
 * element. The nested __Attrib singleton describes the constructor, Result property, results field
 * and three custom attributes to the runtime's reflection layer by string name. _GetType hands
 * that descriptor out only for exact instances of this class.
 */
package brateBex.SalesforcePartner;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.CodeDom.Compiler.GeneratedCodeAttribute;
import system.ComponentModel.AsyncCompletedEventArgs;
import system.ComponentModel.DesignerCategoryAttribute;
import system.Diagnostics.DebuggerStepThroughAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class queryMoreCompletedEventArgs extends AsyncCompletedEventArgs implements ITypeableImplementable, java.lang.Cloneable
{
	 /**
	  * Set only by the four-argument constructor; the ITypeable constructor leaves it null.
	  */
	 private Object[] results;
	private static Class ownerClass;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;

	public Type _GetType() throws ClassNotFoundException
	{
		// Returns the descriptor only when the runtime class is exactly this one, so a subclass
		// instance gets null.
		return ((ownerClass == null ? (ownerClass = java.lang.Class.forName("brateBex.SalesforcePartner.queryMoreCompletedEventArgs")) : ownerClass) != this.getClass() ? false : true) ? __Attrib._INSTANCE : null;
	}

	public queryMoreCompletedEventArgs(Object[] resultsArray, Throwable ex, boolean canceled, Object userState)
	{
		super(ex,canceled,RuntimeHelpers.GetObjectValue(userState));
		 // Stored as given; get_Result reads only element 0.
		 results = resultsArray;
	}

	public final QueryResult get_Result()
	 {
		 // Runs first so that a failed or cancelled call throws instead of yielding a result.
		 RaiseExceptionIfNecessary();
		 // A null or empty results array throws here, and a first element of another type raises
		 // ClassCastException.
		 return (QueryResult)results[0];
	 }

	private void writeObject(java.io.ObjectOutputStream out)
	{
		  try
		  {
			  out.defaultWriteObject();
			  // Default fields are written first, then FormatterServices completes the stream; a
			  // checked ClassNotFoundException from Class.forName is rethrown unchanged.
			  FormatterServices.EndSerializationEvent(this,out,ownerClass == null ? (ownerClass = java.lang.Class.forName("brateBex.SalesforcePartner.queryMoreCompletedEventArgs")) : ownerClass);
		  }
		  catch (Throwable thrown)
		  {
			  throw rethrow(thrown);
		  }
	}

	public queryMoreCompletedEventArgs(ITypeable typeable)
	{
		super(typeable);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{
		// Erasure turns this cast into a no-op check, so checked exceptions escape without a
		// throws clause.
		throw (T) t;
	}

	public static class __Attrib extends TypeInfo implements java.lang.Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;

		private static system.Type designerCategoryType;

		private static system.Type debuggerStepThroughType;

		private static system.Type generatedCodeType;

		public java.lang.Object[] typeCustomAttribs(system.Type type, boolean definedOnly)
		{
			java.lang.Object[] attributes = new java.lang.Object[3];
			// Slot 0 is for DesignerCategoryAttribute, slot 1 for GeneratedCodeAttribute and slot
			// 2 for DebuggerStepThroughAttribute. A requested System.Object matches all three,
			// while DesignerCategoryAttribute itself fills only slot 0. With definedOnly true,
			// each match writes a boxed true into slot 0.
			if (type.IsAssignableFrom(designerCategoryType == null ? (designerCategoryType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute",true)) : designerCategoryType))
			{
				if (!definedOnly)
					attributes[0] = new DesignerCategoryAttribute("code");
				else if (type != null)
					attributes[0] = clr.compiler.Boxer.Box(true);
			}
			if (type.IsAssignableFrom(generatedCodeType == null ? (generatedCodeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute",true)) : generatedCodeType))
			{
				if (!definedOnly)
					attributes[1] = new GeneratedCodeAttribute("System.Web.Services","4.0.30319.17929");
				else if (type != null)
					attributes[0] = clr.compiler.Boxer.Box(true);
			}
			if (type.IsAssignableFrom(debuggerStepThroughType == null ? (debuggerStepThroughType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute",true)) : debuggerStepThroughType))
			{
				if (!definedOnly)
					attributes[2] = new DebuggerStepThroughAttribute();
				else if (type != null)
					attributes[0] = clr.compiler.Boxer.Box(true);
			}
			return attributes;
		}

		public void createTypeData()
		{
			// The string "typeCustomAttribs" must match the method name above for attribute
			// lookups to reach it.
			super.addTypeData("brateBex.SalesforcePartner.queryMoreCompletedEventArgs","brateBex",1,"typeCustomAttribs",null,null);
			super.addBaseType("System.ComponentModel.AsyncCompletedEventArgs");
		}

		public void createConstructorData()
		{
			// Reflection reports these metadata names (results, exception, cancelled, userState),
			// not the Java parameter names; slot 0 is null because a constructor returns nothing.
			ParameterInfo[] parameters = new ParameterInfo[]
			                                                {null,super.createParameterInfo("results","System.Object[]",1,0,null),super.createParameterInfo("exception","System.Exception",2,0,null),super.createParameterInfo("cancelled","System.Boolean",3,0,null),super.createParameterInfo("userState","System.Object",4,0,null)};
			super.addConstructorData(".ctor",6147,0,null,null,parameters,null);
		}

		public void createPropertyData()
		{
			// Binds the Result property to get_Result by name, so the string must follow any
			// rename of the getter.
			super.addPropertyData("Result","brateBex.SalesforcePartner.QueryResult",0,"get_Result",null,null,null);
		}

		public void createFieldData()
		{
			super.addFieldData("results","results","System.Object[]",1,null);
		}

		protected java.lang.String[] GetNonPrivateMethodsNames()
		{
			return new java.lang.String[]
			                            {"get_Result"};
		}

		protected MethodData[] createMethodData(java.lang.String s)
		{
			MethodData[] notFound = null;
			// Only the exact lowercase name matches; any other name returns null.
			if (s.equals("get_result"))
			{
				MethodData[] methodData = new MethodData[1];
				GenericParameterType[] genericTypes = null;
				ParameterInfo[] parameters = new ParameterInfo[]
				                                                {super.createParameterInfo(null,"brateBex.SalesforcePartner.QueryResult",0,0,genericTypes)};
				// The one parameter entry is slot 0, the QueryResult return type, since the getter
				// takes no arguments.
				methodData[0] = TypeInfo.CreateMethodData("get_Result","get_Result",2054,0,null,null,"",parameters,genericTypes,0,0,0);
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
