// Stand-in for .NET System.Type (converter runtime): a java.lang.Class plus the converter's TypeInfo metadata.
package system;

import clr.compiler.TypeInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import system.Reflection.MemberInfo;
import system.Reflection.PropertyInfo;

public class Type extends MemberInfo
{
	private static final Map<String, Type> byName = new ConcurrentHashMap<>();
	private static final Map<Class<?>, Type> byClass = new ConcurrentHashMap<>();
	/**
	 * Signed and unsigned .NET names share one Java class here (System.Byte and System.SByte both
	 * map to byte, System.UInt32 to int), so they are not distinct types as in .NET, and ForClass
	 * returns whichever of the pair was resolved first.
	 */
	private static final String[][] PRIMS = {
		{"System.Int32", "int"}, {"System.Int16", "short"}, {"System.Int64", "long"}, {"System.Byte", "byte"},
		{"System.SByte", "byte"}, {"System.Char", "char"}, {"System.Boolean", "boolean"}, {"System.Double", "double"},
		{"System.Single", "float"}, {"System.Void", "void"}, {"System.UInt16", "short"}, {"System.UInt32", "int"},
		{"System.UInt64", "long"}, {"System.String", "java.lang.String"}, {"System.Object", "java.lang.Object"}};
	private static final Class<?>[] PRIM_CLASSES = {int.class, short.class, long.class, byte.class, byte.class, char.class,
		boolean.class, double.class, float.class, void.class, short.class, int.class, long.class, String.class, java.lang.Object.class};

	protected Class<?> javaClass;
	protected String fullName;
	protected Type[] typeArgs = new Type[0];
	protected Type elementType;

	protected Type()
	{
	}

	protected Type(Class<?> c, String name)
	{
		javaClass = c;
		fullName = name;
	}

	// The Java class this type stands for (null when no Java class exists for the .NET name)
	public Class<?> getJavaClass()
	{
		return javaClass;
	}

	public static Type GetType(String name)
	{
		return GetType(name, false);
	}

	// Resolves a .NET type name ("System.Int32", "A.B+C", "X`2[A,B]", "T[]")
	public static Type GetType(String name, boolean throwOnError)
	{
		if (name == null)
			throw new NullPointerException("typeName");
		name = name.trim().replaceAll("\\s*([,\\[\\]])\\s*", "$1");
		Type t = byName.get(name);
		if (t != null)
			return t;
		t = resolve(name);
		if (t == null)
		{
			// .NET throws TypeLoadException here; this stub throws a plain Exception.
			if (throwOnError)
				throw new Exception("Could not load type '" + name + "'.");
			return null;
		}
		Type old = byName.putIfAbsent(name, t);
		return old != null ? old : t;
	}

	private static Type resolve(String name)
	{
		if (name.endsWith("[]"))
		{
			Type e = GetType(name.substring(0, name.length() - 2), false);
			if (e == null)
				return null;
			Type a = new Type(e.javaClass == null || e.javaClass == void.class ? null : java.lang.reflect.Array.newInstance(e.javaClass, 0).getClass(), name);
			a.elementType = e;
			if (a.javaClass != null)
				byClass.putIfAbsent(a.javaClass, a);
			return a;
		}
		for (int i = 0; i < PRIMS.length; i++)
			if (PRIMS[i][0].equals(name))
			{
				Type p = new Type(PRIM_CLASSES[i], name);
				byClass.putIfAbsent(PRIM_CLASSES[i], p);
				return p;
			}
		String base = name;
		List<String> args = new ArrayList<>();
		int lb = name.indexOf('[');
		if (lb > 0 && name.endsWith("]"))
		{
			base = name.substring(0, lb);
			String inner = name.substring(lb + 1, name.length() - 1);
			int depth = 0, start = 0;
			for (int i = 0; i < inner.length(); i++)
			{
				char c = inner.charAt(i);
				if (c == '[')
					depth++;
				else if (c == ']')
					depth--;
				else if (c == ',' && depth == 0)
				{
					args.add(inner.substring(start, i).trim());
					start = i + 1;
				}
			}
			args.add(inner.substring(start).trim());
		}
		Type[] targs = new Type[args.size()];
		for (int i = 0; i < targs.length; i++)
		{
			String a = args.get(i);
			if (a.startsWith("[") && a.endsWith("]"))
				a = a.substring(1, a.length() - 1).split(",")[0].trim();
			targs[i] = GetType(a, false);
			if (targs[i] == null)
				return null;
		}
		Class<?> c = findClass(base);
		if (c == null)
		{
			if (base.indexOf('.') < 0)
				return null;
			// A dotted name with no matching class still yields a Type whose Java class is null,
			// where .NET returns null for a type it cannot load.
			Type t = new Type(null, name);
			t.typeArgs = targs;
			return t;
		}
		TypeInfo info = TypeInfo.ForClass(c);
		if (targs.length == 0)
		{
			if (info != null)
				return info;
			Type t = byClass.get(c);
			if (t == null)
			{
				t = new Type(c, name);
				byClass.putIfAbsent(c, t);
			}
			return t;
		}
		Type t;
		if (info instanceof GenericTypeDefinition)
			t = ((GenericTypeDefinition)info).MakeInstance(targs);
		else
			t = new Type(c, null);
		t.javaClass = c;
		t.fullName = name;
		t.typeArgs = targs;
		return t;
	}

