// Stand-in for the converter runtime's system.IClrLong: a by-reference/boxed Int64.
package system;

public interface IClrLong
{
	long getValue();

	void setValue(long value);
}
