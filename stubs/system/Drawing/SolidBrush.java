// Stand-in for .NET System.Drawing.SolidBrush (converter runtime), on java.awt.Color.
package system.Drawing;

public class SolidBrush extends Brush
{
	final Color color;

	public SolidBrush(Color color) { this.color = (Color) color.__Clone__(); }

	public java.awt.Paint paint() { return color.awt(); }
}
