// Stand-in for .NET System.Xml.Serialization.XmlIgnoreAttribute (converter runtime): metadata marker.
package system.Xml.Serialization;

public class XmlIgnoreAttribute extends system.Attribute
{
	public XmlIgnoreAttribute()
	{
	}
}
