package brateBex.SalesforcePartner;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;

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

/**
 * <p>
 * Represents the method that will handle the create completed event.
 * </p>
 * 
 */
public class createCompletedEventHandler extends MulticastDelegate
        implements ITypeableImplementable, Cloneable {
    private static Class ownClass;
    public static final long versionSignature = 1355918497L;
    /**
     * <p>
     * Initializes a new instance of createCompletedEventHandler
     * bound to the given target and method.
     * </p>
     * 
     * @param target The
     *            instance that the delegate is bound to.
     * @param dm The
     *            method the delegate is bound to.
     */
    public  createCompletedEventHandler(Object target, MethodInfo dm){
        super(target, dm);
    }
    protected Object writeReplace(){
        return FormatterServices.writeObject(this);
    }
    public static final long serialVersionUID = 13303790L;
    private void writeObject(ObjectOutputStream writer){
        try{
            writer.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, writer, ownClass == null ? ownClass = Class
                    .forName("brateBex.SalesforcePartner.createCompletedEventHandler") : ownClass);
        }catch(Throwable thrown){
            throw rethrow(thrown);
        }
    }

    /**
     * <p>
     * Calls the method(s) bound to this event handler.
     * </p>
     *
     * @param sender The
     *            source of the event.
     * @param e The
     *            instance containing the event data.
     */
    public void Invoke(Object sender, createCompletedEventArgs e){
        ClrVoid cv = (ClrVoid)this.TypeSafeInvoke(new Object[]{sender , e});
    }

    /**
     * <p>
     * Asynchronously invokes the method(s) bound to this event handler.
     * </p>
     * 
     * @param sender The
     *            source of the event.
     * @param e The
     *            instance containing the event data.
     * @param callback CallBack
     * @param stateOrObject User state object.
     * @return The async result.
     * @see system.IAsyncResult
     */
    public IAsyncResult BeginInvoke(Object sender, createCompletedEventArgs e, AsyncCallback callback,
            Object stateOrObject){
        return this.BeginInvoke(new Object[]{sender , e}, callback, stateOrObject);
    }

    /**
     * <p>
     * Remarks: Waits for the pending asynchronous call to complete.
     * </p>
     * 
     * @param result The
     *            asynchronous result of the call.
     */
    public void EndInvoke(IAsyncResult result){
        ClrVoid cv = (ClrVoid)this.AsyncEndInvoke(null , result);
    }
    public createCompletedEventHandler(ITypeable objectif){
        super(objectif);
    }
    public Type _GetType() throws ClassNotFoundException{
        return __Attrib._INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
        throw (T)thrown;
    }
public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable{
    public void createTypeData(){
        addTypeData("brateBex.SalesforcePartner.createCompletedEventHandler" , "brateBex" , 257,
"typeCustomAttribs", null, null);
    addBaseType("System.MulticastDelegate");
    }
    public static final __Attrib _INSTANCE = new __Attrib();
    
    protected MethodData[] createMethodData(String name){
        MethodData[] retour = null;
        if(name.equals("begininvoke")){
        GenericParameterType[] typesGen = null;
            ParameterInfo[] pi;
            {
                        pi = new ParameterInfo[5];
                        pi[0] = createParameterInfo(null, "System.IAsyncResult", 0, 0, typesGen);
                        pi[1] = createParameterInfo("sender", "System.Object", 1, 0, typesGen);
                        pi[2] = createParameterInfo("e", 
        "brateBex.SalesforcePartner.createCompletedEventArgs", 2, 0, typesGen);
                        pi[3] = createParameterInfo("DelegateCallback", "System.AsyncCallback", 3, 0, typesGen);
                        pi[4] = createParameterInfo("DelegateAsyncState", "System.Object", 4, 0, typesGen);
                        }
                        retour = new MethodData[1];
            retour[0] = CreateMethodData("BeginInvoke", "BeginInvoke", 838, 3, null, null, "", pi, typesGen, 0, 0, 0);
        }
        else if(name.equals("endinvoke")){
        GenericParameterType[] typesGen = null;
            ParameterInfo[] pi;
            {
                        pi = new ParameterInfo[2];
                        pi[0] = null;
                        pi[1] = createParameterInfo("DelegateAsyncResult", "System.IAsyncResult", 1, 0, typesGen);
                        }
                        retour = new MethodData[1];
            retour[0] = CreateMethodData("EndInvoke", "EndInvoke", 838, 3, null, null, "", pi, typesGen, 0, 0, 1);
        }
        else if(name.equals("invoke")){
        GenericParameterType[] typesGen = null;
            ParameterInfo[] pi;
            {
                        pi = new ParameterInfo[3];
                        pi[0] = null;
                        pi[1] = createParameterInfo("sender", "System.Object", 1, 0, typesGen);
                        pi[2] = createParameterInfo("e", 
        "brateBex.SalesforcePartner.createCompletedEventArgs", 2, 0, typesGen);
                        }
                        retour = new MethodData[1];
            retour[0] = CreateMethodData("Invoke", "Invoke", 838, 3, null, null, "", pi, typesGen, 0, 0, 2);
        }
        return retour;
    }
    protected String[] GetNonPrivateMethodsNames(){
        return new String[]{"BeginInvoke","EndInvoke","Invoke",};
    }
    public static final long versionSignature = 1355918497L;
    public Object[] typeCustomAttribs(Type type, boolean onlyCompanyAttributes){
        Object[] attribs = new Object[1];
        if(type.IsAssignableFrom(generatedCodeType == null? generatedCodeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true): generatedCodeType)){
            if(!onlyCompanyAttributes){
                attribs[0] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
            }else if(type != null){
                attribs[0] = Boxer.Box(true);
            }
        }
        return attribs;
    }private static Type generatedCodeType;}
}
