/*
 * Models a flag-style enumeration of series data kinds as a mutable int wrapper: value__ holds the
 * current value and the static constants name the individual bits. Instances come from the
 * constructors or Box, are compared and hashed by value__ alone, and are copied with __Copy__ or
 * __Clone__. _GetType and the nested __Attrib describe the type to the clr runtime as a value type
 * and an enum. writeObject hooks Java serialization so the runtime's end-of-serialization event
 * fires after the default field write.
 */
package brateBex.Highcharts;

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

public class SeriesDataType extends system.Enum implements ITypeableImplementable, Cloneable, IClrInt
{
	private static Class typeClass;
	public int value__;
	/**
	 * Apart from none, each constant is a distinct power of two, so values combine bitwise: x |
	 * low is 2 + 8 = 10, and (10 & low) != 0 tests the low bit on its own.
	 */
	public static final int none = 0;
	public static final int y = 1;
	public static final int x = 2;
	public static final int z = 4;
	public static final int low = 8;
	public static final int high = 16;
	public static final int lower = 32;
	public static final int medium = 64;
	public static final int upper = 128;
	public static final int waterfall = 256;
	public static final int heatmap = 512;
	public static final int classInstace = 1024;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	
	public Type _GetType()
	throws ClassNotFoundException
	{
		// Looks up the Class once and caches it in typeClass; the type info is returned only when
		// the runtime class is exactly SeriesDataType, so a subclass instance gets null.
		return ((typeClass == null ? (typeClass = Class.forName( "brateBex.Highcharts.SeriesDataType" )) : typeClass)!=getClass()?0:1)!=0?__Attrib._INSTANCE:null;
	}
	
	/**
	 * Call this method during serialization.
	 */
	private void writeObject(final ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			// Runs after defaultWriteObject so the event fires once the fields are written; any
			// failure, checked or not, leaves through rethrow as the same throwable.
			FormatterServices.EndSerializationEvent(this, stream, (typeClass == null ? (typeClass = Class.forName( "brateBex.Highcharts.SeriesDataType" )) : typeClass));
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	public SeriesDataType()
	{
	}
	
	public SeriesDataType(final int value__)
	{
		this.value__ = value__;
	}
	
	public void __ZeroInit__()
	{
		value__ = 0;
	}
	
	public boolean __Equals__(final Object o)
	{
		if (o instanceof SeriesDataType)
		{
			SeriesDataType other = (SeriesDataType)o;
			// Equality rests on value__ alone; null or an object of any other type falls through
			// to false.
			if (Compare.cmp(value__, other.value__))
			{
				return true;
			}
		}
		return false;
	}
	
	public void __Copy__(final Object o)
	{
		// Throws ClassCastException when o is not a SeriesDataType, and NullPointerException when
		// o is null.
		value__ = ((SeriesDataType)o).value__;
	}
	
	public Object __Clone__()
	{
		ValueType copy = new SeriesDataType();
		copy.__Copy__(this);
		return copy;
	}
	
	public int __GetHashCode__()
	{
		// Derived only from value__, the same field __Equals__ compares, so instances with equal
		// values get the same hash input.
		return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}
	
	public static SeriesDataType Box(final int value)
	{
		// No range check is made, so any int is accepted; Box(3) yields the y | x combination.
		return new SeriesDataType(value);
	}
	
	public void setValue(final int value__)
	{
		this.value__ = value__;
	}
	
	public int getValue()
	{
		return value__;
	}
	
	public Object GetValue()
	{
		return Boxer.Box(value__);
	}
	
	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
	{
		// The cast is erased, so the original throwable is thrown unchanged; the RuntimeException
		// return type lets callers write throw rethrow(...), which the compiler treats as ending
		// the catch block.
		throw (T)thrown;
	}
	
	public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable 	
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497;
		
		public __Attrib()
		{
		}
		
		public void createTypeData()
		{
			addTypeData("brateBex.Highcharts.SeriesDataType", "brateBex", 257, null, null, 
			null);
			addBaseType("System.Enum");
		}
		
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
			// Registers value__ first and then each named constant under the enum's own type name,
			// in declaration order.
			addFieldData("value__", "value__", "System.Int32", 1542, null);
			addFieldData("none", "none", "brateBex.Highcharts.SeriesDataType", 32854, null);
			addFieldData("y", "y", "brateBex.Highcharts.SeriesDataType", 32854, null);
			addFieldData("x", "x", "brateBex.Highcharts.SeriesDataType", 32854, null);
			addFieldData("z", "z", "brateBex.Highcharts.SeriesDataType", 32854, null);
			addFieldData("low", "low", "brateBex.Highcharts.SeriesDataType", 32854, null);
			addFieldData("high", "high", "brateBex.Highcharts.SeriesDataType", 32854, null);
			addFieldData("lower", "lower", "brateBex.Highcharts.SeriesDataType", 32854, null);
			addFieldData("medium", "medium", "brateBex.Highcharts.SeriesDataType", 32854, null);
			addFieldData("upper", "upper", "brateBex.Highcharts.SeriesDataType", 32854, null);
			addFieldData("waterfall", "waterfall", "brateBex.Highcharts.SeriesDataType", 32854, null);
			addFieldData("heatmap", "heatmap", "brateBex.Highcharts.SeriesDataType", 32854, null);
			addFieldData("classInstace", "classInstace", "brateBex.Highcharts.SeriesDataType", 32854, null);
		}
	}

}
