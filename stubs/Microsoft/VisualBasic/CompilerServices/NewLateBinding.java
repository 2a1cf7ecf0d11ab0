// Stand-in for .NET Microsoft.VisualBasic.CompilerServices.NewLateBinding (converter runtime): late-bound member access by name through Java reflection.
package Microsoft.VisualBasic.CompilerServices;

import clr.compiler.Boxer;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import system.Reflection.MethodInfo;
import system.Type;

public final class NewLateBinding
{
	private NewLateBinding()
	{
	}

	// Property (get_Name), method or public field Name; names compare case-insensitively as in VB
	public static Object LateGet(Object instance, Type type, String memberName, Object[] arguments, String[] argumentNames, Type[] typeArguments, boolean[] copyBack)
	{
		Class<?> c = target(instance, type);
		Object[] args = arguments == null ? new Object[0] : arguments;
		String m = find(c, args.length, "get_" + memberName, memberName);
		if (m != null)
			return MethodInfo.Call(c, m, instance, args);
		if (args.length == 0)
			for (Field f : c.getFields())
				if (f.getName().equalsIgnoreCase(memberName))
					try
					{
						return Boxer.BoxObject(f.get(instance));
					}
					catch (IllegalAccessException e)
					{
						throw new system.Exception(e.getMessage(), e);
					}
		throw new system.Exception("Public member '" + memberName + "' on type '" + c.getSimpleName() + "' not found.");
	}

	// Array element, or the default property (Item)
	public static Object LateIndexGet(Object instance, Object[] arguments, String[] argumentNames)
	{
		Class<?> c = target(instance, null);
		Object[] args = arguments == null ? new Object[0] : arguments;
		if (c.isArray())
		{
			Object a = instance;
			for (Object i : args)
				a = Array.get(a, Conversions.ToInteger(i));
			return Boxer.BoxObject(a);
		}
		String m = find(c, args.length, "get_Item");
		if (m == null)
			throw new system.Exception("No default member found for type '" + c.getSimpleName() + "'.");
		return MethodInfo.Call(c, m, instance, args);
	}

	private static Class<?> target(Object instance, Type type)
	{
		if (instance != null)
			return instance.getClass();
		if (type != null && type.getJavaClass() != null)
			return type.getJavaClass();
		throw new NullPointerException("Object variable or With block variable not set.");
	}

	// The Java name of the first public method called one of the names (converter-mangled "name$sig" spellings included)
	private static String find(Class<?> c, int argCount, String... names)
	{
		for (String name : names)
			for (Method m : c.getMethods())
			{
				String s = m.getName();
				int d = s.indexOf('$');
				if (m.getParameterCount() == argCount && (d < 0 ? s : s.substring(0, d)).equalsIgnoreCase(name))
					return s;
			}
		return null;
	}
}
