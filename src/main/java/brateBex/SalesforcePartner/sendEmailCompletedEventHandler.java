/*
 * Delegate type for callbacks that take a sender and a sendEmailCompletedEventArgs, built on
 * MulticastDelegate from a target object and a MethodInfo. Invoke packs both arguments into an
 * Object array for TypeSafeInvoke, while BeginInvoke and EndInvoke run the same call
 * asynchronously through the Delegate base and must be used as a pair. During serialization the
 * object is swapped for whatever FormatterServices.writeObject returns. The nested __Attrib
 * singleton describes the base type, the three public methods and a single attribute to the
 * runtime type system.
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
import system.Delegate;
import system.GenericParameterType;
import system.IAsyncResult;
import system.MulticastDelegate;
import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class sendEmailCompletedEventHandler extends MulticastDelegate
  implements ITypeableImplementable, Cloneable
{
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  /**
   * Class object cached lazily by writeObject; _GetType here does not read it.
   */
  private static Class thisClass;

  public Type _GetType()
    throws ClassNotFoundException
  {
    // No exact-class check is made here, so a subclass instance also gets this descriptor.
    return __Attrib._INSTANCE;
  }

  /**
   * Java serialization calls this before writing, so the stream receives the FormatterServices
   * replacement; writeObject below runs only when that replacement is an instance of this class.
   */
  protected Object writeReplace()
  {
    return FormatterServices.writeObject(this);
  }

  /**
   * Writes the default fields, then signals FormatterServices that this class's part is done; any
   * failure passes through rethrow unchanged.
   */
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      Class ownClass = thisClass == null ? thisClass = Class.forName("brateBex.SalesforcePartner.sendEmailCompletedEventHandler") : thisClass;
      FormatterServices.EndSerializationEvent(this, stream, ownClass);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Binds the delegate to target and method, both handed to MulticastDelegate as given.
   */
  public sendEmailCompletedEventHandler(Object target, MethodInfo method)
  {
    super(target, method);
  }

  /**
   * Runs the bound call synchronously with sender and e in that order; the cast to ClrVoid checks
   * the returned value, which is then dropped.
   */
  public void Invoke(Object sender, sendEmailCompletedEventArgs e)
  {
    ClrVoid result = (ClrVoid)super.TypeSafeInvoke(new Object[] { sender, e });
  }

  /**
   * Starts the same two-argument call asynchronously; callback and asyncState go to the base
   * unchanged, and the returned IAsyncResult is what EndInvoke needs.
   */
  public IAsyncResult BeginInvoke(Object sender, sendEmailCompletedEventArgs e, AsyncCallback callback, Object asyncState)
  {
    return ((Delegate)this).BeginInvoke(new Object[] { sender, e }, callback, asyncState);
  }

  /**
   * Completes a call started by BeginInvoke; the first argument to AsyncEndInvoke is null and the
   * ClrVoid result is dropped.
   */
  public void EndInvoke(IAsyncResult asyncResult)
  {
    ClrVoid result = (ClrVoid)((Delegate)this).AsyncEndInvoke(null, asyncResult);
  }

  /**
   * Builds the delegate from an ITypeable passed straight to MulticastDelegate.
   */
  public sendEmailCompletedEventHandler(ITypeable typeable)
  {
    super(typeable);
  }

  // Rethrows any throwable without having to declare it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }

  public static class __Attrib extends TypeInfo
    implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;
    private static Type generatedCodeType;

    /**
     * Only GeneratedCodeAttribute is known here: an assignable type fills slot 0 with the
     * attribute, or with a boxed true when checkOnly is set; otherwise the one-slot array stays
     * null.
     */
    public Object[] typeCustomAttribs(Type type, boolean checkOnly)
    {
      Object[] attributes = new Object[1];
      boolean matches = type.IsAssignableFrom(generatedCodeType == null ? generatedCodeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true) : generatedCodeType);
      if (matches)
      {
        if (!checkOnly)
          attributes[0] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
        else if (type != null)
          attributes[0] = Boxer.Box(true);
      }
      return attributes;
    }

    public void createTypeData()
    {
      // Registers the name, the namespace string and typeCustomAttribs as the attribute handler,
      // with MulticastDelegate as the base type.
      addTypeData("brateBex.SalesforcePartner.sendEmailCompletedEventHandler", "brateBex", 257, "typeCustomAttribs", null, null);
      addBaseType("System.MulticastDelegate");
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "BeginInvoke", "EndInvoke", "Invoke" };
    }

    protected MethodData[] createMethodData(String methodName)
    {
      GenericParameterType[] types = null;
      // Each lowercase name maps to one method description, and any other name returns null; the
      // last argument numbers them 0, 1 and 2 for BeginInvoke, EndInvoke and Invoke. The callback
      // and state parameters are registered as DelegateCallback and DelegateAsyncState rather than
      // under their Java names.
      if (methodName.equals("begininvoke"))
        return new MethodData[] { TypeInfo.CreateMethodData("BeginInvoke", "BeginInvoke", 838, 3, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.IAsyncResult", 0, 0, types), createParameterInfo("sender", "System.Object", 1, 0, types), createParameterInfo("e", "brateBex.SalesforcePartner.sendEmailCompletedEventArgs", 2, 0, types), createParameterInfo("DelegateCallback", "System.AsyncCallback", 3, 0, types), createParameterInfo("DelegateAsyncState", "System.Object", 4, 0, types) }, types, 0, 0, 0) };
      // Like Invoke, slot 0 of the parameter array is null, whereas BeginInvoke puts IAsyncResult
      // at position 0.
      if (methodName.equals("endinvoke"))
        return new MethodData[] { TypeInfo.CreateMethodData("EndInvoke", "EndInvoke", 838, 3, null, null, "", new ParameterInfo[] { null, createParameterInfo("DelegateAsyncResult", "System.IAsyncResult", 1, 0, types) }, types, 0, 0, 1) };
      if (methodName.equals("invoke"))
        return new MethodData[] { TypeInfo.CreateMethodData("Invoke", "Invoke", 838, 3, null, null, "", new ParameterInfo[] { null, createParameterInfo("sender", "System.Object", 1, 0, types), createParameterInfo("e", "brateBex.SalesforcePartner.sendEmailCompletedEventArgs", 2, 0, types) }, types, 0, 0, 2) };
      return null;
    }
  }
}
