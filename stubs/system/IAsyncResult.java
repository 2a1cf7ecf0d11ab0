// Stand-in for .NET System.IAsyncResult (converter runtime): the state of a call begun with BeginInvoke.
package system;

public interface IAsyncResult
{
	java.lang.Object get_AsyncState();

	boolean get_IsCompleted();
}
