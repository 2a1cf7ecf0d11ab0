/*
 * Wraps a target object and a MethodInfo as a multicast delegate whose callback takes a sender and
 * a loginCompletedEventArgs and returns nothing. Invoke calls it directly, while BeginInvoke and
 * EndInvoke split a call into start and finish; all three pack their arguments into an Object
 * array for the base class. The nested __Attrib describes the delegate to the runtime type system
 * through one shared instance, which lazily resolves attribute types and builds method metadata on
 * request by lowercase name. Serialization goes through writeReplace into FormatterServices, and
 * writeObject signals the end of serialization using a Class cached in selfClass.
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

public class loginCompletedEventHandler
  extends MulticastDelegate
  implements ITypeableImplementable, Cloneable
{
  public Type _GetType()
    throws ClassNotFoundException
  {
    // Returns the one shared __Attrib descriptor whatever the runtime class of this object is.
    return loginCompletedEventHandler.__Attrib._INSTANCE;
  }
  
  protected Object writeReplace()
  {
    // Java serialization writes the object returned here instead of this delegate, so
    // FormatterServices.writeObject decides what reaches the stream.
    return FormatterServices.writeObject(this);
  }
  
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  /**
   * Filled on first use by writeObject; a race between first callers only repeats Class.forName,
   * which returns the same Class.
   */
  private static Class<?> selfClass;
  
  private void writeObject(ObjectOutputStream s)
  {
    try
    {
      s.defaultWriteObject();
      // Default fields are written before FormatterServices is told serialization has ended;
      // Class.forName runs only while selfClass is null, and its checked exception is caught
      // below.
      FormatterServices.EndSerializationEvent(this, s, selfClass == null ? 
        (selfClass = Class.forName("brateBex.SalesforcePartner.loginCompletedEventHandler")) : selfClass);
    }
    catch (Throwable t)
    {
      // rethrow lets any Throwable, checked ones included, leave a method that declares no checked
      // exceptions, without wrapping it.
      throw rethrow(t);
    }
  }
  
  public loginCompletedEventHandler(Object target, MethodInfo method)
  {
    super(target, method);
  }
  
  public void Invoke(Object sender, loginCompletedEventArgs e)
  {
    // Arguments go in call order, sender then e; the ClrVoid cast matches the void signature and
    // the value is discarded.
    ClrVoid returnValue = (ClrVoid)TypeSafeInvoke(new Object[] { sender, e });
  }
  
  public IAsyncResult BeginInvoke(Object sender, loginCompletedEventArgs e, AsyncCallback callback, Object object)
  {
    // Forwards to the base array overload; callback and object are passed through unchanged as the
    // completion callback and the caller's state.
    return BeginInvoke(new Object[] { sender, e }, callback, object);
  }
  
  public void EndInvoke(IAsyncResult result)
  {
    // Finishes the call that BeginInvoke started for this result; the ClrVoid value is discarded
    // because the callback returns nothing.
    ClrVoid returnValue = (ClrVoid)AsyncEndInvoke(null, result);
  }
  
  public loginCompletedEventHandler(ITypeable TypeInfoObject)
  {
    super(TypeInfoObject);
  }
  
  private static <T extends Throwable> RuntimeException rethrow(Throwable t)
    throws T
  {
    // The cast to T is erased at run time, so t is thrown unchanged; the RuntimeException return
    // type exists only so callers can write throw rethrow(t).
    throw ((T)t);
  }
  
  public static class __Attrib
    extends TypeInfo
    implements Cloneable
  {
    private static Type generatedCodeAttributeType;
    public static final loginCompletedEventHandler.__Attrib _INSTANCE = new loginCompletedEventHandler.__Attrib();
    public static final long versionSignature = 1355918497L;
    
    /**
     * Fills a one-slot array: with inherit false the slot gets a new GeneratedCodeAttribute, with
     * inherit true it gets boxed true, and it stays null when attributeType is not assignable from
     * GeneratedCodeAttribute.
     */
    public Object[] typeCustomAttribs(Type attributeType, boolean inherit)
    {
      Object[] result = new Object[1];
      // The attribute Type is looked up by name once and cached; the true argument makes the
      // lookup throw if the name cannot be resolved.
      if (attributeType.IsAssignableFrom(generatedCodeAttributeType == null ? 
        (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)) : 
        generatedCodeAttributeType))
      {
        if (!inherit) {
          result[0] = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
        } else if (attributeType != null) {
          result[0] = Boxer.Box(true);
        }
      }
      return result;
    }
    
    public void createTypeData()
    {
      addTypeData("brateBex.SalesforcePartner.loginCompletedEventHandler", "brateBex", 257, 
        "typeCustomAttribs", null, null);
      addBaseType("System.MulticastDelegate");
    }
    
    protected String[] GetNonPrivateMethodsNames()
    {
      // createMethodData compares against the lowercase spellings of these three names.
      return new String[] { "BeginInvoke", "EndInvoke", "Invoke" };
    }
    
    protected MethodData[] createMethodData(String methodName)
    {
      MethodData[] result = null;
      // Matching is exact and case-sensitive; an unrecognised name falls through every branch and
      // returns null.
      if (methodName.equals("begininvoke"))
      {
        result = new MethodData[1];
        GenericParameterType[] typeGenArgs = (GenericParameterType[])null;
        // Slot 0 describes the IAsyncResult return value and slots 1 to 4 describe the arguments
        // in call order.
        result[0] = TypeInfo.CreateMethodData("BeginInvoke", "BeginInvoke", 838, 3, 
          null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.IAsyncResult", 0, 0, typeGenArgs), 
          createParameterInfo("sender", "System.Object", 1, 0, typeGenArgs), 
          createParameterInfo("e", "brateBex.SalesforcePartner.loginCompletedEventArgs", 2, 0, typeGenArgs), 
          createParameterInfo("DelegateCallback", "System.AsyncCallback", 3, 0, typeGenArgs), 
          createParameterInfo("DelegateAsyncState", "System.Object", 4, 0, typeGenArgs) }, typeGenArgs, 0, 0, 0);
      }
      else if (methodName.equals("endinvoke"))
      {
        result = new MethodData[1];
        GenericParameterType[] typeGenArgs = (GenericParameterType[])null;
        // Slot 0 is null because EndInvoke returns nothing; its one argument is described at
        // position 1.
        result[0] = TypeInfo.CreateMethodData("EndInvoke", "EndInvoke", 838, 3, 
          null, null, "", new ParameterInfo[] { null, 
          createParameterInfo("DelegateAsyncResult", "System.IAsyncResult", 1, 0, typeGenArgs) }, typeGenArgs, 0, 0, 
          1);
      }
      else if (methodName.equals("invoke"))
      {
        result = new MethodData[1];
        GenericParameterType[] typeGenArgs = (GenericParameterType[])null;
        // Same layout as EndInvoke: a null return slot, then sender and e at positions 1 and 2.
        result[0] = TypeInfo.CreateMethodData("Invoke", "Invoke", 838, 3, 
          null, null, "", new ParameterInfo[] { null, 
          createParameterInfo("sender", "System.Object", 1, 0, typeGenArgs), 
          createParameterInfo("e", "brateBex.SalesforcePartner.loginCompletedEventArgs", 2, 0, typeGenArgs) }, typeGenArgs, 0, 0, 
          2);
      }
      return result;
    }
  }
}
