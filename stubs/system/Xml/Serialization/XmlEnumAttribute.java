// Stand-in for .NET System.Xml.Serialization.XmlEnumAttribute (converter runtime): metadata that keeps its values.
package system.Xml.Serialization;

public class XmlEnumAttribute extends system.Attribute
{
	private String _Name;

	public XmlEnumAttribute(String Name)
	{
		_Name = Name;
	}

	public String get_Name()
	{
		return _Name;
	}
}
