// Stand-in for .NET System.Xml.Serialization.XmlIncludeAttribute (converter runtime): metadata that keeps its values.
package system.Xml.Serialization;

public class XmlIncludeAttribute extends system.Attribute
{
	private system.Type _Type;

	public XmlIncludeAttribute(system.Type Type)
	{
		_Type = Type;
	}

	public system.Type get_Type()
	{
		return _Type;
	}
}
