/*
 * Defines the exception thrown for license file problems. It sits on a .NET-style exception base
 * and can also report its own type metadata. The no-argument and message-only constructors both
 * pass through the message-and-inner-exception constructor, which also sets a fixed Source string.
 * The serialization and ITypeable constructors go straight to the base without setting Source. The
 * nested __Attrib singleton describes the type, its base and its constructors, and writeObject
 * notifies FormatterServices after the default field write.
 */
package brateBex;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Runtime.Serialization.SerializationInfo;
import system.Runtime.Serialization.StreamingContext;
import system.Type;

public class LicenseException extends system.Exception implements ITypeableImplementable, Cloneable
{
  /**
   * Cached Class for this type, loaded on first use by _GetType or writeObject so that later calls
   * skip the Class.forName lookup.
   */
  private static Class licenseExceptionClass = null;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public Type _GetType() throws ClassNotFoundException
  {
    // Returns the shared metadata only when the runtime class is exactly LicenseException, so a
    // subclass instance gets null from this method.
    return (((licenseExceptionClass != null) ? licenseExceptionClass : (licenseExceptionClass = Class.forName("brateBex.LicenseException"))) == getClass()) ? LicenseException.__Attrib._INSTANCE : (Type) null;
  }

  public LicenseException()
  {
    // The default message goes through the one-argument constructor, so the Source value set in
    // the two-argument constructor still applies.
    this("There is a problem with the Logi Analytics license file.  Please obtain a new license.");
  }

  public LicenseException(String message)
  {
    // Passes a null inner exception, so every message constructor ends in the two-argument one.
    this(message, null);
  }

  protected LicenseException(SerializationInfo info, StreamingContext context)
  {
    // Hands the base a clone of the context instead of the caller's instance, which keeps
    // value-type copy behaviour.
    super(info, (StreamingContext)context.__Clone__());
  }

  public LicenseException(String message, Throwable innerException)
  {
    super(message, innerException);
    // Source is assigned after the base constructor returns, so every instance built through the
    // message constructors carries the same fixed source text.
    ExceptionStaticWrapper.set_Source(this, "Logi License File Exception");
  }

  protected Object writeReplace()
  {
    // Puts whatever FormatterServices produces for this object into the Java serialization stream
    // in its place.
    return FormatterServices.writeObject(this);
  }

  private void writeObject(ObjectOutputStream paramObjectOutputStream)  {
    try {
      paramObjectOutputStream.defaultWriteObject();

      // Signals the end of serialization for this class, only after the default fields have been
      // written.
      FormatterServices.EndSerializationEvent(this, paramObjectOutputStream, (licenseExceptionClass != null) ? licenseExceptionClass : (licenseExceptionClass = Class.forName("brateBex.LicenseException")));
    } catch (Throwable localThrowable) {
      // Rethrows any failure unchanged, checked or not, because writeObject declares no
      // exceptions.
      throw sneakyThrow(localThrowable);
    }
  }

  public LicenseException(ITypeable paramITypable)
  {
    // Passes the marker straight to the base, so this path sets neither a message nor a Source.
    super(paramITypable);
  }

public static class __Attrib extends TypeInfo implements Cloneable
{
  public static final __Attrib _INSTANCE = new __Attrib();
  public static final long versionSignature = 1355918497L;

  public void createTypeData() {
    addTypeData("brateBex.LicenseException", "brateBex", 1, null, null, null);
    addBaseType("System.Exception");
  }

  public void createConstructorData() {
    Object localObject = null;

    // The leading null in each ParameterInfo array fills the return slot, so real parameters start
    // at position 1.
    addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);

    addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, createParameterInfo("message", "System.String", 1, 0, null) }, null);

    GenericParameterType[] arrayOfGenericParameterType = null;

    // The serialization constructor is registered with different flags from the three public
    // constructors.
    addConstructorData(".ctor", 6148, 0, null, null, new ParameterInfo[] { null, createParameterInfo("info", "System.Runtime.Serialization.SerializationInfo", 1, 0, arrayOfGenericParameterType), createParameterInfo("context", "System.Runtime.Serialization.StreamingContext", 2, 0, arrayOfGenericParameterType) }, null);

    GenericParameterType[] arrayOfGenericParameterType1 = null;

    addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, createParameterInfo("message", "System.String", 1, 0, arrayOfGenericParameterType1), createParameterInfo("innerException", "System.Exception", 2, 0, arrayOfGenericParameterType1) }, null);
  }
}

// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T
{
  // The unchecked cast lets the original throwable propagate as is, and the RuntimeException
  // return type lets callers write throw sneakyThrow(...).
  throw (T) ex;
}
}
