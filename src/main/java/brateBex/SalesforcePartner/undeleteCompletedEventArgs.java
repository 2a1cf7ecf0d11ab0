/*
 * Carries the outcome of an asynchronous undelete call. The constructor keeps the raw results
 * array and passes the error, cancellation flag and user state to AsyncCompletedEventArgs.
 * get_Result casts slot 0 of that array to a typed UndeleteResult array, but first calls
 * RaiseExceptionIfNecessary so the base class can report an error or cancellation before any data
 * is read. The nested __Attrib registers the type, its field, its Result property, its constructor
 * and get_Result with the runtime reflection layer.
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

public class undeleteCompletedEventArgs
  extends AsyncCompletedEventArgs implements ITypeableImplementable, Cloneable
{
  /**
   * Raw result slots from the call. Only index 0 is read, and it is expected to hold an
   * UndeleteResult[].
   */
  private Object[] results;
  
  private static Class selfClass;
  public static final long versionSignature = 1355918497L;
  public static final long serialVersionUID = 13303790L;
  
  // Type info is only reported for exact instances, not for subclasses.
  public Type _GetType() throws ClassNotFoundException
  {
    return ((selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.undeleteCompletedEventArgs")) : selfClass) != (Class)getClass() ? 0 : 1) != 0 ? __Attrib._INSTANCE : null;
  }
  
  /**
   * userState passes through RuntimeHelpers.GetObjectValue before reaching the base constructor.
   * The results reference is stored as given, with no copy of the array.
   */
  public undeleteCompletedEventArgs(Object[] results, Throwable exception, boolean cancelled, Object userState) {
    super(exception, cancelled, RuntimeHelpers.GetObjectValue(userState));
    this.results = results;
  }
  
  /**
   * Runs RaiseExceptionIfNecessary before touching results, so an error or cancellation is
   * reported before the cast. An empty array throws ArrayIndexOutOfBoundsException, and a slot of
   * another type throws ClassCastException. A null slot simply returns null.
   */
  public final UndeleteResult[] get_Result() {
    UndeleteResult[] retval = null;
    RaiseExceptionIfNecessary();
    retval = (UndeleteResult[])results[0];
    return retval;
  }
  
  private void writeObject(ObjectOutputStream os)
  {
    try {
      os.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, os, selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.undeleteCompletedEventArgs")) : selfClass);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Hands the ITypeable straight to the base class and leaves results null.
   */
  public undeleteCompletedEventArgs(ITypeable o) {
    super(o);
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  public static class __Attrib
    extends TypeInfo
    implements Cloneable
  {
    public static final long versionSignature = 1355918497L;
    public static final __Attrib _INSTANCE = new __Attrib();
    
    public void createTypeData() {
      addTypeData("brateBex.SalesforcePartner.undeleteCompletedEventArgs", "brateBex", 1, "typeCustomAttribs", null, null);
      addBaseType("System.ComponentModel.AsyncCompletedEventArgs");
    }
    private static Type designerCategoryAttributeType;
    private static Type debuggerStepThroughAttributeType;
    private static Type generatedCodeAttributeType;
    
    /**
     * Three slots, in the order DesignerCategory, DebuggerStepThrough and GeneratedCode, one per
     * attribute type. A slot is filled only when inheritanceChain is assignable from that type:
     * with the attribute itself when inherit is false, or with a boxed true in slot 0 when inherit
     * is true.
     */
    public Object[] typeCustomAttribs(Type inheritanceChain, boolean inherit) {
      Object[] r = new Object[3];
      if (inheritanceChain.IsAssignableFrom((designerCategoryAttributeType != null) ? designerCategoryAttributeType : (designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)))) {
        if (!inherit) {
          DesignerCategoryAttribute att0 = new DesignerCategoryAttribute("code");
         
          r[0] = att0;
        }
        else {
          if (inheritanceChain != null) r[0] = Boxer.Box(true);
          
        }
      }
      if (inheritanceChain.IsAssignableFrom((debuggerStepThroughAttributeType != null) ? debuggerStepThroughAttributeType : (debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)))) {
        if (!inherit) {
          DebuggerStepThroughAttribute att0 = new DebuggerStepThroughAttribute();
          
          r[1] = att0;
        }
        else {
          if (inheritanceChain != null) r[0] = Boxer.Box(true);
          
        }
      }
      if (inheritanceChain.IsAssignableFrom((generatedCodeAttributeType != null) ? generatedCodeAttributeType : (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)))) {
        if (!inherit) {
          GeneratedCodeAttribute att0 = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
         
          r[2] = att0;
        }
        else {
          if (inheritanceChain != null) r[0] = Boxer.Box(true);
          
        }
      }
      return r;
    }
    
  
  
    public void createFieldData()
    {
      addFieldData("results", "results", "System.Object[]", 1, null);
    }
    
  
    public void createPropertyData()
    {
      addPropertyData("Result", "brateBex.SalesforcePartner.UndeleteResult[]", 0, "get_Result", null, null, null);
    }
    
  
    public void createConstructorData()
    {
      GenericParameterType[] as = null;
      // The leading null fills the position-0 slot. The four named parameters follow at positions
      // 1 to 4, in the same order as the public constructor's arguments.
      addConstructorData(".ctor", 6147, 0, null, null, new ParameterInfo[]{ null, createParameterInfo("results", "System.Object[]", 1, 0, as), createParameterInfo("exception", "System.Exception", 2, 0, as), createParameterInfo("cancelled", "System.Boolean", 3, 0, as), createParameterInfo("userState", "System.Object", 4, 0, as) }, null);
    }
    
  
    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "get_Result" };
    }
    
  
    protected MethodData[] createMethodData(String methodName) {
      MethodData[] r = null;
      // Tests against the lowercase spelling, so the caller must pass the method name lowercased.
      // Any other name yields null.
      if (methodName.equals("get_result"))
      {
        r = new MethodData[1];
        GenericParameterType[] as = null;
        // The single ParameterInfo, unnamed at position 0, carries the UndeleteResult[] type that
        // get_Result returns.
        r[0] = TypeInfo.CreateMethodData("get_Result", "get_Result", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "brateBex.SalesforcePartner.UndeleteResult[]", 0, 0, as) }, as, 0, 0, 0);
      }
      return r;
    }
    
  
  }
  
  
}
