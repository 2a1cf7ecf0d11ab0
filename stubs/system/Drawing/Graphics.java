// Stand-in for .NET System.Drawing.Graphics (converter runtime), on java.awt.Graphics2D of a BufferedImage (headless).
package system.Drawing;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import system.Drawing.Drawing2D.GraphicsPath;

public class Graphics implements system.IDisposable
{
	static { Image.headless(); }

	private final Graphics2D g;
	private final Image image;

	private Graphics(Image image)
	{
		this.image = image;
		g = image.img.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
		set_TextRenderingHint(0);
	}

	/**
	 * Accepts any image, while .NET refuses images with an indexed pixel format; a null image
	 * gives NullPointerException here, where .NET throws ArgumentNullException.
	 */
	public static Graphics FromImage(Image image) { return new Graphics(image); }

	// SmoothingMode: AntiAlias 4 and HighQuality 2 smooth; Default 0, HighSpeed 1, None 3 do not
	public void set_SmoothingMode(int mode)
	{
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, mode == 2 || mode == 4 ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
	}

	// PixelOffsetMode: HighQuality 2 and Half 4 put pixel centres on half coordinates (pure strokes)
	public void set_PixelOffsetMode(int mode)
	{
		g.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, mode == 2 || mode == 4 ? RenderingHints.VALUE_STROKE_PURE : RenderingHints.VALUE_STROKE_NORMALIZE);
	}

	// InterpolationMode: Low 1 / NearestNeighbor 5 nearest, Bilinear 3 / HighQualityBilinear 6 bilinear, else bicubic
	public void set_InterpolationMode(int mode)
	{
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, mode == 1 || mode == 5 ? RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR
			: mode == 3 || mode == 6 ? RenderingHints.VALUE_INTERPOLATION_BILINEAR : RenderingHints.VALUE_INTERPOLATION_BICUBIC);
	}

	// TextRenderingHint: SingleBitPerPixel(GridFit) 1, 2 are aliased; SystemDefault 0, AntiAlias(GridFit) 3, 4, ClearType 5 smooth
	public void set_TextRenderingHint(int hint)
	{
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, hint == 1 || hint == 2 ? RenderingHints.VALUE_TEXT_ANTIALIAS_OFF : RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
	}

	// fills the whole image with the colour (replacing, not blending), ignoring the world transform
	public void Clear(Color color)
	{
		AffineTransform t = g.getTransform();
		java.awt.Composite c = g.getComposite();
		g.setTransform(new AffineTransform());
		g.setComposite(java.awt.AlphaComposite.Src);
		g.setPaint(color.awt());
		g.fillRect(0, 0, image.img.getWidth(), image.img.getHeight());
		g.setComposite(c);
		g.setTransform(t);
	}

	/**
	 * A null pen fails here with NullPointerException, where the .NET Draw methods throw
	 * ArgumentNullException.
	 */
	private void draw(Pen pen, java.awt.Shape s)
	{
		g.setPaint(pen.color.awt());
		g.setStroke(pen.stroke());
		g.draw(s);
	}

	/**
	 * A null brush gives NullPointerException here, where the .NET Fill methods throw
	 * ArgumentNullException.
	 */
	private void fill(Brush brush, java.awt.Shape s)
	{
		g.setPaint(brush.paint());
		g.fill(s);
	}

	public void DrawLine(Pen pen, float x1, float y1, float x2, float y2) { draw(pen, new Line2D.Float(x1, y1, x2, y2)); }

	public void DrawLine(Pen pen, PointF pt1, PointF pt2) { DrawLine(pen, pt1.x, pt1.y, pt2.x, pt2.y); }

	public void DrawRectangle(Pen pen, Rectangle rect) { draw(pen, rect.awt()); }

	public void FillRectangle(Brush brush, Rectangle rect) { fill(brush, rect.awt()); }

	public void FillRectangle(Brush brush, float x, float y, float width, float height) { fill(brush, new Rectangle2D.Float(x, y, width, height)); }

	public void DrawEllipse(Pen pen, Rectangle rect) { DrawEllipse(pen, rect.x, rect.y, rect.w, rect.h); }

	public void DrawEllipse(Pen pen, float x, float y, float width, float height) { draw(pen, new java.awt.geom.Ellipse2D.Float(x, y, width, height)); }

	public void FillEllipse(Brush brush, Rectangle rect) { FillEllipse(brush, rect.x, rect.y, rect.w, rect.h); }

	public void FillEllipse(Brush brush, float x, float y, float width, float height) { fill(brush, new java.awt.geom.Ellipse2D.Float(x, y, width, height)); }

	private static Path2D polygon(PointF[] points)
	{
		Path2D.Float p = new Path2D.Float(Path2D.WIND_EVEN_ODD);
		for (int i = 0; i < points.length; i++)
			if (i == 0) p.moveTo(points[i].x, points[i].y);
			else p.lineTo(points[i].x, points[i].y);
		p.closePath();
		return p;
	}

	public void DrawPolygon(Pen pen, PointF[] points) { draw(pen, polygon(points)); }

	public void FillPolygon(Brush brush, PointF[] points) { fill(brush, polygon(points)); }

	public void DrawPath(Pen pen, GraphicsPath path) { draw(pen, path.awtPath()); }

	public void FillPath(Brush brush, GraphicsPath path) { fill(brush, path.awtPath()); }

	/**
	 * Draws at the image's pixel size, while .NET's DrawImage(Image, Point) scales by the image
	 * resolution against the device resolution.
	 */
	public void DrawImage(Image image, Point point) { g.drawImage(image.img, point.x, point.y, null); }

	public void TranslateTransform(float dx, float dy) { g.translate(dx, dy); }

	// degrees, clockwise on screen, applied before the current transform (MatrixOrder.Prepend)
	public void RotateTransform(float angle) { g.rotate(Math.toRadians(angle)); }

	// GDI+ text layout: lines of font height, 1/6 em of padding before and after each line
	private String[] lines(String s) { return s.replace("\r\n", "\n").replace('\r', '\n').split("\n", -1); }

	private FontRenderContext frc() { return new FontRenderContext(null, g.getRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING) == RenderingHints.VALUE_TEXT_ANTIALIAS_ON, true); }

	private float lineHeight(Font font) { return font.awt.getLineMetrics("Ag", frc()).getHeight(); }

	private float width(String line, Font font) { return line.isEmpty() ? 0f : (float) font.awt.getStringBounds(line, frc()).getWidth(); }

	/**
	 * A null font with non-empty text gives NullPointerException here, where .NET throws
	 * ArgumentNullException.
	 */
	public SizeF MeasureString(String text, Font font)
	{
		if (text == null || text.isEmpty()) return new SizeF(0, 0);
		String[] ls = lines(text);
		float w = 0;
		for (String l : ls) w = Math.max(w, width(l, font));
		return new SizeF(w + font.px() / 3f, ls.length * lineHeight(font));
	}

	public void DrawString(String s, Font font, Brush brush, float x, float y) { DrawString(s, font, brush, x, y, null); }

	public void DrawString(String s, Font font, Brush brush, PointF point) { DrawString(s, font, brush, point.x, point.y, null); }

	// Alignment / LineAlignment (Near 0, Center 1, Far 2) place the text block against the point;
	// StringFormatFlags.DirectionVertical (2) turns the text 90 degrees clockwise about the point
	public void DrawString(String s, Font font, Brush brush, float x, float y, StringFormat format)
	{
		if (s == null || s.isEmpty()) return;
		String[] ls = lines(s);
		float lh = lineHeight(font), pad = font.px() / 6f, ascent = font.awt.getLineMetrics("Ag", frc()).getAscent();
		int align = format == null ? 0 : format.alignment, lineAlign = format == null ? 0 : format.lineAlignment;
		AffineTransform t = g.getTransform();
		g.translate(x, y);
		if (format != null && (format.flags & 2) != 0) g.rotate(Math.PI / 2);
		float top = lineAlign == 1 ? -ls.length * lh / 2 : lineAlign == 2 ? -ls.length * lh : 0;
		g.setPaint(brush.paint());
		g.setFont(font.awt);
		for (int i = 0; i < ls.length; i++)
		{
			float w = width(ls[i], font) + 2 * pad;
			float left = align == 1 ? -w / 2 : align == 2 ? -w : 0;
			if (!ls[i].isEmpty()) g.drawString(ls[i], left + pad, top + i * lh + ascent);
		}
		g.setTransform(t);
	}

	public void Dispose() { g.dispose(); }
}
