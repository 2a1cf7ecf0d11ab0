// Stand-in for .NET System.Reflection.ParameterInfo (converter runtime), as the converter's metadata declares it.
package system.Reflection;

/**
 * Keeps these values without exposing any of them, unlike .NET, whose ParameterInfo has Name and
 * Position.
 */
public class ParameterInfo extends system.Object
{
	private final String name, typeName;
	private final int position, attributes;
	private final java.lang.Object defaultValue;
	private final boolean hasDefault;

	public ParameterInfo(String name, String typeName, int position, int attributes, java.lang.Object defaultValue, boolean hasDefault)
	{
		this.name = name;
		this.typeName = typeName;
		this.position = position;
		this.attributes = attributes;
		this.defaultValue = defaultValue;
		this.hasDefault = hasDefault;
	}
}
