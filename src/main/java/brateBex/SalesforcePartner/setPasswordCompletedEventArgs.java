/*
 * Carries the outcome of an asynchronous set-password call. The constructor keeps the results
 * array and gives the error, cancellation flag and user state to AsyncCompletedEventArgs;
 * get_Result checks that state and then casts slot 0 to a single SetPasswordResult. Serialization
 * writes the default fields and then notifies FormatterServices with the cached class object. The
 * nested __Attrib singleton, returned by _GetType, registers the base type, constructor, Result
 * property, results field and get_Result method, and builds three attributes on request.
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

public class setPasswordCompletedEventArgs extends AsyncCompletedEventArgs implements ITypeableImplementable, Cloneable
{
  /**
   * The caller's array itself, not a copy; get_Result reads only slot 0.
   */
  private Object results[];
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  /**
   * Class object loaded by Class.forName on first need in _GetType or writeObject and reused
   * afterwards.
   */
  private static Class thisClass;
  public Type _GetType()
    throws ClassNotFoundException
  {
    // Type info is only reported for this exact class, not for subclasses
    int isExactType = (thisClass == null ? thisClass = Class.forName("brateBex.SalesforcePartner.setPasswordCompletedEventArgs") : thisClass) != getClass() ? 0 : 1;
    if (isExactType != 0) return __Attrib._INSTANCE;
    return null;
  }

  public setPasswordCompletedEventArgs(Object[] results, Throwable exception, boolean cancelled, Object userState)
  {
    // Exception and cancelled become base state that get_Result checks later; userState is first
    // passed through RuntimeHelpers.GetObjectValue.
    super(exception, cancelled, RuntimeHelpers.GetObjectValue(userState));
    this.results = null;
    this.results = results;
  }

  /**
   * Throws through RaiseExceptionIfNecessary when the call failed or was cancelled, so a result is
   * only returned for a completed call.
   */
  public final SetPasswordResult get_Result()
  {
    Object unused = null;
    super.RaiseExceptionIfNecessary();
    // Slot 0 must hold a SetPasswordResult or null, not an array as in the send-email case; a
    // wrong type throws ClassCastException, and a null or empty results array fails on this read.
    return (SetPasswordResult)this.results[0];
  }

  /**
   * Default fields go to the stream first, then FormatterServices gets the end-of-serialization
   * event for this class; failures of any kind leave through rethrow.
   */
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      Class ownClass = thisClass == null ? thisClass = Class.forName("brateBex.SalesforcePartner.setPasswordCompletedEventArgs") : thisClass;
      FormatterServices.EndSerializationEvent(this, stream, ownClass);
    }
    catch (Throwable thrown)
    {
      // rethrow never returns normally, so this throw is unreachable and exists for the compiler.
      throw rethrow(thrown);
    }
  }

  /**
   * Passes the ITypeable straight to the base; results stays null.
   */
  public setPasswordCompletedEventArgs(ITypeable typeable)
  {
    super(typeable);
  }

  // Rethrows any throwable without having to declare it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // Erasure makes the cast to T a no-op, so callers see the original throwable type without
    // wrapping.
    throw (T) thrown;
  }

  /**
   * Single shared descriptor whose create methods register this type's members with TypeInfo.
   */
  public static class __Attrib extends TypeInfo
    implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;
    private static Type debuggerStepThroughType;
    private static Type designerCategoryType;
    private static Type generatedCodeType;

    /**
     * Slot order differs from the send-email args: DesignerCategoryAttribute("code") in slot 0,
     * GeneratedCodeAttribute in slot 1, DebuggerStepThroughAttribute in slot 2, each filled only
     * when the requested type is assignable from it. Example: asking for DesignerCategoryAttribute
     * gives [attribute, null, null]. With checkOnly true, any match writes a boxed true into slot
     * 0 instead.
     */
    public Object[] typeCustomAttribs(Type type, boolean checkOnly)
    {
      Object[] attributes = new Object[3];
      // Each attribute Type is looked up once, throwing if missing, and kept in its static field.
      boolean matches = type.IsAssignableFrom(designerCategoryType == null ? designerCategoryType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true) : designerCategoryType);
      if (matches)
      {
        if (!checkOnly)
          attributes[0] = new DesignerCategoryAttribute("code");
        else if (type != null)
          attributes[0] = Boxer.Box(true);
      }
      matches = type.IsAssignableFrom(generatedCodeType == null ? generatedCodeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true) : generatedCodeType);
      if (matches)
      {
        if (!checkOnly)
          attributes[1] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
        else if (type != null)
          attributes[0] = Boxer.Box(true);
      }
      matches = type.IsAssignableFrom(debuggerStepThroughType == null ? debuggerStepThroughType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true) : debuggerStepThroughType);
      if (matches)
      {
        if (!checkOnly)
          attributes[2] = new DebuggerStepThroughAttribute();
        else if (type != null)
          attributes[0] = Boxer.Box(true);
      }
      return attributes;
    }

    public void createTypeData()
    {
      // Registers the full name, the namespace string and typeCustomAttribs as the attribute
      // handler.
      addTypeData("brateBex.SalesforcePartner.setPasswordCompletedEventArgs", "brateBex", 1, "typeCustomAttribs", null, null);
      addBaseType("System.ComponentModel.AsyncCompletedEventArgs");
    }

    public void createConstructorData()
    {
      GenericParameterType[] types = null;
      // Four constructor parameters at positions 1 to 4 with slot 0 null; the ITypeable
      // constructor is not described.
      addConstructorData(".ctor", 6147, 0, null, null, new ParameterInfo[] { null, createParameterInfo("results", "System.Object[]", 1, 0, types), createParameterInfo("exception", "System.Exception", 2, 0, types), createParameterInfo("cancelled", "System.Boolean", 3, 0, types), createParameterInfo("userState", "System.Object", 4, 0, types) }, null);
    }

    public void createPropertyData()
    {
      // Result is registered with the non-array SetPasswordResult type and get_Result as its
      // getter, with no setter.
      addPropertyData("Result", "brateBex.SalesforcePartner.SetPasswordResult", 0, "get_Result", null, null, null);
    }

    public void createFieldData()
    {
      addFieldData("results", "results", "System.Object[]", 1, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "get_Result" };
    }

    protected MethodData[] createMethodData(String methodName)
    {
      GenericParameterType[] types = null;
      // Only the exact lowercase string "get_result" matches; anything else returns null. The
      // unnamed entry at position 0 carries SetPasswordResult.
      if (methodName.equals("get_result"))
        return new MethodData[] { TypeInfo.CreateMethodData("get_Result", "get_Result", 2054, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "brateBex.SalesforcePartner.SetPasswordResult", 0, 0, types) }, types, 0, 0, 0) };
      return null;
    }
  }
}
