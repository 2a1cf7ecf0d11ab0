// Stand-in for .NET System.Xml.Serialization.XmlAnyElementAttribute (converter runtime): metadata marker.
package system.Xml.Serialization;

public class XmlAnyElementAttribute extends system.Attribute
{
	public XmlAnyElementAttribute()
	{
	}
}
