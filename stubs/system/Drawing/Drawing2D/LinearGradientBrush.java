// Stand-in for .NET System.Drawing.Drawing2D.LinearGradientBrush (converter runtime), on java.awt.LinearGradientPaint (tiled).
package system.Drawing.Drawing2D;

import system.Drawing.Color;
import system.Drawing.Rectangle;

public class LinearGradientBrush extends system.Drawing.Brush
{
	private final java.awt.Paint paint;

	// angle in degrees clockwise from the x axis; the gradient runs between the rectangle's extreme corners
	public LinearGradientBrush(Rectangle rect, Color color1, Color color2, float angle)
	{
		double a = Math.toRadians(angle);
		paint = make(rect, color1, color2, Math.cos(a), Math.sin(a));
	}

	// LinearGradientMode: Horizontal 0, Vertical 1, ForwardDiagonal 2, BackwardDiagonal 3. The converted code also
	// passes whole-number angles through this int overload (e.g. 270); those are taken as angles.
	public LinearGradientBrush(Rectangle rect, Color color1, Color color2, int linearGradientMode)
	{
		double w = rect.get_Width(), h = rect.get_Height(), a = Math.toRadians(linearGradientMode);
		switch (linearGradientMode)
		{
			case 0: paint = make(rect, color1, color2, 1, 0); break;
			case 1: paint = make(rect, color1, color2, 0, 1); break;
			case 2: paint = make(rect, color1, color2, h, w); break; // upper-left to lower-right, lines along the other diagonal
			case 3: paint = make(rect, color1, color2, -h, w); break; // upper-right to lower-left
			default: paint = make(rect, color1, color2, Math.cos(a), Math.sin(a));
		}
	}

	private static java.awt.Paint make(Rectangle r, Color c1, Color c2, double dx, double dy)
	{
		if (r.get_Width() == 0 || r.get_Height() == 0)
			throw new system.ArgumentException("Rectangle '" + r + "' cannot have a width or height equal to 0.");
		double len = Math.hypot(dx, dy);
		dx /= len; dy /= len;
		double ext = (r.get_Width() * Math.abs(dx) + r.get_Height() * Math.abs(dy)) / 2;
		double cx = r.get_X() + r.get_Width() / 2.0, cy = r.get_Y() + r.get_Height() / 2.0;
		return new java.awt.LinearGradientPaint(new java.awt.geom.Point2D.Double(cx - dx * ext, cy - dy * ext),
			new java.awt.geom.Point2D.Double(cx + dx * ext, cy + dy * ext), new float[] { 0f, 1f },
			new java.awt.Color[] { new java.awt.Color(c1.ToArgb(), true), new java.awt.Color(c2.ToArgb(), true) },
			java.awt.MultipleGradientPaint.CycleMethod.REPEAT);
	}

	public java.awt.Paint paint() { return paint; }
}