	private static Class<?> findClass(String netName)
	{
		String j = netName.replaceAll("`(\\d+)", "_$1").replace('+', '$');
		if (j.startsWith("System."))
			j = "system." + j.substring(7);
		ClassLoader cl = Type.class.getClassLoader();
		try
		{
			return Class.forName(j, false, cl);
		}
		catch (ClassNotFoundException | LinkageError e)
		{
		}
		// generic arity suffix dropped by some stand-ins
		String k = netName.replaceAll("`\\d+", "").replace('+', '$');
		if (k.startsWith("System."))
			k = "system." + k.substring(7);
		try
		{
			return k.equals(j) ? null : Class.forName(k, false, cl);
		}
		catch (ClassNotFoundException | LinkageError e)
		{
			return null;
		}
	}

	// The Type of a Java class: the converter's TypeInfo when the class has one
	public static Type ForClass(Class<?> c)
	{
		if (c == null)
			return null;
		TypeInfo info = TypeInfo.ForClass(c);
		if (info != null)
			return info;
		Type t = byClass.get(c);
		if (t != null)
			return t;
		for (int i = 0; i < PRIMS.length; i++)
			if (PRIM_CLASSES[i] == c)
				return GetType(PRIMS[i][0], false);
		if (c.isArray())
		{
			Type e = ForClass(c.getComponentType());
			return GetType(e.get_FullName() + "[]", false);
		}
		String n = c.getName();
		if (n.startsWith("system."))
			n = "System." + n.substring(7);
		n = n.replaceAll("_(\\d+)$", "`$1").replace('$', '+');
		t = new Type(c, n);
		Type old = byClass.putIfAbsent(c, t);
		return old != null ? old : t;
	}

	// The runtime Type of a value (.NET GetType): boxes report their value type, converted objects their TypeInfo
	public static Type ForObject(java.lang.Object o)
	{
		if (o == null)
			throw new NullPointerException("Object reference not set to an instance of an object.");
		if (o instanceof Nullable_1)
			return ForObject(((Nullable_1)o).get_Value());
		if (o instanceof ClrInt32 || o instanceof Integer)
			return GetType("System.Int32", false);
		if (o instanceof ClrDouble || o instanceof Double)
			return GetType("System.Double", false);
		if (o instanceof ClrBoolean || o instanceof Boolean)
			return GetType("System.Boolean", false);
		if (o instanceof ClrInt64 || o instanceof Long)
			return GetType("System.Int64", false);
		if (o instanceof ClrInt16 || o instanceof Short)
			return GetType("System.Int16", false);
		if (o instanceof ClrChar || o instanceof Character)
			return GetType("System.Char", false);
		if (o instanceof ClrByte || o instanceof Byte)
			return GetType("System.Byte", false);
		if (o instanceof Float)
			return GetType("System.Single", false);
		if (o instanceof ClrUInt8Array)
			return GetType("System.Byte[]", false);
		try
		{
			Type t = o instanceof Object ? ((Object)o)._GetType() : null;
			return t != null ? t : ForClass(o.getClass());
		}
		catch (ClassNotFoundException e)
		{
			return ForClass(o.getClass());
		}
	}

