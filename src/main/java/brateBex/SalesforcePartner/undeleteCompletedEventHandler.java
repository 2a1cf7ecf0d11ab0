/*
 * Delegate type for callbacks that receive an undelete completion, made of a sender plus an
 * undeleteCompletedEventArgs. Invoke packs both arguments into an array for TypeSafeInvoke.
 * BeginInvoke packs them with a callback and state for asynchronous dispatch, and EndInvoke
 * collects that call through its IAsyncResult. None of the three returns a value. The nested
 * __Attrib describes these three methods and their parameters to the reflection layer.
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

public class undeleteCompletedEventHandler
  extends MulticastDelegate implements ITypeableImplementable, Cloneable
{
  private static Class selfClass;
  
  public static final long versionSignature = 1355918497L;
  public static final long serialVersionUID = 13303790L;
  
  /**
   * Unlike the other types in this package, this returns the shared descriptor for every instance,
   * subclasses included.
   */
  public Type _GetType() throws ClassNotFoundException
  {
    return __Attrib._INSTANCE;
  }
  
  /**
   * Java serialization writes whatever FormatterServices.writeObject returns in place of this
   * delegate.
   */
  protected Object writeReplace()
  {
    return FormatterServices.writeObject(this);
  }
  
  private void writeObject(ObjectOutputStream os)
  {
    try {
      os.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, os, selfClass == null ? (selfClass = Class.forName("brateBex.SalesforcePartner.undeleteCompletedEventHandler")) : selfClass);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
  
  public undeleteCompletedEventHandler(Object target, MethodInfo method) {
    super(target, method);
  }
  
  public void Invoke(Object sender, undeleteCompletedEventArgs e) {
    // The invocation result is cast to ClrVoid and then dropped. A result of any other non-null
    // type would throw ClassCastException at this cast.
    ClrVoid returningClrVoid = (ClrVoid)TypeSafeInvoke(new Object[] { sender, e });
  }
  
  public IAsyncResult BeginInvoke(Object sender, undeleteCompletedEventArgs e, AsyncCallback callback, Object state) {
    // The array keeps the same argument order as Invoke: sender first, then e.
    return BeginInvoke(new Object[] { sender, e }, callback, state);
  }
  
  public void EndInvoke(IAsyncResult result)
  {
    // As in Invoke, the result of completing the call is cast to ClrVoid and discarded.
    ClrVoid returningClrVoid = (ClrVoid)AsyncEndInvoke(null, result);
  }
  
  public undeleteCompletedEventHandler(ITypeable o)
  {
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
      addTypeData("brateBex.SalesforcePartner.undeleteCompletedEventHandler", "brateBex", 257, "typeCustomAttribs", null, null);
      addBaseType("System.MulticastDelegate");
    }
    private static Type generatedCodeAttributeType;
    
    /**
     * One slot, for GeneratedCodeAttribute. It holds the attribute when inherit is false and a
     * boxed true when inherit is true. It stays null when inheritanceChain is not assignable from
     * that type.
     */
    public Object[] typeCustomAttribs(Type inheritanceChain, boolean inherit) {
      Object[] r = new Object[1];
      if (inheritanceChain.IsAssignableFrom((generatedCodeAttributeType != null) ? generatedCodeAttributeType : (generatedCodeAttributeType = Type.GetType("System.CodeDom.Compiler.GeneratedCodeAttribute", true)))) {
        if (!inherit) {
          GeneratedCodeAttribute att0 = new GeneratedCodeAttribute("System.Web.Services", "4.0.30319.17929");
         
          r[0] = att0;
        }
        else {
          if (inheritanceChain != null) r[0] = Boxer.Box(true);
          
        }
      }
      return r;
    }
    
  
  
    protected String[] GetNonPrivateMethodsNames()
    {
      // These names correspond to the lowercase strings that createMethodData tests, one entry per
      // delegate method.
      return new String[] { "BeginInvoke", "EndInvoke", "Invoke" };
    }
    
  
    /**
     * Matches the lowercased name against the three delegate methods, and unknown names return
     * null. The final CreateMethodData argument gives each method its own index: 0, 1 and 2.
     */
    protected MethodData[] createMethodData(String methodName) {
      MethodData[] r = null;
      GenericParameterType[] as;
      if (methodName.equals("begininvoke"))
      {
        r = new MethodData[1];
        as = null;
        // The list starts with the IAsyncResult return value at position 0. Then come sender, e,
        // the callback and the state object at positions 1 to 4.
        r[0] = TypeInfo.CreateMethodData("BeginInvoke", "BeginInvoke", 838, 3, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.IAsyncResult", 0, 0, as), createParameterInfo("sender", "System.Object", 1, 0, as), createParameterInfo("e", "brateBex.SalesforcePartner.undeleteCompletedEventArgs", 2, 0, as), createParameterInfo("DelegateCallback", "System.AsyncCallback", 3, 0, as), createParameterInfo("DelegateAsyncState", "System.Object", 4, 0, as) }, as, 0, 0, 0);
      }
      else
      if (methodName.equals("endinvoke"))
      {
        r = new MethodData[1];
        as = null;
        // The first slot is null, as in Invoke, and only the single IAsyncResult parameter is
        // described at position 1.
        r[0] = TypeInfo.CreateMethodData("EndInvoke", "EndInvoke", 838, 3, null, null, "", new ParameterInfo[] { null, createParameterInfo("DelegateAsyncResult", "System.IAsyncResult", 1, 0, as) }, as, 0, 0, 1);
      }
      else
      if (methodName.equals("invoke"))
      {
        r = new MethodData[1];
        as = null;
        r[0] = TypeInfo.CreateMethodData("Invoke", "Invoke", 838, 3, null, null, "", new ParameterInfo[] { null, createParameterInfo("sender", "System.Object", 1, 0, as), createParameterInfo("e", "brateBex.SalesforcePartner.undeleteCompletedEventArgs", 2, 0, as) }, as, 0, 0, 2);
      }
      return r;
    }
    
  
  }
  
  
}
