// Stand-in for .NET System.Net.CredentialCache (converter runtime): the process's default credentials.
package system.Net;

public class CredentialCache implements ICredentials
{
	private static final CredentialCache defaultCredentials = new CredentialCache();

	// a request given these answers authentication challenges through the JVM's default java.net.Authenticator
	public static ICredentials get_DefaultCredentials()
	{
		return defaultCredentials;
	}
}
