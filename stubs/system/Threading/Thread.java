// Stand-in for .NET System.Threading.Thread (converter runtime), on java.lang.Thread.
package system.Threading;

import system.Globalization.CultureInfo;

public class Thread
{
	private static final ThreadLocal<Thread> current = ThreadLocal.withInitial(Thread::new);

	public static Thread get_CurrentThread()
	{
		return current.get();
	}

	// as in .NET, the thread's culture is the current culture
	public CultureInfo get_CurrentCulture()
	{
		return CultureInfo.get_CurrentCulture();
	}

	public static void Sleep(int millisecondsTimeout)
	{
		try
		{
			if (millisecondsTimeout < 0)
				java.lang.Thread.sleep(Long.MAX_VALUE);
			else
				java.lang.Thread.sleep(millisecondsTimeout);
		}
		catch (InterruptedException e)
		{
			java.lang.Thread.currentThread().interrupt();
			throw new system.Exception("Thread was interrupted from a waiting state.", e);
		}
	}
}
