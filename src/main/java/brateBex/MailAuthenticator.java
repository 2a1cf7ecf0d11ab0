/*
 * Supplies a fixed user name and password whenever the JavaMail session asks for credentials. The
 * constructor reads both strings out of their reference wrappers once, so later changes to those
 * wrappers do not reach the stored fields. getPasswordAuthentication then builds a new
 * PasswordAuthentication from the fields on each call. clone makes a shallow copy and then calls
 * CloneStructFields on it, which does nothing in this class. __Attrib lists the constructor, the
 * two fields and the one non-private method.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class MailAuthenticator extends Authenticator
  implements ITypeableImplementable, Cloneable
{
  /**
   * Cached Class for this type, loaded on first use by _GetType or the serialization helpers.
   */
  private static Class mailAuthenticatorClass = null;
  public String username = null;
  public String password = null;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public Type _GetType() throws ClassNotFoundException
  {
    return (((mailAuthenticatorClass != null) ? mailAuthenticatorClass : (mailAuthenticatorClass = Class.forName("brateBex.MailAuthenticator"))) == getClass()) ? MailAuthenticator.__Attrib._INSTANCE : (Type) null;
  }

  public MailAuthenticator(ObjectRefWrapper sUserName, ObjectRefWrapper sPassword)
  {

    this.username = null;
    this.password = null;

    // Casts each wrapper's value to String: a value of another type throws ClassCastException, and
    // a null wrapper throws NullPointerException.
    String str = (String)sUserName.getValue();
    this.username = str;
    str = (String)sPassword.getValue();
    this.password = str;
  }

  protected PasswordAuthentication getPasswordAuthentication() {
    // A new PasswordAuthentication is built on every request, and null fields are passed through
    // as they are.
    return new PasswordAuthentication(this.username, this.password);
  }

  private void deserializeState(ObjectInputStream paramObjectInputStream)  {
    try {
      InitStructFields();
      // Starts the deserialization event before the default read, which is the reverse of
      // serializeState, where the write comes first and the event ends after it.
      FormatterServices.StartDeserializationEvent(this, paramObjectInputStream, (mailAuthenticatorClass != null) ? mailAuthenticatorClass : (mailAuthenticatorClass = Class.forName("brateBex.MailAuthenticator")));
      paramObjectInputStream.defaultReadObject();
    } catch (Throwable localThrowable) {
      throw sneakyThrow(localThrowable);
    }
  }
  private void serializeState(ObjectOutputStream paramObjectOutputStream) {
    try {
      paramObjectOutputStream.defaultWriteObject();
      // Ends the serialization event only after username and password have been written by the
      // default mechanism.
      FormatterServices.EndSerializationEvent(this, paramObjectOutputStream, (mailAuthenticatorClass != null) ? mailAuthenticatorClass : (mailAuthenticatorClass = Class.forName("brateBex.MailAuthenticator")));
    } catch (Throwable localThrowable) {
      throw sneakyThrow(localThrowable);
    }
  }

  public MailAuthenticator(ITypeable paramITypable)
  {
    // This path sets no credentials, so both fields stay null.
    InitStructFields();
  }

  protected void InitStructFields()
  {
  }

  protected void CloneStructFields()
  {
  }

  protected Object clone() throws CloneNotSupportedException
  {
    // super.clone makes a shallow copy, and CloneStructFields then runs on that copy, not on this
    // object.
    MailAuthenticator localMailAuthenticator = (MailAuthenticator)super.clone();
    localMailAuthenticator.CloneStructFields();
    return localMailAuthenticator;
  }

public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData() {
      addTypeData("brateBex.MailAuthenticator", "brateBex", 1, null, null, null);

      addBaseType("javax.mail.Authenticator");
    }

    public void createConstructorData()
    {
      GenericParameterType[] arrayOfGenericParameterType = null;

      // The parameter types are recorded as System.String, while the Java constructor actually
      // takes ObjectRefWrapper holders.
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, createParameterInfo("sUserName", "System.String", 1, 32768, arrayOfGenericParameterType), createParameterInfo("sPassword", "System.String", 2, 32768, arrayOfGenericParameterType) }, null);
    }

    public void createFieldData()
    {
      addFieldData("username", "username", "System.String", 6, null);
      addFieldData("password", "password", "System.String", 6, null);
    }

    protected String[] GetNonPrivateMethodsNames() {
      // getPasswordAuthentication is the only method advertised as non-private.
      return new String[] { "getPasswordAuthentication" };
    }

    protected MethodData[] createMethodData(String paramString)
    {
      // The key is compared with the all-lower-case name, so any other string, including the same
      // name in different case, falls through to null.
      if (paramString.equals("getpasswordauthentication")) {
        MethodData[] arrayOfMethodData1 = new MethodData[1];

        GenericParameterType[] params = null;

        // The single ParameterInfo sits at position 0 and describes the return type, so the method
        // is recorded with no arguments.
        arrayOfMethodData1[0] = CreateMethodData("getPasswordAuthentication", "getPasswordAuthentication", 580, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "javax.mail.PasswordAuthentication", 0, 0, params) }, params, 0, 0, 0);

        return arrayOfMethodData1;
      }

      return null;
    }
  }

// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T
{
  // Lets serializeState and deserializeState rethrow checked exceptions without declaring them.
  throw (T) ex;
}
}
