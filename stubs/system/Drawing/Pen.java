// Stand-in for .NET System.Drawing.Pen (converter runtime): colour and width, on java.awt.BasicStroke.
package system.Drawing;

public class Pen implements system.IDisposable
{
	final Color color;
	final float width;

	public Pen(Color color) { this(color, 1f); }

	public Pen(Color color, float width) { this.color = (Color) color.__Clone__(); this.width = width; }

	// a java.awt.Stroke holds no native resource to release
	public void Dispose() {}

	// GDI+ default pen: flat caps, miter joins (limit 10)
	java.awt.Stroke stroke() { return new java.awt.BasicStroke(width, java.awt.BasicStroke.CAP_BUTT, java.awt.BasicStroke.JOIN_MITER, 10f); }
}
