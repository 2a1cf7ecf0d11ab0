/*
 * Wraps a target object and method as a callback that takes a sender and a
 * describeTabsCompletedEventArgs. The callback runs at once through Invoke, or asynchronously
 * through BeginInvoke and then EndInvoke on the IAsyncResult that BeginInvoke returned. Each of
 * the three packs its arguments into an Object array and lets the MulticastDelegate base dispatch
 * the call. The nested __Attrib singleton describes the class to the runtime's reflection layer,
 * and Java serialization is routed through FormatterServices.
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


public class describeTabsCompletedEventHandler extends MulticastDelegate implements ITypeableImplementable, Cloneable
{

    @Override
    public Type _GetType() throws ClassNotFoundException
    {
        // Every instance, subclasses included, gets the same metadata singleton.
        return __Attrib._INSTANCE ;
    }

     /**
      * Java serialization writes the object returned here in place of this delegate.
      */
     protected Object writeReplace(){
        return FormatterServices.writeObject(this);
    }
    private void writeObject(ObjectOutputStream pStream){
        // The fields are written before the end-of-serialization event is raised. Any failure is
        // rethrown unchanged by _rethrow, because this method declares no checked exceptions.
        try {
            pStream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, pStream, _classForName);
        } catch ( Throwable t) {throw _rethrow(t);}
    }
    /**
     * Resolved once while the class initializes. A failed lookup becomes a NoClassDefFoundError
     * carrying the original message, so the class fails to initialize.
     */
    private static Class<?> _classForName = _createClassForNameHelper();
    private static Class<?> _createClassForNameHelper()
    {
        try
        {
            return Class.forName("brateBex.SalesforcePartner.describeTabsCompletedEventHandler");
        } catch (Throwable t) {
            throw new NoClassDefFoundError(t.getMessage());
        }
    }

    public static final long serialVersionUID = 13303790L;
    public describeTabsCompletedEventHandler(Object pObject, MethodInfo pMethod)
    {
super(pObject,pMethod);
    }
    
        
        
        public void Invoke(Object sender, describeTabsCompletedEventArgs e)
        {
            // Arguments go in the order sender, e, as registered for Invoke. The result is cast to
            // ClrVoid and dropped, so any other return type would raise ClassCastException.
            ClrVoid out = (ClrVoid)super.TypeSafeInvoke(new Object[]{sender,e});
        }
        
        
        
        public IAsyncResult BeginInvoke(Object sender, describeTabsCompletedEventArgs e, AsyncCallback callback, Object _object)
        {
            // Uses the same argument order as Invoke. callback and _object pass through untouched,
            // and the returned IAsyncResult is what EndInvoke needs.
            Object[] arrayOfObject = new Object[2];
            arrayOfObject[0] = sender;
            arrayOfObject[1] = e;
            return super.BeginInvoke(arrayOfObject, callback, _object);
        }
        
        
        
        public void EndInvoke(IAsyncResult result)
        {
            // Must receive the IAsyncResult that BeginInvoke returned on this delegate; the cast
            // ClrVoid value is discarded.
            ClrVoid out = (ClrVoid)super.AsyncEndInvoke(null, result);
            
        }
        
        
        

    public static final long versionSignature = 1355918497L;
    public describeTabsCompletedEventHandler(ITypeable iTypeable)
    {
        super(iTypeable);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException _rethrow(Throwable variableValue) throws T
    {
        // The cast to T is erased at runtime, so the throwable escapes as it is, checked or not.
        // The RuntimeException return type lets callers write throw _rethrow(t).
        throw (T)variableValue;
    }
    

        
       public static class __Attrib extends TypeInfo implements Cloneable
        {
            public final static __Attrib _INSTANCE = new __Attrib();
            public static final long versionSignature = 1355918497L;
            
            private static Type generatedCodeAttributeType;
            public Object[] typeCustomAttribs(Type type, boolean inherit)
        {
            // Holds one slot per attribute kind, left null when the requested type does not match.
            // With inherit false the slot holds a GeneratedCodeAttribute; otherwise it holds a
            // boxed true. IsAssignableFrom is asked of the requested type, so a base attribute
            // type matches too.
            Object[] objs = new Object[1];
            if (type.IsAssignableFrom(generatedCodeAttributeType != null ? generatedCodeAttributeType : (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true))))
            {
                if (!inherit)
                   objs[0] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
                else if (type != null)
                   objs[0] = Boxer.Box(true);
            }
            return objs;
        }
            
        
            public void createTypeData()
            {
                    super.addTypeData("brateBex.SalesforcePartner.describeTabsCompletedEventHandler", "brateBex", 257, "typeCustomAttribs", null, null);
                    super.addBaseType("System.MulticastDelegate");
            }
            

        protected String[] GetNonPrivateMethodsNames ()
            {
                // Must list the same methods that createMethodData recognizes, or lookups return
                // null metadata.
                return new String[]{
           "BeginInvoke",
           "EndInvoke",
           "Invoke"
            };}
            
            
            protected MethodData[] createMethodData(String methodName)
            {
           // Names are compared exactly in lower case, so callers must pass the lowered name;
           // anything else falls through to null. Slot 0 of each parameter array describes the
           // return value: IAsyncResult here, and null for the void Invoke and EndInvoke.
           if (methodName.equals("begininvoke")) 
            {
                GenericParameterType[] genericParameterTypeArgs = null;
                MethodData[] mData = new MethodData[1]; 
                mData[0] = CreateMethodData("BeginInvoke", "BeginInvoke", 838, 3, null, null, "", new ParameterInfo[]{
           super.createParameterInfo(null, "System.IAsyncResult", 0, 0, genericParameterTypeArgs),
         super.createParameterInfo("sender", "System.Object", 1, 0, genericParameterTypeArgs),
         super.createParameterInfo("e", "brateBex.SalesforcePartner.describeTabsCompletedEventArgs", 2, 0, genericParameterTypeArgs),
         super.createParameterInfo("DelegateCallback", "System.AsyncCallback", 3, 0, genericParameterTypeArgs),
         super.createParameterInfo("DelegateAsyncState", "System.Object", 4, 0, genericParameterTypeArgs)}, genericParameterTypeArgs, 0, 0, 0);
                return mData;
            }
            if (methodName.equals("endinvoke")) 
            {
                GenericParameterType[] genericParameterTypeArgs = null;
                MethodData[] mData = new MethodData[1]; 
                mData[0] = CreateMethodData("EndInvoke", "EndInvoke", 838, 3, null, null, "", new ParameterInfo[]{
           null,
         super.createParameterInfo("DelegateAsyncResult", "System.IAsyncResult", 1, 0, genericParameterTypeArgs)}, genericParameterTypeArgs, 0, 0, 1);
                return mData;
            }
            if (methodName.equals("invoke")) 
            {
                GenericParameterType[] genericParameterTypeArgs = null;
                MethodData[] mData = new MethodData[1]; 
                mData[0] = CreateMethodData("Invoke", "Invoke", 838, 3, null, null, "", new ParameterInfo[]{
           null,
         super.createParameterInfo("sender", "System.Object", 1, 0, genericParameterTypeArgs),
         super.createParameterInfo("e", "brateBex.SalesforcePartner.describeTabsCompletedEventArgs", 2, 0, genericParameterTypeArgs)}, genericParameterTypeArgs, 0, 0, 2);
                return mData;
            }
            return null;
            }
 
    }       
}
