// Stand-in for the converter runtime's system.ClrUInt8Array: a .NET Byte[] (unsigned bytes) over a Java byte[].
package system;

public class ClrUInt8Array implements Cloneable
{
	private final byte[] array;

	public ClrUInt8Array(byte[] array)
	{
		this.array = array;
	}

	public ClrUInt8Array(int length)
	{
		this(new byte[length]);
	}

	// The Java bytes themselves (shared, not copied)
	public byte[] getArray()
	{
		return array;
	}

	// Element i (the unsigned byte's bits)
	public byte getValue(int i)
	{
		return array[i];
	}

	public int getLength()
	{
		return array.length;
	}
}
