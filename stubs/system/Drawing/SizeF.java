// Stand-in for .NET System.Drawing.SizeF (converter runtime): a float width,height value type.
package system.Drawing;

public class SizeF extends system.ValueType
{
	float w, h;

	public SizeF() {}

	/**
	 * Package-private here, while the .NET SizeF(width, height) constructor is public.
	 */
	SizeF(float w, float h) { this.w = w; this.h = h; }

	public float get_Width() { return w; }
	public float get_Height() { return h; }

	public void __ZeroInit__() { w = h = 0; }
	public boolean __Equals__(Object o) { return o instanceof SizeF && ((SizeF) o).w == w && ((SizeF) o).h == h; }
	public void __Copy__(Object o) { SizeF s = (SizeF) o; w = s.w; h = s.h; }
	public Object __Clone__() { return new SizeF(w, h); }
	public int __GetHashCode__() { return Float.floatToIntBits(w) ^ Float.floatToIntBits(h); }
}
