// Stand-in for .NET System.Drawing.Drawing2D.PathGradientBrush (converter runtime): a java.awt.Paint that blends
// from the centre colour at the centre point to the surround colours on the path's outline; nothing outside it.
package system.Drawing.Drawing2D;

import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import system.Drawing.Color;
import system.Drawing.PointF;

public class PathGradientBrush extends system.Drawing.Brush
{
	private final double[] xs, ys; // outline, flattened, closed (last vertex = first)
	private double cx, cy;
	private int center = 0xFFFFFFFF; // CenterColor, SurroundColors: white by default
	private int[] surround = { 0xFFFFFFFF };

	public PathGradientBrush(GraphicsPath path)
	{
		java.util.List<double[]> pts = new java.util.ArrayList<>();
		double[] c = new double[6];
		for (PathIterator it = path.awtPath().getPathIterator(null, 0.25); !it.isDone(); it.next())
			if (it.currentSegment(c) != PathIterator.SEG_CLOSE) pts.add(new double[] { c[0], c[1] });
		int n = pts.size();
		xs = new double[n + 1];
		ys = new double[n + 1];
		double a = 0, sx = 0, sy = 0, mx = 0, my = 0;
		for (int i = 0; i <= n; i++)
		{
			double[] q = pts.get(i % Math.max(n, 1));
			xs[i] = q[0];
			ys[i] = q[1];
		}
		// default centre point: the centroid of the outline
		for (int i = 0; i < n; i++)
		{
			double cr = xs[i] * ys[i + 1] - xs[i + 1] * ys[i];
			a += cr;
			sx += (xs[i] + xs[i + 1]) * cr;
			sy += (ys[i] + ys[i + 1]) * cr;
			mx += xs[i];
			my += ys[i];
		}
		if (Math.abs(a) > 1e-9) { cx = sx / (3 * a); cy = sy / (3 * a); }
		else if (n > 0) { cx = mx / n; cy = my / n; }
	}

	public void set_CenterPoint(PointF point) { cx = point.get_X(); cy = point.get_Y(); }

	public void set_CenterColor(Color color) { center = color.ToArgb(); }

	public void set_SurroundColors(Color[] colors)
	{
		if (colors.length == 0 || colors.length > xs.length - 1 && xs.length > 1)
			throw new system.ArgumentException("Parameter is not valid.");
		surround = new int[colors.length];
		for (int i = 0; i < colors.length; i++) surround[i] = colors[i].ToArgb();
	}

	// colour at user-space point (x, y); 0 (transparent) outside the outline
	private int colorAt(double x, double y)
	{
		double dx = x - cx, dy = y - cy, best = Double.MAX_VALUE;
		int edge = -1;
		double bestU = 0;
		if (dx == 0 && dy == 0) return center;
		for (int i = 0; i + 1 < xs.length; i++)
		{
			double ex = xs[i + 1] - xs[i], ey = ys[i + 1] - ys[i], den = dx * ey - dy * ex;
			if (den == 0) continue;
			double ax = xs[i] - cx, ay = ys[i] - cy, s = (ax * ey - ay * ex) / den, u = (ax * dy - ay * dx) / den;
			if (s > 0 && u >= 0 && u <= 1 && s < best) { best = s; edge = i; bestU = u; }
		}
		if (edge < 0 || best < 1) return 0;
		int k = surround.length;
		int b = k == 1 ? surround[0] : mix(surround[Math.min(edge, k - 1)], surround[Math.min(edge + 1 == xs.length - 1 ? 0 : edge + 1, k - 1)], bestU);
		return mix(center, b, 1 / best);
	}

	private static int mix(int c0, int c1, double t)
	{
		int r = 0;
		for (int sh = 0; sh < 32; sh += 8)
		{
			int a = c0 >>> sh & 0xFF, b = c1 >>> sh & 0xFF;
			r |= ((int) Math.round(a + (b - a) * t) & 0xFF) << sh;
		}
		return r;
	}

	public java.awt.Paint paint()
	{
		return new java.awt.Paint()
		{
			public int getTransparency() { return TRANSLUCENT; }

			public java.awt.PaintContext createContext(ColorModel cm, java.awt.Rectangle db, java.awt.geom.Rectangle2D ub, AffineTransform xf, java.awt.RenderingHints h)
			{
				AffineTransform inv;
				try { inv = xf.createInverse(); }
				catch (java.awt.geom.NoninvertibleTransformException e) { inv = new AffineTransform(); }
				final AffineTransform back = inv;
				return new java.awt.PaintContext()
				{
					public void dispose() {}

					public ColorModel getColorModel() { return ColorModel.getRGBdefault(); }

					public Raster getRaster(int x, int y, int w, int hh)
					{
						WritableRaster r = getColorModel().createCompatibleWritableRaster(w, hh);
						int[] px = new int[w * hh];
						double[] pt = new double[2];
						for (int j = 0; j < hh; j++)
							for (int i = 0; i < w; i++)
							{
								pt[0] = x + i + 0.5;
								pt[1] = y + j + 0.5;
								back.transform(pt, 0, pt, 0, 1);
								px[j * w + i] = colorAt(pt[0], pt[1]);
							}
						r.setDataElements(0, 0, w, hh, px);
						return r;
					}
				};
			}
		};
	}
}
