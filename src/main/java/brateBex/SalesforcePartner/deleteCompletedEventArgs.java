/*
 * Carries the outcome of an asynchronous delete call: the raw results array, any error, the
 * cancelled flag and the caller's state. The typed DeleteResult[] is read through get_Result after
 * the base class has been asked to report a stored error. The nested __Attrib singleton registers
 * the type's base type, constructor, results field, get_Result method, Result property and custom
 * attributes for the runtime's reflection layer. _GetType and writeObject share a Class object
 * that is looked up by name once and cached statically.
 */
package brateBex.SalesforcePartner;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;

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

/**
 * <p>
 * Represents the data to use with the delete completed event.
 * </p>
 * 
 */
public class deleteCompletedEventArgs extends AsyncCompletedEventArgs
        implements ITypeableImplementable, Cloneable {
    /**
     * Set on first use by writeObject or _GetType; each Class.forName lookup returns the same
     * class, so a repeated fill is harmless.
     */
    private static Class ownClass;
    /**
     * get_Result reads and casts element 0 only, so it must hold a DeleteResult[].
     */
    private Object[] results;
    public static final long versionSignature = 1355918497L;
    /**
     * <p>
     * Initializes a new instance of the
     * deleteCompletedEventArgs class.
     * </p>
     * 
     * @param results The
     *            results of the asynchronous method.
     * @param exception Any error that occurred during asynchronous
     *        processing.
     * @param cancelled A value indicating whether the asynchronous
     *        operation was canceled.
     * @param userState The
     *            optional instance of user state object passed to the
     *            asynchronous method invocation.
     */
    public  deleteCompletedEventArgs(Object[] results, Throwable exception, boolean cancelled, Object userState){
        // The error, cancelled flag and user state go to the base class; only the results array is
        // kept here.
        super(exception, cancelled, RuntimeHelpers.GetObjectValue(userState));
        // The reference is kept as given, not copied.
        this.results = results;
    }

    /**
     * <p>
     * Gets the result of the asynchronously-invoked web service method.
     * </p>
     *
     * @return DeleteResult[]
     */
    final public DeleteResult[] get_Result(){
        Object value = null;
        // Comes before the array access, so a stored error or cancellation is reported by the base
        // class instead of a result being returned.
        this.RaiseExceptionIfNecessary();
        // A null array, an empty array or a wrong element type ends in NullPointerException,
        // ArrayIndexOutOfBoundsException or ClassCastException respectively.
        return(DeleteResult[])this.results[0];
    }
    public static final long serialVersionUID = 13303790L;
    /**
     * Serialization hook: default fields are written first, then FormatterServices is told that
     * serialization of this class ended.
     */
    private void writeObject(ObjectOutputStream writer){
        try{
            writer.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, writer, ownClass == null ? ownClass = Class
                    .forName("brateBex.SalesforcePartner.deleteCompletedEventArgs") : ownClass);
        }catch(Throwable thrown){
            // Checked exceptions such as IOException pass through unchanged via rethrow.
            throw rethrow(thrown);
        }
    }
    /**
     * No results array is set on this path, so it remains null.
     */
    public deleteCompletedEventArgs(ITypeable objectif){
        super(objectif);
    }
    /**
     * Returns __Attrib._INSTANCE only for an object whose class is exactly this one; a subclass
     * instance gets null.
     */
    public Type _GetType() throws ClassNotFoundException{
        return((ownClass == null ? ownClass = Class
                .forName("brateBex.SalesforcePartner.deleteCompletedEventArgs") : ownClass) != this.getClass() ? 0
                : 1) != 0 ? __Attrib._INSTANCE : null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T{
        // Erasure makes the cast unchecked, so any throwable escapes as itself without a throws
        // clause on the callers.
        throw (T)thrown;
    }
/**
 * Metadata is built through the one _INSTANCE, with each create method adding a kind of member.
 */
public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable{
    public void createTypeData(){
        addTypeData("brateBex.SalesforcePartner.deleteCompletedEventArgs" , "brateBex" , 1,
"typeCustomAttribs", null, null);
    addBaseType("System.ComponentModel.AsyncCompletedEventArgs");
    }
    public static final __Attrib _INSTANCE = new __Attrib();
    
    public void createConstructorData(){
        GenericParameterType[] typesGen = null;
        // The null first slot keeps array index equal to parameter position for results,
        // exception, cancelled and userState.
        addConstructorData(".ctor", 6147, 0, null, null,
                        new ParameterInfo[]{
                        null,
                        createParameterInfo("results", "System.Object[]", 1, 0, typesGen),
                        createParameterInfo("exception", "System.Exception", 2, 0, typesGen),
                        createParameterInfo("cancelled", "System.Boolean", 3, 0, typesGen),
                        createParameterInfo("userState", "System.Object", 4, 0, typesGen),
                        }
                    , null);
    }
    protected MethodData[] createMethodData(String name){
        MethodData[] retour = null;
        // Any name other than the exact string get_result yields null.
        if(name.equals("get_result")){
        GenericParameterType[] typesGen = null;
            ParameterInfo[] pi;
            {
                        pi = new ParameterInfo[1];
                        // Describes the DeleteResult[] return value, at position 0 with no name.
                        pi[0] = createParameterInfo(null, "brateBex.SalesforcePartner.DeleteResult[]", 0, 0, typesGen);
                        }
                        retour = new MethodData[1];
            retour[0] = CreateMethodData("get_Result", "get_Result", 2054, 0, null, null, "", pi, typesGen, 0, 0, 0);
        }
        return retour;
    }
    public void createFieldData(){
        addFieldData("results" , "results" , "System.Object[]", 1, null);
    }
    protected String[] GetNonPrivateMethodsNames(){
        return new String[]{"get_Result",};
    }
    public void createPropertyData(){
        // Result has get_Result as getter and no setter.
        addPropertyData("Result" , "brateBex.SalesforcePartner.DeleteResult[]" , 0 , "get_Result" , 
                null, null, 
                null);
    }
    public static final long versionSignature = 1355918497L;
    public Object[] typeCustomAttribs(Type type, boolean onlyCompanyAttributes){
        // Slot order differs from the create variant: full mode puts the generated-code attribute
        // in slot 0, the designer category in slot 1 and the debugger step-through attribute in
        // slot 2, while company-only mode writes a boxed true into slot 0 only.
        Object[] attribs = new Object[3];
        // Attribute types are looked up by name on first use, throwing if missing, and cached in
        // the static fields.
        if(type.IsAssignableFrom(generatedCodeType == null? generatedCodeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true): generatedCodeType)){
            if(!onlyCompanyAttributes){
                attribs[0] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
            }else if(type != null){
                attribs[0] = Boxer.Box(true);
            }
        }
        if(type.IsAssignableFrom(designerCategoryType == null? designerCategoryType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true): designerCategoryType)){
            if(!onlyCompanyAttributes){
                attribs[1] = new DesignerCategoryAttribute("code");
            }else if(type != null){
                attribs[0] = Boxer.Box(true);
            }
        }
        if(type.IsAssignableFrom(debuggerStepThroughType == null? debuggerStepThroughType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true): debuggerStepThroughType)){
            if(!onlyCompanyAttributes){
                attribs[2] = new DebuggerStepThroughAttribute();
            }else if(type != null){
                attribs[0] = Boxer.Box(true);
            }
        }
        // Unmatched slots are left null; the array always has three elements.
        return attribs;
    }private static Type generatedCodeType, designerCategoryType, debuggerStepThroughType;}
}
