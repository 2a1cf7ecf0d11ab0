// Stand-in for the converter runtime's system.ClrByte: boxed/by-reference .NET Byte (unsigned 0..255, kept in a Java byte).
package system;

public class ClrByte extends ValueType implements IClrByte, IComparable, Comparable<java.lang.Object>
{
	private byte value;

	public ClrByte()
	{
	}

	public ClrByte(byte value)
	{
		this.value = value;
	}

	public byte getValue()
	{
		return value;
	}

	public void setValue(byte value)
	{
		this.value = value;
	}

	// Byte.ToString(format), e.g. "x2"
	public String ToString(String format)
	{
		return ClrInt32.Format(getValue() & 0xFF, 8, format);
	}

	public int CompareTo(java.lang.Object o)
	{
		if (o == null)
			return 1;
		// Any IClrByte box passes, ClrBoolean included. .NET Byte.CompareTo throws
		// ArgumentException for any non-Byte.
		if (!(o instanceof IClrByte))
			throw new Exception("Object must be of type Byte.");
		return Integer.compare(getValue() & 0xFF, ((IClrByte)o).getValue() & 0xFF);
	}

	public int compareTo(java.lang.Object o)
	{
		return CompareTo(o);
	}

	public boolean equals(java.lang.Object o)
	{
		return o instanceof ClrByte && ((ClrByte)o).getValue() == getValue();
	}

	public int hashCode()
	{
		return getValue() & 0xFF;
	}

	public String toString()
	{
		return Integer.toString(getValue() & 0xFF);
	}
}