	public String get_FullName()
	{
		return fullName;
	}

	public String get_Name()
	{
		String n = get_FullName();
		if (n == null)
			return null;
		int lb = n.indexOf('[');
		String b = lb > 0 && !n.endsWith("[]") ? n.substring(0, lb) : n;
		int cut = java.lang.Math.max(b.lastIndexOf('.'), b.lastIndexOf('+'));
		return n.substring(cut + 1, lb > 0 && !n.endsWith("[]") ? lb : n.length());
	}

	public Type[] GetGenericArguments()
	{
		return typeArgs.clone();
	}

	// The base type named by the converter metadata, else the Java superclass
	public Type get_BaseType()
	{
		Class<?> c = getJavaClass();
		// For a primitive such as System.Int32 this gives null, where .NET gives System.ValueType.
		return c == null || c.getSuperclass() == null ? null : ForClass(c.getSuperclass());
	}

	public boolean IsAssignableFrom(Type other)
	{
		if (other == null)
			return false;
		if (other == this)
			return true;
		Class<?> a = getJavaClass(), b = other.getJavaClass();
		if (a != null && b != null)
			return a.isAssignableFrom(b) && (typeArgs.length == 0 || java.util.Arrays.equals(typeArgs, other.typeArgs));
		for (Type t = other; t != null; t = t.get_BaseType())
			if (get_FullName() != null && get_FullName().equals(t.get_FullName()))
				return true;
		return false;
	}

	// True when this type derives from c (c itself excluded); every array derives from System.Array
	public boolean IsSubclassOf(Type c)
	{
		// A null argument returns false here, while .NET throws ArgumentNullException.
		if (c == null || c == this)
			return false;
		if ("System.Array".equals(c.get_FullName()))
			return get_IsArray();
		Class<?> a = getJavaClass(), b = c.getJavaClass();
		return b != null && !b.isInterface() && c.IsAssignableFrom(this) && a != b;
	}

	public boolean IsInstanceOfType(java.lang.Object o)
	{
		return o != null && IsAssignableFrom(ForObject(o));
	}

	public boolean get_IsValueType()
	{
		Class<?> c = getJavaClass();
		return c != null && (c.isPrimitive() && c != void.class || ValueType.class.isAssignableFrom(c));
	}

	public boolean get_IsArray()
	{
		return elementType != null;
	}

	public PropertyInfo[] GetProperties()
	{
		Type b = get_BaseType();
		// A plain Type reports no properties of its own and returns only what its base type
		// reports, an empty array when there is none, whereas .NET lists the type's own public
		// properties.
		return b == null ? new PropertyInfo[0] : b.GetProperties();
	}

	public java.lang.Object[] GetCustomAttributes(Type attributeType, boolean inherit)
	{
		// Always an empty array, whatever attributes the type carries; .NET returns the applied
		// attributes.
		return (java.lang.Object[])java.lang.reflect.Array.newInstance(attributeType.getJavaClass() == null ? java.lang.Object.class : attributeType.getJavaClass(), 0);
	}

	// Creates an instance through the public no-argument constructor (Activator.CreateInstance)
	public java.lang.Object CreateInstance()
	{
		Class<?> c = getJavaClass();
		if (c == null || c.isInterface())
			throw new Exception("Cannot create an instance of " + get_FullName() + ".");
		if (c.isPrimitive())
			return clr.compiler.GenericHelper.GetDefault(this);
		try
		{
			for (java.lang.reflect.Constructor<?> k : c.getConstructors())
				if (k.getParameterCount() == 1 && k.getParameterTypes()[0] == Type.class)
					return k.newInstance(this);
			return c.getConstructor().newInstance();
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			// The constructor's exception is rethrown unwrapped, where .NET's Activator wraps it
			// in TargetInvocationException.
			throw e.getCause() instanceof RuntimeException ? (RuntimeException)e.getCause() : new Exception(e.getCause().getMessage(), e.getCause());
		}
		catch (ReflectiveOperationException e)
		{
			// .NET throws MissingMethodException here; this stub throws a plain Exception.
			throw new Exception("No parameterless constructor defined for " + get_FullName() + ".", e);
		}
	}

	public String toString()
	{
		return get_FullName();
	}
}
