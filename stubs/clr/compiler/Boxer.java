// Stand-in for the converter runtime's clr.compiler.Boxer: boxes .NET values into the Clr* boxes and by-reference wrappers.
package clr.compiler;

import system.*;

public final class Boxer
{
	private Boxer()
	{
	}

	public static ClrInt32 Box(int v)
	{
		return new ClrInt32(v);
	}

	public static ClrDouble Box(double v)
	{
		return new ClrDouble(v);
	}

	public static ClrBoolean Box(boolean v)
	{
		return new ClrBoolean(v);
	}

	public static ClrInt64 Box(long v)
	{
		return new ClrInt64(v);
	}

	public static ClrInt16 Box(short v)
	{
		return new ClrInt16(v);
	}

	public static ClrChar Box(char v)
	{
		return new ClrChar(v);
	}

	public static ClrByte Box(byte v)
	{
		return new ClrByte(v);
	}

	public static ObjectRefWrapper Box(java.lang.Object v)
	{
		return new ObjectRefWrapper(v);
	}

	// A Java primitive wrapper (from reflection or arrays) as the .NET box the converted code expects
	public static java.lang.Object BoxObject(java.lang.Object v)
	{
		if (v instanceof Integer)
			return Box((int)(Integer)v);
		if (v instanceof Double)
			return Box((double)(Double)v);
		if (v instanceof Float)
			return Box((double)(Float)v);
		if (v instanceof Boolean)
			return Box((boolean)(Boolean)v);
		if (v instanceof Long)
			return Box((long)(Long)v);
		if (v instanceof Short)
			return Box((short)(Short)v);
		if (v instanceof Character)
			return Box((char)(Character)v);
		if (v instanceof Byte)
			return Box((byte)(Byte)v);
		return v;
	}

	// A .NET box as the Java primitive wrapper of its value; other objects unchanged
	public static java.lang.Object Unbox(java.lang.Object v)
	{
		if (v instanceof ClrBoolean)
			return ((ClrBoolean)v).getValue() != 0;
		if (v instanceof IClrInt)
			return ((IClrInt)v).getValue();
		if (v instanceof IClrDouble)
			return ((IClrDouble)v).getValue();
		if (v instanceof IClrLong)
			return ((IClrLong)v).getValue();
		if (v instanceof IClrShort)
			return ((IClrShort)v).getValue();
		if (v instanceof ClrChar)
			return ((ClrChar)v).getValue();
		if (v instanceof IClrByte)
			return ((IClrByte)v).getValue() & 0xFF;
		return v;
	}
}
