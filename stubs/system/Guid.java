// Stand-in for .NET System.Guid (converter runtime), a value type on java.util.UUID.
package system;

import java.util.UUID;

public final class Guid extends ValueType
{
	private UUID value = new UUID(0L, 0L);

	public Guid()
	{
	}

	private Guid(UUID value)
	{
		this.value = value;
	}

	public static Guid NewGuid()
	{
		return new Guid(UUID.randomUUID());
	}

	// format "D": 32 lower-case hex digits in groups 8-4-4-4-12
	public String toString()
	{
		return value.toString();
	}

	public boolean equals(java.lang.Object o)
	{
		return o instanceof Guid && ((Guid) o).value.equals(value);
	}

	public int hashCode()
	{
		return value.hashCode();
	}

	public void __ZeroInit__()
	{
		value = new UUID(0L, 0L);
	}

	public boolean __Equals__(java.lang.Object o)
	{
		return equals(o);
	}

	public void __Copy__(java.lang.Object o)
	{
		value = ((Guid) o).value;
	}

	public java.lang.Object __Clone__()
	{
		return new Guid(value);
	}

	public int __GetHashCode__()
	{
		return hashCode();
	}
}
