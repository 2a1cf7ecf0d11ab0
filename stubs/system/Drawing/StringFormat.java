// Stand-in for .NET System.Drawing.StringFormat (converter runtime): alignment and flags for Graphics.DrawString.
package system.Drawing;

public class StringFormat
{
	int flags, alignment, lineAlignment; // StringFormatFlags; StringAlignment Near 0, Center 1, Far 2

	public StringFormat() {}

	public void set_FormatFlags(int v) { flags = v; }
	public void set_Alignment(int v) { alignment = v; }
	public void set_LineAlignment(int v) { lineAlignment = v; }
}
