/*
 * An enum-style value type whose int field value__ holds one of four constants, Undefined (0),
 * StringType (1), NumberType (2) or DateTimeType (3). The value-type helpers copy, compare, hash
 * and box by that int alone, and __Attrib reports the type as an enum deriving from System.Enum.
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

public class rdDateType extends system.Enum implements Cloneable, ITypeableImplementable, IClrInt {
    /**
     * The only state; the parameterless constructor and __ZeroInit__ both leave it at 0, which is
     * Undefined.
     */
    public int value__;
    final static public int Undefined = 0;
    final static public int StringType = 1;
    final static public int NumberType = 2;
    final static public int DateTimeType = 3;
    final static public long serialVersionUID = 13303790L;
    final static public long versionSignature = 1355918497L;
    
public system.Type _GetType() throws java.lang.ClassNotFoundException { return getClass().equals(rdDateType.ownClass == null ? (rdDateType.ownClass = java.lang.Class.forName("brateBex.rdDateType")) : rdDateType.ownClass) ? rdDateType.__Attrib._INSTANCE : null; }
private void writeObject(ObjectOutputStream out){ try {out.defaultWriteObject();FormatterServices.EndSerializationEvent(this, out, rdDateType.ownClass==null?(rdDateType.ownClass=java.lang.Class.forName("brateBex.rdDateType")):rdDateType.ownClass);} catch (java.lang.Throwable t___){throw rethrow$(t___);}}
    private static Class ownClass;
  public  rdDateType() { 
  }
  public  rdDateType(int value) { value__ = value;
  }
  public void __ZeroInit__() { value__=0;
  }
  /**
   * Equal only to another rdDateType with the same int; any other object, including a boxed int,
   * is unequal.
   */
  public boolean __Equals__(Object obj)
  {
      if (obj instanceof rdDateType)
      {
          rdDateType valueType = (rdDateType)obj;
          return Compare.cmp(value__, valueType.value__);
      }
      return false;
  }
  public void __Copy__(Object val)
  {
      value__ = ((rdDateType) val).value__;
  }
  /**
   * Returns a new instance holding the same value, so later changes to either do not affect the
   * other.
   */
  public Object __Clone__() 
  { 
     ValueType valueType =new rdDateType();
      valueType.__Copy__(this);
      return valueType;
  }
  /**
   * Hashes the boxed int, so equal values give equal hashes.
   */
  public int __GetHashCode__()
  {
      return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
  }
  /**
   * Wraps any int, including values outside the four constants.
   */
  public static rdDateType Box(int value) { return new rdDateType(value); }
  public void setValue(int value) {  this.value__ = value;
  }
  public int getValue() { return value__; }
  public Object GetValue() {  return Boxer.Box(value__);
  }
  private static <T extends Throwable> RuntimeException rethrow$(Throwable ex) throws T { throw (T) ex; } 

static public class __Attrib extends TypeInfo implements Cloneable
{
    final static public long versionSignature = 1355918497L;
    final static public __Attrib _INSTANCE = new __Attrib();
    public void createTypeData() {
        this.addTypeData("brateBex.rdDateType", "brateBex",257
                    , null, null, null);
        this.addBaseType("System.Enum");
    }
    /**
     * Reports the type as both a value type and an enum in reflection.
     */
    protected boolean IsValueTypeImpl() { return true; }
    protected boolean IsEnumImpl() { return true; }
    public void createFieldData()
    {
        this.addFieldData("value__", "value__", "System.Int32", 1542, null);
        this.addFieldData("Undefined", "Undefined", "brateBex.rdDateType", 32854, null);
        this.addFieldData("StringType", "StringType", "brateBex.rdDateType", 32854, null);
        this.addFieldData("NumberType", "NumberType", "brateBex.rdDateType", 32854, null);
        this.addFieldData("DateTimeType", "DateTimeType", "brateBex.rdDateType", 32854, null);
    }
}
}
