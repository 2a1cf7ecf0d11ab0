// Stand-in for .NET System.Diagnostics.DebuggerStepThroughAttribute (converter runtime): metadata only.
package system.Diagnostics;

public class DebuggerStepThroughAttribute extends system.Attribute
{
	public DebuggerStepThroughAttribute()
	{
	}
}
