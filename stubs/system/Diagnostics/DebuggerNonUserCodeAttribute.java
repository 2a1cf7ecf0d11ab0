// Stand-in for .NET System.Diagnostics.DebuggerNonUserCodeAttribute (converter runtime): metadata only.
package system.Diagnostics;

public class DebuggerNonUserCodeAttribute extends system.Attribute
{
	public DebuggerNonUserCodeAttribute()
	{
	}
}
