// Stand-in for .NET System.Drawing.RectangleF (converter runtime): a float x,y,width,height value type.
package system.Drawing;

/**
 * Lacks the public constructor and setters of the .NET RectangleF, so outside this package the
 * values change only through __Copy__.
 */
public class RectangleF extends system.ValueType
{
	float x, y, w, h;

	public RectangleF() {}

	public float get_X() { return x; }
	public float get_Y() { return y; }
	public float get_Width() { return w; }
	public float get_Height() { return h; }

	public void __ZeroInit__() { x = y = w = h = 0; }
	public boolean __Equals__(Object o)
	{
		if (!(o instanceof RectangleF)) return false;
		RectangleF r = (RectangleF) o;
		return r.x == x && r.y == y && r.w == w && r.h == h;
	}
	public void __Copy__(Object o) { RectangleF r = (RectangleF) o; x = r.x; y = r.y; w = r.w; h = r.h; }
	public Object __Clone__() { RectangleF r = new RectangleF(); r.__Copy__(this); return r; }
	public int __GetHashCode__() { return Float.floatToIntBits(x) ^ Float.floatToIntBits(y) ^ Float.floatToIntBits(w) ^ Float.floatToIntBits(h); }
}
