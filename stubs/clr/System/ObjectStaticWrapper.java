// Stand-in for the converter runtime's static wrapper of .NET System.Object members.
package clr.System;

public final class ObjectStaticWrapper
{
	private ObjectStaticWrapper()
	{
	}

	public static Object ObjectCtor()
	{
		return new system.Object();
	}

	// Object.Equals(a, b)
	public static boolean Equals(Object a, Object b)
	{
		return a == b || (a != null && b != null && a.equals(b));
	}

	public static int hashCode(Object o)
	{
		return o.hashCode();
	}

	public static String toString(Object o)
	{
		return StringStaticWrapper.ToStr(o);
	}

	public static system.Type GetType(Object o)
	{
		system.Type element = o == null ? null : ArrayStaticWrapper.associatedType(o);
		return element != null ? system.Type.GetType(element.get_FullName() + "[]", true) : system.Type.ForObject(o);
	}
}
