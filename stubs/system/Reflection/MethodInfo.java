// Stand-in for .NET System.Reflection.MethodInfo (converter runtime): a method found by name and signature, called through Java reflection.
package system.Reflection;

import java.lang.reflect.Method;
import system.Type;

public class MethodInfo extends MemberInfo
{
	private final String name;
	private final Type declaringType;
	private final String[] paramTypeNames;
	private final String[] typeParamNames;
	private final Type[] typeArgs;

	public MethodInfo(String name, Type declaringType, String[] paramTypeNames, String[] typeParamNames, Type[] typeArgs)
	{
		this.name = name;
		this.declaringType = declaringType;
		this.paramTypeNames = paramTypeNames;
		this.typeParamNames = typeParamNames == null ? new String[0] : typeParamNames;
		this.typeArgs = typeArgs == null ? new Type[0] : typeArgs;
	}

	// "name(System.Object;System.Int32;)" on the given type
	public static MethodInfo CreateMethodInfo(String signature, Type declaringType)
	{
		int p = signature.indexOf('(');
		String params = signature.substring(p + 1, signature.lastIndexOf(')'));
		return new MethodInfo(signature.substring(0, p), declaringType, params.isEmpty() ? new String[0] : params.split(";"), null, null);
	}

	public String get_Name()
	{
		return name;
	}

	public Type get_DeclaringType()
	{
		return declaringType;
	}

	public Type[] GetGenericArguments()
	{
		return typeArgs.clone();
	}

	// The type argument bound to the named type parameter, null if the method has no such parameter
	public Type GetTypeArgument(String typeParamName)
	{
		for (int i = 0; i < typeParamNames.length && i < typeArgs.length; i++)
			if (typeParamNames[i].equals(typeParamName))
				return typeArgs[i];
		return null;
	}

	public java.lang.Object[] GetCustomAttributes(Type attributeType, boolean inherit)
	{
		// This stub always returns an empty array, whereas .NET returns the method's custom
		// attributes of the requested type.
		return (java.lang.Object[])java.lang.reflect.Array.newInstance(attributeType.getJavaClass() == null ? java.lang.Object.class : attributeType.getJavaClass(), 0);
	}

	public java.lang.Object Invoke(java.lang.Object target, java.lang.Object[] args)
	{
		Class<?> c = declaringType != null && declaringType.getJavaClass() != null ? declaringType.getJavaClass() : target.getClass();
		if (target != null && c.isInstance(target))
			c = target.getClass();
		return Call(c, name, target, args == null ? new java.lang.Object[0] : args);
	}

	// Calls the method of class c (or a superclass) with that name that accepts the arguments; .NET boxes are unboxed for primitive parameters
	public static java.lang.Object Call(Class<?> c, String name, java.lang.Object target, java.lang.Object[] args)
	{
		for (Class<?> k = c; k != null; k = k.getSuperclass())
			for (Method m : k.getDeclaredMethods())
			{
				if (!m.getName().equals(name) || m.getParameterCount() != args.length)
					continue;
				java.lang.Object[] a = Adapt(m.getParameterTypes(), args);
				if (a == null)
					continue;
				try
				{
					m.setAccessible(true);
					java.lang.Object r = m.invoke(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : target, a);
					return m.getReturnType().isPrimitive() ? clr.compiler.Boxer.BoxObject(r) : r;
				}
				catch (java.lang.reflect.InvocationTargetException e)
				{
					// The method's own exception is rethrown unwrapped in this stub, whereas
					// .NET's MethodInfo.Invoke wraps it in a TargetInvocationException.
					throw Unwrap(e);
				}
				catch (IllegalAccessException e)
				{
					throw new system.Exception(e.getMessage(), e);
				}
			}
		throw new system.Exception("Method '" + c.getName() + "." + name + "' not found.");
	}

	static RuntimeException Unwrap(java.lang.reflect.InvocationTargetException e)
	{
		Throwable t = e.getCause();
		return t instanceof RuntimeException ? (RuntimeException)t : t instanceof Error ? new RuntimeException(t) : new system.Exception(t.getMessage(), t);
	}

	// Arguments converted to the parameter types, or null when they do not fit
	static java.lang.Object[] Adapt(Class<?>[] types, java.lang.Object[] args)
	{
		java.lang.Object[] r = new java.lang.Object[args.length];
		for (int i = 0; i < args.length; i++)
		{
			Class<?> p = types[i];
			java.lang.Object a = args[i];
			if (p.isPrimitive())
			{
				java.lang.Object v = clr.compiler.Boxer.Unbox(a);
				if (v instanceof Boolean && p == boolean.class || v instanceof Character && p == char.class)
					r[i] = v;
				else if (v instanceof Number)
				{
					Number n = (Number)v;
					r[i] = p == int.class ? (java.lang.Object)n.intValue() : p == long.class ? (java.lang.Object)n.longValue() : p == double.class ? (java.lang.Object)n.doubleValue()
						: p == float.class ? (java.lang.Object)n.floatValue() : p == short.class ? (java.lang.Object)n.shortValue() : p == byte.class ? (java.lang.Object)n.byteValue() : null;
					if (r[i] == null)
						return null;
				}
				else
					return null;
			}
			else if (a == null || p.isInstance(a))
				r[i] = a;
			else
				return null;
		}
		return r;
	}
}
