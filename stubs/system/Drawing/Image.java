// Stand-in for .NET System.Drawing.Image (converter runtime), on java.awt.image.BufferedImage and javax.imageio.
package system.Drawing;

import java.awt.image.BufferedImage;
import system.Drawing.Imaging.ImageFormat;

public abstract class Image implements system.IDisposable
{
	static { headless(); }

	static void headless()
	{
		if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
	}

	BufferedImage img;

	Image(BufferedImage img) { this.img = img; }

	// decoded image as 32bpp ARGB; GDI+ says "Parameter is not valid." for data it cannot read
	static BufferedImage read(java.io.InputStream in)
	{
		BufferedImage b;
		try { b = javax.imageio.ImageIO.read(in); }
		catch (java.io.IOException e) { throw new system.ArgumentException("Parameter is not valid."); }
		if (b == null) throw new system.ArgumentException("Parameter is not valid.");
		if (b.getType() == BufferedImage.TYPE_INT_ARGB) return b;
		BufferedImage a = new BufferedImage(b.getWidth(), b.getHeight(), BufferedImage.TYPE_INT_ARGB);
		java.awt.Graphics2D g = a.createGraphics();
		g.setComposite(java.awt.AlphaComposite.Src);
		g.drawImage(b, 0, 0, null);
		g.dispose();
		return a;
	}

	/**
	 * A null stream gives NullPointerException here, where .NET's FromStream throws
	 * ArgumentNullException.
	 */
	public static Image FromStream(system.IO.Stream stream) { return new Bitmap(read(stream.getInputStream())); }

	public void Save(String filename, ImageFormat format)
	{
		try (java.io.OutputStream out = new java.io.FileOutputStream(filename)) { write(out, format); }
		catch (java.io.IOException e) { throw new system.Exception("A generic error occurred in GDI+.", e); }
	}

	public void Save(system.IO.Stream stream, ImageFormat format)
	{
		try { write(stream.getOutputStream(), format); }
		catch (java.io.IOException e) { throw new system.Exception("A generic error occurred in GDI+.", e); }
	}

	private void write(java.io.OutputStream out, ImageFormat format) throws java.io.IOException
	{
		BufferedImage b = img;
		if (!format.alpha() && b.getColorModel().hasAlpha())
		{
			// JPEG and BMP keep the colour channels and drop alpha, as GDI+ does
			b = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
			for (int y = 0; y < b.getHeight(); y++)
				for (int x = 0; x < b.getWidth(); x++)
					b.setRGB(x, y, img.getRGB(x, y) & 0xFFFFFF);
		}
		if (!javax.imageio.ImageIO.write(b, format.ioName(), out))
			throw new java.io.IOException("no ImageIO writer for " + format.ioName());
		out.flush();
	}

	// RotateFlipType: 0-3 rotate 0/90/180/270 degrees clockwise, 4-7 the same followed by a horizontal flip
	public void RotateFlip(int rotateFlipType)
	{
		int w = img.getWidth(), h = img.getHeight(), r = rotateFlipType & 3;
		boolean flipX = (rotateFlipType & 4) != 0;
		int nw = (r & 1) == 0 ? w : h, nh = (r & 1) == 0 ? h : w;
		BufferedImage o = new BufferedImage(nw, nh, img.getType() == BufferedImage.TYPE_CUSTOM ? BufferedImage.TYPE_INT_ARGB : img.getType());
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
			{
				int nx = r == 0 ? x : r == 1 ? h - 1 - y : r == 2 ? w - 1 - x : y;
				int ny = r == 0 ? y : r == 1 ? x : r == 2 ? h - 1 - y : w - 1 - x;
				o.setRGB(flipX ? nw - 1 - nx : nx, ny, img.getRGB(x, y));
			}
		img = o;
	}

	/**
	 * BufferedImage.flush only drops cached resources, so the image stays usable afterwards,
	 * unlike a disposed .NET Image, which throws on later access.
	 */
	public void Dispose() { img.flush(); }
}
