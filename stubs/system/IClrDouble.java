// Stand-in for the converter runtime's system.IClrDouble: a by-reference/boxed Double.
package system;

public interface IClrDouble
{
	double getValue();

	void setValue(double value);
}
