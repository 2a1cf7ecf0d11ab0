// Stand-in for .NET System.Xml.XmlException (converter runtime).
package system.Xml;

public class XmlException extends system.Exception
{
	public XmlException(String message)
	{
		super(message);
	}

	public XmlException(String message, Throwable inner)
	{
		super(message, inner);
	}
}
