// Stand-in for .NET Microsoft.VisualBasic.CompilerServices.ProjectData (converter runtime): the thread's Err state.
package Microsoft.VisualBasic.CompilerServices;

public final class ProjectData
{
	private static final ThreadLocal<Throwable> ERROR = new ThreadLocal<>();

	private ProjectData()
	{
	}

	public static void SetProjectError(Throwable ex)
	{
		ERROR.set(ex);
	}

	public static void ClearProjectError()
	{
		ERROR.remove();
	}
}
