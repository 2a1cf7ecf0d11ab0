// Stand-in for the maker's rdSchedulerApiServer.rdScheduler, the .NET Remoting client of the task scheduler service: calls go over HTTP (system.Net) to the host:port of its tcp:// URL.
package rdSchedulerApiServer;

import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import system.Net.WebRequest;

public class rdScheduler
{
	private final String endpoint;
	private String passKey = "";

	// url: tcp://host:port/rdScheduler (Activator.GetObject)
	public rdScheduler(String url)
	{
		java.net.URI u = java.net.URI.create(url);
		this.endpoint = "http://" + u.getHost() + ":" + (u.getPort() < 0 ? 56982 : u.getPort()) + (u.getPath() == null || u.getPath().isEmpty() ? "/rdScheduler" : u.getPath());
	}

	// a remote property: the service is asked to accept the key (an unreachable service or a refused key throws)
	public void set_PassKey(String value)
	{
		passKey = value == null ? "" : value;
		call("PassKey", null);
	}

	// the tasks matching <Query TaskID= ApplicationID= TaskName= .../> as <Tasks><Task .../>...</Tasks>
	public String QueryTasks(String queryXml)
	{
		return call("QueryTasks", queryXml);
	}

	private String call(String method, String query)
	{
		String url = endpoint + "?Method=" + method + "&PassKey=" + URLEncoder.encode(passKey, StandardCharsets.UTF_8)
			+ (query == null ? "" : "&Query=" + URLEncoder.encode(query, StandardCharsets.UTF_8));
		try (InputStream in = WebRequest.Create(url).GetResponse().GetResponseStream().getInputStream())
		{
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		catch (java.io.IOException e)
		{
			throw new system.Exception("The scheduler service at " + endpoint + " did not answer: " + e.getMessage(), e);
		}
	}
}
