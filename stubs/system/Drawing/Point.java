// Stand-in for .NET System.Drawing.Point (converter runtime): an integer x,y value type.
package system.Drawing;

/**
 * No X or Y accessors here, unlike the .NET Point.
 */
public class Point extends system.ValueType
{
	int x, y;

	public Point() {}

	public void __Ctor__(int x, int y) { this.x = x; this.y = y; }

	public void __ZeroInit__() { x = y = 0; }
	public boolean __Equals__(Object o) { return o instanceof Point && ((Point) o).x == x && ((Point) o).y == y; }
	public void __Copy__(Object o) { Point p = (Point) o; x = p.x; y = p.y; }
	public Object __Clone__() { Point p = new Point(); p.__Copy__(this); return p; }
	public int __GetHashCode__() { return x ^ y; }
}
