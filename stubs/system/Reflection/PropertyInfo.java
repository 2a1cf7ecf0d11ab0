// Stand-in for .NET System.Reflection.PropertyInfo (converter runtime): a property of a converted class, read through its get_/set_ methods.
package system.Reflection;

import clr.compiler.TypeInfo;
import system.Type;

public class PropertyInfo extends MemberInfo
{
	private final TypeInfo owner;
	private final String name, typeName, getter, setter, attribMethod;

	public PropertyInfo(TypeInfo owner, String name, String typeName, String getter, String setter, String attribMethod)
	{
		this.owner = owner;
		this.name = name;
		this.typeName = typeName;
		this.getter = getter;
		this.setter = setter;
		this.attribMethod = attribMethod;
	}

	public String get_Name()
	{
		return name;
	}

	public Type get_PropertyType()
	{
		return Type.GetType(typeName, false);
	}

	public boolean get_CanRead()
	{
		return getter != null;
	}

	public boolean get_CanWrite()
	{
		return setter != null;
	}

	public java.lang.Object[] GetCustomAttributes(Type attributeType, boolean inherit)
	{
		return owner.InvokeAttribMethod(attribMethod, attributeType);
	}

	public java.lang.Object GetValue(java.lang.Object target, java.lang.Object[] index)
	{
		// A property without a getter gives a plain system.Exception here, whereas .NET throws
		// ArgumentException with this message.
		if (getter == null)
			throw new system.Exception("Property get method not found.");
		return MethodInfo.Call(target.getClass(), getter, target, index == null ? new java.lang.Object[0] : index);
	}

	public void SetValue(java.lang.Object target, java.lang.Object value, java.lang.Object[] index)
	{
		if (setter == null)
			throw new system.Exception("Property set method not found.");
		java.lang.Object[] args = new java.lang.Object[(index == null ? 0 : index.length) + 1];
		if (index != null)
			System.arraycopy(index, 0, args, 0, index.length);
		args[args.length - 1] = value;
		MethodInfo.Call(target.getClass(), setter, target, args);
	}
}
