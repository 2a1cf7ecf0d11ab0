// Stand-in for the converter runtime's system.ClrInt64: boxed/by-reference .NET Int64 with the static members of System.Int64.
package system;

public class ClrInt64 extends ValueType implements IClrLong, IComparable, Comparable<java.lang.Object>
{
	private long value;

	public ClrInt64()
	{
	}

	public ClrInt64(long value)
	{
		this.value = value;
	}

	public long getValue()
	{
		return value;
	}

	public void setValue(long value)
	{
		this.value = value;
	}

	public static String toString(long v)
	{
		return Long.toString(v);
	}

	public static boolean TryParse(String s, ClrInt64 result)
	{
		Long v = ClrInt32.ParseInteger(s, Long.MIN_VALUE, Long.MAX_VALUE);
		result.setValue(v == null ? 0 : v);
		return v != null;
	}

	public int CompareTo(java.lang.Object o)
	{
		if (o == null)
			return 1;
		if (!(o instanceof IClrLong))
			throw new Exception("Object must be of type Int64.");
		return Long.compare(getValue(), ((IClrLong)o).getValue());
	}

	public int compareTo(java.lang.Object o)
	{
		return CompareTo(o);
	}

	public boolean equals(java.lang.Object o)
	{
		return o instanceof ClrInt64 && ((ClrInt64)o).getValue() == getValue();
	}

	public int hashCode()
	{
		return Long.hashCode(getValue());
	}

	public String toString()
	{
		return Long.toString(getValue());
	}
}
