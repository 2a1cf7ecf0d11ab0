// Stand-in for the converter runtime's system.ClrVoid: the result type of a void delegate invocation (always null).
package system;

public final class ClrVoid
{
	private ClrVoid()
	{
	}
}
