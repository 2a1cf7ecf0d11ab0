// Stand-in for .NET System.Xml.XmlTextReader (converter runtime): the StAX-based XmlReader over a stream, file/URL or text reader; Close closes its input.
package system.Xml;

import java.io.InputStream;

public class XmlTextReader extends XmlReader
{
	public XmlTextReader(system.IO.Stream input)
	{
		open(input.getInputStream(), null, null, null, input);
	}

	public XmlTextReader(String url)
	{
		InputStream in = openUri(url);
		open(in, null, null, in, null);
	}

	public XmlTextReader(system.IO.TextReader input)
	{
		java.io.Reader r = input.getReader();
		open(null, r, null, r, null);
	}
}
