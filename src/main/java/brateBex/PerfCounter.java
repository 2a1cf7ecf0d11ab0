/*
 * Measures elapsed wall-clock time through two static calls that share no state. Start writes the
 * current time in ticks into a holder the caller owns. Duration later rebuilds a DateTime from
 * those ticks and returns the seconds from then until now. The caller carries the start value
 * between the two calls, so several timings can run at once. Instances hold only a DateTime field,
 * which InitStructFields and CloneStructFields keep separate for each object.
 */
package brateBex;

import Microsoft.VisualBasic.DateAndTime;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.ClrInt64;
import system.DateTime;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.TimeSpan;
import system.Type;

public class PerfCounter extends system.Object
  implements ITypeableImplementable, Serializable, Cloneable
{
  /**
   * Cached Class for this type, loaded on first use by _GetType or writeObject.
   */
  private static Class perfCounterClass = null;
  /**
   * A value-type DateTime held by reference, so it is always replaced with a new object or a clone
   * rather than shared.
   */
  private DateTime startTime;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public Type _GetType() throws ClassNotFoundException
  {
    return (((perfCounterClass != null) ? perfCounterClass : (perfCounterClass = Class.forName("brateBex.PerfCounter"))) == getClass()) ? PerfCounter.__Attrib._INSTANCE : (Type) null;
  }

  public PerfCounter()
  {
    this.startTime = new DateTime();
  }

  public static void Start(ClrInt64 lStart, ClrInt64 lFrequency)
  {
    DateTime localDateTime = new DateTime();
    // Stores the current local time's ticks in the holder, and the caller later passes that same
    // number to Duration as lStart.
    lStart.setValue(DateAndTime.get_Now().get_Ticks());
  }

  // Returns the seconds elapsed since the given start ticks.
  public static double Duration(long lStart, long lFrequency) {
    double result = 0.0D;DateTime localDateTime = new DateTime();
    result = 0.0D;
    double d = 0.0D;
    TimeSpan localTimeSpan = new TimeSpan();
    // Rebuilds the start instant from its tick count.
    localDateTime.__Ctor__(lStart, null);
    // Subtracts a clone of the start from now and scales milliseconds to seconds, so 2500 ms
    // elapsed returns 2.5.
    return DateAndTime.get_Now().Subtract((DateTime)localDateTime.__Clone__()).get_TotalMilliseconds() / 1000.0D;
  }

  private void writeObject(ObjectOutputStream paramObjectOutputStream)  {
    try {
      paramObjectOutputStream.defaultWriteObject();

      // Sends the end-of-serialization notice after the default write of startTime.
      FormatterServices.EndSerializationEvent(this, paramObjectOutputStream, (perfCounterClass != null) ? perfCounterClass : (perfCounterClass = Class.forName("brateBex.PerfCounter")));
    } catch (Throwable localThrowable) {
      throw sneakyThrow(localThrowable);
    }
  }

  public PerfCounter(ITypeable paramITypable)
  {
    super(paramITypable);
  }

  protected void InitStructFields()
  {
    super.InitStructFields();
    // Runs the base initialisation first, then gives this object a fresh DateTime.
    this.startTime = new DateTime();
  }
  protected void CloneStructFields() {
    super.CloneStructFields();
    // Called on the shallow copy after cloning, this gives the copy its own DateTime so that the
    // two objects do not share one.
    this.startTime = ((DateTime)this.startTime.__Clone__());
  }

public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData() {
      addTypeData("brateBex.PerfCounter", "brateBex", 8193, null, null, null);

      addBaseType("System.Object");
    }

    public void createConstructorData()
    {
      Object localObject = null;

      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
    }

    public void createFieldData()
    {
      addFieldData("lStartTime", "lStartTime", "System.DateTime", 1, null);
    }

    protected String[] GetNonPrivateMethodsNames()
    {
      // Start and Duration are the two static methods exposed by name.
      return new String[] { "Start", "Duration" };
    }

    protected MethodData[] createMethodData(String paramString) {
      // Keys are matched against lower-case names, and an unknown key returns null.
      if (paramString.equals("duration")) {
        MethodData[] arrayOfMethodData1 = new MethodData[1];

        GenericParameterType[] params = null;

        // The first ParameterInfo is the double return value, followed by lStart and lFrequency at
        // positions 1 and 2.
        arrayOfMethodData1[0] = CreateMethodData("Duration", "Duration", 22, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Double", 0, 0, params), createParameterInfo("lStart", "System.Int64", 1, 0, params), createParameterInfo("lFrequency", "System.Int64", 2, 0, params) }, params, 0, 0, 1);

        return arrayOfMethodData1;
      }if (paramString.equals("start")) {
        MethodData[] arrayOfMethodData2 = new MethodData[1];

        GenericParameterType[] params = null;

        // Start has a null return slot because it returns nothing, and its two Int64 parameters
        // carry different flags from those in Duration.
        arrayOfMethodData2[0] = CreateMethodData("Start", "Start", 22, 0, null, null, "", new ParameterInfo[] { null, createParameterInfo("lStart", "System.Int64", 1, 32768, params), createParameterInfo("lFrequency", "System.Int64", 2, 32768, params) }, params, 0, 0, 0);

        return arrayOfMethodData2;
      }

      return null;
    }
  }

// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T
{
  throw (T) ex;
}
}
