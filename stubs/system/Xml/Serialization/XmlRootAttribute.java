// Stand-in for .NET System.Xml.Serialization.XmlRootAttribute (converter runtime): metadata that keeps its values.
package system.Xml.Serialization;

public class XmlRootAttribute extends system.Attribute
{
	private String _Namespace;
	private boolean _IsNullable;

	public XmlRootAttribute()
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

	public boolean get_IsNullable()
	{
		return _IsNullable;
	}

	public void set_IsNullable(boolean v)
	{
		_IsNullable = v;
	}
}
