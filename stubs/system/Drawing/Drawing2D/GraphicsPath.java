// Stand-in for .NET System.Drawing.Drawing2D.GraphicsPath (converter runtime), on java.awt.geom.Path2D.
package system.Drawing.Drawing2D;

import java.awt.geom.Arc2D;
import java.awt.geom.Path2D;
import system.Drawing.PointF;
import system.Drawing.Rectangle;

public class GraphicsPath implements system.IDisposable
{
	private Path2D.Float p = new Path2D.Float(Path2D.WIND_EVEN_ODD); // FillMode.Alternate
	private boolean open; // a figure is started and not closed: the next line or arc joins it

	public GraphicsPath() {}

	// bridge for system.Drawing.Graphics and the brushes
	public Path2D awtPath() { return p; }

	public void StartFigure() { open = false; }

	public void CloseFigure()
	{
		if (open) p.closePath();
		open = false;
	}

	public void AddLine(float x1, float y1, float x2, float y2)
	{
		if (open) p.lineTo(x1, y1);
		else p.moveTo(x1, y1);
		p.lineTo(x2, y2);
		open = true;
	}

	// angles in degrees, clockwise from the x axis, measured on the ellipse as GDI+ does
	public void AddArc(float x, float y, float width, float height, float startAngle, float sweepAngle)
	{
		double rx = width / 2.0, ry = height / 2.0, s = Math.toRadians(startAngle), ts = param(s, rx, ry), d;
		if (Math.abs(sweepAngle) >= 360) d = Math.signum(sweepAngle) * 2 * Math.PI;
		else
		{
			d = param(s + Math.toRadians(sweepAngle), rx, ry) - ts;
			if (sweepAngle > 0 && d < 0) d += 2 * Math.PI;
			if (sweepAngle < 0 && d > 0) d -= 2 * Math.PI;
			if (sweepAngle == 0) d = 0;
		}
		p.append(new Arc2D.Double(x, y, width, height, -Math.toDegrees(ts), -Math.toDegrees(d), Arc2D.OPEN), open);
		open = true;
	}

	private static double param(double angle, double rx, double ry) { return Math.atan2(rx * Math.sin(angle), ry * Math.cos(angle)); }

	public void AddRectangle(Rectangle rect) { closed(new java.awt.Rectangle(rect.get_X(), rect.get_Y(), rect.get_Width(), rect.get_Height())); }

	public void AddEllipse(Rectangle rect) { closed(new java.awt.geom.Ellipse2D.Float(rect.get_X(), rect.get_Y(), rect.get_Width(), rect.get_Height())); }

	public void AddPolygon(PointF[] points)
	{
		Path2D.Float f = new Path2D.Float();
		for (int i = 0; i < points.length; i++)
			if (i == 0) f.moveTo(points[i].get_X(), points[i].get_Y());
			else f.lineTo(points[i].get_X(), points[i].get_Y());
		f.closePath();
		closed(f);
	}

	private void closed(java.awt.Shape s)
	{
		p.append(s, false);
		open = false;
	}

	public void Transform(Matrix matrix) { p.transform(matrix.t); }

	public Object Clone()
	{
		GraphicsPath c = new GraphicsPath();
		c.p = (Path2D.Float) p.clone();
		c.open = open;
		return c;
	}

	/**
	 * Dispose only empties the path in this stub, so it can still be used afterwards, unlike .NET,
	 * where calls on a disposed GraphicsPath throw an ArgumentException.
	 */
	public void Dispose() { p.reset(); }
}
