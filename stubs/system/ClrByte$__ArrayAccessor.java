// Stand-in for the converter runtime's system.ClrByte$__ArrayAccessor: a Byte box that reads and writes one element of a byte array.
package system;

public class ClrByte$__ArrayAccessor extends ClrByte
{
	private final byte[] array;
	private final int index;

	private ClrByte$__ArrayAccessor(byte[] array, int index)
	{
		this.array = array;
		this.index = index;
	}

	public static ClrByte$__ArrayAccessor Box(ClrUInt8Array array, int index)
	{
		return new ClrByte$__ArrayAccessor(array.getArray(), index);
	}

	public byte getValue()
	{
		return array[index];
	}

	public void setValue(byte value)
	{
		array[index] = value;
	}
}
