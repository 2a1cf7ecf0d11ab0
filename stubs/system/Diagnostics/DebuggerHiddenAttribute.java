// Stand-in for .NET System.Diagnostics.DebuggerHiddenAttribute (converter runtime): metadata only.
package system.Diagnostics;

public class DebuggerHiddenAttribute extends system.Attribute
{
	public DebuggerHiddenAttribute()
	{
	}
}
