// Stand-in for .NET System.Drawing.Imaging.ImageFormat (converter runtime): the javax.imageio format it writes.
package system.Drawing.Imaging;

public final class ImageFormat
{
	/**
	 * Only Png, Jpeg, Gif and Bmp exist here; .NET also offers Tiff, Icon and others.
	 */
	private static final ImageFormat PNG = new ImageFormat("png", "Png", true), JPEG = new ImageFormat("jpeg", "Jpeg", false),
		GIF = new ImageFormat("gif", "Gif", true), BMP = new ImageFormat("bmp", "Bmp", false);

	private final String ioName, name;
	private final boolean alpha;

	private ImageFormat(String ioName, String name, boolean alpha) { this.ioName = ioName; this.name = name; this.alpha = alpha; }

	public static ImageFormat get_Png() { return PNG; }
	public static ImageFormat get_Jpeg() { return JPEG; }
	public static ImageFormat get_Gif() { return GIF; }
	public static ImageFormat get_Bmp() { return BMP; }

	// bridges for system.Drawing.Image
	public String ioName() { return ioName; }
	public boolean alpha() { return alpha; }

	public String toString() { return name; }
}
