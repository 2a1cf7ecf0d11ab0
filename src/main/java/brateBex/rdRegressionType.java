/*
 * Represents one of nine regression kinds as an int-backed enum value, with named constants 0
 * through 8 running from Linear to Power. Each instance keeps its number in value__ and implements
 * value semantics by hand: __Equals__, __Copy__, __Clone__ and __GetHashCode__ all work off that
 * single int. Box and the int constructor wrap a raw constant such as Exponential into an
 * instance. getValue and setValue read and write the number, and GetValue returns it boxed. The
 * nested __Attrib marks the type as an enum value type and lists value__ and the constants as
 * fields.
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

public class rdRegressionType
  extends system.Enum
  implements ITypeableImplementable, Cloneable, IClrInt
{
  /**
   * The only instance state, read by every equality, copy and hash method. It is not checked
   * against the nine constants, so any int is accepted.
   */
  public int value__;
  /**
   * The constants are plain ints, not instances; wrap one with Box or the int constructor, so
   * Box(Polynomial3) holds 5.
   */
  public static final int Linear = 0;
  public static final int Autoregressive = 1;
  public static final int Exponential = 2;
  public static final int Logarithmic = 3;
  public static final int Polynomial2 = 4;
  public static final int Polynomial3 = 5;
  public static final int Polynomial4 = 6;
  public static final int Polynomial5 = 7;
  public static final int Power = 8;
  
  @SuppressWarnings("unchecked")
  private void writeObject(ObjectOutputStream paramObjectOutputStream) 
  {
    try
    {
      paramObjectOutputStream.defaultWriteObject();
      FormatterServices.EndSerializationEvent(this, paramObjectOutputStream, ownClass == null ? ownClass = Class.forName("brateBex.rdRegressionType") : ownClass);
    }
    catch (Throwable xx)
    {
      throw rethrow(xx);
    }
  }
  
  private static Class ownClass;
  public Type _GetType()throws ClassNotFoundException
  {
  return ((ownClass == null ? ownClass = Class.forName("brateBex.rdRegressionType") : ownClass) == getClass() ? true : false) ? __Attrib._INSTANCE : null;
  }
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
  {
  throw (T) t;
  }
  /**
   * Leaves value__ at Java's default of 0, the same number as Linear; __Clone__ uses this
   * constructor before copying.
   */
  public rdRegressionType() {}
  
  public rdRegressionType(int i)
  {
    this.value__ = i;
  }
  
  public void __ZeroInit__()
  {
    this.value__ = 0;
  }
  
  public boolean __Equals__(Object ot)
  {
    // Only another rdRegressionType holding the same number counts as equal; a null argument gives
    // false.
    if ((ot instanceof rdRegressionType))
    {
      rdRegressionType xrdRegressionType = (rdRegressionType)ot;
      if (Compare.cmp(this.value__, xrdRegressionType.value__)) {
        return true;
      }
    }
    return false;
  }
  
  public void __Copy__(Object ot)
  {
    // Throws ClassCastException when ot is not an rdRegressionType.
    this.value__ = ((rdRegressionType)ot).value__;
  }
  
  /**
   * Builds an empty instance and copies value__ into it, giving a separate object that holds the
   * same number.
   */
  public Object __Clone__()
  {
    Object newThis = new rdRegressionType();
    ((ValueType)newThis).__Copy__(this);
    return newThis;
  }
  
  public int __GetHashCode__()
  {
    // Boxes value__ and hashes that box, so the result depends only on the stored number.
    return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
  }
  
  public static rdRegressionType Box(int value)
  {
    return new rdRegressionType(value);
  }
  
  public void setValue(int value)
  {
    this.value__ = value;
  }
  
  public int getValue()
  {
    return this.value__;
  }
  
  /**
   * Unlike getValue, returns the number boxed as an object.
   */
  public Object GetValue()
  {
    return Boxer.Box(this.value__);
  }
  public static final long serialVersionUID = 13303790;
  public static final long versionSignature = 1355918497;
  public static class __Attrib extends TypeInfo implements Cloneable{

@Override
public void createTypeData()
{
  {
    addTypeData("brateBex.rdRegressionType" , "brateBex" , 257 , null , null , null);
    addBaseType("System.Enum");
  };
}


@Override
protected boolean IsValueTypeImpl() {
// Together with IsEnumImpl, reports the type to the runtime as an enum value type.
return true;
}


@Override
protected boolean IsEnumImpl() {
    return true;
  }


@Override
public void createFieldData() {
  {
    // value__ is registered beside the constants, and each named constant is typed as
    // rdRegressionType in the metadata even though its Java field is an int.
    addFieldData("value__", "value__", "System.Int32", 1542, null);
    addFieldData("Linear", "Linear", "brateBex.rdRegressionType", 32854, null);
    addFieldData("Autoregressive", "Autoregressive", "brateBex.rdRegressionType", 32854, null);
    addFieldData("Exponential", "Exponential", "brateBex.rdRegressionType", 32854, null);
    addFieldData("Logarithmic", "Logarithmic", "brateBex.rdRegressionType", 32854, null);
    addFieldData("Polynomial2", "Polynomial2", "brateBex.rdRegressionType", 32854, null);
    addFieldData("Polynomial3", "Polynomial3", "brateBex.rdRegressionType", 32854, null);
    addFieldData("Polynomial4", "Polynomial4", "brateBex.rdRegressionType", 32854, null);
    addFieldData("Polynomial5", "Polynomial5", "brateBex.rdRegressionType", 32854, null);
    addFieldData("Power", "Power", "brateBex.rdRegressionType", 32854, null);
  };
}


  public static final __Attrib _INSTANCE = new __Attrib();
  public static final long versionSignature = 1355918497;
}
  }
