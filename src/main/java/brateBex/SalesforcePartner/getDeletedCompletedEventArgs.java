/*
 * Carries the outcome of an asynchronous operation to its completion handler. It holds the result
 * array, plus the error, cancel flag and user state kept by the AsyncCompletedEventArgs base. A
 * reader calls get_Result, which first calls the base's RaiseExceptionIfNecessary and only then
 * casts the first array element to GetDeletedResult. The nested __Attrib singleton describes the
 * class, its constructor, Result property, results field and getter to the runtime's reflection
 * layer.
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

public class getDeletedCompletedEventArgs extends AsyncCompletedEventArgs implements ITypeableImplementable, Cloneable
{

    @Override
    public Type _GetType() throws ClassNotFoundException
    {
        // Returns metadata only for an exact getDeletedCompletedEventArgs; a subclass instance
        // gets null.
        return _classForName == this.getClass() ? __Attrib._INSTANCE : null;

    }
    
    private void writeObject(ObjectOutputStream pStream){
        // Writes the fields first, then raises the FormatterServices end event. Failures are
        // rethrown unchanged.
        try {
            pStream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, pStream, _classForName);
        } catch ( Throwable t) {throw _rethrow(t);}
    }
    private static Class<?> _classForName = _createClassForNameHelper();
    private static Class<?> _createClassForNameHelper()
    {
        try
        {
            return Class.forName("brateBex.SalesforcePartner.getDeletedCompletedEventArgs");
        } catch (Throwable t) {
            throw new NoClassDefFoundError(t.getMessage());
        }
    }

    /**
     * Only element 0 is read, by get_Result, and it must hold a GetDeletedResult.
     */
    private Object[] results;
    public static final long serialVersionUID = 13303790L;
    public getDeletedCompletedEventArgs(Object[] results, Throwable exception, boolean cancelled, Object userState) {
        // userState goes through RuntimeHelpers.GetObjectValue before the base stores it. The
        // array itself is kept by reference, so later changes to it show through get_Result.
        super(exception, cancelled, RuntimeHelpers.GetObjectValue(userState));
        this.results = results;
    }
    
        
        
        public final GetDeletedResult get_Result()
        {
            // Runs before the array is read, so the base can raise for a recorded error or
            // cancellation before any result is handed out.
            super.RaiseExceptionIfNecessary();
            // A null array raises NullPointerException, an empty one
            // ArrayIndexOutOfBoundsException, and a first element of another type
            // ClassCastException.
            return (GetDeletedResult)results[0];
        }
        
        
        
        

    public static final long versionSignature = 1355918497L;
    public getDeletedCompletedEventArgs(ITypeable iTypeable)
    {
        super(iTypeable);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException _rethrow(Throwable variableValue) throws T
    {
        // The erased cast lets the throwable leave as it is, with no wrapping.
        throw (T)variableValue;
    }
    

        
       public static class __Attrib extends TypeInfo implements Cloneable
        {
            public final static __Attrib _INSTANCE = new __Attrib();
            public static final long versionSignature = 1355918497L;
            
            private static Type designerCategoryAttributeType;
            private static Type generatedCodeAttributeType;
            private static Type debuggerStepThroughAttributeType;
            public Object[] typeCustomAttribs(Type type, boolean inherit)
        {
            // Holds three slots, one per attribute kind, in the order DesignerCategory,
            // GeneratedCode, DebuggerStepThrough. A slot stays null unless the requested type is
            // assignable from that attribute. With inherit false the slot holds the attribute;
            // with inherit true a boxed true goes into slot 0.
            Object[] objs = new Object[3];
            if (type.IsAssignableFrom(designerCategoryAttributeType != null ? designerCategoryAttributeType : (designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true))))
            {
                if (!inherit)
                   objs[0] = new DesignerCategoryAttribute("code");
                else if (type != null)
                   objs[0] = Boxer.Box(true);
            }
            if (type.IsAssignableFrom(generatedCodeAttributeType != null ? generatedCodeAttributeType : (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true))))
            {
                if (!inherit)
                   objs[1] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
                else if (type != null)
                   objs[0] = Boxer.Box(true);
            }
            if (type.IsAssignableFrom(debuggerStepThroughAttributeType != null ? debuggerStepThroughAttributeType : (debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true))))
            {
                if (!inherit)
                   objs[2] = new DebuggerStepThroughAttribute();
                else if (type != null)
                   objs[0] = Boxer.Box(true);
            }
            return objs;
        }
            
        
            public void createTypeData()
            {
                    super.addTypeData("brateBex.SalesforcePartner.getDeletedCompletedEventArgs", "brateBex", 1, "typeCustomAttribs", null, null);
                    super.addBaseType("System.ComponentModel.AsyncCompletedEventArgs");
            }
            
            
            public void createConstructorData()
            {
            GenericParameterType[] genericParameterTypeArgs = null;
              // Slot 0 stays null, as it does for methods without a return value. Slots 1 to 4
              // follow the Java constructor's parameter order and must change with it.
              super.addConstructorData(".ctor", 6147, 0, null, null, new ParameterInfo[]{ 
                  null, super.createParameterInfo("results", "System.Object[]", 1, 0, genericParameterTypeArgs),
                         super.createParameterInfo("exception", "System.Exception", 2, 0, genericParameterTypeArgs),
                         super.createParameterInfo("cancelled", "System.Boolean", 3, 0, genericParameterTypeArgs), 
                         super.createParameterInfo("userState", "System.Object", 4, 0, genericParameterTypeArgs)}, null);
            }
            
            
            public void createPropertyData()
            {
            // Exposes Result to reflection through the get_Result getter.
            super.addPropertyData("Result", "brateBex.SalesforcePartner.GetDeletedResult", 0, "get_Result", null, null, null);
            
        }
 

           public void createFieldData()
            {
                // Registers the private results array so reflection can see it.
                super.addFieldData("results", "results","System.Object[]", 1, null);                        
            }
            
            

        protected String[] GetNonPrivateMethodsNames ()
            {
                // Only get_Result is listed, and it must match the lower-case key in
                // createMethodData.
                return new String[]{
             "get_Result"
         };}
            
            
            protected MethodData[] createMethodData(String methodName)
            {
           // Only an exact lower-case match is recognized; any other name returns null. Slot 0
           // carries the GetDeletedResult return type.
           if (methodName.equals("get_result")) 
            {
                GenericParameterType[] genericParameterTypeArgs = null;
                MethodData[] mData = new MethodData[1]; 
                mData[0] = CreateMethodData("get_Result", "get_Result", 2054, 0, null, null, "", new ParameterInfo[]{
           super.createParameterInfo(null, "brateBex.SalesforcePartner.GetDeletedResult", 0, 0, genericParameterTypeArgs)}, genericParameterTypeArgs, 0, 0, 0);
                return mData;
            }
            return null;
            }
 
    }       
}
