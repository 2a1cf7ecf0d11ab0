// Stand-in for .NET System.Drawing.Pens (converter runtime): one-pixel pens of the known colours.
package system.Drawing;

public final class Pens
{
	private Pens() {}

	public static Pen get_DarkGray() { return new Pen(Color.known("DarkGray")); }
	public static Pen get_Gainsboro() { return new Pen(Color.known("Gainsboro")); }
	public static Pen get_Gray() { return new Pen(Color.known("Gray")); }
	public static Pen get_LightGray() { return new Pen(Color.known("LightGray")); }
	public static Pen get_White() { return new Pen(Color.known("White")); }
}
