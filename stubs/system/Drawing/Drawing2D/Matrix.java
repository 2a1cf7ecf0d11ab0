// Stand-in for .NET System.Drawing.Drawing2D.Matrix (converter runtime), on java.awt.geom.AffineTransform.
package system.Drawing.Drawing2D;

public class Matrix
{
	final java.awt.geom.AffineTransform t;

	// maps (x, y) to (x*m11 + y*m21 + dx, x*m12 + y*m22 + dy)
	public Matrix(float m11, float m12, float m21, float m22, float dx, float dy) { t = new java.awt.geom.AffineTransform(m11, m12, m21, m22, dx, dy); }
}
