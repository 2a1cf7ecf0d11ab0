// Stand-in for the converter runtime's clr.compiler.GenericHelper: .NET generics at run time (type arguments, default(T), generic method cache).
package clr.compiler;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import system.GenericParameterType;
import system.GenericTypeDefinition;
import system.Nullable_1;
import system.Reflection.MethodInfo;
import system.Type;

public final class GenericHelper
{
	private static final Map<java.lang.Object, Map<Integer, MethodInfo>> methodCache = Collections.synchronizedMap(new WeakHashMap<>());

	private GenericHelper()
	{
	}

	// A type named in the code (closed generic names included); the index is the converter's cache slot
	public static Type GetResolvableType(String name, java.lang.Object owner, int index)
	{
		return Type.GetType(name, true);
	}

	// Type named with the type parameters of a generic method, e.g. "T"
	public static Type GetType(String name, MethodInfo method, int index)
	{
		return Type.GetType(Substitute(name, p -> method.GetTypeArgument(p)), true);
	}

	// Type named with the type parameters of a generic class, bound by the instance type
	public static Type GetType(String name, TypeInfo definition, Type instanceType, int index)
	{
		Type[] args = instanceType.GetGenericArguments();
		return Type.GetType(Substitute(name, p -> {
			int i = definition instanceof GenericTypeDefinition ? ((GenericTypeDefinition)definition).GenericParameterPosition(p) : -1;
			return i >= 0 && i < args.length ? args[i] : null;
		}), true);
	}

	private static String Substitute(String name, java.util.function.Function<String, Type> binding)
	{
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("[A-Za-z_][A-Za-z0-9_.`+]*").matcher(name);
		StringBuffer sb = new StringBuffer();
		while (m.find())
		{
			Type t = binding.apply(m.group());
			m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(t == null ? m.group() : t.get_FullName()));
		}
		return m.appendTail(sb).toString();
	}

	// The instance type a generic class runs as (its closed type), else the definition
	public static Type GetRealType(TypeInfo definition, Type instanceType)
	{
		return instanceType != null ? instanceType : definition;
	}

	public static MethodInfo GetCachedGenericMethod(java.lang.Object owner, int index)
	{
		Map<Integer, MethodInfo> m = methodCache.get(owner);
		return m == null ? null : m.get(index);
	}

	public static MethodInfo AddMethodToCache(java.lang.Object owner, MethodInfo method, int index)
	{
		methodCache.computeIfAbsent(owner, k -> new ConcurrentHashMap<>()).put(index, method);
		return method;
	}

	// A generic method closed over its type arguments
	public static MethodInfo CreateGenericMethod(String name, String[] typeParameterNames, String[] parameterTypeNames, Type declaringType, Type[] typeArguments)
	{
		return new MethodInfo(name, declaringType, parameterTypeNames, typeParameterNames, typeArguments);
	}

	public static GenericParameterType CreateGenericParameter(String name, int position, java.lang.Object constraints, String attribMethodName, TypeInfo owner)
	{
		return new GenericParameterType(name, position);
	}

	// default(T): null for reference types, zero boxes for primitives, an empty Nullable, a zeroed struct
	public static java.lang.Object GetDefault(Type t)
	{
		Class<?> c = t.getJavaClass();
		if (c == null || c == java.lang.Object.class || c == String.class)
			return null;
		if (c == Nullable_1.class)
			return new Nullable_1(t);
		if (c.isPrimitive())
		{
			if (c == boolean.class)
				return Boxer.Box(false);
			if (c == char.class)
				return Boxer.Box('\0');
			return Boxer.BoxObject(java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(c, 1), 0));
		}
		return t.get_IsValueType() ? t.CreateInstance() : null;
	}

	public static boolean IsNullable(Type t)
	{
		return t.getJavaClass() == Nullable_1.class;
	}

	// (T)value: the value when it is a T (null stays null), else InvalidCastException
	public static java.lang.Object CastClass(java.lang.Object value, Type t)
	{
		if (value == null || t.IsInstanceOfType(value) || t.getJavaClass() == null)
			return value;
		if (t.getJavaClass().isInstance(value))
			return value;
		throw new system.Exception("Unable to cast object of type '" + Type.ForObject(value).get_FullName() + "' to type '" + t.get_FullName() + "'.");
	}

	// Element i of a T[] as a .NET boxed value
	public static java.lang.Object GetArrayElemValue(java.lang.Object array, int i, Type elementType)
	{
		return Boxer.BoxObject(java.lang.reflect.Array.get(array, i));
	}
}
