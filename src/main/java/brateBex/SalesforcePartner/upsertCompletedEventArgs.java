/*
 * Holds the result of an asynchronous upsert call and exposes it as an UpsertResult[] through
 * get_Result. That accessor first lets the base class throw for an error or cancellation. The
 * constructor keeps the raw results array, whose first element is the typed result. The nested
 * __Attrib singleton answers clr.compiler metadata queries about the accessor, the Result
 * property, the results field, the constructor and three custom attributes, and _GetType returns
 * it. Java serialization writes the fields by default and then reports the end of serialization to
 * FormatterServices.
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

public class upsertCompletedEventArgs extends AsyncCompletedEventArgs implements ITypeableImplementable, Cloneable
{
	/**
	 * One shared instance, built in the static block, serves all metadata queries for the outer
	 * class.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable
	{
	    	public static final __Attrib _INSTANCE;
	    	public static final long versionSignature = 1355918497L;
	    	/**
	    	 * Cached after the first lookup in typeCustomAttribs; Type.GetType with true throws if
	    	 * a name does not resolve.
	    	 */
	    	private static Type designerCategoryAttributeType, debuggerStepThroughAttributeType, generatedCodeAttributeType;
	        @Override
	        protected MethodData[] createMethodData(String name)
	        {
	             // The comparison is case-sensitive against the lowercased name, so every other
	             // spelling returns null. Position 0 of the parameter array is the UpsertResult[]
	             // return value.
	             if (name.equals("get_result"))
	             {
	                 MethodData[] methodData = new MethodData[1];
	                 GenericParameterType[] typeArgs = null;
	                 methodData[0] = CreateMethodData("get_Result", "get_Result", 2054, 0, null, null, "", 
	                                         new ParameterInfo[] { this.createParameterInfo(null, "brateBex.SalesforcePartner.UpsertResult[]", 0, 0, typeArgs) }, typeArgs, 0, 0, 0); 
	                 return methodData;
	             }
	      	    return null;
	        }
	        
	        @Override
	        public void createPropertyData()
	        {
	            this.addPropertyData("Result", "brateBex.SalesforcePartner.UpsertResult[]", 0, "get_Result", null, null, null);    
	       }
	        
	        @Override
	        public void createFieldData()
	        {
	            // Matches the private results field, described as a plain object array.
	            this.addFieldData("results", "results", "System.Object[]", 1, null); 
	        }
	        
	        @Override
	        public void createConstructorData()
	        {
	            GenericParameterType[] typeArgs = null;
	            // Position 0 stays null because a constructor returns nothing; results, exception,
	            // cancelled and userState follow at 1 to 4, as in the Java signature.
	            this.addConstructorData(".ctor", 6147, 0, null, null, 
	                                                 new ParameterInfo[] { null, 
	                                                						this.createParameterInfo("results", "System.Object[]", 1, 0, typeArgs), 
	                                                						this.createParameterInfo("exception", "System.Exception", 2, 0, typeArgs),
	                                                						this.createParameterInfo("cancelled", "System.Boolean", 3, 0, typeArgs),
	                                                						this.createParameterInfo("userState", "System.Object", 4, 0, typeArgs)
	                                                				},
	                                                    null);
	        }
	        
	        @Override
			protected String[] GetNonPrivateMethodsNames() {
	        	return new String[]{"get_Result"};
			}
	        
	        @Override
	        public void createTypeData()
	        {
	           this.addTypeData("brateBex.SalesforcePartner.upsertCompletedEventArgs", "brateBex", 1, "typeCustomAttribs", null, null);
	           this.addBaseType("System.ComponentModel.AsyncCompletedEventArgs");
	        }
	        
	        /**
	         * The slot order differs from the update variant: GeneratedCode in 0, DesignerCategory
	         * in 1, DebuggerStepThrough in 2. A slot is filled only when t is that attribute type
	         * or one of its bases. For example, t set to the DesignerCategoryAttribute type with
	         * inherit false gives [null, attribute, null]. With inherit set, each match writes a
	         * boxed true to slot 0.
	         */
	        public Object[] typeCustomAttribs(Type t, boolean inherit)
	        {
	             Object[] customAttributes = new Object[3];
	             if (t.IsAssignableFrom(generatedCodeAttributeType != null ? generatedCodeAttributeType : (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true))))
	             {
	                 if (!inherit)
	                 {
	                     customAttributes[0] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
	                 }
	                 else
	                 {
	                     if (t != null)
	                     {
	                         customAttributes[0] = Boxer.Box(true);
	                     }
	                 }
	             }
	             if (t.IsAssignableFrom(designerCategoryAttributeType != null ? designerCategoryAttributeType : (designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true))))
	             {
	                 if (!inherit)
	                 {
	                     customAttributes[1] = new DesignerCategoryAttribute("code");
	                 }
	                 else
	                 {
	                     if (t != null)
	                     {
	                         customAttributes[0] = Boxer.Box(true);
	                     }
	                 }
	             }
	             if (t.IsAssignableFrom(debuggerStepThroughAttributeType != null ? debuggerStepThroughAttributeType : (debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true))))
	             {
	                 if (!inherit)
	                 {
	                     customAttributes[2] = new DebuggerStepThroughAttribute();
	                 }
	                 else
	                 {
	                     if (t != null)
	                     {
	                         customAttributes[0] = Boxer.Box(true);
	                     }
	                 }
	             }
	             return customAttributes;
	        }
	            
	        static
	        {
	        	_INSTANCE = new __Attrib();
	        }
	    }
	    
	    /**
	     * Lazily filled by _GetType or writeObject and never cleared.
	     */
	    private static Class selfClass;
	    
	    /**
	     * Element 0 is read by get_Result as an UpsertResult[].
	     */
	    private Object[] results;
	    
	    public final UpsertResult[] get_Result()
	    {
	        Object objArray = null;
	        // Throws via the base class when the call failed or was cancelled, so no result is
	        // read for those outcomes.
	        this.RaiseExceptionIfNecessary();
	        // This throws NullPointerException on a null array, ArrayIndexOutOfBoundsException on
	        // an empty one, and ClassCastException when element 0 is not an UpsertResult[].
	        return (UpsertResult[])this.results[0];

	    }
    
    
    public   upsertCompletedEventArgs(Object[] results, Throwable exception, boolean cancelled, Object userState)
    {
    	super(exception, cancelled, RuntimeHelpers.GetObjectValue(userState));
        this.results = results;
    }
    
    /**
     * Leaves results null; only the four-argument constructor sets it.
     */
    public upsertCompletedEventArgs(ITypeable dummy)
    {
    	super(dummy);
    }
    
    
    public Type _GetType() throws ClassNotFoundException
    {
        // A subclass instance makes the class comparison fail and gets null unless it overrides
        // this method.
        return ((selfClass != null ? selfClass : (selfClass = Class.forName("brateBex.SalesforcePartner.upsertCompletedEventArgs"))) == this.getClass()) ? __Attrib._INSTANCE : null;
    }
    
    
    public static final long serialVersionUID = 13303790L;
    public static  final long versionSignature = 1355918497L;
    private void writeObject(ObjectOutputStream os)
    {
    	try
    	{
    		os.defaultWriteObject();
    		// Runs only after defaultWriteObject succeeds; the checked ClassNotFoundException from
    		// Class.forName is the reason for the catch.
    		FormatterServices.EndSerializationEvent(this, os,(selfClass != null ? selfClass : (selfClass = Class.forName("brateBex.SalesforcePartner.upsertCompletedEventArgs"))));
    	}
    	catch(Throwable Throw)
    	{
    		// The generic rethrow lets any throwable, checked ones included, leave this method
    		// without being declared.
    		throw rethrow(Throw);
    	}
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
 }
