// Stand-in for .NET System.Xml.XmlTextWriter (converter runtime): an XmlWriter on a system.IO.Stream, no automatic declaration; Close closes the stream.
package system.Xml;

public class XmlTextWriter extends XmlWriter
{
	public XmlTextWriter(system.IO.Stream output, system.Text.Encoding encoding)
	{
		toStream(output.getOutputStream(), output, true, webName(encoding));
		if (encoding == null)
			encodingName = null;
	}
}
