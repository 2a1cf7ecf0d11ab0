// Stand-in for the converter runtime's system.IClrByte: a by-reference/boxed Byte.
package system;

public interface IClrByte
{
	byte getValue();

	void setValue(byte value);
}
