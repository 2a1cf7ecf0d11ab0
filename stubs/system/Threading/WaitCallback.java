// Stand-in for .NET System.Threading.WaitCallback (converter runtime): the delegate ThreadPool work items run.
package system.Threading;

import clr.compiler.ITypeable;
import system.MulticastDelegate;
import system.Reflection.MethodInfo;

public class WaitCallback extends MulticastDelegate
{
	public WaitCallback(ITypeable typeable)
	{
		super(typeable);
	}

	public WaitCallback(Object target, MethodInfo method)
	{
		super(target, method);
	}

	public void Invoke(Object state)
	{
		super.TypeSafeInvoke(new Object[] { state });
	}
}
