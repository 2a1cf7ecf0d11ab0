// Stand-in for .NET System.Net.WebException (converter runtime): what HttpWebRequest.GetResponse throws.
package system.Net;

public class WebException extends system.Exception
{
	private final WebResponse response;

	public WebException(String message, Throwable inner)
	{
		this(message, inner, null);
	}

	// an HTTP error status keeps the server's answer (e.g. a SOAP fault)
	public WebException(String message, Throwable inner, WebResponse response)
	{
		super(message, inner);
		this.response = response;
	}

	public WebResponse get_Response()
	{
		return response;
	}
}
