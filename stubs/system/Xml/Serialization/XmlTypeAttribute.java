// Stand-in for .NET System.Xml.Serialization.XmlTypeAttribute (converter runtime): metadata that keeps its values.
package system.Xml.Serialization;

public class XmlTypeAttribute extends system.Attribute
{
	private String _Namespace;
	private boolean _AnonymousType;

	public XmlTypeAttribute()
	{
	}

	public String get_Namespace()
	{
		return _Namespace;
	}

	public void set_Namespace(String v)
	{
		_Namespace = v;
	}

	public boolean get_AnonymousType()
	{
		return _AnonymousType;
	}

	public void set_AnonymousType(boolean v)
	{
		_AnonymousType = v;
	}
}
