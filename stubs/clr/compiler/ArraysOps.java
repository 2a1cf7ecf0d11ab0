// Stand-in for the converter runtime's clr.compiler.ArraysOps: creation of .NET arrays.
package clr.compiler;

public final class ArraysOps
{
	private ArraysOps()
	{
	}

	// New Byte[length], zero-filled
	public static system.ClrUInt8Array CreateByteArray(int length)
	{
		return new system.ClrUInt8Array(length);
	}

	public static system.ClrUInt8Array CreateUInt8Array(int length)
	{
		return new system.ClrUInt8Array(length);
	}
}
