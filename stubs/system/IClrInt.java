// Stand-in for the converter runtime's system.IClrInt: a by-reference/boxed Int32 (also implemented by converted enums).
package system;

public interface IClrInt
{
	int getValue();

	void setValue(int value);
}
