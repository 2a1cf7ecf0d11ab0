// Stand-in for .NET System.Delegate (converter runtime): a target object and a method, invoked through reflection.
package system;

import clr.compiler.ITypeable;
import java.util.concurrent.CompletableFuture;
import system.Reflection.MethodInfo;

public abstract class Delegate extends Object implements Cloneable
{
	private java.lang.Object target;
	private MethodInfo method;

	public Delegate(ITypeable t)
	{
		super(t);
	}

	public Delegate(java.lang.Object target, MethodInfo method)
	{
		this.target = target;
		this.method = method;
	}

	public java.lang.Object get_Target()
	{
		return target;
	}

	// Invoke: calls the method on the target with the arguments
	protected java.lang.Object TypeSafeInvoke(java.lang.Object[] args)
	{
		return method.Invoke(target, args);
	}

	// BeginInvoke: runs the call on a pool thread, then the callback with the IAsyncResult
	public IAsyncResult BeginInvoke(java.lang.Object[] args, AsyncCallback callback, java.lang.Object state)
	{
		AsyncResult r = new AsyncResult(state);
		r.future = CompletableFuture.supplyAsync(() -> TypeSafeInvoke(args));
		r.future.whenComplete((v, e) -> {
			if (callback != null)
				callback.Invoke(r);
		});
		return r;
	}

	// EndInvoke: waits for the call begun by BeginInvoke, returns its result or rethrows its exception
	public java.lang.Object AsyncEndInvoke(java.lang.Object[] outArgs, IAsyncResult result)
	{
		try
		{
			return ((AsyncResult)result).future.join();
		}
		catch (java.util.concurrent.CompletionException e)
		{
			throw e.getCause() instanceof RuntimeException ? (RuntimeException)e.getCause() : e;
		}
	}

	private static final class AsyncResult implements IAsyncResult
	{
		private final java.lang.Object state;
		CompletableFuture<java.lang.Object> future;

		AsyncResult(java.lang.Object state)
		{
			this.state = state;
		}

		public java.lang.Object get_AsyncState()
		{
			return state;
		}

		public boolean get_IsCompleted()
		{
			return future.isDone();
		}
	}
}
