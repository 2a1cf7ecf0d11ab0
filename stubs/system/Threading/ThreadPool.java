// Stand-in for .NET System.Threading.ThreadPool (converter runtime), on a cached executor of daemon threads.
package system.Threading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool
{
	private static final ExecutorService pool = Executors.newCachedThreadPool(r ->
	{
		java.lang.Thread t = new java.lang.Thread(r, "ThreadPool worker");
		t.setDaemon(true);
		return t;
	});

	public static boolean QueueUserWorkItem(WaitCallback callBack, Object state)
	{
		if (callBack == null)
			throw new system.ArgumentNullException("WaitCallback");
		pool.execute(() -> callBack.Invoke(state));
		return true;
	}
}
