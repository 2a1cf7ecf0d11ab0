// Stand-in for .NET System.Enum (converter runtime): base of converted enums (int value__, constants as static final int fields).
package system;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public abstract class Enum extends ValueType
{
	public Enum()
	{
	}

	public Enum(clr.compiler.ITypeable t)
	{
		super(t);
	}

	// the boxed underlying value (converted enums keep it as an int: IClrInt)
	public java.lang.Object GetValue()
	{
		return clr.compiler.Boxer.Box(((IClrInt)this).getValue());
	}

	private static long valueOf(java.lang.Object e)
	{
		java.lang.Object v = clr.compiler.Boxer.Unbox(e);
		return v instanceof Number ? ((Number)v).longValue() : 0;
	}

	// Enum.Parse(type, "Name" | "Name1, Name2" | "12"), case-sensitive; returns the boxed enum value
	public static java.lang.Object Parse(Type enumType, String value)
	{
		Class<?> c = enumType.getJavaClass();
		if (value == null)
			throw new NullPointerException("value");
		String s = value.trim();
		if (s.isEmpty())
			throw new Exception("Must specify valid information for parsing in the string.");
		long v = 0;
		if (s.matches("[+-]?\\d+"))
			v = Long.parseLong(s);
		else
			for (String part : s.split(","))
			{
				Field f = null;
				try
				{
					f = c.getField(part.trim());
				}
				catch (NoSuchFieldException e)
				{
				}
				if (f == null || !Modifier.isStatic(f.getModifiers()) || !f.getType().isPrimitive())
					throw new Exception("Requested value '" + part.trim() + "' was not found.");
				try
				{
					v |= ((Number)f.get(null)).longValue();
				}
				catch (IllegalAccessException e)
				{
					throw new Exception(e.getMessage(), e);
				}
			}
		try
		{
			java.lang.Object box = c.getDeclaredConstructor().newInstance();
			if (box instanceof IClrInt)
				((IClrInt)box).setValue((int)v);
			else if (box instanceof IClrShort)
				((IClrShort)box).setValue((short)v);
			else if (box instanceof IClrLong)
				((IClrLong)box).setValue(v);
			else if (box instanceof IClrByte)
				((IClrByte)box).setValue((byte)v);
			return box;
		}
		catch (ReflectiveOperationException e)
		{
			throw new Exception(e.getMessage(), e);
		}
	}

	// Enum.ToString(): the name of the constant with this value, else the number
	public String toString()
	{
		long v = valueOf(this);
		for (Field f : getClass().getFields())
			if (Modifier.isStatic(f.getModifiers()) && Modifier.isFinal(f.getModifiers()) && f.getType().isPrimitive() && f.getType() != boolean.class && f.getType() != char.class)
				try
				{
					if (((Number)f.get(null)).longValue() == v)
						return f.getName();
				}
				catch (IllegalAccessException e)
				{
				}
		return Long.toString(v);
	}
}
