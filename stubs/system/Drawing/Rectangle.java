// Stand-in for .NET System.Drawing.Rectangle (converter runtime): an integer x,y,width,height value type.
package system.Drawing;

/**
 * The .NET Rectangle also offers Location, Size, IsEmpty, Contains and Intersect, which this stub
 * lacks.
 */
public class Rectangle extends system.ValueType
{
	int x, y, w, h;

	public Rectangle() {}

	public void __Ctor__(int x, int y, int width, int height) { this.x = x; this.y = y; w = width; h = height; }

	public int get_X() { return x; }
	public void set_X(int v) { x = v; }
	public int get_Y() { return y; }
	public void set_Y(int v) { y = v; }
	public int get_Width() { return w; }
	public void set_Width(int v) { w = v; }
	public int get_Height() { return h; }
	public void set_Height(int v) { h = v; }
	public int get_Left() { return x; }
	public int get_Top() { return y; }
	public int get_Right() { return x + w; }
	public int get_Bottom() { return y + h; }

	java.awt.geom.Rectangle2D awt() { return new java.awt.geom.Rectangle2D.Float(x, y, w, h); }

	public void __ZeroInit__() { x = y = w = h = 0; }
	public boolean __Equals__(Object o)
	{
		if (!(o instanceof Rectangle)) return false;
		Rectangle r = (Rectangle) o;
		return r.x == x && r.y == y && r.w == w && r.h == h;
	}
	public void __Copy__(Object o) { Rectangle r = (Rectangle) o; x = r.x; y = r.y; w = r.w; h = r.h; }
	public Object __Clone__() { Rectangle r = new Rectangle(); r.__Copy__(this); return r; }
	public int __GetHashCode__() { return x ^ ((y << 13) | (y >>> 19)) ^ ((w << 26) | (w >>> 6)) ^ ((h << 7) | (h >>> 25)); }
	public String toString() { return "{X=" + x + ",Y=" + y + ",Width=" + w + ",Height=" + h + "}"; }
}
