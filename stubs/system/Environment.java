// Stand-in for .NET System.Environment (converter runtime), on java.lang.System and java.net.InetAddress.
package system;

public final class Environment
{
	private Environment()
	{
	}

	// NetBIOS-style name: the first label of the host name
	public static String get_MachineName()
	{
		String n = System.getenv("COMPUTERNAME");
		if (n == null || n.isEmpty())
			try
			{
				n = java.net.InetAddress.getLocalHost().getHostName();
			}
			catch (java.io.IOException e)
			{
				n = System.getenv("HOSTNAME");
			}
		if (n == null || n.isEmpty())
			n = "localhost";
		int dot = n.indexOf('.');
		return dot > 0 ? n.substring(0, dot) : n;
	}

	public static String get_NewLine()
	{
		return System.lineSeparator();
	}

	public static String GetEnvironmentVariable(String name)
	{
		return System.getenv(name);
	}

	public static OperatingSystem get_OSVersion()
	{
		return new OperatingSystem();
	}

	// System.OperatingSystem: Platform is a PlatformID (2 = Win32NT, 4 = Unix, also on macOS)
	public static final class OperatingSystem
	{
		public int get_Platform()
		{
			return System.getProperty("os.name", "").toLowerCase(java.util.Locale.ROOT).startsWith("windows") ? 2 : 4;
		}
	}
}
