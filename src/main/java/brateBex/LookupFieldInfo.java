/*
 * Pairs a value string with a type string in two public fields. The two-string constructor sets
 * them once, and code can still change them directly afterwards. __Attrib exposes that constructor
 * and both fields as metadata, and writeObject adds the end-of-serialization notice after the
 * default field write.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class LookupFieldInfo extends system.Object
  implements ITypeableImplementable, Cloneable
{
  /**
   * Cached Class for this type, loaded on the first _GetType or writeObject call.
   */
  private static Class lookupFieldInfoClass = null;
  public String sValue;
  public String sType;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public Type _GetType() throws ClassNotFoundException
  {
    return (((lookupFieldInfoClass != null) ? lookupFieldInfoClass : (lookupFieldInfoClass = Class.forName("brateBex.LookupFieldInfo"))) == getClass()) ? LookupFieldInfo.__Attrib._INSTANCE : (Type) null;
  }

  public LookupFieldInfo(String Value, String LogiType)
  {

    // The fields are cleared and then assigned, so a null argument leaves the matching field null.
    this.sValue = null;
    this.sType = null;

    this.sValue = Value;
    this.sType = LogiType;
  }

  private void writeObject(ObjectOutputStream paramObjectOutputStream)  {
    try {
      paramObjectOutputStream.defaultWriteObject();

      // Notifies FormatterServices after sValue and sType have been written by the default
      // mechanism.
      FormatterServices.EndSerializationEvent(this, paramObjectOutputStream, (lookupFieldInfoClass != null) ? lookupFieldInfoClass : (lookupFieldInfoClass = Class.forName("brateBex.LookupFieldInfo")));
    } catch (Throwable localThrowable) {
      throw sneakyThrow(localThrowable);
    }
  }

  public LookupFieldInfo(ITypeable paramITypable)
  {
    // This path leaves both sValue and sType null.
    super(paramITypable);
  }

public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData() {
      addTypeData("brateBex.LookupFieldInfo", "brateBex", 1, null, null, null);

      addBaseType("System.Object");
    }

    public void createConstructorData()
    {
      GenericParameterType[] arrayOfGenericParameterType = null;

      // The metadata names the parameters Value and LogiType, while the fields they fill are
      // called sValue and sType.
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null, createParameterInfo("Value", "System.String", 1, 0, arrayOfGenericParameterType), createParameterInfo("LogiType", "System.String", 2, 0, arrayOfGenericParameterType) }, null);
    }

    public void createFieldData()
    {
      // Both string fields are listed with the same flags, matching their identical public
      // declarations.
      addFieldData("sValue", "sValue", "System.String", 6, null);
      addFieldData("sType", "sType", "System.String", 6, null);
    }
  }

// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T
{
  throw (T) ex;
}
}
