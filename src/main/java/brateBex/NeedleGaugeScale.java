/*
 * Holds a lower and an upper bound as two public doubles, both starting at 0.0. Nothing in this
 * class keeps Lower below Upper. __Attrib advertises the no-argument constructor and both fields,
 * and writeObject adds the end-of-serialization notice after the fields are written.
 */
package brateBex;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class NeedleGaugeScale extends system.Object
  implements ITypeableImplementable, Cloneable
{
  /**
   * Cached Class for this type, loaded the first time _GetType or writeObject needs it.
   */
  private static Class needleGaugeScaleClass = null;
  public double Lower;
  public double Upper;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public Type _GetType() throws ClassNotFoundException
  {
    return (((needleGaugeScaleClass != null) ? needleGaugeScaleClass : (needleGaugeScaleClass = Class.forName("brateBex.NeedleGaugeScale"))) == getClass()) ? NeedleGaugeScale.__Attrib._INSTANCE : (Type) null;
  }

  public NeedleGaugeScale()
  {
    // The explicit zeroing repeats the Java default, so a new scale spans 0.0 to 0.0 until a
    // caller sets the bounds.
    this.Lower = 0.0D;
    this.Upper = 0.0D;
  }

  private void writeObject(ObjectOutputStream paramObjectOutputStream)  {
    try {
      paramObjectOutputStream.defaultWriteObject();

      // Notifies FormatterServices only after Lower and Upper have been written.
      FormatterServices.EndSerializationEvent(this, paramObjectOutputStream, (needleGaugeScaleClass != null) ? needleGaugeScaleClass : (needleGaugeScaleClass = Class.forName("brateBex.NeedleGaugeScale")));
    } catch (Throwable localThrowable) {
      throw sneakyThrow(localThrowable);
    }
  }

  public NeedleGaugeScale(ITypeable paramITypable)
  {
    // Leaves both bounds at their Java default of 0.0.
    super(paramITypable);
  }

public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData() {
      addTypeData("brateBex.NeedleGaugeScale", "brateBex", 1, null, null, null);

      addBaseType("System.Object");
    }

    public void createConstructorData()
    {
      Object localObject = null;

      // The array holds only the null return slot, so the constructor is recorded with no
      // parameters.
      addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
    }

    public void createFieldData()
    {
      // Both bounds are registered as System.Double with identical flags.
      addFieldData("Lower", "Lower", "System.Double", 6, null);
      addFieldData("Upper", "Upper", "System.Double", 6, null);
    }
  }

// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T
{
  throw (T) ex;
}
}
