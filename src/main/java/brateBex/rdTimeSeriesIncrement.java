/*
 * Wraps a time-series step size as a mutable int-backed enum value, with named constants from
 * Undefined (0) to Year (6). It also provides the equality, copying, cloning, hashing and boxing
 * helpers that the runtime layer calls. The value lives in the public value__ field. __Clone__
 * builds an empty instance and fills it through __Copy__, and Box wraps a raw int just as the int
 * constructor does. Reflection goes through _GetType, which hands out the shared __Attrib
 * metadata.
 */
package brateBex;

import clr.compiler.ITypeableImplementable;

import system.IClrInt;
import system.Type;

public class rdTimeSeriesIncrement extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt
{
    /**
     * Cached Class object for this type, looked up by name on first use in _GetType or writeObject
     * and reused afterwards.
     */
    private static java.lang.Class selfClass;    
        
    public rdTimeSeriesIncrement() 
    {
    }

    public rdTimeSeriesIncrement(int value) 
    {
        super();
        // No range check is made, so any int can be stored, not only the seven named constants;
        // Box(9) yields an instance holding 9.
        this.value__ = value;
    }

    public int value__;
    public static final int Undefined = 0;
    public static final int Hour = 1;
    public static final int Day = 2;
    public static final int Week = 3;
    public static final int Month = 4;
    public static final int Quarter = 5;
    public static final int Year = 6;

    public void __ZeroInit__ ()
    {
        this.value__ = 0;
    }
    
    /**
     * Returns true only when the argument is also an rdTimeSeriesIncrement with an equal value__;
     * null or any other type, even a boxed int with the same number, gives false.
     */
    public boolean __Equals__ (java.lang.Object value)
    {
        if (value instanceof rdTimeSeriesIncrement) {
            rdTimeSeriesIncrement val = (rdTimeSeriesIncrement)value;
            if ((clr.compiler.Compare.cmp(this.value__,val.value__)))
                return true;
        }
        return false;
    }

    public void __Copy__ (java.lang.Object value)
    {
        this.value__ = ((rdTimeSeriesIncrement)value).value__;
    }

    public java.lang.Object __Clone__ ()
    {
        rdTimeSeriesIncrement copy = new rdTimeSeriesIncrement();
        copy.__Copy__(this);
        return (java.lang.Object)copy;
    }

    public int __GetHashCode__ ()
    {
        // Hashes the boxed int, so two instances with the same value__ hash alike, which keeps
        // hashing consistent with __Equals__.
        return clr.System.ObjectStaticWrapper.hashCode(clr.compiler.Boxer.Box(this.value__));
    }

    public static rdTimeSeriesIncrement Box(int val) 
    {
        return new rdTimeSeriesIncrement(val);
    }

    public static final long serialVersionUID = 13303790L;

    public void setValue(int newValue) 
    {
       this.value__ = newValue;
    }
    public int getValue() 
    {
        return this.value__;
    }
    public Object GetValue() 
    {
        return clr.compiler.Boxer.Box(this.value__);
    }


    public Type _GetType() throws java.lang.ClassNotFoundException
    {
      // Returns the metadata only when the runtime class is exactly this one; an instance of a
      // subclass gets null.
      return (selfClass != null ? selfClass : (selfClass = java.lang.Class.forName("brateBex.rdTimeSeriesIncrement"))) != this.getClass() ? null : __Attrib._INSTANCE;
    }

    public static final long versionSignature = 1355918497L;

    private void writeObject(java.io.ObjectOutputStream s) 
    {

      try 
      {
        s.defaultWriteObject();

        // Runs after default field serialization; any failure, checked or not, leaves the method
        // through rethrow as an undeclared throw.
        system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, s, selfClass != null ? selfClass : (selfClass = java.lang.Class.forName("brateBex.rdTimeSeriesIncrement")));
      }
      catch (java.lang.Throwable ex) 
      {
        throw rethrow(ex);
      }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T
    {
        // The erased generic cast lets the original throwable propagate unchanged, while the
        // return type lets callers write throw rethrow(ex).
        throw (T) thrown;
    }

    // CLR type metadata used for reflection.
 public static class __Attrib extends clr.compiler.TypeInfo implements java.lang.Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            addTypeData("brateBex.rdTimeSeriesIncrement", "brateBex", 257, null, null, null);
            addBaseType("System.Enum");
        }

    protected boolean IsValueTypeImpl()
    {
        return  true;
    }

    protected boolean IsEnumImpl()
    {
        return  true;
    }

        public void createFieldData()
        {
            addFieldData("value__", "value__", "System.Int32", 1542, null);
            addFieldData("Undefined", "Undefined", "brateBex.rdTimeSeriesIncrement", 32854, null);
            addFieldData("Hour", "Hour", "brateBex.rdTimeSeriesIncrement", 32854, null);
            addFieldData("Day", "Day", "brateBex.rdTimeSeriesIncrement", 32854, null);
            addFieldData("Week", "Week", "brateBex.rdTimeSeriesIncrement", 32854, null);
            addFieldData("Month", "Month", "brateBex.rdTimeSeriesIncrement", 32854, null);
            addFieldData("Quarter", "Quarter", "brateBex.rdTimeSeriesIncrement", 32854, null);
            addFieldData("Year", "Year", "brateBex.rdTimeSeriesIncrement", 32854, null);

        }
}
    
}
