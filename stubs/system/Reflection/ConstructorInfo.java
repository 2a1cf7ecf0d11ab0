// Stand-in for .NET System.Reflection.ConstructorInfo (converter runtime): a constructor found by signature, called through Java reflection.
package system.Reflection;

import java.lang.reflect.Constructor;
import system.Type;

public class ConstructorInfo extends MemberInfo
{
	private final Type declaringType;
	private final int parameterCount;
	private final String attribMethod;

	public ConstructorInfo(Type declaringType, ParameterInfo[] parameters, int attributes, String attribMethod)
	{
		this.declaringType = declaringType;
		this.parameterCount = parameters == null ? 0 : Math.max(0, parameters.length - 1);
		this.attribMethod = attribMethod;
	}

	// ".ctor(System.String;System.IO.FileMode;)" on the given type
	public static ConstructorInfo CreateConstructorInfo(String signature, Type declaringType)
	{
		String params = signature.substring(signature.indexOf('(') + 1, signature.lastIndexOf(')'));
		return new ConstructorInfo(declaringType, new ParameterInfo[params.isEmpty() ? 1 : params.split(";").length + 1], 0, null);
	}

	public String get_Name()
	{
		return ".ctor";
	}

	public java.lang.Object[] GetCustomAttributes(Type attributeType, boolean inherit)
	{
		return declaringType instanceof clr.compiler.TypeInfo ? ((clr.compiler.TypeInfo)declaringType).InvokeAttribMethod(attribMethod, attributeType)
			: (java.lang.Object[])java.lang.reflect.Array.newInstance(attributeType.getJavaClass(), 0);
	}

	public java.lang.Object Invoke(java.lang.Object[] args)
	{
		if (args == null)
			args = new java.lang.Object[0];
		for (Constructor<?> k : declaringType.getJavaClass().getConstructors())
		{
			if (k.getParameterCount() != parameterCount || parameterCount != args.length)
				continue;
			java.lang.Object[] a = MethodInfo.Adapt(k.getParameterTypes(), args);
			if (a == null)
				continue;
			try
			{
				return k.newInstance(a);
			}
			catch (java.lang.reflect.InvocationTargetException e)
			{
				// An exception thrown by the constructor reaches the caller unwrapped in this
				// stub, whereas .NET wraps it in a TargetInvocationException.
				throw MethodInfo.Unwrap(e);
			}
			catch (ReflectiveOperationException e)
			{
				throw new system.Exception(e.getMessage(), e);
			}
		}
		throw new system.Exception("Constructor on type '" + declaringType.get_FullName() + "' not found.");
	}
}
