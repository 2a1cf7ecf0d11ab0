// Stand-in for .NET System.Xml.XmlAttribute (converter runtime), on org.w3c.dom.Attr.
package system.Xml;

import org.w3c.dom.Attr;

public class XmlAttribute extends XmlNode
{
	XmlAttribute(Attr a)
	{
		super(a);
	}

	public XmlElement get_OwnerElement()
	{
		return (XmlElement) wrap(((Attr) node).getOwnerElement());
	}
}
