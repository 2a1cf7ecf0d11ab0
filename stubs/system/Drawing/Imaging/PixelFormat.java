// Stand-in for .NET System.Drawing.Imaging.PixelFormat enum (converter runtime): the int value, boxed.
package system.Drawing.Imaging;

/**
 * Declares no named constants, so ToString gives the number where .NET gives names such as
 * Format32bppArgb.
 */
public class PixelFormat extends system.Enum implements system.IClrInt
{
	public int value__;

	public PixelFormat() {}
	public PixelFormat(int value) { value__ = value; }

	public static PixelFormat Box(int value) { return new PixelFormat(value); }
	public int getValue() { return value__; }
	public void setValue(int value) { value__ = value; }
	public Object GetValue() { return clr.compiler.Boxer.Box(value__); }

	public void __ZeroInit__() { value__ = 0; }
	public boolean __Equals__(Object o) { return o instanceof PixelFormat && ((PixelFormat) o).value__ == value__; }
	public void __Copy__(Object o) { value__ = ((PixelFormat) o).value__; }
	public Object __Clone__() { return new PixelFormat(value__); }
	public int __GetHashCode__() { return value__; }
}
