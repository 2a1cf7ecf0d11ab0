// Stand-in for .NET System.Drawing.Bitmap (converter runtime), on java.awt.image.BufferedImage.
package system.Drawing;

import java.awt.image.BufferedImage;

public class Bitmap extends Image
{
	static { headless(); }

	// new bitmaps are 32bpp ARGB, all pixels transparent black
	public Bitmap(int width, int height) { this(width, height, 2498570); }

	public Bitmap(int width, int height, int pixelFormat) { super(create(width, height, pixelFormat)); }

	public Bitmap(String filename)
	{
		super(load(filename));
	}

	Bitmap(BufferedImage img) { super(img); }

	private static BufferedImage create(int width, int height, int pixelFormat)
	{
		if (width <= 0 || height <= 0) throw new system.ArgumentException("Parameter is not valid.");
		int type;
		switch (pixelFormat)
		{
			case 137224: case 139273: type = BufferedImage.TYPE_INT_RGB; break; // Format24bppRgb, Format32bppRgb
			case 925707: type = BufferedImage.TYPE_INT_ARGB_PRE; break; // Format32bppPArgb
			// Any other pixel format, such as an indexed one, gives a 32-bit ARGB image in this
			// stub, unlike .NET, which creates the bitmap in the format asked for.
			default: type = BufferedImage.TYPE_INT_ARGB;
		}
		return new BufferedImage(width, height, type);
	}

	private static BufferedImage load(String filename)
	{
		java.io.File f = new java.io.File(filename);
		if (!f.isFile()) throw new system.ArgumentException("Parameter is not valid.");
		try (java.io.InputStream in = new java.io.BufferedInputStream(new java.io.FileInputStream(f))) { return read(in); }
		catch (java.io.IOException e) { throw new system.ArgumentException("Parameter is not valid."); }
	}
}
