// Stand-in for .NET System.Drawing.Brush (converter runtime): base of the brushes, each gives a java.awt.Paint.
package system.Drawing;

public abstract class Brush implements system.IDisposable
{
	public abstract java.awt.Paint paint();

	// a java.awt.Paint holds no native resource to release
	public void Dispose() {}
}
