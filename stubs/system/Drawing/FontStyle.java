// Stand-in for .NET System.Drawing.FontStyle enum (converter runtime): the int value, boxed.
package system.Drawing;

/**
 * Declares no named constants, so ToString gives the number where .NET gives names such as Bold.
 */
public class FontStyle extends system.Enum implements system.IClrInt
{
	public int value__;

	public FontStyle() {}
	public FontStyle(int value) { value__ = value; }

	public static FontStyle Box(int value) { return new FontStyle(value); }
	public int getValue() { return value__; }
	public void setValue(int value) { value__ = value; }
	public Object GetValue() { return clr.compiler.Boxer.Box(value__); }

	public void __ZeroInit__() { value__ = 0; }
	public boolean __Equals__(Object o) { return o instanceof FontStyle && ((FontStyle) o).value__ == value__; }
	public void __Copy__(Object o) { value__ = ((FontStyle) o).value__; }
	public Object __Clone__() { return new FontStyle(value__); }
	public int __GetHashCode__() { return value__; }
}
