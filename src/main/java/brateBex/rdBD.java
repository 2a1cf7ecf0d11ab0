/*
 * Produces and checks minute-stamped access keys. A clock reading is shifted back by some minutes,
 * formatted, joined with a pass key, hashed with MD5 and laid out as dash-separated uppercase hex.
 * bVerifyScheduler rebuilds the UTC-based key for each minute offset in its window and compares
 * each one with the caller's key. The no-time-zone and V10 variants build keys from local time;
 * V10 uses arithmetic on the formatted time instead of a hash. The key methods are static and
 * share no state, and the nested __Attrib supplies type and method metadata to the runtime layer.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.DateAndTime;
import Microsoft.VisualBasic.Strings;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrByte$__ArrayAccessor;
import system.ClrDouble;
import system.ClrUInt8Array;
import system.DateTime;
import system.Globalization.CultureInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class rdBD extends system.Object implements ITypeableImplementable, Cloneable
{
  /**
   * Caches the Class object for rdBD, filled on first use by either _GetType or writeObject.
   */
  private static Class thisClass;

  public Type _GetType() throws java.lang.ClassNotFoundException
  {
    // Returns the metadata singleton only when the runtime class is exactly rdBD, so an instance
    // of a subclass gets null.
    return (!((thisClass != null ? thisClass : (thisClass = java.lang.Class.forName("brateBex.rdBD")))).equals(this.getClass())) ? (null) : (brateBex.rdBD.__Attrib._INSTANCE);
  }

  public rdBD()
  {
  }

  public static boolean bVerifyScheduler(String sSchedulerKey, int iSchedulerTimeout, String sPassKey)
  {
    // A null or empty key is the only input that yields false; every other rejection throws.
    if (StringStaticWrapper.IsNullOrEmpty(sSchedulerKey))
    {
      return false;
    }

    // Starting at -1 also accepts a key made one minute ahead of this clock. With
    // iSchedulerTimeout 5, ages -1 through 5 give seven candidate keys. A timeout below -1 skips
    // the loop and falls through to the exception.
    for (int i = -1; i <= iSchedulerTimeout; i = OverflowArithmetics.add(i, 1))
    {

      // Uses a binary, case-sensitive comparison against the UTC-based key only, and the current
      // time is read again on each pass.
      if ((Operators.CompareString(sSchedulerKey, sGetSchedulerKey((int)i, sPassKey), false) == 0))
      {
        return true;

      }

    }

    // When no offset matches, this throws instead of returning false, so callers must catch it to
    // handle a bad key.
    throw rethrow(ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("The rdSchedulerKey is invalid.")));

  }

  public static String sGetSchedulerKey(int nAge, String sPassKey)
  {
    DateTime now, dtEasySchedKey;

    now = DateAndTime.get_Now();
    dtEasySchedKey = new DateTime();
    // Converting to UTC makes the key the same on machines in different time zones.
    dtEasySchedKey = now.ToUniversalTime();
    // At 10:05 UTC with nAge 2 the stamp becomes 10:03. The yyyyMMddHHmm pattern uses a 24-hour
    // hour and drops seconds, so a key stays the same for a whole minute.
    dtEasySchedKey = dtEasySchedKey.AddMinutes(OverflowArithmetics.sub(0, nAge));

    return GenerateHash(StringStaticWrapper.Concat(Strings.Format(dtEasySchedKey, "yyyyMMddHHmm"), sPassKey));

  }

  public static String sGetSchedulerKeyNoTimeZone(int nAge, String sPassKey)
  {
    DateTime now, dtEasySchedKey;

    now = DateAndTime.get_Now();
    // Same steps as sGetSchedulerKey but on local time, so keys match only between clocks set to
    // the same zone.
    dtEasySchedKey = now.AddMinutes(OverflowArithmetics.sub(0, nAge));

    return GenerateHash(StringStaticWrapper.Concat(Strings.Format(dtEasySchedKey, "yyyyMMddHHmm"), sPassKey));

  }

  public static String GenerateHash(String sRawKey)
  {

    int i;
    system.Security.Cryptography.MD5 md5;
    ClrUInt8Array result;
    system.Text.StringBuilder sb;
    String sHash;

    md5 = system.Security.Cryptography.MD5.Create();
    // Encoding.Default turns the text into bytes with the platform's default code page, so
    // non-ASCII pass keys hash according to that encoding.
    result = md5.ComputeHash(system.Text.Encoding.get_Default().GetBytes(sRawKey));

    sb = new system.Text.StringBuilder();

    // Each of the 16 MD5 bytes becomes two lowercase hex digits, 32 characters in all.
    for (i = 0; i <= OverflowArithmetics.sub(result.getLength(), 1); i = OverflowArithmetics.add(i, 1))
    {
      sb.Append(ClrByte$__ArrayAccessor.Box(result, i).ToString("x2"));
    }

    if (sb.get_Length() > 20)
    {
      sHash = sb.toString();
    }
    else
    {
      throw rethrow(ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("License file key serial number could not be generated.")));
    }

    sHash = FormatHash(sHash);

    return sHash;
  }

  private static String FormatHash(String sHash)
  {
    int i = 0;
    int nStep = 4;
    int j = nStep;
    char[] tempChar = null;

    // Dashes overwrite digits rather than being inserted, so the length stays 32.
    tempChar = StringStaticWrapper.ToCharArray(sHash);

    //Overwrite characters with dashes, alternating the distance between them
    for (i = 0; i <= OverflowArithmetics.sub(tempChar.length, 1); i = OverflowArithmetics.add(i, 1))
    {
      // Traced on 32 characters: j takes 4, 10, 15, 21 and 26, and the next target, 32, lies past
      // the end. The second test keeps the final character from ever becoming a dash.
      if ((i == j) && (i != OverflowArithmetics.sub(tempChar.length, 1)))
      {
        tempChar[i] = '-';

        // A step of 4 or 5 becomes 6 and a step of 6 becomes 5, so after the first gap of 4 the
        // steps alternate 6, 5, 6, 5.
        if (nStep - 4 == 0 || nStep - 4 == 1)
        {
          nStep = 6;
        }
        else
        {
          nStep = 5;
        }
        j = OverflowArithmetics.add(j, nStep);
      }
    }

    sHash = StringStaticWrapper.StringCtor(tempChar);
    // Invariant-culture uppercasing turns the hex letters into A to F on any locale, giving the
    // shape XXXX-XXXXX-XXXX-XXXXX-XXXX-XXXXX.
    sHash = StringStaticWrapper.ToUpper(sHash, CultureInfo.get_InvariantCulture());

    return sHash;
  }

  public static String sGetSchedulerKeyV10(int nAge)
  {
    DateTime now, dtEasySchedKey;

    String sFirst, sSecond;
    double dblHour, dblFirst, dblSecond;

    now = DateAndTime.get_Now();
    dtEasySchedKey = new DateTime();
    dtEasySchedKey = now.AddMinutes(OverflowArithmetics.sub(0, nAge));

    // The hhmmddMMyyyy pattern uses a 12-hour hour, so the same minute in the morning and the
    // afternoon yields the same number. The 12 digits are parsed as a double, which drops a
    // leading zero.
    dblHour = Conversions.ToDouble(Strings.Format(dtEasySchedKey, "hhmmddMMyyyy"));

    dblFirst = (system.Math.Pow(dblHour, 2.0)) / 3.141592653589793;

    dblSecond = (system.Math.Pow(dblFirst, 3.0)) / 3.141592653589793;

    // Takes ten characters from index 3 of each number's text form, so each form must be at least
    // 13 characters long or Substring throws.
    sFirst = StringStaticWrapper.Substring(ClrDouble.toString(dblFirst), 3, 10);
    sSecond = StringStaticWrapper.Substring(ClrDouble.toString(dblSecond), 3, 10);

    // Strips the exponent marker, plus and minus signs, and both decimal separators from the 20
    // concatenated characters, so only digits from the two slices remain.
    return StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Replace(StringStaticWrapper.Concat(sFirst, sSecond), "E",
                                                                                                                                                     StringStaticWrapper.Empty), "+",
                                                                                                         StringStaticWrapper.Empty), ".", StringStaticWrapper.Empty), ",",
                                                                  StringStaticWrapper.Empty), "-", StringStaticWrapper.Empty);

  }


  private void writeObject(ObjectOutputStream o)
  {
    try
    {
      // Writes the fields first, then raises the end-of-serialization event for this object with
      // the cached class.
      o.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, o, thisClass != null ? thisClass : (thisClass = java.lang.Class.forName("brateBex.rdBD")));
    }
    catch (Throwable thrown)
    {
      // Any failure, checked or not, is passed on unchanged through rethrow.
      throw rethrow(thrown);
    }
  }

  public rdBD(ITypeable variable)
  {
    super(variable);
  }

  //Rethrows any throwable without having to declare it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased at runtime, so the original throwable propagates as is. The
    // RuntimeException return type lets callers write throw rethrow(...) so the compiler treats
    // that point as ending the method.
    throw (T) thrown;
  }

  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  /**
   * Holds the reflection metadata for rdBD as one shared instance, _INSTANCE, which _GetType
   * returns.
   */
  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final brateBex.rdBD.__Attrib _INSTANCE;
    public static final long versionSignature = 1355918497L;

    public void createTypeData()
    {
      this.addTypeData("brateBex.rdBD", "brateBex", 1, null, null, null);

      this.addBaseType("System.Object");

    }

    public void createConstructorData()
    {
      this.addConstructorData(".ctor", 6150, 0, null, null, new system.Reflection.ParameterInfo[] {
          null}, null);
    }

    protected String[] GetPrivateMethodsNames()
    {
      return new String[]{
          "FormatHash"};
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      return new String[]{
          "bVerifyScheduler",
          "sGetSchedulerKey",
          "sGetSchedulerKeyNoTimeZone",
          "GenerateHash",
          "sGetSchedulerKeyV10"};
    }

    /**
     * Matches lowercase names only, so callers must lowercase the name first; an unknown name
     * returns null. Each entry lists the return type as parameter position 0, followed by the
     * named parameters in order.
     */
    protected MethodData[] createMethodData(String sMethodName)
    {

      if (sMethodName.equals("bverifyscheduler"))
      {
        system.GenericParameterType[] returnGenericArgs = null;
        return new MethodData[]{
            this.CreateMethodData("bVerifyScheduler", "bVerifyScheduler", 19, 0, null, null, "", 
                                  new system.Reflection.ParameterInfo[] {
                this.createParameterInfo(null, "System.Boolean", 0, 0, returnGenericArgs),
                this.createParameterInfo("sSchedulerKey", "System.String", 1, 0, returnGenericArgs),
                this.createParameterInfo("iSchedulerTimeout", "System.Int32", 2, 0, returnGenericArgs),
                this.createParameterInfo("sPassKey", "System.String", 3, 0, returnGenericArgs)}, returnGenericArgs, 0, 0, 0)};

      }

      if (sMethodName.equals("formathash"))
      {
        system.GenericParameterType[] returnGenericArgs0 = null;
        return new MethodData[]{
            this.CreateMethodData("FormatHash", "FormatHash", 17, 0, null, null, "", 
                                  new system.Reflection.ParameterInfo[] {
                this.createParameterInfo(null, "System.String", 0, 0, returnGenericArgs0),
                this.createParameterInfo("sHash", "System.String", 1, 0, returnGenericArgs0)}, returnGenericArgs0, 0, 0, 4)};

      }

      if (sMethodName.equals("generatehash"))
      {
        system.GenericParameterType[] returnGenericArgs1 = null;
        return new MethodData[]{
            this.CreateMethodData("GenerateHash", "GenerateHash", 19, 0, null, null, "", 
                                  new system.Reflection.ParameterInfo[] {
                this.createParameterInfo(null, "System.String", 0, 0, returnGenericArgs1),
                this.createParameterInfo("sRawKey", "System.String", 1, 0, returnGenericArgs1)}, returnGenericArgs1, 0, 0, 3)};

      }

      if (sMethodName.equals("sgetschedulerkey"))
      {
        system.GenericParameterType[] returnGenericArgs2 = null;
        return new MethodData[]{
            this.CreateMethodData("sGetSchedulerKey", "sGetSchedulerKey", 19, 0, null, null, "", 
                                  new system.Reflection.ParameterInfo[] {
                this.createParameterInfo(null, "System.String", 0, 0, returnGenericArgs2),
                this.createParameterInfo("nAge", "System.Int32", 1, 0, returnGenericArgs2),
                this.createParameterInfo("sPassKey", "System.String", 2, 0, returnGenericArgs2)}, returnGenericArgs2, 0, 0, 1)};

      }

      if (sMethodName.equals("sgetschedulerkeynotimezone"))
      {
        system.GenericParameterType[] returnGenericArgs3 = null;
        return new MethodData[]{
            this.CreateMethodData("sGetSchedulerKeyNoTimeZone", "sGetSchedulerKeyNoTimeZone", 19,
                                  0, null, null, "", new system.Reflection.ParameterInfo[] {
                this.createParameterInfo(null, "System.String", 0, 0, returnGenericArgs3),
                this.createParameterInfo("nAge", "System.Int32", 1, 0, returnGenericArgs3),
                this.createParameterInfo("sPassKey", "System.String", 2, 0, returnGenericArgs3)}, returnGenericArgs3,
                                  0, 0, 2)};

      }

      if (sMethodName.equals("sgetschedulerkeyv10"))
      {
        system.GenericParameterType[] returnGenericArgs4 = null;
        return new MethodData[]{
            this.CreateMethodData("sGetSchedulerKeyV10", "sGetSchedulerKeyV10", 19, 0, null, null, 
                                  "", new system.Reflection.ParameterInfo[] {
                this.createParameterInfo(null, "System.String", 0, 0, returnGenericArgs4),
                this.createParameterInfo("nAge", "System.Int32", 1, 0, returnGenericArgs4)}, returnGenericArgs4, 0, 0, 5)};

      }

      return null;
    }

    /**
     * Builds the single instance when the class loads, before _GetType can hand it out.
     */
    static
    {

        __Attrib buff = new __Attrib();
        _INSTANCE = buff;
    }

  }

}
