/*
 * Wraps a target object and method as a delegate that takes a sender and a
 * processCompletedEventArgs, and publishes reflection metadata about itself through the nested
 * __Attrib singleton. Invoke, BeginInvoke and EndInvoke each pack their arguments into an object
 * array and pass it to the MulticastDelegate base, so the target and method live only in the base.
 * _GetType hands out the shared __Attrib instance, whose members describe the type, its attributes
 * and its three invocation methods. Serialization goes through writeReplace first and then
 * writeObject, and both defer to FormatterServices.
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

public class processCompletedEventHandler extends MulticastDelegate
  implements ITypeableImplementable, Cloneable
{
  /**
   * Holds this class's Class object, loaded by name on the first serialization and reused after
   * that.
   */
  private static Class cachedClass;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public Type _GetType()
    throws ClassNotFoundException
  {
    // Every instance reports the same shared metadata object, with no check of the runtime class.
    return processCompletedEventHandler.__Attrib._INSTANCE;
  }

  /**
   * Java serialization calls this before writeObject and writes whatever it returns in place of
   * this delegate, so writeObject below runs only if FormatterServices returns this same object.
   */
  protected Object writeReplace() {
    return FormatterServices.writeObject(this);
  }

  private void writeObject(ObjectOutputStream stream)
  {
    try {
      stream.defaultWriteObject();
      // The end-of-serialization step comes after the default field write. Class.forName can throw
      // the checked ClassNotFoundException, which the catch below passes on unchanged.
      FormatterServices.EndSerializationEvent(this, stream, cachedClass == null ? (cachedClass = Class.forName("brateBex.SalesforcePartner.processCompletedEventHandler")) : cachedClass);
    }
    catch (Throwable undeclared$) { throw rethrow$(undeclared$); }
  }

  public processCompletedEventHandler(Object o, MethodInfo info)
  {
    super(o, info);
  }

  public void Invoke(Object sender, processCompletedEventArgs e)
  {
    // The array order must stay sender, then e, to match the target's parameters. The ClrVoid
    // result only marks a void call and is dropped.
    ClrVoid cv = (ClrVoid)(ClrVoid)super.TypeSafeInvoke(new Object[] { sender, 
    e });
  }

  public IAsyncResult BeginInvoke(Object sender, processCompletedEventArgs e, AsyncCallback callback, Object state)
  {
    // Starts the call asynchronously. The returned IAsyncResult is the token that EndInvoke must
    // later receive.
    return super.BeginInvoke(new Object[] { sender, 
    e }, callback, state);
  }

  public void EndInvoke(IAsyncResult result)
  {
    // Completes a call started by BeginInvoke with that call's token. The first argument is null,
    // and the void result is discarded.
    ClrVoid cv = (ClrVoid)super.AsyncEndInvoke(null, result);
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable cause) throws T {
    // Type erasure makes this cast unchecked, so any Throwable, checked or not, leaves unchanged
    // without a throws clause. The RuntimeException return type only lets callers write throw
    // rethrow$(...), so the compiler sees that branch end.
    throw (T) cause;
  }

  public processCompletedEventHandler(ITypeable typeable) {
    super(typeable);
  }

  public static class __Attrib extends TypeInfo
    implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;
    /**
     * Resolved on the first typeCustomAttribs call and cached. Passing true makes Type.GetType
     * throw when the name cannot be resolved.
     */
    private static Type generatedCodeAttributeType;

    /**
     * Returns a one-slot array. With create false, the slot holds a GeneratedCodeAttribute when
     * the requested type is that attribute or one of its bases. An unrelated attribute type gives
     * [null].
     */
    public Object[] typeCustomAttribs(Type type, boolean create) { Object[] attributes = new Object[1];
      if (type.IsAssignableFrom(generatedCodeAttributeType == null ? (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : 
        generatedCodeAttributeType)) {
        if (!create) attributes[0] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929"); else if (
          type != null)
          attributes[0] = Boxer.Box(true);
      }
      Object[] result = attributes;

      return result; }

    public void createTypeData()
    {
      super.addTypeData("brateBex.SalesforcePartner.processCompletedEventHandler", "brateBex", 257, "typeCustomAttribs", null, null);

      super.addBaseType("System.MulticastDelegate");
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      // These names are mixed case, while createMethodData compares against all-lowercase names.
      return new String[] { "BeginInvoke", "EndInvoke", "Invoke" };
    }

    protected MethodData[] createMethodData(String name)
    {
      // The comparison is case-sensitive, so "BeginInvoke" exactly as listed falls through to the
      // null return.
      if (name.equals("begininvoke")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] genericTypes =null;
        // Slot 0 describes the IAsyncResult return value. Slots 1 to 4 are sender, e, callback and
        // state in call order.
        methods[0] = TypeInfo.CreateMethodData("BeginInvoke", "BeginInvoke", 838, 3, null, null, "", new ParameterInfo[] { super.createParameterInfo(null, "System.IAsyncResult", 0, 0, genericTypes), 
          super.createParameterInfo("sender", "System.Object", 1, 0, genericTypes), 
          super.createParameterInfo("e", "brateBex.SalesforcePartner.processCompletedEventArgs", 2, 0, genericTypes), 
          super.createParameterInfo("DelegateCallback", "System.AsyncCallback", 3, 0, genericTypes), 
          super.createParameterInfo("DelegateAsyncState", "System.Object", 4, 0, genericTypes) }, genericTypes, 0, 0, 0);

        MethodData[] result = methods;

        return result;
      }
      if (name.equals("endinvoke")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] genericTypes = null;
        // Slot 0 is null because EndInvoke returns nothing. Its one parameter is the token from
        // BeginInvoke.
        methods[0] = TypeInfo.CreateMethodData("EndInvoke", "EndInvoke", 838, 3, null, null, "", new ParameterInfo[] { null, 
          super.createParameterInfo("DelegateAsyncResult", "System.IAsyncResult", 1, 0, genericTypes) }, genericTypes, 0, 0, 1);

        MethodData[]     result = methods;

        return result;
      }
      if (name.equals("invoke")) {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] genericTypes = null;
        // Slot 0 is null for the void return. Slots 1 and 2 mirror Invoke's sender and e.
        methods[0] = TypeInfo.CreateMethodData("Invoke", "Invoke", 838, 3, null, null, "", new ParameterInfo[] { null, 
          super.createParameterInfo("sender", "System.Object", 1, 0, genericTypes), 
          super.createParameterInfo("e", "brateBex.SalesforcePartner.processCompletedEventArgs", 2, 0, genericTypes) }, genericTypes, 0, 0, 2);

        MethodData[] result = methods;

        return result;
      }
      // Any other name, including an unknown one, yields null.
      return null;
    }
  }
}
