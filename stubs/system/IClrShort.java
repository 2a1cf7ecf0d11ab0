// Stand-in for the converter runtime's system.IClrShort: a by-reference/boxed Int16.
package system;

public interface IClrShort
{
	short getValue();

	void setValue(short value);
}
