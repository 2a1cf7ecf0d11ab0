/*
 * Carries the outcome of an asynchronous merge call. The constructor hands the error, the
 * cancelled flag and the user state to AsyncCompletedEventArgs and keeps the raw results array.
 * get_Result first checks for a stored error or cancellation, then casts element 0 to
 * MergeResult[]. The nested __Attrib describes the class to the runtime type system: three
 * attributes, one constructor, a Result property backed by get_Result, and the results field.
 * _GetType hands out the shared descriptor only for objects of exactly this class, and writeObject
 * ends default serialization by notifying FormatterServices.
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

public class mergeCompletedEventArgs
  extends AsyncCompletedEventArgs
  implements ITypeableImplementable, Cloneable
{
  public Type _GetType() throws ClassNotFoundException
  {
    // Type info only applies to this exact class, not to subclasses
    return (selfClass == null ? 
      (selfClass = Class.forName("brateBex.SalesforcePartner.mergeCompletedEventArgs")) : selfClass) == this.getClass() ? 
      mergeCompletedEventArgs.__Attrib._INSTANCE : null;
  }
  
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  /**
   * Cached Class for this type, filled on first use by either _GetType or writeObject.
   */
  private static Class<?> selfClass;
  /**
   * Raw results of the call; get_Result reads only element 0.
   */
  private Object[] results = null;
  
  public mergeCompletedEventArgs(Object[] results, Throwable exception, boolean cancelled, Object userState)
  {
    super(exception, cancelled, RuntimeHelpers.GetObjectValue(userState));
    // The caller's array reference is kept as is, so later changes to it show through get_Result.
    this.results = results;
  }
  
  public final MergeResult[] get_Result()
  {
    // The base check runs first so a failed or cancelled call reports that instead of returning
    // data. A null results array, an empty one, or an element 0 that is not a MergeResult[] makes
    // the next line throw.
    RaiseExceptionIfNecessary();
    return (MergeResult[])this.results[0];
  }
  
  private void writeObject(ObjectOutputStream s)
  {
    try
    {
      s.defaultWriteObject();
      // Default fields are written first, then FormatterServices is told serialization has ended;
      // Class.forName runs only while selfClass is null.
      FormatterServices.EndSerializationEvent(this, s, selfClass == null ? 
        (selfClass = Class.forName("brateBex.SalesforcePartner.mergeCompletedEventArgs")) : selfClass);
    }
    catch (Throwable t)
    {
      // Any failure, checked or not, leaves the method unwrapped.
      throw rethrow(t);
    }
  }
  
  /**
   * Takes only a type descriptor for the base class; results stays null on this path.
   */
  public mergeCompletedEventArgs(ITypeable TypeInfoObject)
  {
    super(TypeInfoObject);
  }
  
  private static <T extends Throwable> RuntimeException rethrow(Throwable t)
    throws T
  {
    throw ((T)t);
  }
  
  public static class __Attrib
    extends TypeInfo
    implements Cloneable
  {
    private static Type designerCategoryAttributeType;
    private static Type generatedCodeAttributeType;
    private static Type debuggerStepThroughAttributeType;
    public static final mergeCompletedEventArgs.__Attrib _INSTANCE = new mergeCompletedEventArgs.__Attrib();
    public static final long versionSignature = 1355918497L;
    
    /**
     * Each attribute type has its own slot, filled with a new instance when inherit is false: 0
     * for DesignerCategoryAttribute, 1 for GeneratedCodeAttribute, 2 for
     * DebuggerStepThroughAttribute. With inherit true, each matching check writes boxed true into
     * slot 0. Example: asking for GeneratedCodeAttribute with inherit false gives {null,
     * attribute, null}, and asking for System.Attribute fills all three slots.
     */
    public Object[] typeCustomAttribs(Type attributeType, boolean inherit)
    {
      Object[] result = new Object[3];
      // Each attribute Type is resolved by name on first use and cached in its static field; the
      // true argument makes an unresolvable name throw.
      if (attributeType.IsAssignableFrom(designerCategoryAttributeType == null ? 
        (designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)) : 
        designerCategoryAttributeType))
      {
        if (!inherit) {
          result[0] = new DesignerCategoryAttribute("code");
        } else if (attributeType != null) {
          result[0] = Boxer.Box(true);
        }
      }
      if (attributeType.IsAssignableFrom(generatedCodeAttributeType == null ? 
        (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : 
        generatedCodeAttributeType))
      {
        if (!inherit) {
          result[1] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
        } else if (attributeType != null) {
          result[0] = Boxer.Box(true);
        }
      }
      if (attributeType.IsAssignableFrom(debuggerStepThroughAttributeType == null ? 
        (debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)) : 
        debuggerStepThroughAttributeType))
      {
        if (!inherit) {
          result[2] = new DebuggerStepThroughAttribute();
        } else if (attributeType != null) {
          result[0] = Boxer.Box(true);
        }
      }
      return result;
    }
    
    public void createTypeData()
    {
      addTypeData("brateBex.SalesforcePartner.mergeCompletedEventArgs", "brateBex", 1, 
        "typeCustomAttribs", null, null);
      addBaseType("System.ComponentModel.AsyncCompletedEventArgs");
    }
    
    public void createConstructorData()
    {
      GenericParameterType[] typeGenArgs = (GenericParameterType[])null;
      // Slot 0 is null because a constructor has no return value; the four entries mirror the Java
      // constructor, with its Throwable described as System.Exception.
      addConstructorData(".ctor", 6147, 0, null, null, new ParameterInfo[] {
        null, 
        createParameterInfo("results", "System.Object[]", 1, 0, typeGenArgs), 
        createParameterInfo("exception", "System.Exception", 2, 0, typeGenArgs), 
        createParameterInfo("cancelled", "System.Boolean", 3, 0, typeGenArgs), 
        createParameterInfo("userState", "System.Object", 4, 0, typeGenArgs) }, null);
    }
    
    public void createPropertyData()
    {
      // Binds the Result property to get_Result; the type name given here must match the array
      // type that get_Result casts to.
      addPropertyData("Result", "brateBex.SalesforcePartner.MergeResult[]", 
        0, "get_Result", null, null, null);
    }
    
    public void createFieldData()
    {
      // Describes the results field under the same name and type as the Java field.
      addFieldData("results", "results", "System.Object[]", 1, null);
    }
    
    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "get_Result" };
    }
    
    protected MethodData[] createMethodData(String methodName)
    {
      MethodData[] result = null;
      // Only the exact lowercase name get_result is recognised; any other name returns null.
      if (methodName.equals("get_result"))
      {
        result = new MethodData[1];
        GenericParameterType[] typeGenArgs = (GenericParameterType[])null;
        // The single ParameterInfo, at position 0, describes the MergeResult[] return value, since
        // the getter takes no arguments.
        result[0] = TypeInfo.CreateMethodData("get_Result", "get_Result", 2054, 0, 
          null, null, "", new ParameterInfo[] { createParameterInfo(null, "brateBex.SalesforcePartner.MergeResult[]", 0, 
          0, typeGenArgs) }, typeGenArgs, 0, 0, 0);
      }
      return result;
    }
  }
}
