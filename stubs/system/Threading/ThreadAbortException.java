// Stand-in for .NET System.Threading.ThreadAbortException (converter runtime): thrown by HttpResponse.End to end a request.
package system.Threading;

public class ThreadAbortException extends system.Exception
{
	public ThreadAbortException()
	{
		super("Thread was being aborted.");
	}
}
