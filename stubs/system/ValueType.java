// Stand-in for .NET System.ValueType (converter runtime): struct semantics (copy, clone, zero, field equality) over the Java fields.
package system;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public abstract class ValueType extends Object implements Cloneable
{
	public ValueType()
	{
	}

	public ValueType(clr.compiler.ITypeable t)
	{
		super(t);
	}

	private List<Field> fields()
	{
		List<Field> r = new ArrayList<>();
		for (Class<?> c = getClass(); c != ValueType.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (!Modifier.isStatic(f.getModifiers()))
				{
					f.setAccessible(true);
					r.add(f);
				}
		return r;
	}

	// A copy of this struct (a new instance with the same field values)
	public java.lang.Object __Clone__()
	{
		try
		{
			java.lang.reflect.Constructor<? extends ValueType> k = getClass().getDeclaredConstructor();
			k.setAccessible(true);
			ValueType v = k.newInstance();
			v.__Copy__(this);
			return v;
		}
		catch (ReflectiveOperationException e)
		{
			throw new Exception("Cannot clone " + getClass().getName(), e);
		}
	}

	// Assigns the fields of another struct of the same type to this one (nested structs are copied, not shared)
	public void __Copy__(java.lang.Object o)
	{
		try
		{
			for (Field f : fields())
			{
				java.lang.Object v = f.get(o);
				f.set(this, v instanceof ValueType ? ((ValueType)v).__Clone__() : v);
			}
		}
		catch (IllegalAccessException e)
		{
			throw new Exception(e.getMessage(), e);
		}
	}

	// Sets every field to its default (zero, null, zeroed struct)
	public void __ZeroInit__()
	{
		try
		{
			for (Field f : fields())
			{
				Class<?> t = f.getType();
				if (t.isPrimitive())
					f.set(this, t == boolean.class ? (java.lang.Object)false : t == char.class ? (java.lang.Object)'\0' : java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(t, 1), 0));
				else if (f.get(this) instanceof ValueType)
					((ValueType)f.get(this)).__ZeroInit__();
				else
					f.set(this, null);
			}
		}
		catch (IllegalAccessException e)
		{
			throw new Exception(e.getMessage(), e);
		}
	}

	public boolean __Equals__(java.lang.Object o)
	{
		if (o == null || o.getClass() != getClass())
			return false;
		try
		{
			for (Field f : fields())
				if (!java.util.Objects.equals(f.get(this), f.get(o)))
					return false;
			return true;
		}
		catch (IllegalAccessException e)
		{
			throw new Exception(e.getMessage(), e);
		}
	}

	public int __GetHashCode__()
	{
		int h = 0;
		try
		{
			for (Field f : fields())
				h = h * 31 + java.util.Objects.hashCode(f.get(this));
		}
		catch (IllegalAccessException e)
		{
			throw new Exception(e.getMessage(), e);
		}
		return h;
	}

	public boolean equals(java.lang.Object o)
	{
		return __Equals__(o);
	}

	public int hashCode()
	{
		return __GetHashCode__();
	}
}
