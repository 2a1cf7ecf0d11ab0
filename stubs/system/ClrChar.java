// Stand-in for the converter runtime's system.ClrChar: boxed/by-reference .NET Char with the static members of System.Char.
package system;

public class ClrChar extends ValueType implements IComparable, Comparable<java.lang.Object>
{
	private char value;

	public ClrChar()
	{
	}

	public ClrChar(char value)
	{
		this.value = value;
	}

	public char getValue()
	{
		return value;
	}

	public void setValue(char value)
	{
		this.value = value;
	}

	public static String toString(char c)
	{
		return String.valueOf(c);
	}

	public static char ToUpper(char c)
	{
		return Character.toUpperCase(c);
	}

	public int CompareTo(java.lang.Object o)
	{
		if (o == null)
			return 1;
		if (!(o instanceof ClrChar))
			throw new Exception("Object must be of type Char.");
		return Character.compare(getValue(), ((ClrChar)o).getValue());
	}

	public int compareTo(java.lang.Object o)
	{
		return CompareTo(o);
	}

	public boolean equals(java.lang.Object o)
	{
		return o instanceof ClrChar && ((ClrChar)o).getValue() == getValue();
	}

	public int hashCode()
	{
		return getValue();
	}

	public String toString()
	{
		return String.valueOf(getValue());
	}
}
