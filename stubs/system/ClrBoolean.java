// Stand-in for the converter runtime's system.ClrBoolean: boxed/by-reference .NET Boolean with the static members of System.Boolean.
package system;

public class ClrBoolean extends ValueType implements IClrByte, IComparable, Comparable<java.lang.Object>
{
	private boolean value;

	public ClrBoolean()
	{
	}

	public ClrBoolean(boolean value)
	{
		this.value = value;
	}

	// the runtime keeps Boolean boxes as bytes (0 or 1), as the IL does
	public byte getValue()
	{
		return (byte)(value ? 1 : 0);
	}

	public void setValue(byte value)
	{
		this.value = value != 0;
	}

	public static String toString(boolean v)
	{
		return v ? "True" : "False";
	}

	// Boolean.TryParse: "True"/"False", any case, surrounding blanks allowed
	public static boolean TryParse(String s, ClrBoolean result)
	{
		String t = s == null ? null : s.trim();
		boolean ok = "true".equalsIgnoreCase(t) || "false".equalsIgnoreCase(t);
		result.value = ok && "true".equalsIgnoreCase(t);
		return ok;
	}

	public int CompareTo(java.lang.Object o)
	{
		if (o == null)
			return 1;
		if (!(o instanceof ClrBoolean))
			throw new Exception("Object must be of type Boolean.");
		return Integer.compare(getValue(), ((ClrBoolean)o).getValue());
	}

	public int compareTo(java.lang.Object o)
	{
		return CompareTo(o);
	}

	public boolean equals(java.lang.Object o)
	{
		return o instanceof ClrBoolean && ((ClrBoolean)o).getValue() == getValue();
	}

	public int hashCode()
	{
		return getValue();
	}

	public String toString()
	{
		return toString(getValue() != 0);
	}
}
