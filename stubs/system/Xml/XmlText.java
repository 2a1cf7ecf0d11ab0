// Stand-in for .NET System.Xml.XmlText (converter runtime), on org.w3c.dom.Text.
package system.Xml;

import org.w3c.dom.Text;

public class XmlText extends XmlNode
{
	XmlText(Text t)
	{
		super(t);
	}
}
