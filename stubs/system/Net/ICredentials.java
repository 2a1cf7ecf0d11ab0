// Stand-in for .NET System.Net.ICredentials (converter runtime).
package system.Net;

public interface ICredentials
{
}
