// Stand-in for .NET System.Xml.Serialization.XmlElementAttribute (converter runtime): metadata that keeps its values.
package system.Xml.Serialization;

public class XmlElementAttribute extends system.Attribute
{
	private String _ElementName;
	private boolean _IsNullable;
	private String _DataType;

	public XmlElementAttribute()
	{
	}

	public XmlElementAttribute(String ElementName)
	{
		_ElementName = ElementName;
	}

	/**
	 * ElementName can only be read here; in .NET it can also be set.
	 */
	public String get_ElementName()
	{
		return _ElementName;
	}

	public boolean get_IsNullable()
	{
		return _IsNullable;
	}

	public void set_IsNullable(boolean v)
	{
		_IsNullable = v;
	}

	public String get_DataType()
	{
		return _DataType;
	}

	public void set_DataType(String v)
	{
		_DataType = v;
	}
}
