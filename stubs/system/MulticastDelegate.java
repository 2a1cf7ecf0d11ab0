// Stand-in for .NET System.MulticastDelegate (converter runtime): base of the converted delegate types.
package system;

import clr.compiler.ITypeable;
import system.Reflection.MethodInfo;

public abstract class MulticastDelegate extends Delegate
{
	// the next delegate of the invocation list (null for a single delegate)
	protected MulticastDelegate _next;

	public MulticastDelegate(ITypeable t)
	{
		super(t);
	}

	public MulticastDelegate(java.lang.Object target, MethodInfo method)
	{
		super(target, method);
	}
}
