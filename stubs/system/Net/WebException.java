// Stand-in for .NET System.Net.WebException (converter runtime): what HttpWebRequest.GetResponse throws.
package system.Net;

public class WebException extends system.Exception
{
	public WebException(String message, Throwable inner)
	{
		super(message, inner);
	}
}
