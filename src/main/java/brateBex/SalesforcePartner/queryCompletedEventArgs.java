/*
 * Carries the outcome of an asynchronous query call to its handler: the raw results array, plus
 * the error, cancellation flag and user state kept by the AsyncCompletedEventArgs base. get_Result
 * asks the base to throw for a failed or cancelled call before casting element 0 to QueryResult.
 * The nested __Attrib singleton reports the constructor, the Result property, the results field,
 * get_Result and three attributes for reflection. _GetType returns it only when the runtime class
 * is exactly this one. writeObject runs the default field write and then a FormatterServices end
 * step.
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

public class queryCompletedEventArgs extends AsyncCompletedEventArgs
  implements ITypeableImplementable, Cloneable
{
  /**
   * Class object looked up by name on first need, then kept for _GetType and writeObject.
   */
  private static Class cachedClass;
  /**
   * Raw reply array, whose first element is the query result.
   */
  private Object[] results;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public Type _GetType()
    throws ClassNotFoundException
  {
    // Exact class equality, so a subclass instance receives null instead of this metadata.
    return (cachedClass == null ? (cachedClass = Class.forName("brateBex.SalesforcePartner.queryCompletedEventArgs")) : cachedClass).equals(super.getClass()) ? queryCompletedEventArgs.__Attrib._INSTANCE : null;
  }

  public queryCompletedEventArgs(Object[] results, Throwable exception, boolean cancelled, Object userState)
  {
    super(exception, cancelled, RuntimeHelpers.GetObjectValue(userState));
    // Stored by reference without copying, so the caller's array and this field are the same
    // object.
    this.results = results;
  }

  public final QueryResult get_Result()
  {
    Object obj = null;
    // Must precede the array read, so a stored error or a cancellation throws rather than yielding
    // a result.
    super.RaiseExceptionIfNecessary();
    // Needs a non-null array with at least one element, and index 0 must be a QueryResult or null.
    // Otherwise this throws NullPointerException, ArrayIndexOutOfBoundsException or
    // ClassCastException.
    return (QueryResult)this.results[0];
  }

  private void writeObject(ObjectOutputStream stream)
  {
    try {
      stream.defaultWriteObject();
      // The FormatterServices end step runs only after defaultWriteObject succeeds. Any lookup
      // failure reaches the catch and is rethrown as is.
      FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("brateBex.SalesforcePartner.queryCompletedEventArgs")) : cachedClass);
    }
    catch (Throwable undeclared$) { throw rethrow$(undeclared$); }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable cause) throws T {
    // Generic erasure lets the original Throwable escape without a throws clause. The return type
    // is only there for the compiler.
    throw (T) cause;
  }

  public queryCompletedEventArgs(ITypeable typeable) {
    super(typeable);
  }

  public static class __Attrib extends TypeInfo
    implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;
    private static Type designerCategoryAttributeType;
    private static Type debuggerStepThroughAttributeType;
    private static Type generatedCodeAttributeType;

    /**
     * Slots follow this order: DesignerCategory in 0, DebuggerStepThrough in 1 and GeneratedCode
     * in 2, which differs from queryAllCompletedEventArgs. With create false, a slot is filled
     * only when the requested type is that attribute or a base of it. DebuggerStepThroughAttribute
     * yields [null, DebuggerStepThroughAttribute, null].
     */
    public Object[] typeCustomAttribs(Type type, boolean create) { Object[] attributes = new Object[3];
      if (type.IsAssignableFrom(designerCategoryAttributeType == null ? (designerCategoryAttributeType = Type.GetType("System.ComponentModel.DesignerCategoryAttribute", true)) : 
        designerCategoryAttributeType)) {
        if (!create) attributes[0] = new DesignerCategoryAttribute("code"); else if (
          type != null)
          attributes[0] = Boxer.Box(true);
      }
      if (type.IsAssignableFrom(debuggerStepThroughAttributeType == null ? (debuggerStepThroughAttributeType = Type.GetType("System.Diagnostics.DebuggerStepThroughAttribute", true)) : 
        debuggerStepThroughAttributeType)) {
        if (!create) attributes[1] = new DebuggerStepThroughAttribute(); else if (
          type != null)
          attributes[0] = Boxer.Box(true);
      }
      if (type.IsAssignableFrom(generatedCodeAttributeType == null ? (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : 
        generatedCodeAttributeType)) {
        if (!create) attributes[2] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929"); else if (
          type != null)
          attributes[0] = Boxer.Box(true);
      }
      Object[] result = attributes;

      return result; }

    public void createTypeData()
    {
      super.addTypeData("brateBex.SalesforcePartner.queryCompletedEventArgs", "brateBex", 1, "typeCustomAttribs", null, null);

      super.addBaseType("System.ComponentModel.AsyncCompletedEventArgs");
    }

    public void createConstructorData()
    {
      GenericParameterType[] genericTypes =null;
      // The null entry stands for the constructor's missing return value. The four entries after
      // it match results, exception, cancelled and userState.
      super.addConstructorData(".ctor", 6147, 0, null, null, new ParameterInfo[] { null, 
        super.createParameterInfo("results", "System.Object[]", 1, 0, genericTypes), 
        super.createParameterInfo("exception", "System.Exception", 2, 0, genericTypes), 
        super.createParameterInfo("cancelled", "System.Boolean", 3, 0, genericTypes), 
        super.createParameterInfo("userState", "System.Object", 4, 0, genericTypes) }, null);
    }

    public void createPropertyData()
    {
      // Result is exposed through get_Result only, with no setter.
      super.addPropertyData("Result", "brateBex.SalesforcePartner.QueryResult", 0, "get_Result", null, null, null);
    }

    public void createFieldData()
    {
      // Reports the private results array under the same name.
      super.addFieldData("results", "results", "System.Object[]", 1, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "get_Result" };
    }

    protected MethodData[] createMethodData(String name)
    {
      // Case-sensitive match on the lowercase name. Other casings end at the null return.
      if (name.equals("get_result")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] genericTypes = null;
        // The one entry is the QueryResult return, since the getter has no parameters.
        methods[0] = TypeInfo.CreateMethodData("get_Result", "get_Result", 2054, 0, null, null, "", new ParameterInfo[] { super.createParameterInfo(null, "brateBex.SalesforcePartner.QueryResult", 0, 0, genericTypes) }, genericTypes, 0, 0, 0);

        MethodData[] result = methods;

        return result;
      }
      return null;
    }
  }
}
