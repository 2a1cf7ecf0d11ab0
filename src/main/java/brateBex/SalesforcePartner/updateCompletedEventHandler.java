/*
 * Typed delegate for listeners of update completion. Invoke calls the target synchronously with a
 * sender and an updateCompletedEventArgs, while BeginInvoke and EndInvoke start and finish the
 * same call through the MulticastDelegate base. Each method packs its arguments into an object
 * array for the base and drops the void result. The nested __Attrib singleton describes the three
 * invoke methods, the MulticastDelegate base type and one GeneratedCode attribute to the
 * clr.compiler type system. writeReplace hands serialization to FormatterServices.writeObject, and
 * writeObject does the default write followed by an end-of-serialization event.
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

public class updateCompletedEventHandler extends MulticastDelegate implements ITypeableImplementable, Cloneable
{
    public static final long versionSignature = 1355918497L;
    public static final long serialVersionUID = 13303790L;

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static  final __Attrib _INSTANCE;
        public static  final long versionSignature = 1355918497L;
        /**
         * Resolved on the first typeCustomAttribs call and reused afterwards.
         */
        private static Type generatedCodeAttributeType;
        @Override
        protected MethodData[] createMethodData(String name)
        {
             // Names match in lowercase only. Position 0 describes the return value: IAsyncResult
             // for BeginInvoke, and null for the void EndInvoke and Invoke. Parameters follow at
             // positions 1 and up in call order.
             if (name.equals("begininvoke"))
             {
                 MethodData[] methodData = new MethodData[1];
                 GenericParameterType[] typeArgs = null;
                 methodData[0] = CreateMethodData("BeginInvoke", "BeginInvoke", 838, 3, null, null, "", 
                                         new ParameterInfo[] { 
                                                 	    this.createParameterInfo(null, "System.IAsyncResult", 0, 0, typeArgs),
                                                 					this.createParameterInfo("sender", "System.Object", 1, 0, typeArgs),
                                                 					this.createParameterInfo("e", "brateBex.SalesforcePartner.updateCompletedEventArgs", 2, 0, typeArgs),
                                                 					this.createParameterInfo("DelegateCallback", "System.AsyncCallback", 3, 0, typeArgs),
                                                 					this.createParameterInfo("DelegateAsyncState", "System.Object", 4, 0, typeArgs) 
                                                     }, typeArgs, 0, 0, 0); 
                 return methodData;
             }
             if (name.equals("endinvoke"))
             {
                 MethodData[] methodData = new MethodData[1];
                 GenericParameterType[] typeArgs = null;
                 methodData[0] = CreateMethodData("EndInvoke", "EndInvoke", 838, 3, null, null, "", 
                                       new ParameterInfo[] { 
                                        					   null,
                                        					   	 this.createParameterInfo("DelegateAsyncResult", "System.IAsyncResult", 1, 0, typeArgs) 
                                        					}, typeArgs, 0, 0, 1); 
                 return methodData;
             }
             if (name.equals("invoke"))
             {
                 MethodData[] methodData = new MethodData[1];
                 GenericParameterType[] typeArgs = null;
                 methodData[0] = CreateMethodData("Invoke", "Invoke", 838, 3, null, null, "", 
                 						new ParameterInfo[] { 
                 						null,
                                    						   			    this.createParameterInfo("sender", "System.Object", 1, 0, typeArgs),
                                    											this.createParameterInfo("e", "brateBex.SalesforcePartner.updateCompletedEventArgs", 2, 0, typeArgs) 
                                    										}, typeArgs, 0, 0, 2); 
                 return methodData;
             }
 			return null;
        }

        @Override
        protected String[] GetNonPrivateMethodsNames()
        {
         	// These are the three names createMethodData answers, in their original case.
         	return new String[]{
        			"BeginInvoke", "EndInvoke", "Invoke"
        			};
        }

        @Override
        public void createTypeData()
        {
            this.addTypeData("brateBex.SalesforcePartner.updateCompletedEventHandler", "brateBex", 257, "typeCustomAttribs", null, null);
            this.addBaseType("System.MulticastDelegate");
        }
        
        /**
         * Returns a one-slot array. It holds a GeneratedCode attribute when t is that attribute
         * type or one of its bases and inherit is false, and a boxed true when inherit is true.
         * The slot stays null when t does not match.
         */
        public Object[] typeCustomAttribs(Type t, boolean inherit)
        {
            Object[] customAttributes = new Object[1];
            if (t.IsAssignableFrom(generatedCodeAttributeType != null ? generatedCodeAttributeType : 
                                    (generatedCodeAttributeType = Type.GetType(
                                            "System.CodeDom.Compiler.GeneratedCodeAttribute", true))))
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
            return customAttributes;
        }
        
        static
        {
            _INSTANCE = new __Attrib();
        }
        }
    
    /**
     * Used only by writeObject and filled on the first serialization.
     */
    private static Class selfClass;
    
    public updateCompletedEventHandler(Object obj, MethodInfo method)
    {
    	super(obj, method);
    }
    
    public void Invoke(Object sender, updateCompletedEventArgs e)
    {
    	// Arguments reach the base as {sender, e}; the cast throws ClassCastException if the
    	// target returns a non-null value that is not ClrVoid, and the value is otherwise dropped.
    	ClrVoid obj = ((ClrVoid)this.TypeSafeInvoke(new Object[]{ sender, e}));
    }
    
    public IAsyncResult BeginInvoke(Object sender, updateCompletedEventArgs e, AsyncCallback callback, Object obj)
    {
    	// Builds the same two-element argument array Invoke uses and passes callback and obj to
    	// the base overload unchanged.
    	return this.BeginInvoke(new Object[]{ sender, e }, callback, obj);
    }
    public  void EndInvoke(IAsyncResult value)
    {
        // value is the IAsyncResult from BeginInvoke; null goes in as the base method's first
        // argument.
        ClrVoid obj = ((ClrVoid)this.AsyncEndInvoke(null, value));
    }
    
     public  updateCompletedEventHandler(ITypeable dummy)
     {
      super(dummy);
     }
    
    public Type _GetType() throws ClassNotFoundException
    {
        // Unlike the event-args classes, this returns the shared metadata for any runtime class,
        // subclasses included.
        return __Attrib._INSTANCE;
    }
    /*for serialization*/
    protected Object writeReplace()
    {
    	// Java serialization calls writeReplace before writing and serializes the returned object
    	// in place of this one.
    	return FormatterServices.writeObject(this);
    }
    
    private void writeObject(ObjectOutputStream os)
    {
    	try
    	{
    		os.defaultWriteObject();
    		// Class.forName can throw the checked ClassNotFoundException, which is why the whole
    		// body sits in a try block.
    		FormatterServices.EndSerializationEvent(this, os,(selfClass != null ? selfClass : (selfClass = Class.forName("brateBex.SalesforcePartner.updateCompletedEventHandler"))));
    	}
    	catch(Throwable Throw)
    	{
    		// rethrow always throws, so the outer throw is never reached; it only marks the path
    		// as ending for the compiler.
    		throw rethrow(Throw);
    	}
     }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
     }
