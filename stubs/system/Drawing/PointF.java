// Stand-in for .NET System.Drawing.PointF (converter runtime): a float x,y value type.
package system.Drawing;

/**
 * No ToString override here, unlike the .NET PointF, which prints its X and Y.
 */
public class PointF extends system.ValueType
{
	float x, y;

	public PointF() {}

	public void __Ctor__(float x, float y) { this.x = x; this.y = y; }

	public float get_X() { return x; }
	public void set_X(float v) { x = v; }
	public float get_Y() { return y; }
	public void set_Y(float v) { y = v; }

	public void __ZeroInit__() { x = y = 0; }
	public boolean __Equals__(Object o) { return o instanceof PointF && ((PointF) o).x == x && ((PointF) o).y == y; }
	public void __Copy__(Object o) { PointF p = (PointF) o; x = p.x; y = p.y; }
	public Object __Clone__() { PointF p = new PointF(); p.__Copy__(this); return p; }
	public int __GetHashCode__() { return Float.floatToIntBits(x) ^ Float.floatToIntBits(y); }
}
