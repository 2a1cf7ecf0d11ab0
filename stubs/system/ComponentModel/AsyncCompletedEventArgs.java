// Stand-in for .NET System.ComponentModel.AsyncCompletedEventArgs (converter runtime): outcome of an asynchronous call.
package system.ComponentModel;

import clr.compiler.ITypeable;

public class AsyncCompletedEventArgs extends system.Object
{
	private Throwable error;
	private boolean cancelled;
	private Object userState;

	public AsyncCompletedEventArgs(Throwable error, boolean cancelled, Object userState)
	{
		this.error = error;
		this.cancelled = cancelled;
		this.userState = userState;
	}

	public AsyncCompletedEventArgs(ITypeable wrapper)
	{
		super(wrapper);
	}

	// the results may only be read when the call neither failed nor was cancelled
	protected void RaiseExceptionIfNecessary()
	{
		if (error != null)
			throw new system.Exception("An exception occurred during the operation, making the result invalid.  Check InnerException for exception details.", error);
		if (cancelled)
			throw new system.InvalidOperationException("Operation has been cancelled.");
	}
}
