/*
 * Represents a product enumeration as a mutable integer value type. Its only instance field,
 * value__, holds one of the public int constants. Equality, hashing, copying and boxing all work
 * on that one field. __Clone__ builds a fresh instance and copies value__ into it, so a clone and
 * its source never share state. __Attrib reports the type as an enum value type and registers
 * value__ and each named constant as fields.
 */
package brateBex;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.IClrInt;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class LogiProducts extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt
{
  /**
   * Cached Class for this type, filled by the first _GetType or writeObject call that needs it.
   */
  private static Class logiProductsClass = null;

  /**
   * Holds the enumeration value and defaults to 0, which matches none of the named constants.
   */
  public int value__;
  /**
   * The named values are plain ints, not instances; Box or the int constructor wraps one, so
   * Box(ETL) yields an object whose value__ is 110401.
   */
  public static final int Info_Server = 110102;
  public static final int Info_Studio_And_Server = 110201;
  public static final int Report = 110101;
  public static final int AdHoc = 110301;
  public static final int AdHoc10 = 100301;
  public static final int ETL = 110401;
  public static final int Product_Trial = 101;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  public Type _GetType() throws ClassNotFoundException
  {
    // Hands out the shared metadata only for exact LogiProducts instances and returns null for
    // subclasses.
    return (((logiProductsClass != null) ? logiProductsClass : (logiProductsClass = Class.forName("brateBex.LogiProducts"))) == getClass()) ? LogiProducts.__Attrib._INSTANCE : (Type) null;
  }

  private void writeObject(ObjectOutputStream paramObjectOutputStream)  {
    try {
      paramObjectOutputStream.defaultWriteObject();
      // Sends the end-of-serialization notice after the default write of value__.
      FormatterServices.EndSerializationEvent(this, paramObjectOutputStream, (logiProductsClass != null) ? logiProductsClass : (logiProductsClass = Class.forName("brateBex.LogiProducts")));
    } catch (Throwable localThrowable) {
      throw sneakyThrow(localThrowable);
    }
  }

  /**
   * Leaves value__ at 0, the same state that __ZeroInit__ restores.
   */
  public LogiProducts() { 
  }
  
  public LogiProducts(int value) { 
	  this.value__ = value;
  }

public void __ZeroInit__()
  {
    this.value__ = 0;
  }

  public boolean __Equals__(Object paramObject)
  {
    // A null or non-LogiProducts argument fails instanceof and falls through to false.
    if ((paramObject instanceof LogiProducts))
    {
      LogiProducts localValueType = (LogiProducts)paramObject;

      // Compares only the stored ints, so Report (110101) and AdHoc (110301) are unequal, while
      // two separate objects holding 110101 are equal.
      if (Compare.cmp(this.value__, localValueType.value__)) {
        return true;
      }
    }
    return false;
  }

  public void __Copy__(Object paramObject)
  {
    // Assumes a LogiProducts argument: any other type throws ClassCastException and null throws
    // NullPointerException.
    this.value__ = ((LogiProducts)paramObject).value__;
  }

  public Object __Clone__()
  {
    // Creates a new instance and then copies into it, so changing the clone's value later leaves
    // this one untouched.
    ValueType localValueType = new LogiProducts();
    localValueType.__Copy__(this);
    return localValueType;
  }

  public int __GetHashCode__()
  {
    // The hash is taken from the boxed int, so any two instances that __Equals__ accepts hash the
    // same.
    return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
  }

  public static LogiProducts Box(int paramInt) {
    // Each call allocates a new instance; nothing is cached or shared between calls.
    return new LogiProducts(paramInt);
  }

  
  public void setValue(int value) {
	  this.value__ = value;
  }
  
  public int getValue() {
	  return this.value__;
  }
  
  public Object GetValue()
  {
    // Returns the value boxed as an object, while getValue returns the raw int.
    return Boxer.Box(this.value__);
  }

// Rethrows any throwable without declaring it.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T
	{
	  throw (T) ex;
	}

public static class __Attrib extends TypeInfo implements Cloneable
  {
    public static final __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature = 1355918497L;

    public void createTypeData() {
      addTypeData("brateBex.LogiProducts", "brateBex", 257, null, null, null);

      addBaseType("System.Enum");
    }

    /**
     * Together with IsEnumImpl this makes reflection treat the type as an enum value type, not as
     * a reference class.
     */
    protected boolean IsValueTypeImpl()
    {
      return true;
    }

    protected boolean IsEnumImpl()
    {
      return true;
    }

    public void createFieldData()
    {
      // value__ is registered first as the Int32 backing field, then the seven named constants,
      // each typed as the enum itself.
      addFieldData("value__", "value__", "System.Int32", 1542, null);
      addFieldData("Info_Server", "Info_Server", "brateBex.LogiProducts", 32854, null);
      addFieldData("Info_Studio_And_Server", "Info_Studio_And_Server", "brateBex.LogiProducts", 32854, null);
      addFieldData("Report", "Report", "brateBex.LogiProducts", 32854, null);
      addFieldData("AdHoc", "AdHoc", "brateBex.LogiProducts", 32854, null);
      addFieldData("AdHoc10", "AdHoc10", "brateBex.LogiProducts", 32854, null);
      addFieldData("ETL", "ETL", "brateBex.LogiProducts", 32854, null);
      addFieldData("Product_Trial", "Product_Trial", "brateBex.LogiProducts", 32854, null);
    }
  }
}
