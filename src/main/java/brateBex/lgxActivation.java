/*
 * Derives machine-bound activation keys from license keys and checks a supplied activation key
 * against them. A lock is built as license key, "@" and the local machine name; GetKey encrypts
 * that lock with Triple DES, using a key and IV taken from the lock's own characters, then keeps a
 * sparse sample of the uppercased Base64 output. IsActivationKeyValid chains GetLock and GetKey
 * and compares the result with the user's key. GetLicenseKeyFromLock reverses the first step. The
 * nested __Attrib class and the serialization members describe and persist the type for the
 * hosting runtime and hold no key logic.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrUInt8Array;
import system.Convert;
import system.Environment;
import system.GenericParameterType;
import system.IO.MemoryStream;
import system.Reflection.ConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.J2EE.RemotingHelper;
import system.Runtime.Serialization.FormatterServices;
import system.Security.Cryptography.CryptoStream;
import system.Security.Cryptography.CryptoStreamMode;
import system.Security.Cryptography.ICryptoTransform;
import system.Security.Cryptography.TripleDESCryptoServiceProvider;
import system.Text.Encoding;
import system.Text.UnicodeEncoding;
import system.Type;

public class lgxActivation extends system.Object
  implements ITypeableImplementable, Cloneable
{
  private static Class selfClassCache;
  private static Type cryptoStreamType;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  /**
   * Supplies runtime metadata for the outer class: its type name, base type, one constructor and
   * the private and non-private method names that createMethodData is later asked about.
   */
  public static class __Attrib extends TypeInfo
    implements Cloneable
  {
    public static final long versionSignature = 1355918497L;
    public static final __Attrib _INSTANCE = new __Attrib();

    public void createTypeData()
    {
      addTypeData("brateBex.lgxActivation", "brateBex", 0, null, null, null);
      addBaseType("System.Object");
    }

    public void createConstructorData()
    {
      ParameterInfo[] arrayOfParameterInfo = new ParameterInfo[1];
      arrayOfParameterInfo[0] = null;
      addConstructorData(".ctor", 6150, 0, null, null, arrayOfParameterInfo, null);
    }

    protected String[] GetPrivateMethodsNames()
    {
      return new String[] { "GetCpuID" };
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[] { "GetLock", "IsActivationKeyValid", "GetKey", "GetLicenseKeyFromLock" };
    }

    /**
     * Looks up the method descriptor by lowercase method name and returns null for any name not
     * listed, so callers must pass names lowercased.
     */
    protected MethodData[] createMethodData(String paramString)
    {
      MethodData[] arrayOfMethodData = null;
      GenericParameterType[] arrayOfGenericParameterType1 = null;
      if (paramString.equals("getcpuid"))
      {
        arrayOfMethodData = new MethodData[1];
        arrayOfGenericParameterType1 = null;
        arrayOfMethodData[0] = TypeInfo.CreateMethodData("GetCpuID", "GetCpuID", 17, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, arrayOfGenericParameterType1) }, arrayOfGenericParameterType1, 0, 0, 4);
      }
      else if (paramString.equals("getkey"))
      {
        arrayOfMethodData = new MethodData[1];
        arrayOfGenericParameterType1 = null;
        arrayOfMethodData[0] = TypeInfo.CreateMethodData("GetKey", "GetKey", 22, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, arrayOfGenericParameterType1), createParameterInfo("Lock", "System.String", 1, 0, arrayOfGenericParameterType1) }, arrayOfGenericParameterType1, 0, 0, 2);
      }
      else if (paramString.equals("getlicensekeyfromlock"))
      {
        arrayOfMethodData = new MethodData[1];
        arrayOfGenericParameterType1 = null;
        arrayOfMethodData[0] = TypeInfo.CreateMethodData("GetLicenseKeyFromLock", "GetLicenseKeyFromLock", 22, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, arrayOfGenericParameterType1), createParameterInfo("Lock", "System.String", 1, 0, arrayOfGenericParameterType1) }, arrayOfGenericParameterType1, 0, 0, 3);
      }
      else if (paramString.equals("getlock"))
      {
        arrayOfMethodData = new MethodData[1];
        arrayOfGenericParameterType1 = null;
        arrayOfMethodData[0] = TypeInfo.CreateMethodData("GetLock", "GetLock", 22, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.String", 0, 0, arrayOfGenericParameterType1), createParameterInfo("LicenseKey", "System.String", 1, 0, arrayOfGenericParameterType1) }, arrayOfGenericParameterType1, 0, 0, 0);
      }
      else if (paramString.equals("isactivationkeyvalid"))
      {
        arrayOfMethodData = new MethodData[1];
        arrayOfGenericParameterType1 = null;
        arrayOfMethodData[0] = TypeInfo.CreateMethodData("IsActivationKeyValid", "IsActivationKeyValid", 6, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, arrayOfGenericParameterType1), createParameterInfo("LicenseKey", "System.String", 1, 0, arrayOfGenericParameterType1), createParameterInfo("ActivationKey", "System.String", 2, 0, arrayOfGenericParameterType1) }, arrayOfGenericParameterType1, 0, 0, 1);
      }
      return arrayOfMethodData;
    }
  }

  /**
   * Returns the metadata only when the object's class is exactly lgxActivation; a subclass
   * instance gets null.
   */
  public Type _GetType()
    throws ClassNotFoundException
  {
    return (selfClassCache == null ? (selfClassCache = Class.forName("brateBex.lgxActivation")) : selfClassCache) != getClass() ? null : __Attrib._INSTANCE;
  }

  public lgxActivation()
  {
  }

  /**
   * The lock ties a license key to this computer, so the same license key yields different locks,
   * and therefore different activation keys, on different machines.
   */
  public static String GetLock(String LicenseKey)
  {
    new lgxLicense();
    return StringStaticWrapper.Concat(LicenseKey, "@", getMachineName());
  }

  /**
   * License keys that do not start with "9" are accepted without looking at the activation key.
   * Otherwise the comparison is ordinal and case-sensitive, which works because GetKey only emits
   * uppercase characters.
   */
  public final boolean IsActivationKeyValid(String LicenseKey, String ActivationKey)
  {
    if (!StringStaticWrapper.StartsWith(LicenseKey, "9"))
      return true;
    if (Operators.CompareString(GetKey(GetLock(LicenseKey)), ActivationKey, false) == 0)
      return true;
    boolean bool = false;
    return bool;
  }

  /**
   * Turns a lock into an activation key that is deterministic for a given lock, so the issuer and
   * the checker reach the same string independently.
   */
  public static String GetKey(String Lock)
  {
    CryptoStream localCryptoStream = null;
    Encoding localEncoding = new UnicodeEncoding();
    MemoryStream localMemoryStream1 = new MemoryStream();
    TripleDESCryptoServiceProvider localTripleDESCryptoServiceProvider1 = new TripleDESCryptoServiceProvider();
    ClrUInt8Array arrayOfByte1 = localEncoding.GetBytes(Lock);
    // With UTF-16 encoding, 12 characters give 24 bytes, a full 192-bit Triple DES key; appending
    // the fixed text guarantees 12 characters even for short locks.
    ClrUInt8Array arrayOfByte2 = localEncoding.GetBytes(Conversions.ToCharArrayRankOne(StringStaticWrapper.Concat(Lock, "Examplesoft is the Greatest!")), 0, 12);
    // Four UTF-16 characters give the 8-byte IV Triple DES needs; the lock must therefore have at
    // least four characters.
    ClrUInt8Array arrayOfByte3 = localEncoding.GetBytes(Conversions.ToCharArrayRankOne(Lock), 0, 4);
    localEncoding.GetBytes("brateBex");
    ICryptoTransform localICryptoTransform1 = localTripleDESCryptoServiceProvider1.CreateEncryptor(arrayOfByte2, arrayOfByte3);
    // Create the crypto stream through a remoting proxy when proxy activation is enabled for its type
    if (RemotingHelper.IsProxyActivationEnabled(cryptoStreamType == null ? (cryptoStreamType = Type.GetType("System.Security.Cryptography.CryptoStream", true)) : cryptoStreamType))
      localCryptoStream = (CryptoStream)RemotingHelper.CreateTransparentProxy(ConstructorInfo.CreateConstructorInfo(".ctor(System.IO.Stream;System.Security.Cryptography.ICryptoTransform;System.Security.Cryptography.CryptoStreamMode;)", cryptoStreamType), new Object[] { localMemoryStream1, localICryptoTransform1, CryptoStreamMode.Box(1) });
    else
      localCryptoStream = new CryptoStream(localMemoryStream1, localICryptoTransform1, 1);
    localCryptoStream.Write(arrayOfByte1, 0, arrayOfByte1.getLength());
    // Flushing the final block writes the padding; the output is the UTF-16 length rounded up to
    // the next multiple of 8, with at least one byte added.
    localCryptoStream.FlushFinalBlock();
    ClrUInt8Array arrayOfByte5 = localMemoryStream1.ToArray();
    String str1 = null;
    String str2 = Convert.ToBase64String(arrayOfByte5);
    str2 = StringStaticWrapper.ToUpper(str2);
    // Example: a 10-character lock gives 20 bytes, padded to 24, and 32 Base64 characters, so the
    // loop keeps positions 8, 16, 24 and 32, producing four characters.
    int j = StringStaticWrapper.get_Length(str2);
    // Keep every 8th character of the encoded text, with a dash after every 32 characters
    for (int k = 1;k <= j;k = OverflowArithmetics.add(k, 1))
    {
      // Substring is zero-based while k starts at 1, hence k - 1.
      if (k % 8 == 0)
        str1 = StringStaticWrapper.Concat(str1, StringStaticWrapper.Substring(str2, OverflowArithmetics.sub(k, 1), 1));
      // The dash is added after the character at the same k, so a multiple of 32 yields the picked
      // character followed by a dash.
      if (k % 32 == 0)
        str1 = StringStaticWrapper.Concat(str1, "-");
    }
    // When the length is a multiple of 32 the loop ends on a dash, which is removed here; in the
    // 32-character example "ABCD-" becomes "ABCD".
    if (StringStaticWrapper.EndsWith(str1, "-"))
      str1 = StringStaticWrapper.Substring(str1, 0, OverflowArithmetics.sub(StringStaticWrapper.get_Length(str1), 1));
    return str1;
  }

  /**
   * Returns everything before the first "@", so a license key containing "@" itself is cut short,
   * and a string without "@" makes IndexOf return -1 and Substring fail.
   */
  public static String GetLicenseKeyFromLock(String LockKey)
  {
    String str = StringStaticWrapper.Substring(LockKey, 0, StringStaticWrapper.IndexOf(LockKey, "@"));
    return str;
  }

  private static String getMachineName()
  {
    return Environment.get_MachineName();
  }

  /**
   * Writes the fields normally, then signals the end of serialization to the runtime; any failure
   * is rethrown unchanged.
   */
  private void writeObject(ObjectOutputStream outputObject)
  {
    try
    {
      outputObject.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, outputObject, selfClassCache == null ? (selfClassCache = Class.forName("brateBex.lgxActivation")) : selfClassCache);
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }

  public lgxActivation(ITypeable paramITypeable)
  {
    super(paramITypeable);
  }

  /**
   * The unchecked cast to T is erased, so a checked exception escapes without being declared or
   * wrapped; the RuntimeException return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable)
    throws T
  {
    throw (T) paramThrowable;
  }
}
