// Stand-in for .NET System.AsyncCallback (converter runtime): delegate called when an asynchronous call completes.
package system;

import system.Reflection.MethodInfo;

public class AsyncCallback extends MulticastDelegate
{
	public AsyncCallback(java.lang.Object target, MethodInfo method)
	{
		super(target, method);
	}

	public void Invoke(IAsyncResult result)
	{
		TypeSafeInvoke(new java.lang.Object[] {result});
	}
}
