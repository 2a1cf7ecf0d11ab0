// Stand-in for the converter runtime's system.GenericInstanceType: a generic class closed over its type arguments.
package system;

import system.Reflection.PropertyInfo;

public class GenericInstanceType extends Type
{
	GenericTypeDefinition definition;

	public GenericInstanceType()
	{
	}

	public Type GetGenericTypeDefinition()
	{
		return definition;
	}

	public Type get_BaseType()
	{
		return definition == null ? null : definition.get_BaseType();
	}

	public PropertyInfo[] GetProperties()
	{
		return definition == null ? new PropertyInfo[0] : definition.GetProperties();
	}

	public java.lang.Object[] GetCustomAttributes(Type attributeType, boolean inherit)
	{
		return definition == null ? super.GetCustomAttributes(attributeType, inherit) : definition.GetCustomAttributes(attributeType, inherit);
	}
}
