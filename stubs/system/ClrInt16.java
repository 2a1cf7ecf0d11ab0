// Stand-in for the converter runtime's system.ClrInt16: boxed/by-reference .NET Int16 with the static members of System.Int16.
package system;

public class ClrInt16 extends ValueType implements IClrShort, IComparable, Comparable<java.lang.Object>
{
	private short value;

	public ClrInt16()
	{
	}

	public ClrInt16(short value)
	{
		this.value = value;
	}

	public short getValue()
	{
		return value;
	}

	public void setValue(short value)
	{
		this.value = value;
	}

	public static String toString(short v)
	{
		return Short.toString(v);
	}

	public int CompareTo(java.lang.Object o)
	{
		if (o == null)
			return 1;
		if (!(o instanceof IClrShort))
			throw new Exception("Object must be of type Int16.");
		return Short.compare(getValue(), ((IClrShort)o).getValue());
	}

	public int compareTo(java.lang.Object o)
	{
		return CompareTo(o);
	}

	public boolean equals(java.lang.Object o)
	{
		return o instanceof ClrInt16 && ((ClrInt16)o).getValue() == getValue();
	}

	public int hashCode()
	{
		return getValue();
	}

	public String toString()
	{
		return Short.toString(getValue());
	}
}
